// Stand-in for Firebase Cloud Messaging RemoteMessage, with its Notification part (a_2).
package c.d.d.v;

import java.util.Map;

public class t {
    public Map<String, String> data;
    public a_2 notification;

    // no notification part when title, body and image URL are all null
    public t(Map<String, String> data, String title, String body, String imageUrl) {
        this.data = data;
        if (title != null || body != null || imageUrl != null) {
            this.notification = new a_2(title, body, imageUrl);
        }
    }

    // getData
    public Map<String, String> p0() {
        return data;
    }

    // getNotification
    public a_2 z0() {
        return notification;
    }

    public static class a_2 {
        // title
        public String a;
        // body
        public String b;
        // image URL
        public String c;

        public a_2(String title, String body, String imageUrl) {
            this.a = title;
            this.b = body;
            this.c = imageUrl;
        }
    }
}
