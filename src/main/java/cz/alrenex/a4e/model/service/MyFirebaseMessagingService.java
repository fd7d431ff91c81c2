/*
 * Turns incoming push messages that carry a notification payload into local notifications on the
 * news channel; tapping one opens RouterActivity, which decides which screen comes next.
 */
package cz.alrenex.a4e.model.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.utils.ChannelUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.alrenex.a4e.screens.RouterActivity;
import cz.skeleton.indielisboa.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Builds the tap action as a PendingIntent with request code 0 that launches RouterActivity.
     */
    private final PendingIntent createContentIntent() {
        // FLAG_IMMUTABLE only exists from API 23, so older versions get no flags.
        return PendingIntent.getActivity(this, 0, new Intent(this, RouterActivity.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    private final Notification createNotification(RemoteMessage.Notification content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ChannelUtils.getChannelId(this, R.string.notification_channel_news_id));
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setContentTitle(content.getTitle());
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentText(content.getBody());
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setContentIntent(createContentIntent());
        return builder.build();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification content = remoteMessage.getNotification();
        // Data-only messages have no notification part and are ignored here.
        if (content != null) {
            Notification notification = createNotification(content);
            // The message object's hash code is the notification id, so messages with different
            // hash codes show as separate notifications instead of replacing each other.
            NotificationManagerCompat.from(this).notify(remoteMessage.hashCode(), notification);
        }
    }
}
