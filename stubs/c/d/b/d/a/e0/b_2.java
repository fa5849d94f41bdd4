// Stand-in for Google Mobile Ads RewardedAd.
package c.d.b.d.a.e0;

import android.content.Context;

import c.d.b.d.i.a.ti;

public class b_2 {
    public ti a;

    public b_2(Context context, String adUnitId) {
        this.a = new ti(context);
    }
}
