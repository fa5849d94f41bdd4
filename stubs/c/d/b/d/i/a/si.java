// Stand-in for the Google Mobile Ads IRewardedAd: a load fills at once.
package c.d.b.d.i.a;

public class si {
    // loadAd: the callback hears onRewardedAdLoaded
    public void j1(jl2 request, wi callback) {
        callback.a.a();
    }
}
