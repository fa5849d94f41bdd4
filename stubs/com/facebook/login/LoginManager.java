// Stand-in for the Facebook SDK LoginManager: logging in opens Facebook's
// sign-in screen (not rebuilt), which hands the token and profile back in its result.
package com.facebook.login;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class LoginManager {
    public static LoginManager instance;

    public SharedPreferences sharedPreferences;

    public LoginManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    // on the application's context
    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager(ActivityThread.currentApplication());
        }
        return instance;
    }

    // opens the sign-in screen for a result under the request code
    public void logIn(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), requestCode);
    }
}
