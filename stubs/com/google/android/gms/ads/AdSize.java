// Stand-in for Google Mobile Ads, which is not served here: the banner size the code names.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no size; the library's BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
