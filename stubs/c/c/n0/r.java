// Stand-in for the Facebook SDK LoginManager (its preferences in c_4): logging in opens Facebook's
// sign-in screen (not rebuilt), which hands the token and profile back in its result.
package c.c.n0;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class r {
    public static r instance;

    public SharedPreferences c_4;

    public r(Context context) {
        this.c_4 = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    // getInstance, on the application's context
    public static r a() {
        if (instance == null) {
            instance = new r(ActivityThread.currentApplication());
        }
        return instance;
    }

    // logIn: opens the sign-in screen for a result under the request code
    public void logIn(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), requestCode);
    }
}
