/*
 * Drives the app's background sync services against the backend stub and checks what they store.
 * The pull service first checks versions and then stores each changed table's rows, along with the
 * server flags from the version reply. It also sends the store backup when asked and stops itself
 * once the session has expired. The push service then finishes the sign-out. Opening the home
 * screen posts a single pay-later reminder. Each test starts from SyncedStart.owner with a model
 * class, then creates fresh service instances and waits on stored state.
 */
package com.melvavex.vireo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.api.ApiClient;
import app.db.migration.Preferences;

import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model.PriorityLabel;
import app.model.PromotionRule;
import app.model2.Order;
import com.bradarex.api.RestParser;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import io.realm.Realm;
import model2.PreferenceKey;

import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

import org.bson.types.Decimal128;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import testsupport.SyncedStart;

/** The background sync: the pull service (check-version, then each changed table) and the push service. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private SyncedStart app;

    /**
     * Captured when JUnit builds the instance for a test, before the test can change the JVM-wide
     * default. stop restores it so the noon zone set by the reminder test does not reach later
     * tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() {
        TimeZone.setDefault(zone);
        if (app != null) app.stop();
    }

    @Test
    public void pullSyncChecksVersionsThenStoresEachChangedTable() throws Exception {
        app = SyncedStart.owner(PromotionRule.class);
        // Waits until the start's own sync has stored items and payment types before reading the
        // requests it made.
        SyncedStart.await(() -> Realm.getDefaultInstance().where(AccountRecord.class).count() > 0
                && Realm.getDefaultInstance().where(PaymentTypeModel.class).count() > 0);
        // last gives the latest recorded request to a path. Its body must name the ITM and APV
        // tables, and the body is the failure message.
        String versions = app.backend.last("v6/check-version").body;
        assertTrue(versions, versions.contains("\"ITM\"") && versions.contains("\"APV\""));
        Realm realm = Realm.getDefaultInstance();
        // The store's counts must equal the stub's rows for outlet 1, table by table.
        assertEquals(app.backend.rows(1, "ITM").size(), realm.where(AccountRecord.class).count());
        assertEquals(app.backend.rows(1, "PTY").size(), realm.where(PaymentTypeModel.class).count());
        assertEquals(app.backend.rows(1, "PRM").size(), realm.where(PromotionRule.class).count());
        // Every table the version check reported is fetched and saved, and its stored
        // version is the newest one the server holds for this outlet (the start stopped its sync early).
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        // Each of these fifteen keys has a PriorityLabel row whose priority holds that table's
        // stored version.
        for (String key : new String[] {"ITM", "PTY", "PRG", "CST", "ORD", "OTL", "OTT", "USR", "PRM", "LYT", "NWS", "TAT", "TVO", "RNT", "CRP"}) {
            long newest = 0;
            for (JsonElement e : app.backend.rows(1, key)) {
                JsonObject row = e.getAsJsonObject();
                // Outlets match on their own id; rows of other tables count for outlet 1 when
                // outletId is missing, null or 1. Example: versions 5 (outlet 1), 9 (outlet 2) and
                // 7 (no outlet) give newest 7, and a table with no matching rows expects 0.
                boolean here = key.equals("OTL") ? row.get("id").getAsLong() == 1
                        : !row.has("outletId") || row.get("outletId").isJsonNull() || row.get("outletId").getAsLong() == 1;
                if (here) newest = Math.max(newest, row.get("version").getAsLong());
            }
            // An effectively final copy, so the lambda can capture it.
            long expected = newest;
            try {
                SyncedStart.await(() -> realm.where(PriorityLabel.class).equalTo("label", key).findFirst().getPriority() == expected);
            } catch (AssertionError e) {
                // Rethrows naming the table and the version actually stored, keeping the original
                // failure as the cause.
                throw new AssertionError(key + " not synced: " + realm.where(PriorityLabel.class).equalTo("label", key).findFirst().getPriority(), e);
            }
        }
        pull.destroy();
    }

    @Test
    public void serverFlagsInTheVersionReplyAreStoredAndAForcedNewerBuildShowsTheUpdateNotice() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // The edits go into the stub's company record, so the next version reply the new pull
        // service receives carries them.
        JsonObject company = app.backend.company(1);
        company.addProperty("latestVersion", 1000000400L);
        company.addProperty("forceUpdate", true);
        company.addProperty("verified", false);
        company.addProperty("phone", "0215550100");
        company.addProperty("mustOnline", true);
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        // Waits on three of the stored values. The phone number and force-update flag are checked
        // afterwards without waiting, because they come from the same reply.
        SyncedStart.await(() -> Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, false)
                && Preferences.get(PreferenceKey.NOT_VERIFIED, Boolean.class, false)
                && Preferences.get(PreferenceKey.LATEST_VERSION, Long.class, 0L) == 1000000400L);
        pull.destroy();
        assertEquals("0215550100", Preferences.get(PreferenceKey.COMPANY_PHONE_NUMBER, String.class));
        assertTrue(Preferences.get(PreferenceKey.FORCE_UPDATE, Boolean.class, false));
        // With these values stored, a new home screen must show the out-of-date notice as a
        // MessageBottomSheet whose MESSAGE argument holds the text.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SyncedStart.await(() -> home.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        String notice = String.valueOf(home.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")
                .getArguments().getCharSequence("MESSAGE"));
        assertEquals(home.getString(R.string.your_application_version_is_out_of_date_please_update_to_the_latest_version_available_on_playstore), notice);
    }

    @Test
    public void aServerRequestedUploadSendsTheStoreBackupOnce() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // Sets the stub's upload request, which the next version reply carries.
        app.backend.company(1).addProperty("uploadLog", true);
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> app.backend.last("v6/upload-log") != null);
        pull.destroy();
        // The multipart body must name the backup after the signed-in account's email plus .realm.
        // That file must exist under files/backup and must not be empty.
        assertTrue(app.backend.last("v6/upload-log").body.contains("filename=\"owner@toko.test.realm\""));
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "backup/owner@toko.test.realm").length() > 0);
        // The stub's flag must read false after the upload, which keeps it to one upload per
        // request.
        assertFalse(app.backend.company(1).get("uploadLog").getAsBoolean());
        // A second request finds the first backup's folder and sends the backup again.
        app.backend.company(1).addProperty("uploadLog", true);
        ServiceController<RetrieveService> again = Robolectric.buildService(RetrieveService.class).create();
        // requests counts every recorded upload-log call, so 2 means the second request sent one
        // more.
        SyncedStart.await(() -> SyncedStart.requests(app.backend, "v6/upload-log") == 2);
        again.destroy();
    }

    @Test
    public void expiredSessionShowsNoticeStopsPullSyncAndSignsOutOnceOrdersArePushed() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // An order that came from the server counts as pushed and is not sent back.
        app.backend.rows(1, "ORD").add(JsonParser.parseString("{\"id\":9001,\"temporaryId\":9001,\"outletId\":1,\"number\":\"S-1\","
                + "\"status\":\"CLOSED\",\"date\":\"2024-05-02T10:00:00\",\"subTotalFinal\":45000,\"version\":109001}"));
        ServiceController<RetrieveService> orders = Robolectric.buildService(RetrieveService.class).create();
        // Waits for the order to reach the store, then destroys this service before the session is
        // ended.
        SyncedStart.await(() -> Realm.getDefaultInstance().where(Order.class).count() == 1);
        orders.destroy();
        // Signing out through the API ends the session at the stub, while the app still holds its
        // session id.
        ApiClient.getRetrofit().create(RestParser.class).signOut().blockingFirst();
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        // The new pull must stop itself; Robolectric's service shadow records stopSelf.
        SyncedStart.await(() -> shadowOf(pull.get()).isStoppedBySelf());
        assertTrue(Preferences.get(PreferenceKey.SESSION_EXPIRED, Boolean.class, false));
        SyncedStart.await(() -> app.home.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        pull.destroy();
        // The push service must remove SESSION_ID, clear SESSION_EXPIRED and start SignInActivity.
        ServiceController<SendService> push = Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> !Preferences.contains(PreferenceKey.SESSION_ID));
        push.destroy();
        assertFalse(Preferences.get(PreferenceKey.SESSION_EXPIRED, Boolean.class, true));
        // Drains the application's list of started activities and keeps the last one.
        Intent started, last = null;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = started;
        assertEquals(SignInActivity.class.getName(), last.getComponent().getClassName());
        // No request on the order's own path means the order that came from the server was not
        // pushed back.
        assertNull(app.backend.last("v6/orders/9001"));
    }

    @Test
    public void overduePayLaterOrdersPostOneReminderThatOpensPayLaterList() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // A zone where the local time is now about noon, past the 08:00 start.
        long hourUtc = System.currentTimeMillis() / 3600000 % 24;
        // The offset is (12 - hour + 36) % 24 - 12, which lies between -12 and +11; the +36 keeps
        // the sum positive for Java's %. Example: hour 3 gives 45 % 24 - 12 = +9 and hour 20 gives
        // 28 % 24 - 12 = -8, and both put local time at 12.
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((int) ((12 - hourUtc + 36) % 24 - 12))));
        // Writes the order straight into the store in a transaction, with its due date one day
        // (86400000 ms) in the past.
        Realm.getDefaultInstance().executeTransaction(r -> {
            Order order = r.createObject(Order.class, 9001L);
            order.setStatus("OPEN");
            order.setPayLater(true);
            order.setPayLaterDue(new Date(System.currentTimeMillis() - 86400000L));
            // The subtotal is set through Realm's generated accessor as a Decimal128.
            order.realmSet$subTotalFinal(new Decimal128(new BigDecimal("45000")));
        });
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Opening the home screen with this overdue order must post exactly one notification.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(1, shadowOf(manager).size());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        // The notification's PendingIntent must open TransactionActivity with MODE 1 in its BUNDLE
        // extra.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(TransactionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getBundleExtra("BUNDLE").getInt("MODE"));
        // Opening the home screen a second time must leave the count at one instead of adding a
        // second reminder.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(1, shadowOf(manager).size());
    }
}
