// Stand-in for the Google Mobile Ads IAdLoader: every load fills at once with plain native ads.
package c.d.b.d.i.a;

public class kn2 {
    public p5 a;
    // ads still to deliver in the current load
    public int d;

    public kn2(p5 nativeListener) {
        this.a = nativeListener;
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
            a.a.d(new h5());
        }
    }
}
