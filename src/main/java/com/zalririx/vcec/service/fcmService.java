/*
 * Reposts each incoming Firebase notification payload as a local notification whose tap opens the
 * activity matching the payload's click action, passing the optional "openURL" data value along as
 * an extra.
 */
package com.zalririx.vcec.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalririx.vcec.R;

public class fcmService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        // Data-only messages have no notification part and are dropped without showing anything.
        if (message.getNotification() == null) {
            return;
        }
        String title = message.getNotification().getTitle();
        String body = message.getNotification().getBody();
        // When the message has no "openURL" key the extra is stored as null.
        String data = message.getData().getOrDefault("openURL",null);

        Intent intent_open = new Intent(message.getNotification().getClickAction());
        intent_open.putExtra("openURL",data);
        intent_open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for the same click
        // action, so each new message overwrites the extra of any older notification still shown.
        PendingIntent intent = PendingIntent.getActivity(this, 0, intent_open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DcChannelID")
                .setSmallIcon(R.drawable.app_toolbar_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(intent);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("DcChannelID", "DcChannelID", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new message replace the previously shown notification rather
        // than stack beside it.
        manager.notify(0, builder.build());
    }
}
