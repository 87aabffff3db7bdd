package com.melvavex.vireo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.model.SettingsRecord;
import app.model2.Order;
import backend.BackendStub;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.adapter.TransactionListAdapter;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;
import com.melvavex.vireo.service.CloudMessagingService;
import io.realm.Realm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.SyncedStart;

/** Orders placed elsewhere (online, marketplace) reach the register by the v6/orders sync and by push; the history lists. */
@RunWith(RobolectricTestRunner.class)
public class OnlineOrdersTest {
    private SyncedStart app;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    /** An order row as the server holds it, placed by another channel. */
    private void serverOrder(long id, String number, String status, String channel, String goFood) {
        // The server's form of a local date-time always carries the seconds (toString drops ":00").
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        app.backend.rows(1, "ORD").add(JsonParser.parseString("{\"id\":" + id + ",\"temporaryId\":" + id + ",\"outletId\":1,\"number\":\"" + number
                + "\",\"status\":\"" + status + "\",\"channelId\":2,\"channelType\":\"" + channel + "\",\"date\":\"" + now
                + "\",\"subTotalRaw\":45000,\"subTotalFinal\":45000,\"payLater\":false,\"version\":" + (100000 + id)
                + (goFood == null ? "" : ",\"goFood\":" + goFood) + "}"));
    }

    /** Starts the pull service until its next version check; returns the order version that check sent. */
    private long orderVersionOfNextPull() {
        BackendStub.Received check = app.backend.last("v6/check-version");
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> app.backend.last("v6/check-version") != check);
        pull.destroy();
        long ord = -1;
        for (JsonElement e : app.backend.last("v6/check-version").json().getAsJsonArray("details")) {
            if (e.getAsJsonObject().get("key").getAsString().equals("ORD")) ord = e.getAsJsonObject().get("value").getAsLong();
        }
        return ord;
    }

    @Test
    public void marketplaceOrderArrivesBySyncWithItsDeliveryFieldsAndHistoryListsClosedAndCancelled() throws Exception {
        // Started once the outlet is in, which the home's role check needs to enable history.
        app = SyncedStart.owner(SettingsRecord.class);
        serverOrder(9001, "GF-1", "OPEN", "GOFOOD", "{\"number\":\"F-123\",\"pin\":\"4321\",\"status\":\"DRIVER_ALLOCATED\",\"type\":\"DELIVERY\"}");
        serverOrder(9002, "S-1", "CLOSED", "INSTORE", null);
        serverOrder(9003, "X-1", "CANCEL", "INSTORE", null);
        Realm realm = Realm.getDefaultInstance();
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> realm.where(Order.class).equalTo("number", "X-1").count() == 1);
        assertEquals("GET", app.backend.last("v6/orders").method);
        pull.destroy();
        // The next version check sends the order version stored, so the orders are not fetched again.
        assertEquals(109003, orderVersionOfNextPull());

        // History from the home navigation: success and cancelled tabs.
        // A home opened once the sync is done (the role check of the first one can run while the outlet is mid-sync).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.bottomNavigationView.setSelectedItemId(R.id.mniTransactionHistory);
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), history.getComponent().getClassName());
        TransactionActivity historyScreen = Robolectric.buildActivity(TransactionActivity.class, history).setup().visible().get();
        assertEquals(List.of("S-1"), OrderHistoryTest.numbers(OrderHistoryTest.list(historyScreen, 0)));
        assertEquals(List.of("X-1"), OrderHistoryTest.numbers(OrderHistoryTest.list(historyScreen, 1)));

        // The marketplace order waits in the saved list with its food-delivery lines.
        TransactionActivity saved = OrderHistoryTest.open(OrderHistoryTest.mode(0));
        TransactionListFragment list = OrderHistoryTest.list(saved, 0);
        assertEquals(List.of("GF-1"), OrderHistoryTest.numbers(list));
        TransactionListAdapter.DetailViewHolder row = (TransactionListAdapter.DetailViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertTrue(row.llGoFood.isShown());
        assertEquals("4321", row.txvGoFoodOrderPin.getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(saved).getNextStartedActivity();
        TransactionDetailFragment detail = OrderHistoryTest.detail(next);
        assertEquals("F-123", detail.txvGoFoodNumber.getText().toString());
        assertEquals("4321", detail.txvGoFoodOrderPin.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.driver_is_allocated), detail.txvGoFoodOrderStatus.getText().toString());
    }

    /** An order another till saved before this till's push is downloaded once, and nothing is fetched twice. */
    @Test
    public void anOrderSavedElsewhereBeforeAPushIsStillDownloaded() throws Exception {
        PaymentFixture f = PaymentFixture.owner();
        app = f.app;
        serverOrder(9004, "KN-005", "OPEN", "INSTORE", null);
        f.order(101L, 1);
        Order own = f.current();
        f.realm.executeTransaction(r -> {
            own.setStatus("CLOSED");
            own.realmSet$current(false);
        });
        ServiceController<SendService> push = Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> own.getServerId() != null);
        push.destroy();
        // The next pull's version check sends the order version stored: the latest, so nothing is fetched twice.
        assertEquals(SyncedStart.newestVersion(app.backend, "ORD"), orderVersionOfNextPull());
        assertEquals(1, f.realm.where(Order.class).equalTo("number", "KN-005").count());
    }

    @Test
    public void anIncomingOrderPushOpensTheSavedOrders() {
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("vireo@push")
                .addData("type", "INCOMING_TRANSACTION")
                .addData("message", "Pesanan baru")
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TransactionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getBundleExtra("BUNDLE").getInt("MODE"));
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, opened).setup().visible().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.saved_transaction), String.valueOf(screen.getSupportActionBar().getTitle()));
    }
}
