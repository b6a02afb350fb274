// Stand-in for Google Mobile Ads, which is not served here: a plain, empty View. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends View, whereas the library's AdView is a ViewGroup.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Sends nothing and calls no listener; the library's loadAd fetches an ad over the network.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	// No ad ever loads, so the banner takes no room.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
