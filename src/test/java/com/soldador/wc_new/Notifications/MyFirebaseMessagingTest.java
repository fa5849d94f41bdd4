/*
 * Robolectric tests of MyFirebaseMessaging.onMessageReceived. receive() builds a RemoteMessage
 * with "ArticleId" and "type" data, runs it through a new service and returns notification id 1,
 * or null when none was posted. The tests check title and text, the activity and int extra that
 * the tap intent carries for each type, a large icon loaded from the message's image URL, the
 * notification posted for an id that is not a number, and that id "0" posts nothing.
 */
package com.soldador.wc_new.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.google.firebase.messaging.RemoteMessage;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.NotificationsActivity;
import com.soldador.wc_new.Activities.SalonsDetialsActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingTest {

    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The image URL in the icon test is served by the local backend.
        backend.BackendServer.start();
    }

    Notification receive(String id, String type, String imageUrl) {
        Map<String, String> data = new HashMap<>();
        // A null argument leaves that key out of the data map, instead of storing a null value.
        if (id != null) data.put("ArticleId", id);
        if (type != null) data.put("type", type);
        // Cancelling first means a notification from an earlier call cannot satisfy the lookup, so
        // a null result really means nothing was posted.
        app.getSystemService(NotificationManager.class).cancelAll();
        Robolectric.buildService(MyFirebaseMessaging.class).create().get()
                .onMessageReceived(new RemoteMessage(data, "New tips", "Read them now", imageUrl));
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 1);
    }

    static Intent tap(Notification notification) {
        // The saved intent of contentIntent is what tapping the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageOpensTheScreenItsTypeNames() {
        // Each row gives a type, the activity its tap should open and the extra that carries id 5.
        // "offers" opens MainActivity without an id extra.
        Object[][] cases = {
                {"Article", TopicDetialsActivity.class, "articleId"},
                {"salon", SalonsDetialsActivity.class, "salonId"},
                {"category", CategoryDetailsActivity.class, "categoryId"},
                {"expert", ExpertDetialsActivity.class, "expertId"},
                {"country", NotificationsActivity.class, "countryId"},
                {"offers", MainActivity.class, null},
        };
        for (Object[] c : cases) {
            Notification notification = receive("5", (String) c[0], null);
            assertEquals("New tips", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Read them now", notification.extras.getString(Notification.EXTRA_TEXT));
            Intent intent = tap(notification);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            if (c[2] != null) assertEquals(5, intent.getIntExtra((String) c[2], 0));
        }
        // each message's notification opens its own item
        Notification first = receive("4", "salon", null), second = receive("6", "salon", null);
        // Both notifications use id 1, yet each content intent still carries its own salonId, 4
        // and 6.
        assertEquals(4, tap(first).getIntExtra("salonId", 0));
        assertEquals(6, tap(second).getIntExtra("salonId", 0));
    }

    @Test
    public void theImageOfTheMessageIsTheLargeIcon() {
        Notification notification = receive("3", "article", "http://127.0.0.1:8088/images/tip.png");
        BitmapDrawable icon = (BitmapDrawable) notification.getLargeIcon().loadDrawable(app);
        // The large icon is decoded from the served image, which is 8 px wide, and the tap still
        // carries articleId 3.
        assertEquals(8, icon.getBitmap().getWidth());
        assertEquals(3, tap(notification).getIntExtra("articleId", 0));
    }

    @Test
    public void aBadIdPostsTheFallbackAndIdZeroNothing() {
        // "abc" is not a number, so a fallback notification with its own title is posted; its tap
        // opens CategoryDetailsActivity with categoryId 8.
        Notification fallback = receive("abc", "article", null);
        assertEquals("جمالك", fallback.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = tap(fallback);
        assertEquals(CategoryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(8, intent.getIntExtra("categoryId", 0));

        // Id "0" posts no notification, so the lookup returns null.
        assertNull(receive("0", "article", null));
    }
}
