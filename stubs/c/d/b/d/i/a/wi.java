// Stand-in for the Google Mobile Ads wrapper of a RewardedAdLoadCallback.
package c.d.b.d.i.a;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class wi {
    public RewardedAdLoadCallback a;

    public wi(RewardedAdLoadCallback callback) {
        this.a = callback;
    }
}
