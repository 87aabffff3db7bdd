/*
 * Calls the push callbacks directly on a Robolectric-built CloudMessagingService and checks their
 * effects. The first test sends data-only messages and reads back the posted notification, its
 * title and the launch-screen intent it carries. The second test signs in as owner against the
 * test backend. It checks that a new token lands in Preferences and that a VERSIONING message
 * sends the version check and fills AppSetting before the call returns.
 */
package com.melvavex.vireo.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.db.migration.Preferences;
import app.model.AppSetting;
import app.model.PaymentTypeModel;
import com.google.firebase.messaging.RemoteMessage;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import com.melvavex.vireo.service.CloudMessagingService;
import io.realm.Realm;
import model2.PreferenceKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.SyncedStart;

/** Push messages. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aContentMessagePostsANotificationThatOpensTheLaunchScreenWithIt() {
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();
        // Data fields only; the notification's title and the body passed on come from contentTitle
        // and contentBody.
        service.onMessageReceived(new RemoteMessage.Builder("vireo@push")
                .addData("contentTitle", "Promo")
                .addData("contentBody", "Diskon 10%")
                .addData("message", "Diskon akhir pekan")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager counts posted notifications, and exactly one follows the message.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Promo", notification.extras.getString(Notification.EXTRA_TITLE));
        // The content intent's saved Intent is what a tap would send: it targets the launch screen
        // and carries the body as the contentBody extra.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Diskon 10%", opened.getStringExtra("contentBody"));

        // A type that this version does not know is shown as a message without a type is.
        service.onMessageReceived(new RemoteMessage.Builder("vireo@push")
                .addData("type", "NEW_FEATURE")
                .addData("contentTitle", "Baru")
                .addData("contentBody", "Fitur baru")
                .build());
        assertEquals("Baru", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A new token is stored, and a VERSIONING message runs the pull sync before it returns. */
    @Test
    public void aNewTokenIsStoredAndAVersioningMessageRunsThePullSync() throws Exception {
        SyncedStart app = SyncedStart.owner(PaymentTypeModel.class);
        try {
            CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();
            service.onNewToken("token-2");
            assertEquals("token-2", Preferences.get(PreferenceKey.TOKEN_FCM, String.class));
            // Remembers how many requests the backend has seen, so the first request caused by the
            // next message sits at this index.
            int calls = app.backend.received().size();
            service.onMessageReceived(new RemoteMessage.Builder("vireo@push").addData("type", "VERSIONING").build());
            assertEquals("v6/check-version", app.backend.received().get(calls).path);
            // No wait comes before these checks, so the sync must have stored one AppSetting per
            // RNT row by the time onMessageReceived returned.
            assertEquals(app.backend.rows(1, "RNT").size(), Realm.getDefaultInstance().where(AppSetting.class).count());
        } finally {
            // Runs in finally so the started app is stopped even when an assertion fails.
            app.stop();
        }
    }
}
