// Stand-in for Firebase Cloud Messaging FirebaseMessagingService (onMessageReceived keeps its build name e).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.d.v.t;

public class FirebaseMessagingService extends Service {
    // onMessageReceived
    public void e(t message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
