// Stand-in for the Adflex SDK, with no network: an ad loads at once, and showing it logs one line
// and closes it, telling the listener.
package vn.adflex.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAds implements Ads {
	private AdsListener listener;
	private boolean ready;

	public InterstitialAds(Context context) {
	}

	public void setAdsListener(AdsListener listener) {
		this.listener = listener;
	}

	public void loadAds(AdsRequest request) {
		ready = true;
		listener.onAdsLoaded(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		Log.i("Adflex", "interstitial shown");
		listener.onAdsOpened(this);
		listener.onAdsClosed(this);
	}
}
