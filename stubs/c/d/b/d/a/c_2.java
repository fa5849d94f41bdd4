// Stand-in for Google Mobile Ads AdListener (com.google.android.gms.ads.AdListener).
package c.d.b.d.a;

public class c_2 {
    // onAdLoaded
    public void C() {
    }

    // onAdOpened
    public void H() {
    }

    // onAdClosed
    public void p() {
    }

    // onAdLeftApplication / onAdClicked
    public void q() {
    }
}
