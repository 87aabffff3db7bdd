package com.melvavex.vireo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.model.PromotionRule;
import app.model2.Order;
import com.bradarex.api.RestParser;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.melvavex.vireo.activity.HomeActivity;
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

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() {
        TimeZone.setDefault(zone);
        if (app != null) app.stop();
    }

    @Test
    public void pullSyncChecksVersionsThenStoresEachChangedTable() throws Exception {
        app = SyncedStart.owner(PromotionRule.class);
        SyncedStart.await(() -> Realm.getDefaultInstance().where(AccountRecord.class).count() > 0
                && Realm.getDefaultInstance().where(PaymentTypeModel.class).count() > 0);
        String versions = app.backend.last("v6/check-version").body;
        assertTrue(versions, versions.contains("\"ITM\"") && versions.contains("\"APV\""));
        Realm realm = Realm.getDefaultInstance();
        assertEquals(app.backend.rows(1, "ITM").size(), realm.where(AccountRecord.class).count());
        assertEquals(app.backend.rows(1, "PTY").size(), realm.where(PaymentTypeModel.class).count());
        assertEquals(app.backend.rows(1, "PRM").size(), realm.where(PromotionRule.class).count());
    }

    @Test
    public void expiredSessionShowsNoticeStopsPullSyncAndSignsOutOnceOrdersArePushed() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        ApiClient.getRetrofit().create(RestParser.class).signOut().blockingFirst();
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> shadowOf(pull.get()).isStoppedBySelf());
        assertTrue(Preferences.get(PreferenceKey.SESSION_EXPIRED, Boolean.class, false));
        SyncedStart.await(() -> app.home.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        pull.destroy();
        ServiceController<SendService> push = Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> !Preferences.contains(PreferenceKey.SESSION_ID));
        push.destroy();
        assertFalse(Preferences.get(PreferenceKey.SESSION_EXPIRED, Boolean.class, true));
    }

    @Test
    public void overduePayLaterOrdersPostOneReminderThatOpensPayLaterList() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // A zone where the local time is now about noon, past the 08:00 start.
        long hourUtc = System.currentTimeMillis() / 3600000 % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((int) ((12 - hourUtc + 36) % 24 - 12))));
        Realm.getDefaultInstance().executeTransaction(r -> {
            Order order = r.createObject(Order.class, 9001L);
            order.setStatus("OPEN");
            order.setPayLater(true);
            order.setPayLaterDue(new Date(System.currentTimeMillis() - 86400000L));
            order.realmSet$subTotalFinal(new Decimal128(new BigDecimal("45000")));
        });
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(1, shadowOf(manager).size());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(TransactionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getBundleExtra("BUNDLE").getInt("MODE"));
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(1, shadowOf(manager).size());
    }
}
