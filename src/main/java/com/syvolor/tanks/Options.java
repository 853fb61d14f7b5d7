/*
 * Holds the tank game's user settings. The constructor picks defaults from the config's low-res
 * flag and from how many simultaneous sources the audio device reports. load then overwrites them
 * from a versioned binary file, and save writes every field back in the same order. Fields added
 * later sit at the end of the record and are read only when the file's version is high enough.
 * After loading, audio options the device cannot play are switched off.
 */
package com.syvolor.tanks;

import com.syvolor.odin.io.BinaryReader;
import com.syvolor.odin.io.BinaryWriter;
import com.syvolor.odin.io.FileStream;

import java.io.FileNotFoundException;
import java.io.IOException;

/** For storing user options that get saved to file. */
public class Options {

	public static final int CONTROLS_TOUCH = 0;
	public static final int CONTROLS_KEYBOARD = 1;

	public static final int SHADOWS_OFF = 0;
	public static final int SHADOWS_LOW = 1;
	public static final int SHADOWS_HIGH = 2;
	/**
	 * Indexed by the SHADOWS_ constants, so 0 gives "Off" and 2 gives "High".
	 */
	public static final String[] SHADOW_LABELS = {"Off","Low","High"};

	public Options(TankRecon theGame) {
		m_Game = theGame;

		// The base getBoolean parses the value as an integer and treats non-zero as true; a
		// missing key yields false, which selects the high-detail defaults.
		boolean bLowRes = m_Game.getConfig().getBoolean("tanks.lowres");

		m_Controls = CONTROLS_TOUCH;
		m_bVibrate = true;
		if(bLowRes) {
			m_ShadowDetail = SHADOWS_LOW;
			m_bDynamicLighting = false;
		} else {
			m_ShadowDetail = SHADOWS_HIGH;
			m_bDynamicLighting = true;
		}
		// True only when the device reports more than two simultaneous sources.
		m_bEngineSound = canSupportLoopingEffects();
		m_bEffects = true;
		m_EffectsVolume = 70;
		m_MusicVolume = 70;
		m_bPlaylist = false;
		m_PlaylistID = null;
		m_bShuffle = true;
		m_bSouthpaw = false;
		// Kept when the file is older than version 15, which does not store the scale.
		m_fControlsScale = 0.5f;
		m_bAlphaMeshes = !bLowRes;
		m_bDetailTexture = true;
	}

	public void load() {
		FileStream fin = null;
		try {
			// A missing file is caught below and leaves every constructor default in place.
			fin = m_Game.getApp().getFileSystem().openFileRead(1, OPTIONS_FILENAME);
			BinaryReader reader = new BinaryReader(fin);

			// Files below version 10 are skipped entirely. A version 12 file, for example, reads
			// up to southpaw but skips alpha meshes (needs above 12), detail texture and controls
			// scale.
			int version = reader.readS32();
			if(version >= 10) {
				m_Controls = reader.readS32();
				m_bVibrate = reader.readBoolean();
				m_ShadowDetail = reader.readS32();
				m_bDynamicLighting = reader.readBoolean();
				m_bEngineSound = reader.readBoolean();
				m_bEffects = reader.readBoolean();
				m_EffectsVolume = reader.readS32();
				m_bMusic = reader.readBoolean();
				m_MusicVolume = reader.readS32();
				m_bPlaylist = reader.readBoolean();
				m_PlaylistID = reader.readString();
				m_bShuffle = reader.readBoolean();
				if(version > 10)
					m_bSouthpaw = reader.readBoolean();
				if(version > 12)
					m_bAlphaMeshes = reader.readBoolean();
				if(version > 13)
					m_bDetailTexture = reader.readBoolean();
				if(version > 14)
					m_fControlsScale = reader.readFloat();
			}
		} catch(FileNotFoundException e) {
		} catch(IOException e){
			// Fields read before the failure keep their new values, and the rest keep their
			// earlier ones.
			e.printStackTrace();
		} finally {
			if(fin != null)
				try {fin.close();} catch (IOException e) {}
		}

		// Runs even when nothing was loaded. With a device reporting one source and effects on,
		// the playlist is forced off.
		if(!canSupportMusicWithEffects() && m_bEffects)
			m_bPlaylist = false;
		// With two sources, engine sound ends up false even if the file stored true.
		if(!canSupportLoopingEffects())
			m_bEngineSound = false;
	}

