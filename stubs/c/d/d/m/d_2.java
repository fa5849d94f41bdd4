// Stand-in for Firebase Crashlytics: recorded exceptions are written to the log.
package c.d.d.m;

import android.util.Log;

public class d_2 {
    public static d_2 instance;

    // getInstance
    public static d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    // recordException
    public void b(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
