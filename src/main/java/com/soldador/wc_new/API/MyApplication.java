package com.soldador.wc_new.API;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.soldador.wc_new.R;

import app.ui.helpers.CrashHandler;
import androidx.appcompat.app.AppCompatDelegate;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: installs the crash handler, applies the stored night mode and holds the
 * one API client.
 */
public class MyApplication extends Application {

    public static ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // the night mode stored by the settings screen applies from the start, as it sets it
        if (getSharedPreferences("Settings", 0).getBoolean("DarkMode", false))
            AppCompatDelegate.setDefaultNightMode(2);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static synchronized ApiService api(Context context) {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
