/*
 * Builds TanksActivity with a controller so a listener can be added before onCreate. It then
 * checks the game's config and the frame loop, and that options are saved only on destroy.
 */
package com.zalnoro.tank.tank3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvolor.odin.App;
import com.syvolor.odin.AppListener;
import com.syvolor.tanks.TankRecon;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game app as Android does, runs frames and closes it. */
@RunWith(RobolectricTestRunner.class)
public class TanksActivityTest {

	@Test
	public void startsRunsFramesAndSavesOptionsOnDestroy() {
		ActivityController<TanksActivity> controller = Robolectric.buildActivity(TanksActivity.class);
		TanksActivity activity = controller.get();
		final int[] frames = {0};
		activity.addAppListener(new AppListener() {
			public void onAppStart(App app) {}
			public void onAppUpdate(App app) { frames[0]++; }
			public void onAppStop(App app) {}
		});
		// setup runs create, start and resume; the listener is already registered, so it gets
		// onAppStart and every frame.
		controller.setup();

		TankRecon game = (TankRecon)activity.getGame();
		assertEquals("com.zalnoro.tank.tank3d", game.getConfig().getProperty("app.package"));
		assertTrue(game.getConfig().getBoolean("android.market"));
		assertFalse(game.getConfig().getBoolean("tanks.lite"));
		assertSame(activity, game.getApp());

		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		// 100 ms of 16 ms delays allows frames at 16 through 96 ms, up to six; expecting five
		// leaves slack.
		assertTrue(frames[0] >= 5);

		File options = new File(activity.getFilesDir(), "b");
		assertFalse(options.exists());
		// Starting only loads options, so file b first appears when onDestroy stops the game and
		// it saves.
		controller.pause().stop().destroy();
		assertTrue(options.exists());
	}
}
