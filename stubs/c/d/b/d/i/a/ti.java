// Stand-in for the Google Mobile Ads RewardedAd internals.
package c.d.b.d.i.a;

import android.content.Context;

public class ti {
    public si a = new si();
    public Context b;

    public ti(Context context) {
        this.b = context;
    }
}
