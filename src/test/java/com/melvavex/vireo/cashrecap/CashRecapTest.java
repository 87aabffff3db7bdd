/*
 * Drives the shift recap flow against a local BackendStub. The first test signs in through the
 * app's REST calls and opens a shift from the recap list, checking the PUT the backend received.
 * It then records a cash-in beside an earlier cash-out and closes the shift, checking the POST
 * body and that the local recap is gone. The second test stores a closed recap directly and
 * follows it from the list into its detail. The backend is started only by signIn and stopped
 * after each test.
 */
package com.melvavex.vireo.cashrecap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.db.migration.Preferences;
import app.kotlin.core.AppSetup;
import app.model.Promotion;
import app.model.TaggedRecord;
import com.google.gson.JsonElement;
import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import backend.BackendStub;
import com.melvavex.vireo.activity.CashRecapitulationAddActivity;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;
import com.melvavex.vireo.dialog.AddCashRecapitulationDialog;
import com.melvavex.vireo.fragment.CashRecapitulationAddOtherFragment;
import io.realm.Realm;
import model2.PreferenceKey;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

import org.bson.types.Decimal128;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.CartFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Opening a shift recap from the recap list, recording cash in, and closing the shift. */
@RunWith(RobolectricTestRunner.class)
public class CashRecapTest {
    /**
     * Set only by signIn; the second test leaves it null, which stop allows for.
     */
    private BackendStub backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** Signs in as the owner on device 1 through the app's REST calls and saves the session as the sign-in screens do. */
    private void signIn() throws Exception {
        // The app keeps its cookies and preferences in statics, which outlive one test.
        ApiClient.cookieList = new java.util.ArrayList<>();
        // Clearing the stored preferences drops any session an earlier test saved.
        app.db.migration.Preferences.getInstance().sharedPreferences.edit().clear().commit();
        backend = SignIn.startBackend();
        RestParser api = ApiClient.getRetrofit().create(RestParser.class);
        SignInRequest request = new SignInRequest();
        request.setEmail("owner@toko.test");
        request.setPassword("owner123");
        request.setFingerprintId("robolectric-device");
        // blockingFirst waits for the sign-in reply, and its body is kept for saveSession.
        SignInResponse body = api.signIn(request).blockingFirst().body();
        SelectDeviceRequest device = new SelectDeviceRequest();
        device.setId(1L);
        device.setOutletId(1L);
        device.setFingerprintId("robolectric-device");
        // Selecting device 1 of outlet 1 returns the session token in the Authorization header.
        String token = api.selectDevice(device).blockingFirst().headers().get("Authorization");
        // The header reads Bearer, then the token; the prefix is cut and spaces trimmed, so
        // "Bearer abc" saves abc. A missing header leaves token null and this line throws.
        AppSetup.saveSession(body, token.substring("Bearer".length()).trim(), 1L);
        AppSetup.selectOutlet(1L);
    }

