// Stand-in for Google Mobile Ads, which is not served here: a request that nothing sends.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	public static final class Builder {
		/**
		 * An empty request; the library's builder also offers targeting setters, absent here.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
