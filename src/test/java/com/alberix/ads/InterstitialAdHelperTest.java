/*
 * Drives InterstitialAdHelper through system properties and counts the lines each ad network logs
 * under its tag, relying on ShadowLog keeping lines across calls within one test.
 */
package com.alberix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalnoro.tank.tank3d.TanksActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Full-screen ads, with RunLib's settings set by the test. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {

	private final Activity m_Activity = Robolectric.setupActivity(TanksActivity.class);

	@After
	public void clearSettings() {
		// Clears both settings so a code set in one test cannot choose the ad in the next.
		System.clearProperty("runlib.adFull");
		System.clearProperty("runlib.adExit");
	}

	/** Shows the chosen ad twice and returns the lines each network logged. */
	private String showTwice(String setting, boolean exitAd, String code) {
		System.setProperty(setting, code);
		InterstitialAdHelper helper = new InterstitialAdHelper(m_Activity, exitAd);
		helper.show();
		helper.show();
		// Counts add up within a test, since the log is not cleared between calls.
		return ShadowLog.getLogsForTag("AdMob").size() + " " + ShadowLog.getLogsForTag("StartApp").size()
				+ " " + ShadowLog.getLogsForTag("Adflex").size();
	}

	@Test
	public void eachNetworkShowsItsLoadedAd() {
		// AdMob and StartApp load again after showing; Adflex does not.
		assertEquals("2 0 0", showTwice("runlib.adFull", false, "2"));
		// adFull still holds 2 here, so the first count stays 2, and the second tag logs twice for
		// the exit ad.
		assertEquals("2 2 0", showTwice("runlib.adExit", true, "9"));
		// The third tag gains one line for two shows, giving "2 2 1".
		assertEquals("2 2 1", showTwice("runlib.adFull", false, "10"));
	}

	@Test
	public void unknownCodesShowNothing() {
		assertEquals("0 0 0", showTwice("runlib.adFull", false, "5"));
		assertEquals("0 0 0", showTwice("runlib.adFull", false, "admob"));
		// adFull still holds "admob" from the line above, and with exitAd false the helper reads
		// adFull, so setting only adExit shows nothing.
		assertEquals("0 0 0", showTwice("runlib.adExit", false, "2"));
	}

	@Test
	public void adsAreEnabledOnlyForExactCodes() {
		for(String code : new String[] {"2", "9", "10"}) {
			System.setProperty("runlib.adFull", code);
			assertTrue(InterstitialAdHelper.isFullAdEnabled());
			assertFalse(InterstitialAdHelper.isExitAdEnabled());
		}
		// Codes must match exactly: a leading zero, a space or an unlisted number all leave the
		// exit ad disabled.
		for(String code : new String[] {"02", "1", " 9"}) {
			System.setProperty("runlib.adExit", code);
			assertFalse(InterstitialAdHelper.isExitAdEnabled());
		}
		System.setProperty("runlib.adExit", "10");
		assertTrue(InterstitialAdHelper.isExitAdEnabled());
	}
}
