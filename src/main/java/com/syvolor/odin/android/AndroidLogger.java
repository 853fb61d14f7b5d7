/*
 * Sends each message to the Android log at info level under the fixed TAG, which the tests read
 * back.
 */
package com.syvolor.odin.android;

import android.util.Log;

import com.syvolor.odin.logger.Logger;

/** Logger over android.util.Log. */
public class AndroidLogger implements Logger {

	@Override
	public void info(String message) {
		Log.i(TAG, message);
	}

	public static final String TAG = "odin";
};
