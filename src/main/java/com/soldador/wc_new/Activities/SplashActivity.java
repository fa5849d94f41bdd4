/*
 * Fires two independent requests at launch, and which answer arrives first is not fixed. The
 * static helpers take the activity or a context so the callbacks can use them: navigateToMain
 * opens home and closes the splash, and startBackgroundServices starts the full-screen ad service
 * when the server's positions enable it.
 */
package com.soldador.wc_new.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AppSettingsCallback;
import app.callbacks.SplashCallback;
import app.salon.model.AdPosition;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import java.util.List;

/**
 * Launcher: asks for the ad settings (SplashCallback, which then opens MainActivity) and the app
 * settings (AppSettingsCallback).
 */
public class SplashActivity extends AppCompatActivity {

    public RoomDB roomDb;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        roomDb = RoomDB.getInstance(this);
        preferences = getSharedPreferences("Settings", 0);
        // Mode 0 is MODE_PRIVATE; the editor is created here but nothing is written in onCreate.
        editor = preferences.edit();

        MyApplication.api(this).getAppSettings().enqueue(new AppSettingsCallback(this));
        MyApplication.api(this).getAdSettings().enqueue(new SplashCallback(this));
    }

    public static void navigateToMain(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from home does not return to
        // it.
        activity.finish();
    }

    public static void startBackgroundServices(Context context, List<AdPosition> positions) {
        if (showsFullScreenAd(positions))
            context.startService(new Intent(context, ServiceFullScreenArticleAd.class));
    }

    /**
     * True only when some position named exactly "ServiceFullScreenArticleAd" has isShow set; a
     * null or empty list gives false. Example: one entry with that name and isShow false plus one
     * with another name and isShow true gives false.
     */
    public static boolean showsFullScreenAd(List<AdPosition> positions) {
        if (positions != null)
            for (AdPosition position : positions)
                if (position.isShow && "ServiceFullScreenArticleAd".equals(position.positionName))
                    return true;
        return false;
    }
}