	public void save() {
		FileStream fou = null;
		try {
			fou = m_Game.getApp().getFileSystem().openFileWrite(1, OPTIONS_FILENAME);
			BinaryWriter writer = new BinaryWriter(fou);
			// The field order must match load exactly; writing version 15 means load will read
			// every optional field back.
			writer.writeS32(VERSION);
			writer.writeS32(m_Controls);
			writer.writeBoolean(m_bVibrate);
			writer.writeS32(m_ShadowDetail);
			writer.writeBoolean(m_bDynamicLighting);
			writer.writeBoolean(m_bEngineSound);
			writer.writeBoolean(m_bEffects);
			writer.writeS32(m_EffectsVolume);
			writer.writeBoolean(m_bMusic);
			writer.writeS32(m_MusicVolume);
			writer.writeBoolean(m_bPlaylist);
			writer.writeString(m_PlaylistID);
			writer.writeBoolean(m_bShuffle);
			writer.writeBoolean(m_bSouthpaw);
			writer.writeBoolean(m_bAlphaMeshes);
			writer.writeBoolean(m_bDetailTexture);
			writer.writeFloat(m_fControlsScale);

		} catch (IOException e) {
			// Errors are only printed, so the caller is not told that the save failed.
			e.printStackTrace();
		} finally {
			if(fou != null)
				try { fou.close(); } catch (IOException e) { }
		}
	}

	public void setControls(int controls) { m_Controls = controls; }
	public int getControls() { return m_Controls; }

	public void setControlScale(float fScale) { m_fControlsScale = fScale; }
	public float getControlScale() { return m_fControlsScale; }

	public void enableSouthpaw(boolean bSwap) { m_bSouthpaw = bSwap; }
	public boolean isSouthpawEnabled() { return m_bSouthpaw; }

	public void enableVibrate(boolean bEnable) { m_bVibrate = bEnable; }
	public boolean isVibrateEnabled() { return m_bVibrate; }

	public void enableDynamicLighting(boolean bEnable) { m_bDynamicLighting = bEnable; }
	public boolean isDynamicLightingEnabled() { return m_bDynamicLighting; }

	public void setShadowDetail(int detail) { m_ShadowDetail = detail; }
	public int getShadowDetail() { return m_ShadowDetail; }

	public void enableEngineSound(boolean bEnable) { m_bEngineSound = bEnable; }
	public boolean isEngineSoundEnabled() { return m_bEngineSound; }

	public void enableEffects(boolean bEnable) { m_bEffects = bEnable; }
	public boolean areEffectsEnabled() { return m_bEffects; }

	public void setEffectsVolume(int volume) { m_EffectsVolume = volume; }
	public int getEffectsVolume() { return m_EffectsVolume; }

	public void setMusicVolume(int volume) { m_MusicVolume = volume; }
	public int getMusicVolume() { return m_MusicVolume; }

	public void enablePlaylist(boolean bEnable) { m_bPlaylist = bEnable; }
	public boolean isPlaylistEnabled() { return m_bPlaylist; }

	public void setPlaylistID(String id) { m_PlaylistID = id; }
	public String getPlaylistID() { return m_PlaylistID; }

	public void enableShuffle(boolean bEnable) { m_bShuffle = bEnable; }
	public boolean isShuffleEnabled() { return m_bShuffle; }

	/**
	 * True when the device reports at least two simultaneous sources.
	 */
	public boolean canSupportMusicWithEffects() {
		return m_Game.getApp().getAudioDevice().getMaxSimultaneousSources() > 1;
	}

	/**
	 * True when the device reports at least three simultaneous sources.
	 */
	public boolean canSupportLoopingEffects() {
		return m_Game.getApp().getAudioDevice().getMaxSimultaneousSources() > 2;
	}

	/**
	 * Set only by the constructor from the low-res flag or by load from a file above version 12.
	 */
	public boolean isAlphaMeshesEnabled() { return m_bAlphaMeshes; }

	public void enableDetailTexture(boolean bEnable) { m_bDetailTexture = bEnable; }
	public boolean isDetailTextureEnabled() { return m_bDetailTexture; }

	private static final String OPTIONS_FILENAME = "b";
	/**
	 * A field appended to save needs a guard in load that is keyed to a number above the previous
	 * value of this constant.
	 */
	private static final int VERSION = 15;
	protected TankRecon m_Game;

	private int m_Controls;
	private boolean m_bVibrate;
	private int m_ShadowDetail;
	private boolean m_bDynamicLighting;
	private boolean m_bEngineSound;
	private boolean m_bEffects;
	private int m_EffectsVolume;
	private boolean m_bMusic;
	private int m_MusicVolume;
	private boolean m_bPlaylist;
	private String m_PlaylistID;
	private boolean m_bShuffle;
	private boolean m_bSouthpaw;
	private float m_fControlsScale;
	private boolean m_bAlphaMeshes;
	private boolean m_bDetailTexture;
}
