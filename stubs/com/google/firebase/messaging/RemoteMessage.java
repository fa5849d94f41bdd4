// Stand-in for Firebase Cloud Messaging RemoteMessage, with its Notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    public Map<String, String> data;
    public Notification notification;

    // no notification part when title, body and image URL are all null
    public RemoteMessage(Map<String, String> data, String title, String body, String imageUrl) {
        this.data = data;
        if (title != null || body != null || imageUrl != null) {
            this.notification = new Notification(title, body, imageUrl);
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        public String title;
        public String body;
        public String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }
}
