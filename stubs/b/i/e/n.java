// Stand-in for androidx.core.app.NotificationManagerCompat: hands on to the platform NotificationManager.
package b.i.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    public static Object f = new Object();
    public static c_2 g;

    public Context a_6;
    public NotificationManager b_4;

    public n(Context context) {
        a_6 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // NotifyTask
    public static class a_2 {
        public a_2(String packageName, int id, String tag, Notification notif) {
        }
    }

    // SideChannelManager (no side-channel services exist here)
    public static class c_2 {
        public Handler d;

        public c_2(Context context) {
            d = new Handler(Looper.getMainLooper());
        }
    }
}
