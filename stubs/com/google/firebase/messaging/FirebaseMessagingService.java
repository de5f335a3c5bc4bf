/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry; the
 * push service is not rebuilt): an Android Service whose onMessageReceived is called by whoever
 * delivers a RemoteMessage (a test, here).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
