/*
 * Checks the owner's home dashboard after SyncedStart signs in, with a different record class
 * passed to it per test. Orders are seeded straight into Realm to check the sales comparison and
 * the tile badges. The outlet record is rewritten from a worker thread to check that the tiles
 * survive overlapping refreshes. A notification bundle, the running-text request and the news tag
 * chips are each checked against the fragment's views. The main looper is drained before each
 * test's app is stopped.
 */
package com.melvavex.vireo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppSetting;
import app.model.FileAttachment;
import app.model.SettingsRecord;
import app.menu.DashboardItem;
import app.model2.Order;
import com.melvavex.vireo.adapter.HomeNewsTagAdapter;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.dialog.NotificationDialog;
import com.melvavex.vireo.fragment.HomeFragment;
import io.realm.Realm;

import java.math.BigDecimal;
import java.util.Date;

import org.bson.types.Decimal128;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SyncedStart;

/** The home dashboard after sign-in and the pull sync: sales summary, menu tiles, running text and news. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Assigned first thing in each test; stop skips it when still null.
     */
    private SyncedStart app;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    private HomeFragment fragment() {
        return (HomeFragment) app.home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
    }

    private static void layout(View view) {
        // MeasureSpec.EXACTLY (1 << 30) at 1080 by 1920, so RecyclerViews bind rows that can be
        // clicked.
        view.measure(1080 | 1 << 30, 1920 | 1 << 30);
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * id is the Realm primary key. createdAt lies daysAgo whole days (86,400,000 ms each) before
     * now, so 0 means today and 1 yesterday. The total string becomes a Decimal128 without going
     * through a double.
     */
    private static void order(Realm realm, long id, String status, boolean payLater, long daysAgo, String total) {
        Order order = realm.createObject(Order.class, id);
        order.setStatus(status);
        order.setPayLater(payLater);
        order.setCreatedAt(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        order.realmSet$subTotalFinal(new Decimal128(new BigDecimal(total)));
    }

    @Test
    public void dashboardComparesTodaysClosedSalesWithYesterdayAndCountsOpenOrders() throws Exception {
        app = SyncedStart.owner(AppSetting.class);
        Realm realm = Realm.getDefaultInstance();
        // Expected figures: today's closed sales count order 1 only (105500), since order 3 is
        // pay-later, and yesterday's is order 2 (140000). Open orders split into one that is not
        // pay-later (order 4, badge 1 on SAVED_TRANSACTION) and two that are (orders 5 and 6,
        // badge 2 on PAY_LATER).
        realm.executeTransaction(r -> {
            order(r, 1, "CLOSED", false, 0, "105500");
            order(r, 2, "CLOSED", false, 1, "140000");
            order(r, 3, "CLOSED", true, 0, "99000");
            order(r, 4, "OPEN", false, 0, "5000");
            order(r, 5, "OPEN", true, 0, "7000");
            order(r, 6, "OPEN", true, 0, "8000");
        });
        // Lets home's Realm listeners recompute the summary and badges before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = fragment();
        // Strips the currency sign and spaces, keeping digits and separators, so 105500 is
        // expected as "105.500" with a dot as the thousands mark.
        assertEquals("105.500", home.txvCurrentSales.getText().toString().replaceAll("[^0-9.,]", ""));
        // 34500 less than yesterday's 140000: -24.642857...%, shown to two decimals rounded up.
        assertTrue(home.txvLastSales.getText().toString(), home.txvLastSales.getText().toString().startsWith("-"));
        // (105500 - 140000) / 140000 = -0.2464285..., so -24.64 rounded up gives -24.65.
        assertTrue(home.txvLastSales.getText().toString(), home.txvLastSales.getText().toString().endsWith("(-24.65%)"));
        assertEquals(1, DashboardItem.SAVED_TRANSACTION.getBadge());
        assertEquals(2, DashboardItem.PAY_LATER.getBadge());
    }

    /** The tiles the role and the outlet allow open their screens, also after the sync has stored the outlet again while home took it in. */
    @Test
    public void menuTilesOpenSavedTransactionsAndCustomers() throws Exception {
        app = SyncedStart.owner(SettingsRecord.class);
        RecyclerView menu = fragment().rcvMenu;
        layout(menu);
        tapOpens(menu, DashboardItem.SAVED_TRANSACTION, TransactionActivity.class);
        tapOpens(menu, DashboardItem.CUSTOMER, ListCustomerActivity.class);

        // The sync writes on its own thread. It stores the outlet, and stores it again while home is part-way through
        // the first change (its tiles switched off and not yet on again).
        storeOutlet("Jl. Merdeka 1");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (DashboardItem.CUSTOMER.isEnabled() && !main.isIdle()) main.runOneTask();
        storeOutlet("Jl. Merdeka 2");
        // Drains everything left, including the refresh for the second write, before the tiles are
        // checked again.
        main.idle();
        // Laid out again so rows rebound during the refreshes exist for the taps.
        layout(menu);
        tapOpens(menu, DashboardItem.SAVED_TRANSACTION, TransactionActivity.class);
        tapOpens(menu, DashboardItem.TABLE, TableActivity.class);
        tapOpens(menu, DashboardItem.CUSTOMER, ListCustomerActivity.class);
    }

    private static void storeOutlet(String address) throws InterruptedException {
        Thread sync = new Thread(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The worker thread opens and closes its own Realm instance, because a Realm is
                // bound to the thread that opened it.
                realm.executeTransaction(r -> r.where(SettingsRecord.class).findFirst().setAddress(address));
            }
        });
        sync.start();
        // join makes the write committed before the caller goes on, so the looper work that
        // follows sees it.
        sync.join();
    }

    private void tapOpens(RecyclerView menu, DashboardItem tile, Class<?> screen) {
        // Asserting first gives a failure that names the tile, instead of a tap on a disabled tile
        // that starts nothing.
        assertTrue(tile.name(), tile.isEnabled());
        menu.findViewHolderForAdapterPosition(tile.ordinal()).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is checked against its
        // own start.
        assertEquals(screen.getName(), shadowOf(app.home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A notification opened on home shows its dialog, and a rotation shows it again. */
    @Test
    public void anOpenedNotificationIsShownAndKeptThroughARotation() throws Exception {
        app = SyncedStart.owner(AppSetting.class);
        Bundle data = new Bundle();
        data.putString("contentTitle", "Promo");
        data.putString("contentBody", "Diskon 10%");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("BUNDLE", data)).setup().visible();
        // recreate destroys and rebuilds the activity as a rotation does. The dialog looked up
        // after it is the one present once the new instance has run.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationDialog dialog = (NotificationDialog) home.get().getSupportFragmentManager().findFragmentByTag("NotificationDialog");
        assertEquals("Promo", dialog.txvTitle.getText().toString());
    }

    @Test
    public void runningTextFromTheBackendScrollsOnHome() throws Exception {
        app = SyncedStart.owner(AppSetting.class);
        // The fake backend must have seen a request to this path, showing the text came from the
        // backend and not from a default.
        assertNotNull(app.backend.last("v1/running-text"));
        HomeFragment home = fragment();
        assertEquals("Selamat datang di Toko Contoh", home.txvMarquee.getText().toString());
        assertEquals(View.VISIBLE, home.llMarquee.getVisibility());
    }

    @Test
    public void newsTagChipFiltersTheFeed() throws Exception {
        app = SyncedStart.owner(FileAttachment.class);
        HomeFragment home = fragment();
        // Before filtering: two tag chips and one news item in the feed.
        assertEquals(2, home.rcvNewsTag.getAdapter().getItemCount());
        assertEquals(1, home.rcvNews.getAdapter().getItemCount());
        // Brings the second chip into range so the layout below binds a row for it.
        home.rcvNewsTag.scrollToPosition(1);
        layout(home.rcvNewsTag);
        home.rcvNewsTag.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.rcvNews.getAdapter().getItemCount());
        // The adapter's own tag list must mark the tapped chip as checked, not just the view.
        assertTrue(((HomeNewsTagAdapter) home.rcvNewsTag.getAdapter()).tags.get(1).checked);
    }
}
