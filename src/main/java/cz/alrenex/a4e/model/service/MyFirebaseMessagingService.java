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

import f.g.c.c0.h0;

import q.i.b.l;
import q.i.b.p_2;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Opens the router rather than a specific screen, so a tap goes through the normal cached-data
     * check.
     */
    private final PendingIntent createContentIntent() {
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, which only exists from API 23, so older
        // versions get no flags.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, RouterActivity.class), Build.VERSION.SDK_INT >= 23 ? 67108864 : 0);
        return activity;
    }

    private final Notification createNotification(RemoteMessage.b content) {
        l builder = new l(this, ChannelUtils.getChannelId(this, R.string.notification_channel_news_id));
        builder.s.icon = R.mipmap.ic_notification;
        builder.e(content.a);
        builder.j = 0;
        builder.d(content.b);
        builder.c(true);
        builder.g = createContentIntent();
        Notification notification = builder.a();
        return notification;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Parses the notification part from the raw bundle when it has not been parsed yet
        if (remoteMessage.j == null && h0.l(remoteMessage.i)) {
            remoteMessage.j = new RemoteMessage.b(new h0(remoteMessage.i), null);
        }
        RemoteMessage.b content = remoteMessage.j;
        // Data-only messages carry no notification part and show nothing.
        if (content != null) {
            Notification notification = createNotification(content);
            // The message hash code is the notification id, so distinct messages do not replace
            // each other.
            new p_2(this).a(remoteMessage.hashCode(), notification);
        }
    }
}
