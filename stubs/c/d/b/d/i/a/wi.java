// Stand-in for the Google Mobile Ads wrapper of a RewardedAdLoadCallback.
package c.d.b.d.i.a;

import c.d.b.d.a.e0.d_2;

public class wi {
    public d_2 a;

    public wi(d_2 callback) {
        this.a = callback;
    }
}
