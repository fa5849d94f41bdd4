// Stand-in for the Google Mobile Ads IAdLoader: every load fills at once with plain native ads.
package c.d.b.d.i.a;

public class kn2 {
    public p5 a;
    public ul2 b;
    // ads still to deliver in the current load
    public int d;

    public kn2(p5 nativeListener, ul2 adListener) {
        this.a = nativeListener;
        this.b = adListener;
    }

    // isLoading
    public boolean B() {
        return d > 0;
    }

    // loadAds: delivers count ads, one after another
    public void v2(jl2 request, int count) {
        d = count;
        while (d > 0) {
            d--;
            if (a != null) {
                a.a.d(new h5());
            }
        }
    }
}
