// Stand-in for androidx.core.app.NotificationCompat: its Builder builds a platform Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    /**
     * There are no setters for the small icon, color or content intent, unlike AndroidX; callers
     * set mNotification.icon, mColor and mContentIntent directly.
     */
    public static class Builder {
        public Context mContext;
        public String mChannelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public Bitmap mLargeIcon;
        public boolean mAutoCancel;
        // its icon is the small icon
        public Notification mNotification = new Notification();
        public int mColor;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mLargeIcon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mAutoCancel = autoCancel;
            return this;
        }

        /**
         * Always uses the two-argument Notification.Builder constructor, without the AndroidX
         * version branches.
         */
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId);
            builder.setSmallIcon(mNotification.icon)
                    .setColor(mColor)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setLargeIcon(mLargeIcon)
                    .setAutoCancel(mAutoCancel)
                    .setContentIntent(mContentIntent);
            return builder.build();
        }
}
}
