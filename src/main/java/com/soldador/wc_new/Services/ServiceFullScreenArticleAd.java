package com.soldador.wc_new.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.b.d.a.e_2;
import c.d.b.d.a.l;

import com.soldador.wc_new.R;

/**
 * Loads the full-screen article ad each time it is started and keeps it in fullScreenAd.
 */
public class ServiceFullScreenArticleAd extends Service {
    public static l fullScreenAd;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fullScreenAd = new l(this);
        fullScreenAd.d(getString(R.string.fullScreenArticleAd));
        fullScreenAd.b(new e_2(new e_2.a_2()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
