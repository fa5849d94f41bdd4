// Stand-in for Google Mobile Ads UnifiedNativeAd, with its OnUnifiedNativeAdLoadedListener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

public abstract class UnifiedNativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract MediaContent getMediaContent();

    public abstract Double getStarRating();

    /**
     * An interface in the SDK, an abstract class here.
     */
    public static abstract class OnUnifiedNativeAdLoadedListener {
        public abstract void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
