// Stand-in for androidx.core.app.NotificationCompat.Builder: builds a platform Notification.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class j {
    public Context mContext;
    public String mChannelId;
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public Bitmap mLargeIcon;
    public boolean mAutoCancel;
    // mNotification (its icon is the small icon)
    public Notification u = new Notification();
    // color
    public int n;
    // contentIntent
    public PendingIntent f;

    public j(Context context, String channelId) {
        mContext = context;
        mChannelId = channelId;
    }

    // setLargeIcon
    public j f(Bitmap icon) {
        mLargeIcon = icon;
        return this;
    }

    // setContentTitle
    public j e(CharSequence title) {
        mContentTitle = title;
        return this;
    }

    // setContentText
    public j d(CharSequence text) {
        mContentText = text;
        return this;
    }

    // setAutoCancel
    public j c(boolean autoCancel) {
        mAutoCancel = autoCancel;
        return this;
    }

    // build
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(mContext, mChannelId);
        builder.setSmallIcon(u.icon)
                .setColor(n)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setLargeIcon(mLargeIcon)
                .setAutoCancel(mAutoCancel)
                .setContentIntent(f);
        return builder.build();
    }
}
