/*
 * Checks that the App methods of TanksActivity reach Android services, which Robolectric shadows
 * record in place of a device: vibrator, started intents, clipboard, log, window flags and
 * requested orientation, plus the listener and quit paths.
 */
package com.syvolor.odin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.view.WindowManager;

import com.syvolor.odin.App;
import com.syvolor.odin.AppListener;
import com.syvolor.odin.Display;
import com.zalnoro.tank.tank3d.TanksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The App services of a started TanksActivity. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAppTest {

	/**
	 * setupActivity runs create, start and resume, so the services exist and the frame loop is
	 * already posted.
	 */
	private final TanksActivity m_App = Robolectric.setupActivity(TanksActivity.class);

	@Test
	public void servicesReachTheDevice() {
		m_App.vibrate(50);
		assertEquals(50, shadowOf((Vibrator)m_App.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		m_App.openWebpage("http://localhost/tanks");
		// The shadow captures the intent instead of launching a browser.
		Intent intent = shadowOf(m_App).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/tanks", intent.getDataString());

		m_App.copyToClipboard("score 42");
		ClipboardManager clipboard = (ClipboardManager)m_App.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("score 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		m_App.getLogger().info("hello");
		// Index 0 only holds if starting the activity logged nothing under this tag.
		assertEquals("hello", ShadowLog.getLogsForTag(AndroidLogger.TAG).get(0).msg);
	}

	@Test
	public void removedListenerGetsNoFramesAndQuitFinishes() {
		final int[] frames = {0};
		AppListener listener = new AppListener() {
			public void onAppStart(App app) {}
			public void onAppUpdate(App app) { frames[0]++; }
			public void onAppStop(App app) {}
		};
		m_App.addAppListener(listener);
		// One direct frame gives 1; after removal, neither the second direct call nor the frames
		// queued over the next 100 ms (16, 32 ... 96 ms) add to it.
		m_App.processSystems();
		m_App.removeAppListener(listener);
		m_App.processSystems();
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(1, frames[0]);

		m_App.quit();
		// isFinishing is true as soon as finish is called, before onDestroy runs.
		assertTrue(m_App.isFinishing());
	}

	@Test
	public void displayKeepsScreenOnAndMapsOrientations() {
		Display display = ((App)m_App).getDisplay();
		display.enableAlwaysOn(true);
		assertTrue(shadowOf(m_App.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		// destroy only clears the flag, so the display keeps working for the orientation checks
		// below.
		display.destroy();
		assertFalse(shadowOf(m_App.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));

		// The activity starts with a requested orientation outside the table, so the reverse
		// lookup falls back.
		assertEquals(Display.ORIENTATION_DONT_CARE, display.getOrientation());
		display.setOrientation(Display.ORIENTATION_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, m_App.getRequestedOrientation());
		assertEquals(Display.ORIENTATION_LANDSCAPE, display.getOrientation());
		display.setOrientation(Display.ORIENTATION_PORTRAIT);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m_App.getRequestedOrientation());
		assertEquals(Display.ORIENTATION_PORTRAIT, display.getOrientation());

		assertEquals(m_App.getResources().getDisplayMetrics().widthPixels, display.getWidth());
		assertEquals(m_App.getResources().getDisplayMetrics().heightPixels, display.getHeight());
	}
}
