// Stand-in for Google Mobile Ads RewardedAdLoadCallback.
package c.d.b.d.a.e0;

public class d_2 {
    // onRewardedAdLoaded
    public void a() {
    }
}
