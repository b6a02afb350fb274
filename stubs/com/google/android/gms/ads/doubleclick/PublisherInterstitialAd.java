// Stand-in for Google Mobile Ads, which is not served here: no interstitial ever loads, so
// isLoaded() answers false and show() is never reached.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public final class PublisherInterstitialAd {
	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests nothing and calls no AdListener, so isLoaded stays false; the library loads in the
	 * background and then reports true.
	 */
	public void loadAd(PublisherAdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
