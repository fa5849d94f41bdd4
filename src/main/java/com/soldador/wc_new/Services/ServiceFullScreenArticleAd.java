/*
 * A started, unbound service that builds a new interstitial ad with the unit id from string
 * resources, starts loading it, and publishes it through a static field for other code to read.
 */
package com.soldador.wc_new.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.soldador.wc_new.R;

/**
 * Loads the full-screen article ad each time it is started and keeps it in fullScreenAd.
 */
public class ServiceFullScreenArticleAd extends Service {
    /**
     * This field is replaced on every start, so readers get the newest instance, which may still
     * be loading.
     */
    public static InterstitialAd fullScreenAd;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.setAdUnitId(getString(R.string.fullScreenArticleAd));
        fullScreenAd.loadAd(new AdRequest(new AdRequest.Builder()));
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so this returns null.
        return null;
    }
}
