/*
 * Checks under Robolectric that the manifest routes the Firebase messaging action to
 * MyFirebaseMessagingService alone. It then gives the service two pushes as start intents and
 * inspects what the notification manager received. The first push carries notification title and
 * body extras and the second only a data extra, so exactly one posted notification shows the
 * data-only push was dropped.
 */
package cz.alrenex.a4e.model.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.alrenex.a4e.screens.RouterActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    // The service the manifest gives pushes to shows a message's notification part on the news
    // channel, opening the router; a data-only message shows nothing.
    @Test
    public void pushedNewsShowsOnNewsChannel() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Resolution is limited to the app's own package by setPackage above, so a count of one
        // means no other service in this package claims the action.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(push, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // Each push gets a fresh service instance and its own start id; the gcm.n. extras are the
        // values the assertions below read back as the notification's title and text.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(push)
                .putExtra("gcm.n.title", "Programme announced").putExtra("gcm.n.body", "The full programme is online."))
                .create().startCommand(0, 1);
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(push).putExtra("newsId", "n1"))
                .create().startCommand(0, 2);

        // Read only after both pushes, so a second entry here would mean the data-only push posted
        // something too.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("news", notification.getChannelId());
        assertEquals("Programme announced", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The full programme is online.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent; its shadow keeps the wrapped Intent, whose
        // component names the activity a tap would open.
        assertEquals(RouterActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
