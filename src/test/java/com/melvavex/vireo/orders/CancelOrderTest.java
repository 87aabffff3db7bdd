/*
 * Runs a cashier's item cancellation on a paid order from start to finish against a stubbed
 * backend. Setup signs in as the owner, then adds a refund payment type row to the backend and
 * pulls it into Realm. paidOrder sells through the payment screen, and cancelOneToFirstMethod
 * drives the order detail and the cancel screen up to the refund-method choice. The test switches
 * the stored role group to force a supervisor void check, and the @After hook puts the old role
 * back because the preferences outlive the test.
 */
package com.melvavex.vireo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model2.Order;
import backend.BackendStub;
import com.bradarex.api.service.RetrieveService;
import com.google.gson.JsonParser;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.adapter.ItemCancelAdapter;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import io.realm.Realm;
import model2.PreferenceKey;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Cancelling items of a paid order: refund method, void authorization by a supervisor, the revision stored. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {
    private SyncedStart app;
    /**
     * Opened when the test instance is built, and used by every query and wait in the class.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private String role;
    /**
     * Set only by a test that overwrites the role, so tests that don't touch it leave the
     * preferences alone.
     */
    private boolean roleChanged;

    @Before
    public void signIn() throws Exception {
        PrintingFixture.enableClicks();
        app = SyncedStart.owner(PaymentTypeModel.class);
        // The refund row is added only after the owner's initial sync has stored four account
        // records, so that sync does not race the row.
        SyncedStart.await(() -> realm.where(AccountRecord.class).count() == 4);
        // The server's refund payment type, which refunds are booked under.
        app.backend.rows(1, "PTY").add(JsonParser.parseString("{\"id\":404,\"name\":\"PENGEMBALIAN\",\"inputable\":false,"
                + "\"referenceNumberMandatory\":false,\"discount\":0,\"version\":" + (System.currentTimeMillis() + 3600000L) + "}"));
        // The row's version is an hour (3600000 ms) past the current time; creating the pull
        // service fetches it, and the wait confirms id 404 reached Realm.
        Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> realm.where(PaymentTypeModel.class).equalTo("id", 404L).count() == 1);
    }

    @After
    public void stop() {
        // Drains pending main-thread work first, so screens still running don't read the role
        // while it is being restored.
        shadowOf(Looper.getMainLooper()).idle();
        // The preferences outlive this test: give the next one the signed-in user's role back.
        if (roleChanged) {
            Preferences preferences = Preferences.getInstance();
            preferences.begin();
            if (role == null) preferences.remove(PreferenceKey.ROLE_GROUP);
            else preferences.put(PreferenceKey.ROLE_GROUP, role);
            preferences.commit();
        }
        app.stop();
    }

    /** Sells two Nasi Goreng for cash, as the payment screen does, and returns the paid order. */
    private Order paidOrder() {
        // Adds product 101 with quantity 2 to the current order; the other arguments are left null
        // or empty.
        TransactionManager.getInstance().addSimpleItem(null, null, 101L, new ArrayList<>(), new ArrayList<>(), null,
                new BigDecimal(2), null, null, new ArrayList<>(), null);
        // Payment needs exactly one current order, so this waits until the item has created it.
        SyncedStart.await(() -> realm.where(Order.class).equalTo("current", Boolean.TRUE).count() == 1);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().visible().get();
        RecyclerView methods = pay.recyclerView;
        // The method list fills in asynchronously, so clicking row 0 before it has rows would find
        // no view holder.
        SignIn.await(() -> pay.order != null && methods.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the list is laid out before the click.
        CartFixture.layout(methods);
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignIn.await(() -> pay.txvTotalAfterAmount.getTag() != null && pay.selectedPaymentMethod != null);
        // 100000 is more than the 57750 total asserted later, so the payment covers the order in
        // full.
        pay.edtPaidAmount.setText("100000");
        pay.findViewById(R.id.btnPay).performClick();
        SignIn.await(() -> pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet") != null);
        ((ConfirmationBottomSheet) pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet")).btnPositive.performClick();
        // Assumes no other closed order exists in Realm, so the single CLOSED row is the one just
        // paid.
        SignIn.await(() -> realm.where(Order.class).equalTo("status", "CLOSED").count() == 1);
        return realm.where(Order.class).equalTo("status", "CLOSED").findFirst();
    }

    /**
     * Waits until the fragment with this tag is added, then returns it; callers cast it to the
     * sheet type they expect.
     */
    private static Fragment shown(CancelOrderActivity activity, String tag) {
        SignIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** From the order's detail, takes one off its only line, saves and picks the first payment method. */
    private static CancelOrderActivity cancelOneToFirstMethod(Order paid) {
        TransactionDetailFragment detail = OrderHistoryTest.detail(paid.getNumber());
        // The second button of a paid order's detail starts the cancel screen; the started intent
        // is captured and replayed so the extras stay the same.
        detail.btnSecond.performClick();
        Intent next = shadowOf(detail.host).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), next.getComponent().getClassName());
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, next).setup().visible().get();
        // The paid order has one line, with quantity 2, so the cancel list must show exactly one
        // row.
        SignIn.await(() -> cancel.recyclerView.getAdapter().getItemCount() == 1);
        CartFixture.layout(cancel.recyclerView);
        ((ItemCancelAdapter.ViewHolder) cancel.recyclerView.findViewHolderForAdapterPosition(0)).fabRemove.performClick();
        // The quantity change reaches the save button only after queued main-thread work runs, so
        // the enabled check comes after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancel.btnSave.isEnabled());

        cancel.btnSave.performClick();
        SelectPaymentTypeBottomSheet methods = (SelectPaymentTypeBottomSheet) shown(cancel, "SelectPaymentTypeBottomSheet");
        SignIn.await(() -> methods.recyclerView.getAdapter().getItemCount() > 0);
        CartFixture.layout(methods.recyclerView);
        methods.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns with a ConfirmationBottomSheet expected next; callers read its message before
        // confirming.
        return cancel;
    }

    @Test
    public void cashierCancelsOneItemAfterASupervisorAuthorizesTheVoid() {
        Order paid = paidOrder();
        // Kept before cancelling, because the same order is changed in place and its subtotal is
        // read again later.
        BigDecimal paidTotal = paid.getSubTotalFinal().bigDecimalValue();
        // The signed-in user is a cashier, who may not cancel without a supervisor.
        role = Preferences.get(PreferenceKey.ROLE_GROUP, String.class);
        // Set before the role is overwritten, so the @After hook restores it even if a later
        // assertion fails.
        roleChanged = true;
        Preferences preferences = Preferences.getInstance();
        preferences.begin();
        preferences.put(PreferenceKey.ROLE_GROUP, "Kasir");
        preferences.commit();

        CancelOrderActivity cancel = cancelOneToFirstMethod(paid);
        ConfirmationBottomSheet confirm = (ConfirmationBottomSheet) shown(cancel, "ConfirmationBottomSheet");
        // Refunding to the method the order was paid with asks only to cancel the items.
        assertEquals(cancel.getString(R.string.are_you_sure_want_to_cancel_selected_items), confirm.txvMessage.getText().toString());
        confirm.btnPositive.performClick();
        // With the cashier role, confirming does not finish the cancel; a void authentication
        // sheet appears instead.
        VoidAuthenticationBottomSheet auth = (VoidAuthenticationBottomSheet) shown(cancel, "VoidAuthenticationBottomSheet");
        auth.edtEmail.setText("supervisor@toko.test");
        auth.edtPassword.setText("super123");
        auth.send();
        // The activity finishes only after the void is authorized and the revision is saved, so
        // the Realm checks below wait on it.
        SignIn.await(cancel::isFinishing);
        // The last POST to the void endpoint must carry the supervisor's email, not the signed-in
        // user's.
        BackendStub.Received request = app.backend.last("v6/authenticate-void");
        assertEquals("POST", request.method);
        assertTrue(request.body, request.body.contains("supervisor@toko.test"));
        Order revised = realm.where(Order.class).equalTo("id", paid.getId()).findFirst();
        assertEquals("CLOSED", revised.getStatus());
        // The first payment is the original one; the second is the refund.
        assertEquals(2, revised.getPayments().size());
        // The refund is booked under the server's refund payment type.
        assertEquals(404L, (long) revised.getPayments().get(1).getPaymentType(false).getId());
        // It gives back what the order lost: one Nasi Goreng of the two, with its service charge and tax.
        assertEquals(new BigDecimal("57750"), paidTotal);
        // 57750 for two items leaves 57750 − 28875 = 28875 after one is taken off, half the paid
        // total.
        assertEquals(new BigDecimal("28875"), revised.getSubTotalFinal().bigDecimalValue());
        // The refund is negative and equals the subtotal's drop: 28875 − 57750 = −28875.
        assertEquals(new BigDecimal("-28875"), revised.getPayments().get(1).getAmount().bigDecimalValue());

        // Cancelling the other one later, the refund booked the first time does not count as a second method.
        CancelOrderActivity second = cancelOneToFirstMethod(paid);
        assertEquals(cancel.getString(R.string.are_you_sure_want_to_cancel_selected_items),
                ((ConfirmationBottomSheet) shown(second, "ConfirmationBottomSheet")).txvMessage.getText().toString());
    }
}
