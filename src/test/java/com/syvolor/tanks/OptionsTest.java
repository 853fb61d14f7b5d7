/*
 * Saves and loads Options through the app's file system into file "b" at location 1, with an
 * activity subclass to vary the audio source count. Covers round trips, versioned and truncated
 * files, low-resolution defaults, and clamping to the sources available.
 */
package com.syvolor.tanks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvolor.odin.android.AndroidAudioDevice;
import com.syvolor.odin.audio.AudioDevice;
import com.syvolor.odin.io.BinaryWriter;
import com.syvolor.odin.io.FileStream;
import com.zalnoro.tank.tank3d.TanksActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** User options through the started app's file system and audio device. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	/** The app with an audio device of a given size. */
	public static class SourcesActivity extends TanksActivity {
		/**
		 * This is static because Robolectric builds the activity itself; startGame sets it before
		 * setupActivity.
		 */
		static int s_Sources;

		@Override
		public AudioDevice getAudioDevice() {
			// Every call returns a new device with the current count.
			return new AndroidAudioDevice(s_Sources);
		}
	}

	private static TankRecon startGame(int sources) {
		SourcesActivity.s_Sources = sources;
		// setupActivity starts the game, so onAppStart has already loaded options from any
		// existing file.
		return (TankRecon)Robolectric.setupActivity(SourcesActivity.class).getGame();
	}

	private static Options load(TankRecon game) {
		Options options = new Options(game);
		options.load();
		return options;
	}

	/** Writes file b: a version, then the first fields of a version 15 file. */
	private static BinaryWriter writeFile(TankRecon game, int version) throws IOException {
		// The stream is never closed; neither it nor the writer buffers, so each value is on disk
		// once written and load can read it.
		FileStream out = game.getApp().getFileSystem().openFileWrite(1, "b");
		BinaryWriter writer = new BinaryWriter(out);
		writer.writeS32(version);
		writer.writeS32(Options.CONTROLS_KEYBOARD);
		writer.writeBoolean(false);
		return writer;
	}

	@Test
	public void savedValuesLoadBack() {
		TankRecon game = startGame(8);
		Options options = new Options(game);
		options.setControls(Options.CONTROLS_KEYBOARD);
		options.enableVibrate(false);
		options.setShadowDetail(Options.SHADOWS_OFF);
		options.setEffectsVolume(30);
		options.enablePlaylist(true);
		options.setPlaylistID("rock");
		options.enableSouthpaw(true);
		options.enableDetailTexture(false);
		options.setControlScale(0.8f);
		// With 8 sources, the playlist setting is not clamped away on load.
		options.save();

		Options loaded = load(game);
		assertEquals(Options.CONTROLS_KEYBOARD, loaded.getControls());
		assertFalse(loaded.isVibrateEnabled());
		assertEquals(Options.SHADOWS_OFF, loaded.getShadowDetail());
		assertEquals(30, loaded.getEffectsVolume());
		assertTrue(loaded.isPlaylistEnabled());
		assertEquals("rock", loaded.getPlaylistID());
		assertTrue(loaded.isSouthpawEnabled());
		assertFalse(loaded.isDetailTextureEnabled());
		assertEquals(0.8f, loaded.getControlScale(), 0);
	}

	@Test
	public void versionAndShortFilesKeepTheDefaultsOfFieldsNotRead() throws IOException {
		TankRecon game = startGame(8);
		// No file exists yet, so load changes nothing.
		Options missing = load(game);
		assertEquals(Options.CONTROLS_TOUCH, missing.getControls());
		assertTrue(missing.isVibrateEnabled());
		assertNull(missing.getPlaylistID());

		// Version 13: everything up to alpha meshes, then no detail texture or controls scale.
		BinaryWriter writer = writeFile(game, 13);
		writer.writeS32(Options.SHADOWS_LOW);
		for(int i = 0; i < 3; i++) writer.writeBoolean(false);
		writer.writeS32(10);
		writer.writeBoolean(false);
		writer.writeS32(20);
		writer.writeBoolean(false);
		writer.writeString(null);
		for(int i = 0; i < 3; i++) writer.writeBoolean(true);
		// Fields present in the file are read, such as music volume 20 and southpaw from the
		// trailing true flags; detail texture stays true and control scale 0.5 because version 13
		// stops before them.
		Options v13 = load(game);
		assertEquals(Options.SHADOWS_LOW, v13.getShadowDetail());
		assertEquals(20, v13.getMusicVolume());
		assertTrue(v13.isSouthpawEnabled());
		assertTrue(v13.isDetailTextureEnabled());
		assertEquals(0.5f, v13.getControlScale(), 0);

		// Cut off after the vibrate flag.
		writeFile(game, 15);
		// The file ends after the vibrate flag, so the next read hits end of file; the fields
		// already read are kept, and the rest stay at their defaults, high shadows and volume 70.
		Options cut = load(game);
		assertEquals(Options.CONTROLS_KEYBOARD, cut.getControls());
		assertFalse(cut.isVibrateEnabled());
		assertEquals(Options.SHADOWS_HIGH, cut.getShadowDetail());
		assertEquals(70, cut.getEffectsVolume());

		// Too old: nothing is read.
		writeFile(game, 9);
		// Version 9 is rejected before any field, so the keyboard value written after it is
		// ignored.
		assertEquals(Options.CONTROLS_TOUCH, load(game).getControls());
	}

	@Test
	public void lowResDefaultsToCheaperRendering() {
		TankRecon game = startGame(8);
		assertEquals(Options.SHADOWS_HIGH, new Options(game).getShadowDetail());
		// The config is the object the game holds, so this change reaches Options built after it;
		// the first Options was built before it and shows the normal HIGH.
		game.getConfig().setBoolean("tanks.lowres", true);
		Options options = new Options(game);
		assertEquals(Options.SHADOWS_LOW, options.getShadowDetail());
		assertFalse(options.isDynamicLightingEnabled());
		assertFalse(options.isAlphaMeshesEnabled());
	}

	@Test
	public void loadClampsToTheAudioSources() {
		// Trace: 1 source keeps neither feature, 2 keep the playlist only, and 3 keep both,
		// matching sources > 1 and sources > 2.
		for(int sources = 1; sources <= 3; sources++) {
			TankRecon game = startGame(sources);
			Options options = new Options(game);
			options.enablePlaylist(true);
			options.enableEngineSound(true);
			options.save();
			Options loaded = load(game);
			assertEquals(sources > 1, loaded.isPlaylistEnabled());
			assertEquals(sources > 2, loaded.isEngineSoundEnabled());
			// A fresh Options applies the same limit to engine sound.
			assertEquals(sources > 2, new Options(game).isEngineSoundEnabled());
		}
	}
}
