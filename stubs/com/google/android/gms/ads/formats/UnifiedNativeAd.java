// Stand-in for Google Mobile Ads UnifiedNativeAd (its getters keep their build names a() to e()).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

public abstract class UnifiedNativeAd {
    // getAdvertiser
    public abstract String a();

    // getBody
    public abstract String b();

    // getCallToAction
    public abstract String c();

    // getHeadline
    public abstract String d();

    // getMediaContent
    public abstract MediaContent e();
}
