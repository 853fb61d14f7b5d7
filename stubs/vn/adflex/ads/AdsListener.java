// Stand-in for the Adflex SDK: ad events.
package vn.adflex.ads;

public interface AdsListener {
	void onAdsLoaded(Ads ads);

	void onAdsFailedToLoad(Ads ads, ErrorCode errorCode);

	void onAdsOpened(Ads ads);

	void onAdsClosed(Ads ads);

	void onLeaveApplication(Ads ads);
}
