// Stand-in for the Google Mobile Ads UnifiedNativeAd implementation: a plain ad with fixed texts and an icon.
package c.d.b.d.i.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import c.d.b.d.a.v.k;

import com.google.android.gms.ads.MediaContent;

public class h5 extends k {
    // the icon
    public e5 c_4 = new e5(new ColorDrawable(Color.LTGRAY));
    public MediaContent mediaContent = new MediaContent();

    public String a() {
        return "Test Advertiser";
    }

    public String b() {
        return "Test ad body";
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Test Ad";
    }

    public MediaContent e() {
        return mediaContent;
    }

    public Double f() {
        return 4.0;
    }
}
