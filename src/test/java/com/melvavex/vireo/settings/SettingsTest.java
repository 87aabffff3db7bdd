/*
 * Checks under Robolectric that the two print switches on SettingActivity store their preferences
 * and show them again in a new instance. It also checks that the tools menu swaps in
 * ScanEfakturFragment and that back brings the menu back. The last test checks that a sign-in made
 * through the app's Retrofit client is logged as EventRecord rows and listed by
 * ApiHistoryActivity. Only that test starts the backend stub, which the @After method stops.
 */
package com.melvavex.vireo.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiClient;
import app.db.migration.Preferences;
import app.model.EventRecord;
import backend.BackendStub;
import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.melvavex.vireo.activity.ApiHistoryActivity;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.activity.ToolsActivity;
import com.melvavex.vireo.fragment.ScanEfakturFragment;
import com.melvavex.vireo.fragment.ToolsFragment;
import io.realm.Realm;
import model2.PreferenceKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignIn;
import testsupport.SyncedStart;

/** App settings switches and the synchronisation history of logged API calls. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set only by the history test and null in the others, so stop checks it before stopping.
     */
    private BackendStub backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void switchesAreStoredAndShownAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // In a fresh run the confirmation switch starts on and the auto-print switch starts off.
        assertTrue(settings.swcShowConfirmationWhenPrint.isChecked());
        assertFalse(settings.swcPaidAutoPrintReceipt.isChecked());
        settings.swcShowConfirmationWhenPrint.performClick();
        settings.swcPaidAutoPrintReceipt.performClick();
        // Each click must write its key at once. The defaults passed here are the opposite of the
        // expected values, so a key that was never written fails the assert.
        assertFalse(Preferences.get(PreferenceKey.SHOW_CONFIRMATION_WHEN_PRINT, Boolean.class, Boolean.TRUE));
        assertTrue(Preferences.get(PreferenceKey.PAID_AUTO_PRINT_RECEIPT, Boolean.class, Boolean.FALSE));

        // A second, new activity must read the stored values back instead of showing the defaults.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(again.swcShowConfirmationWhenPrint.isChecked());
        assertTrue(again.swcPaidAutoPrintReceipt.isChecked());
    }

    @Test
    public void toolsOpenTheEfakturScannerAndBackReturns() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ToolsFragment menu = (ToolsFragment) tools.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        menu.layoutScan.performClick();
        // Idling the main looper runs the pending fragment transaction; without it flFragment
        // would still hold the menu.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tools.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof ScanEfakturFragment);
        // Back must put ToolsFragment into the same container again.
        tools.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tools.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof ToolsFragment);
    }

    @Test
    public void historyListsTheLoggedApiCalls() throws Exception {
        backend = SignIn.startBackend();
        SignInRequest request = new SignInRequest();
        request.setEmail("owner@toko.test");
        request.setPassword("owner123");
        // The sign-in goes through the app's own Retrofit client, so it is logged like any other
        // app request; blockingFirst waits for the reply.
        ApiClient.getRetrofit().create(RestParser.class).signIn(request).blockingFirst();
        long logged = Realm.getDefaultInstance().where(EventRecord.class).count();
        assertTrue(logged > 0);

        ApiHistoryActivity history = Robolectric.buildActivity(ApiHistoryActivity.class).setup().get();
        // The list fills asynchronously, so this waits until it shows exactly as many rows as were
        // logged.
        SyncedStart.await(() -> history.recyclerView.getAdapter().getItemCount() == logged);
        String title = Realm.getDefaultInstance().where(EventRecord.class).findFirst().getTitle();
        // The first stored record must be the sign-in call, titled with its method and path. The
        // title is also the failure message.
        assertTrue(title, title.startsWith("POST ") && title.endsWith("v6/sign-in"));
    }
}
