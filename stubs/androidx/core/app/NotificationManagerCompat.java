// Stand-in for androidx.core.app.NotificationManagerCompat: hands on to the platform NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {
    public static Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public Context mContext;
    public NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class NotifyTask {
        /**
         * Ignores every argument, whereas the AndroidX task keeps them for later delivery.
         */
        public NotifyTask(String packageName, int id, String tag, Notification notif) {
        }
    }

    // no side-channel services exist here
    public static class SideChannelManager {
        public Handler mHandler;

        public SideChannelManager(Context context) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }
}
