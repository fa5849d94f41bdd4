// Stand-in for the Google Mobile Ads UnifiedNativeAd implementation: a plain ad with fixed texts and an icon.
package c.d.b.d.i.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;


import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class h5 extends UnifiedNativeAd {
    // the icon
    public e5 c_4 = new e5(new ColorDrawable(Color.LTGRAY));
    public MediaContent mediaContent = new MediaContent();

    public String getAdvertiser() {
        return "Test Advertiser";
    }

    public String getBody() {
        return "Test ad body";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public Double getStarRating() {
        return 4.0;
    }
}
