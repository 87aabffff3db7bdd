package com.melvavex.vireo.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import app.model.AccountRecord;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.service.WifiDirectService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignIn;
import testsupport.SyncedStart;

/** The selling screen reached from home's selling button lists the synced items of the store channel. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {
    private SyncedStart app;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    @Test
    public void sellingScreenListsTheSyncedItems() throws Exception {
        app = SyncedStart.owner(AccountRecord.class);
        WifiDirectService wifi = Robolectric.buildService(WifiDirectService.class).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WifiDirectService.class), wifi.onBind(null));
        app.home.findViewById(R.id.fabSelling).performClick();
        SellingActivity selling = SignIn.start(shadowOf(app.home).getNextStartedActivity());
        SyncedStart.await(() -> selling.itemListFragment.recyclerView.getAdapter() != null
                && selling.itemListFragment.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(4, selling.itemListFragment.recyclerView.getAdapter().getItemCount());
    }
}
