/*
 * Opens the selling screen from home on a synced owner session and checks its item list. The list
 * must show four rows once the sync lands. With row taps set to add to the order, only the tapped
 * row shows a quantity badge. The Wi-Fi Direct service is bound by hand first, so the selling
 * screen's service connection receives a binder.
 */
package com.melvavex.vireo.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.migration.Preferences;
import app.menu.DetailAction;

import app.model.AccountRecord;
import app.model.SettingsRecord;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.service.WifiDirectService;
import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model2.PreferenceKey;
import testsupport.CartFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** The selling screen reached from home's selling button lists the synced items of the store channel. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {
    /**
     * Set by the test for stop() to tear down after each run; it stays null if startup throws
     * before assignment.
     */
    private SyncedStart app;

    @After
    public void stop() {
        // Runs posted main-thread work before shutdown, so nothing still queued touches a stopped
        // app.
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    @Test
    public void sellingScreenListsTheSyncedItems() throws Exception {
        // The outlet (whose channel the order opens on) and its items.
        app = SyncedStart.owner(SettingsRecord.class);
        // Waits until all four item records are stored, so the list count checked below is stable.
        SyncedStart.await(() -> Realm.getDefaultInstance().where(AccountRecord.class).count() == 4);
        WifiDirectService wifi = Robolectric.buildService(WifiDirectService.class).get();
        // Maps the service's component to the binder from onBind, so a bindService call for it
        // connects to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WifiDirectService.class), wifi.onBind(null));
        app.home.findViewById(R.id.fabSelling).performClick();
        SellingActivity selling = SignIn.start(shadowOf(app.home).getNextStartedActivity());
        SyncedStart.await(() -> selling.itemListFragment.recyclerView.getAdapter() != null
                && selling.itemListFragment.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(4, selling.itemListFragment.recyclerView.getAdapter().getItemCount());

        // Each item shows how many of it the order holds: Es Teh tapped twice shows 2.
        Preferences p = Preferences.getInstance();
        p.begin();
        // Makes a row tap add the item to the order, which the quantity badge check relies on.
        p.put(PreferenceKey.ITEM_CLICK_ACTION, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name());
        p.commit();
        RecyclerView list = selling.itemListFragment.recyclerView;
        for (int tap = 0; tap < 2; tap++) row(list, "Es Teh").itemView.performClick();
        // Lays the list out again on each poll, so the fetched view holder reflects the latest
        // bind.
        SyncedStart.await(() -> {
            CartFixture.layout(list);
            ItemListAdapter.ViewHolder row = row(list, "Es Teh");
            return row.cvQuantity.getVisibility() == View.VISIBLE && "2".equals(row.txvQuantity.getText().toString());
        });
        // Kopi Susu was never tapped, so its badge stays hidden.
        assertEquals(View.GONE, row(list, "Kopi Susu").cvQuantity.getVisibility());
    }

    /**
     * Scans adapter positions for the item with this name and returns its view holder. It lays out
     * first because findViewHolderForAdapterPosition returns null for rows not laid out. It throws
     * an AssertionError when no item has that name.
     */
    private static ItemListAdapter.ViewHolder row(RecyclerView list, String name) {
        CartFixture.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (name.equals(((AccountRecord) ((ItemListAdapter) list.getAdapter()).getItem(i)).getName()))
                return (ItemListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i);
        throw new AssertionError("no item " + name);
    }
}
