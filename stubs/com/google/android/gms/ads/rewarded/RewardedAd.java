// Stand-in for Google Mobile Ads RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import c.d.b.d.i.a.ti;

public class RewardedAd {
    public ti a;

    public RewardedAd(Context context, String adUnitId) {
        this.a = new ti(context);
    }
}