    @Test
    public void startRecordCashAndCloseShift() throws Exception {
        signIn();
        CashRecapitulationListActivity list = Robolectric.buildActivity(CashRecapitulationListActivity.class).setup().visible().get();
        list.fabAdd.performClick();
        Intent[] next = new Intent[1];
        // Once the add screen's intent appears, the backend must already hold a PUT to
        // v5/cash-recapitulations with a start query parameter.
        SyncedStart.await(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(CashRecapitulationAddActivity.class.getName(), next[0].getComponent().getClassName());
        BackendStub.Received put = backend.last("v5/cash-recapitulations");
        assertEquals("PUT", put.method);
        assertTrue(put.query, put.query.contains("start="));

        // A cash-out entry recorded earlier in this shift.
        Realm realm = Realm.getDefaultInstance();
        // The cash-out entry is added to the recap flagged current; if no recap carries that flag,
        // findFirst returns null and this throws.
        realm.executeTransaction(r -> {
            TaggedRecord earlier = new TaggedRecord();
            earlier.setType("KELUAR");
            earlier.setAmount(new Decimal128(new BigDecimal("20000")));
            earlier.setDate(new Date());
            r.where(Promotion.class).equalTo("current", true).findFirst().getItems().add(earlier);
        });
        CashRecapitulationAddActivity add = Robolectric.buildActivity(CashRecapitulationAddActivity.class, next[0]).setup().visible().get();
        CashRecapitulationAddOtherFragment other = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments())
            if (f instanceof CashRecapitulationAddOtherFragment) other = (CashRecapitulationAddOtherFragment) f;
        assertNotNull(other);
        other.fabAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCashRecapitulationDialog dialog = (AddCashRecapitulationDialog) add.getSupportFragmentManager()
                .findFragmentByTag(AddCashRecapitulationDialog.class.getName());
        // Saving with an empty amount must set an error on the amount field; the later row count
        // of two shows that no entry was added.
        dialog.btnSave.performClick();
        assertNotNull(dialog.tilAmount.getError());
        shadowOf(Looper.getMainLooper()).idle();
        dialog.edtAmount.setText("50000");
        dialog.edtNote.setText("modal");
        dialog.btnSave.performClick();
        // The list draws the new entry on the next frame, before and after its change is reported.
        CartFixture.layout(other.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        CartFixture.layout(other.recyclerView);
        // Two rows: the earlier cash out and the new cash in.
        assertEquals(2, other.recyclerView.getChildCount());
        assertEquals(2, add.recapitulation.getItems().size());
        // Net is 50 000 in minus 20 000 out = 30 000; every non-digit is stripped before the
        // comparison.
        assertEquals("30000", other.txvTotal.getText().toString().replaceAll("[^0-9]", ""));

        shadowOf(Looper.getMainLooper()).idle();
        add.fabSave.performClick();
        SyncedStart.await(add::isFinishing);
        // Closing sends a POST to the same path as the opening PUT, carrying the 50000 amount and
        // both entry types.
        BackendStub.Received post = backend.last("v5/cash-recapitulations");
        assertEquals("POST", post.method);
        assertTrue(post.body, post.body.contains("50000") && post.body.contains("MASUK") && post.body.contains("KELUAR"));
        // Each entry's date goes as a local date-time, the form the recap sync reads back.
        for (JsonElement entry : post.json().getAsJsonArray("details"))
            LocalDateTime.parse(entry.getAsJsonObject().get("date").getAsString());
        // After the close, no recap is left in Realm.
        assertEquals(0, realm.where(Promotion.class).count());
    }

    @Test
    public void closedRecapIsListedByDayAndOpensInDetail() throws Exception {
        // Only the user name is stored; this test starts no backend and builds the list from Realm
        // alone.
        Preferences preferences = Preferences.getInstance();
        preferences.begin();
        preferences.put(PreferenceKey.USERNAME, "Owner");
        preferences.commit();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // ID 7 is the one the detail screen must show after the row is clicked.
            Promotion recap = r.createObject(Promotion.class, 7L);
            recap.setStart(new Date(System.currentTimeMillis() - 3600000L));
            recap.setEndDate(new Date());
        });
        CashRecapitulationListActivity list = Robolectric.buildActivity(CashRecapitulationListActivity.class).setup().visible().get();
        // The one recap gives two adapter rows, and row 1 opens its detail.
        SyncedStart.await(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        // Measures at 1080 by 1920 pixels in MeasureSpec EXACTLY mode (1 << 30), then lays out, so
        // the child views exist to be clicked.
        list.recyclerView.measure(1080 | 1 << 30, 1920 | 1 << 30);
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CashRecapitulationDetailActivity.class.getName(), intent.getComponent().getClassName());
        CashRecapitulationDetailActivity detail = Robolectric.buildActivity(CashRecapitulationDetailActivity.class, intent).setup().visible().get();
        assertEquals(7L, (long) detail.cashRecapitulation.getId());
        // The detail's action bar must carry a subtitle for the recap.
        assertNotNull(detail.getSupportActionBar().getSubtitle());
    }
}
