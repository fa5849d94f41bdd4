/*
 * Turns each incoming push message that carries a notification payload into one system
 * notification whose tap opens a screen chosen by the message data. onMessageReceived reads the
 * "ArticleId" and "type" data keys and the payload image URL into instance fields. It then fetches
 * the image, or uses a bundled drawable when there is no URL, and hands everything to
 * showNotification. showNotification creates the channel on Android O and later, maps the type to
 * an activity and extra, wraps that in a pending intent and posts the result under id 1. An
 * exception inside the main path posts a fixed fallback notification instead.
 */
package com.soldador.wc_new.Notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.NotificationsActivity;
import com.soldador.wc_new.Activities.SalonsDetialsActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessaging extends FirebaseMessagingService {

    /**
     * Passed to the NotificationChannel built in showNotification; the channel id itself comes
     * from the notification_channel_id string resource.
     */
    public String channelName = "Channel One";
    public int channelImportance = 3;

    /**
     * These fields keep their values between messages: a message without "ArticleId" or "type"
     * reuses the last value seen (1 and "home" before any message), while imagePath is set again
     * on every message.
     */
    public int articleId = 1;
    public String notificationType = "home";
    public String imagePath = null;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose getNotification() is null produce no notification at all.
        if (remoteMessage.getNotification() != null) {
            Bitmap bitmap;
            try {

                Map<String, String> data = remoteMessage.getData();
                if (data.containsKey("ArticleId")) {
                    // Non-numeric text throws NumberFormatException, and a key mapped to null
                    // throws NullPointerException; either lands in the outer catch and posts the
                    // fallback notification.
                    articleId = Integer.parseInt(Objects.requireNonNull(data.get("ArticleId")));
                }
                if (data.containsKey("type")) {
                    notificationType = data.get("type");
                }
                if (remoteMessage.getNotification().imageUrl != null)
                    imagePath = Uri.parse(remoteMessage.getNotification().imageUrl).toString();
                else
                    imagePath = null;


                // An ArticleId of 0 skips posting entirely, with no fallback notification.
                if (articleId != 0 && notificationType != null) {

                    if (imagePath != null) {
                        bitmap = null;
                        // load the notification image from its URL
                        try {
                            HttpURLConnection connection = (HttpURLConnection) new URL(imagePath).openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            // The image is fetched on the calling thread; if connecting or
                            // decoding fails, bitmap stays null and the notification is still
                            // posted, without a large icon.
                            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The type is lowercased so "Article" or "ARTICLE" match the lower-case
                        // cases in showNotification's switch.
                        showNotification(articleId, notificationType.toLowerCase(), remoteMessage.getNotification().title, remoteMessage.getNotification().body, bitmap);
                    } else
                        showNotification(articleId, notificationType.toLowerCase(), remoteMessage.getNotification().title, remoteMessage.getNotification().body, BitmapFactory.decodeResource(getResources(),
                                R.drawable.img8));
                }
            } catch (Exception e) {
                // The exception is recorded to Crashlytics, then a fixed notification is posted
                // that opens CategoryDetailsActivity with categoryId 8.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                showNotification(8, "category", "جمالك", "أفضل موسوعة جمال في الوطن العربي", BitmapFactory.decodeResource(getResources(),
                        R.drawable.img8));
            }
        }
    }

    public final void showNotification(int articleId, String notificationType, String title, String body, Bitmap bitmap) {

        // NotificationChannel exists only from API 26, so older versions skip this; registering an
        // id that already exists does not add a second channel, so repeating this on every message
        // still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel(this.getResources().getString(R.string.notification_channel_id), channelName, channelImportance);
            channel.setDescription("Description");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setVibrationPattern(new long[]{1000, 200, 400, 500, 700, 250});
            channel.enableLights(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = null;

        // The id goes under a different extra key for each target: type "salon" with id 5 opens
        // SalonsDetialsActivity with salonId=5. Any unmatched type, including "home", opens
        // MainActivity with no extra.
        switch (notificationType) {
            case "article": {
                intent = new Intent(getBaseContext(), TopicDetialsActivity.class);
                intent.putExtra("articleId", articleId);
                break;
            }
            case "salon": {
                intent = new Intent(getBaseContext(), SalonsDetialsActivity.class);
                intent.putExtra("salonId", articleId);
                break;
            }
            case "category": {
                intent = new Intent(getBaseContext(), CategoryDetailsActivity.class);
                intent.putExtra("categoryId", articleId);
                break;
            }
            case "expert": {
                intent = new Intent(getBaseContext(), ExpertDetialsActivity.class);
                intent.putExtra("expertId", articleId);
                break;
            }
            case "country": {
                intent = new Intent(getBaseContext(), NotificationsActivity.class);
                intent.putExtra("countryId", articleId);
            }
            // This break sits outside the braces but still ends the "country" case, so it does not
            // fall into default.
            break;
            default:
                intent = new Intent(getBaseContext(), MainActivity.class);
                break;
        }


        // The item's id is the request code, so each item gets its own pending intent. FLAG_ONE_SHOT:
        // it can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), articleId, intent, PendingIntent.FLAG_ONE_SHOT);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getBaseContext(), this.getResources().getString(R.string.notification_channel_id));
        // The small icon, accent color and content intent are set by assigning the builder's
        // fields directly rather than through its setters.
        notificationBuilder.mNotification.icon = R.drawable.ic_spa;
        notificationBuilder.mColor = getResources().getColor(R.color.colorNotification);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.mContentIntent = pendingIntent;
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);


        NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(this);
        Notification notification = notificationBuilder.build();
        Bundle extras = notification.extras;
        // Mirrors NotificationManagerCompat.notify: a notification flagged for the side channel is
        // queued to a SideChannelManager that is created lazily under the shared lock.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // deliver through the side channel and drop any posted copy
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(notificationManagerCompat.mContext.getPackageName(), 1, null, notification);
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(notificationManagerCompat.mContext.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            notificationManagerCompat.mNotificationManager.cancel(null, 1);
        } else {
            // Tag null and id 1 are used for every post, so each new notification replaces the one
            // currently shown rather than stacking.
            notificationManagerCompat.mNotificationManager.notify(null, 1, notification);
        }

    }


}
