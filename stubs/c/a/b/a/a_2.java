// Stand-in for the build's helper that takes caught exceptions: writes them to the log.
package c.a.b.a;

import android.util.Log;

public class a_2 {
    public static void r(Throwable throwable) {
        Log.e("Exception", String.valueOf(throwable), throwable);
    }
}
