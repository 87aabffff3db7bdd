/*
 * Drives the cash payment flow end to end under Robolectric. signIn starts a synced app and waits
 * for its account data, orderItem puts one item in the current order, and pay opens
 * PaymentActivity and selects a method row by position. The cash test pays, confirms the sheet and
 * checks that InvoiceActivity is started and the order is no longer current. The push test replays
 * that flow, then starts SendService and checks what the backend received. The Realm field is
 * opened per test instance and closed in stop.
 */
package com.melvavex.vireo.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model2.Order;
import backend.BackendStub;
import com.bradarex.api.service.SendService;
import io.realm.Realm;
import java.math.BigDecimal;
import java.util.ArrayList;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SyncedStart;
import testsupport.CartFixture;
import testsupport.SignIn;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private SyncedStart app;
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void signIn() throws Exception {
        app = SyncedStart.owner(PaymentTypeModel.class);
        // Tests begin only once the sync has stored four AccountRecord rows.
        SyncedStart.await(() -> realm.where(AccountRecord.class).count() == 4);
    }

    @After
    public void stop() {
        realm.close();
        app.stop();
    }

    /** Adds one Nasi Goreng (25000) to the current order, as the cart does. */
    private void orderItem() {
        TransactionManager.getInstance().addSimpleItem(null, null, 101L, new ArrayList<>(), new ArrayList<>(), null,
                BigDecimal.ONE, null, null, new ArrayList<>(), null);
        // Exactly one current order confirms the add landed before the payment screen is opened.
        SyncedStart.await(() -> realm.where(Order.class).i("current", Boolean.TRUE).e() == 1);
    }

    /** Opens PaymentActivity on the current order and taps the payment method row given. */
    private PaymentActivity pay(int method) {
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().visible().get();
        RecyclerView methods = pay.recyclerView;
        // The adapter must already hold the requested row, so its count has to exceed the index.
        SignIn.await(() -> pay.order != null && methods.getAdapter().getItemCount() > method);
        CartFixture.layout(methods);
        methods.scrollToPosition(method);
        // A scroll takes effect on the next layout pass, so a second layout is needed before
        // findViewHolderForAdapterPosition returns the row's holder.
        CartFixture.layout(methods);
        methods.findViewHolderForAdapterPosition(method).itemView.performClick();
        // Method ids follow row order from 401, so row 0 must select id 401 and row 2 id 403.
        SignIn.await(() -> pay.txvTotalAfterAmount.getTag() != null && pay.selectedPaymentMethod != null
                && pay.selectedPaymentMethod.getId() == 401L + method);
        return pay;
    }

    @Test
    public void cashClosesOrderAndOpensInvoice() {
        orderItem();
        PaymentActivity pay = pay(0);
        pay.edtPaidAmount.setText("100000");
        pay.findViewById(R.id.btnPay).performClick();
        SignIn.await(() -> pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet") != null);
        ConfirmationBottomSheet sheet = (ConfirmationBottomSheet) pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet");
        sheet.btnPositive.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the started Intent, because a lambda can
        // capture only effectively final locals.
        SignIn.await(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals(InvoiceActivity.class.getName(), next[0].getComponent().getClassName());
        Order paid = realm.where(Order.class).o();
        assertEquals(Boolean.FALSE, paid.realmGet$current());
    }

    /** The push service sends the paid order under its temporary id on its next 15 s tick, and only once. */
    @Test
    public void aPaidOrderIsPostedOnceByThePushSync() {
        cashClosesOrderAndOpensInvoice();
        Order paid = realm.where(Order.class).o();
        Robolectric.buildService(SendService.class).create();
        BackendStub.Received[] sent = new BackendStub.Received[1];
        // The path carries the local id, since the order is posted before it has a server id.
        SyncedStart.await(() -> (sent[0] = app.backend.last("v6/orders/" + paid.getLocalId())) != null);
        assertEquals("POST", sent[0].method);
        assertEquals("CLOSED", sent[0].json().get("status").getAsString());
        SignIn.await(() -> paid.getServerId() != null);
        // The server id is awaited first, so the call count covers a further tick after the order
        // was already posted.
        SyncedStart.awaitNextPushTick();
        assertEquals(1, SyncedStart.orderCalls(app.backend, paid));
    }
}
