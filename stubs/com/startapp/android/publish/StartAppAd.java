// Stand-in for the StartApp SDK, with no network: an ad loads at once, and showing a loaded ad logs
// one line and closes it.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		// Ready at once; StartApp fetches over network.
		loaded = true;
	}

	public void showAd() {
		if (!loaded)
			return;
		loaded = false;
		Log.i("StartApp", "interstitial shown");
	}
}
