/*
 * Maps the Display interface onto the activity's window flags, resources and requested
 * orientation, with ANDROID_ORIENTATIONS translating between Odin orientation numbers and
 * Android's by array index.
 */
package com.syvolor.odin.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.syvolor.odin.Display;

/** Display of an activity's window. */
public class AndroidDisplay implements Display {

	public AndroidDisplay(Activity activity) {
		m_Activity = activity;
	}

	@Override
	public void enableAlwaysOn(boolean enable) {
		// With the flag set, the screen stays on while this window is visible; clearing it returns
		// to the normal timeout.
		if(enable)
			m_Activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			m_Activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/** Releases the always-on request. */
	@Override
	public void destroy() {
		enableAlwaysOn(false);
	}

	@Override
	public int getWidth() {
		return m_Activity.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		return m_Activity.getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public int getOrientation() {
		int requested = m_Activity.getRequestedOrientation();
		// This is a reverse lookup: a request of SCREEN_ORIENTATION_PORTRAIT is found at index 2
		// and returned as 2, and any value not in the table, such as a sensor mode, gives
		// ORIENTATION_DONT_CARE.
		for(int i = 0; i < ANDROID_ORIENTATIONS.length; i++)
			if(ANDROID_ORIENTATIONS[i] == requested)
				return i;
		return ORIENTATION_DONT_CARE;
	}

	@Override
	public void setOrientation(int orientation) {
		// An orientation outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		m_Activity.setRequestedOrientation(ANDROID_ORIENTATIONS[orientation]);
	}

	/** Android's value for each ORIENTATION_ number, by index. */
	private static final int[] ANDROID_ORIENTATIONS = {
		ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
		ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
		ActivityInfo.SCREEN_ORIENTATION_PORTRAIT };

	private Activity	m_Activity;
};
