// Stand-in for the Google Mobile Ads IAdLoaderBuilder.
package c.d.b.d.i.a;

public class nn2 {
    public p5 a;

    // forUnifiedNativeAd
    public void x7(p5 listener) {
        this.a = listener;
    }

    // withAdListener
    public void C6(ul2 listener) {
    }

    // build
    public kn2 K7() {
        return new kn2(a);
    }
}
