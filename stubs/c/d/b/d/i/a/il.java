// Stand-in for the Google Mobile Ads main-thread handler holder.
package c.d.b.d.i.a;

import android.os.Handler;
import android.os.Looper;

public class il {
    public static Handler b = new Handler(Looper.getMainLooper());
}
