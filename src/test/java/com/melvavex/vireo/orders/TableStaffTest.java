/*
 * Drives two screens opened from home-menu tiles under Robolectric, with a backend stub started
 * through SyncedStart. Each test starts the app session, taps a tile through tapTile, builds the
 * started activity from the captured intent and reads its RecyclerView rows. The table test also
 * checks the PUT request that a tap sends and the order list that a long press opens. The staff
 * test compares the first row with the contacts stored locally. The session is kept in a field so
 * the teardown can stop it.
 */
package com.melvavex.vireo.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DashboardItem;
import app.model.ContactRecord;
import app.model.QuotaRecord;
import app.model2.Order;
import backend.BackendStub;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.adapter.StaffAdapter;
import com.melvavex.vireo.adapter.TableAdapter;
import com.melvavex.vireo.fragment.HomeFragment;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SyncedStart;

/** The table overview and the staff overview, opened from their home tiles. */
@RunWith(RobolectricTestRunner.class)
public class TableStaffTest {
    /**
     * Set by each test when it starts the session. It stays null if a test fails before that
     * point, which the teardown checks for.
     */
    private SyncedStart app;

    @Before
    public void enableClicks() throws Exception {
        PrintingFixture.enableClicks();
    }

    @After
    public void stop() {
        // Runs any work still posted to the main looper before the session stops, so queued
        // callbacks do not run against a stopped app.
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    /** Taps a home tile and returns the intent of the screen it starts. */
    private Intent tapTile(DashboardItem item) {
        // The home activity shows its current fragment under this tag. The cast fails if some
        // other fragment is showing.
        HomeFragment home = (HomeFragment) app.home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
        RecyclerView menu = home.rcvMenu;
        CartFixture.layout(menu);
        // The tile's enum ordinal is used as its adapter position, so the menu must list the tiles
        // in enum order. Laying out before and after the scroll creates the holder for that
        // position; otherwise findViewHolderForAdapterPosition returns null for a row that is off
        // screen.
        menu.scrollToPosition(item.ordinal());
        CartFixture.layout(menu);
        menu.findViewHolderForAdapterPosition(item.ordinal()).itemView.performClick();
        Intent next = shadowOf(app.home).getNextStartedActivity();
        // When the tap starts nothing, the assertion fails with the text "no screen started".
        // Otherwise it compares null with null and passes.
        assertEquals(null, next == null ? "no screen started" : null);
        return next;
    }

    @Test
    public void tableTapTogglesItsStatusOnTheServerAndLongPressListsItsOpenOrders() throws Exception {
        app = SyncedStart.owner(QuotaRecord.class);
        Realm realm = Realm.getDefaultInstance();
        // Waits until three table records have synced, so the tile tap below finds them.
        SyncedStart.await(() -> realm.where(QuotaRecord.class).count() == 3);
        // Creates one open order, T-1, attached to table 301. The first table row should then show
        // that table with an order count of 1.
        realm.executeTransaction(r -> OrderHistoryTest.order(r, 1, "T-1", "OPEN", false, "15000").getTable(true).set(301L, "Meja 1"));
        Intent intent = tapTile(DashboardItem.TABLE);
        assertEquals(TableActivity.class.getName(), intent.getComponent().getClassName());
        TableActivity tables = Robolectric.buildActivity(TableActivity.class, intent).setup().visible().get();
        CartFixture.layout(tables.mRecyclerView);
        TableAdapter.ViewHolder first = (TableAdapter.ViewHolder) tables.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Meja 1", first.tableName.getText().toString());
        assertEquals("1", first.tableCount.getText().toString());

        first.mParentView.performClick();
        // Waits until the local record for table 301 reports a true status after the tap.
        SyncedStart.await(() -> realm.where(QuotaRecord.class).equalTo("id", 301L).findFirst().getStatus());
        BackendStub.Received put = null;
        // Keeps the last PUT whose path ends in /tables, so an earlier request of the same kind
        // does not count.
        for (BackendStub.Received r : app.backend.received()) if (r.method.equals("PUT") && r.path.endsWith("/tables")) put = r;
        assertEquals("v5/outlets/301/tables?status=true", put.path + "?" + put.query);

        // Lays the list out again, since the tap may have rebound its rows, before long-pressing
        // the fresh holder.
        CartFixture.layout(tables.mRecyclerView);
        ((TableAdapter.ViewHolder) tables.mRecyclerView.findViewHolderForAdapterPosition(0)).mParentView.performLongClick();
        Intent open = shadowOf(tables).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(301L, open.getBundleExtra("BUNDLE").getLong("TABLE_ID"));
        TransactionActivity list = Robolectric.buildActivity(TransactionActivity.class, open).setup().visible().get();
        assertEquals(java.util.List.of("T-1"), OrderHistoryTest.numbers(OrderHistoryTest.list(list, 0)));
    }

    @Test
    public void staffOverviewShowsTheOutletStaff() throws Exception {
        app = SyncedStart.owner(ContactRecord.class);
        Intent intent = tapTile(DashboardItem.STAFF);
        assertEquals(StaffActivity.class.getName(), intent.getComponent().getClassName());
        StaffActivity staff = Robolectric.buildActivity(StaffActivity.class, intent).setup().visible().get();
        // Waits for all four contacts to reach the adapter before laying the list out.
        SyncedStart.await(() -> staff.recyclerView.getAdapter().getItemCount() == 4);
        CartFixture.layout(staff.recyclerView);
        StaffAdapter.ViewHolder row = (StaffAdapter.ViewHolder) staff.recyclerView.findViewHolderForAdapterPosition(0);
        // Rows are expected in name order, so the first row must match the contact that sorts
        // first by name.
        assertEquals(Realm.getDefaultInstance().where(ContactRecord.class).sort("name").findFirst().getName(), row.txvName.getText().toString());
        // A user keeps both the name and the email that came with them.
        ContactRecord owner = Realm.getDefaultInstance().where(ContactRecord.class).equalTo("id", "owner@toko.test").findFirst();
        assertEquals("Ibu Pemilik", owner.getName());
        assertEquals("owner@toko.test", owner.d());
    }
}
