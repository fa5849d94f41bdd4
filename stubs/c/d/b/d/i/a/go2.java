// Stand-in for the Google Mobile Ads IMobileAdsSettingManager; every call is accepted and does nothing.
package c.d.b.d.i.a;

import c.d.b.d.g.b_2;

public class go2 {
    // setInitializationCallback
    public void Y1(qp2.a_2 callback) {
    }

    // setAdapterCreator
    public void z4(bb adapterCreator) {
    }

    // initialize
    public void Y() {
    }

    // openDebugMenu / runnable wrapper
    public void p8(String appId, b_2<?> wrapper) {
    }

    // setRequestConfiguration
    public void C5(m configuration) {
    }
}
