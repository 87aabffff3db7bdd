package com.melvavex.vireo.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import com.melvavex.vireo.service.CloudMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23: a push 'content' message becomes a notification that opens the launch screen with its content. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aContentMessagePostsANotificationThatOpensTheLaunchScreenWithIt() {
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("vireo@push")
                .addData("contentTitle", "Promo")
                .addData("contentBody", "Diskon 10%")
                .addData("message", "Diskon akhir pekan")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Promo", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Diskon 10%", opened.getStringExtra("contentBody"));
    }
}
