/*
 * Exercises the payment flows that start on the payment screen: rules for each method, coupons,
 * loyalty points, pay later, paying several orders together, the GoPay QR flow, split payments,
 * the invoice's mail, share and finish actions, and automatic receipt printing. Setup gives each
 * test a signed-in PaymentFixture, which supplies the order, customer and table helpers, the Realm
 * and the backend stub; teardown stops it. Screens are built one at a time from the intent the
 * previous screen started. Where one screen answers another, the test hands the result back
 * itself. Private helpers repeat the multi-step UI paths for coupon entry, pay later, GoPay and a
 * single split share.
 */
package com.melvavex.vireo.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import backend.BackendStub;
import app.db.migration.Preferences;
import model2.PreferenceKey;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import standin.StandInPrinter;
import java.io.File;
import com.melvavex.vireo.service.CloudMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvavex.vireo.activity.ShareInvoiceActivity;
import com.melvavex.vireo.bottomsheet.SendReceiptBottomSheet;
import com.bradarex.api.service.SendService;
import app.core.CurrencyFormat;
import app.kotlin.core.TransactionManager;
import app.model.QuotaRecord;
import app.model.SettingsRecord;
import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.melvavex.vireo.activity.SplitPaymentChooseActivity;
import com.melvavex.vireo.adapter.SplitPaymentChooseAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.model.PaymentTypeModel;
import app.model2.Payment;
import java.math.BigDecimal;
import org.robolectric.fakes.RoboMenuItem;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.adapter.TransactionListAdapter;
import com.melvavex.vireo.fragment.TransactionListFragment;
import org.robolectric.Robolectric;

import app.model2.Order;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.adapter.CouponUsedAdapter;
import com.melvavex.vireo.bottomsheet.AddCouponBottomSheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.PrintingFixture;
import testsupport.SyncedStart;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    /**
     * Created fresh before each test and stopped after it, so no order or setting carries over
     * from one test to the next.
     */
    private PaymentFixture f;

    @Before
    public void signIn() throws Exception {
        f = PaymentFixture.owner();
    }

    @After
    public void stop() {
        f.stop();
    }

    /** DEBIT needs a reference number; an unknown coupon is refused, a valid one lowers the total. */
    @Test
    public void debitNeedsReferenceAndCouponApplies() {
        f.order(101L, 3);
        PaymentActivity pay = f.pay(new Intent());
        PaymentFixture.method(pay, "DEBIT");
        pay.edtReference.setText("");
        // With an empty reference, the tap must set an error on the field and must not open the
        // confirmation sheet.
        pay.findViewById(R.id.btnPay).performClick();
        SyncedStart.await(() -> true);
        assertNotNull(pay.edtReference.getError());
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet"));

        coupon(pay, "SALAH");
        assertEquals("Coupon not found", PaymentFixture.message(pay));
        assertEquals(0, ((CouponUsedAdapter) pay.rcvCoupon.getAdapter()).coupons.size());
        // The tag object is compared by reference. The wait at 205 ends only once the screen has
        // stored a new totals object, meaning the coupon was applied and the totals recomputed.
        Object before = pay.txvTotalAfterAmount.getTag();
        coupon(pay, "HEMAT10");
        SyncedStart.await(() -> pay.txvTotalAfterAmount.getTag() != before);
        assertEquals(1, ((CouponUsedAdapter) pay.rcvCoupon.getAdapter()).coupons.size());
        // Coupon codes are checked with a POST to the backend, which has the code in its path.
        assertEquals("POST", f.app.backend.last("v6/orders/validate-coupon/HEMAT10").method);
        assertEquals("1 Coupon used", pay.txvCouponUsed.getText().toString());
    }

    /** A member redeems a loyalty point; the balance is checked with the backend before the order closes. */
    @Test
    public void memberRedeemsPoints() {
        f.order(101L, 1);
        f.customer(801L);
        PaymentActivity pay = f.pay(new Intent());
        // The loyalty-point row appears only after the customer's data has loaded, so the redeem
        // button is tapped only after that.
        SyncedStart.await(() -> pay.llLoyaltyPoint.getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.btnRedeem).performClick();
        SpinnerBottomSheet points = PaymentFixture.sheet(pay, "SpinnerBottomSheet");
        CartFixture.layout(points.recyclerView);
        Object before = pay.txvTotalAfterAmount.getTag();
        points.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SyncedStart.await(() -> pay.txvTotalAfterAmount.getTag() != before);
        assertEquals("1 Point used", pay.txvPointUsed.getText().toString());
        pay.findViewById(R.id.btnPay).performClick();
        ConfirmationBottomSheet sheet = PaymentFixture.sheet(pay, "ConfirmationBottomSheet");
        // The point-balance check must be sent with the chosen customer's id before the order is
        // confirmed. queryOf pulls that id from the request's query.
        assertEquals("801", queryOf(f.app.backend.last("v1/members/check-point"), "customerId"));
        sheet.btnPositive.performClick();
        assertEquals(InvoiceActivity.class.getName(), PaymentFixture.next(pay).getComponent().getClassName());
        Order paid = f.realm.where(Order.class).o();
        assertEquals(1L, paid.pointRedeemed);
    }

    /**
     * Pay later refuses an order without a customer, then with one, past the outlet's popup on save,
     * it saves the order open with its due date; the next sale starts a fresh order and the saved one is pushed once.
     * Online, the pay-later order is posted with its due date and not pushed again.
     */
    @Test
    public void payLaterNeedsCustomerAndSavesDueDate() throws Exception {
        f.realm.executeTransaction(r -> {
            r.where(SettingsRecord.class).findFirst().setNotificationInSave(true);
            r.where(SettingsRecord.class).findFirst().setNotification("Bayar nanti?");
        });
        f.order(101L, 1);
        PaymentActivity pay = f.pay(new Intent());
        assertTrue(pay.btnPayLater.isShown());
        pay.btnPayLater.performClick();
        assertEquals(pay.getString(R.string.please_choose_customer_first_before_proceed), PaymentFixture.message(pay));
        // Closes the refused screen so the payLater helper below opens a new one.
        pay.finish();
        // Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000. The long literal keeps
        // the sum in long arithmetic.
        long due = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
        payLater(802L, due, true);
        Order saved = f.realm.where(Order.class).o();
        assertTrue(saved.isPayLater());
        assertFalse(saved.realmGet$current());
        assertEquals("OPEN", saved.getStatus());
        // Both times are reduced to whole-day counts since the epoch, so only the date has to
        // match and not the time of day. For example, 604,800,000 / 86,400,000 = 7.
        assertEquals(due / 86400000L, saved.getPayLaterDue().getTime() / 86400000L);
        assertEquals(Long.valueOf(802L), saved.resolveCustomer(true).getId());
        f.order(103L, 1);
        // After pay later the order is no longer current, so adding an item starts a new order
        // with a different id.
        assertTrue(f.current().getId() != saved.getId().longValue());

        Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> saved.getServerId() != null);
        // Waits one more push cycle, so a second upload of the same order would be counted before
        // the assertion.
        SyncedStart.awaitNextPushTick();
        assertEquals(1, SyncedStart.orderCalls(f.app.backend, saved));

        Preferences p = Preferences.getInstance();
        // The preference change is written between begin and commit. MUST_ONLINE makes the next
        // pay-later save go through the backend.
        p.begin();
        p.put(PreferenceKey.MUST_ONLINE, true);
        p.commit();
        // The id is read now, because after payLater the current order is a different one.
        long id = f.current().getId();
        payLater(802L, due, true);
        Order online = f.realm.where(Order.class).equalTo("id", id).findFirst();
        // The server id, taken from the answer to the online save, shows that save is done.
        SyncedStart.await(() -> online.getServerId() != null);
        // The online save is posted under the order's temporary id, and its JSON body must have
        // payLater set.
        BackendStub.Received posted = f.app.backend.last("v6/orders/" + online.getTemporaryId());
        assertTrue(posted.json().get("payLater").getAsBoolean());
        SyncedStart.awaitNextPushTick();
        assertEquals(1, SyncedStart.orderCalls(f.app.backend, online));
    }

    /** Two pay-later orders picked with "select all" in the pay-later list are paid together in cash. */
    @Test
    public void payLaterOrdersPaidTogether() throws Exception {
        f.order(101L, 1);
        payLater(802L, System.currentTimeMillis(), false);
        f.order(103L, 2);
        payLater(802L, System.currentTimeMillis(), false);
        Bundle mode = new Bundle();
        // The list screen is opened in MODE 1, which lists the pay-later orders saved above.
        mode.putInt("MODE", 1);
        TransactionActivity list = Robolectric.buildActivity(TransactionActivity.class,
                new Intent().putExtra("BUNDLE", mode)).setup().visible().get();
        TransactionListFragment orders = PaymentFixture.find(list, TransactionListFragment.class);
        // Only DetailItem entries count toward the two. Other kinds of items in the adapter are
        // ignored.
        SyncedStart.await(() -> ((TransactionListAdapter) orders.recyclerView.getAdapter()).items.stream()
                .filter(i -> i instanceof TransactionListAdapter.DetailItem).count() == 2);
        orders.requireView().findViewById(R.id.btnSelectAll).performClick();
        SyncedStart.await(() -> true);
        orders.requireView().findViewById(R.id.btnPaySelected).performClick();
        Intent next = PaymentFixture.next(list);
        // Both selected orders' ids are passed to the payment screen in one serialized list.
        assertEquals(2, ((java.util.List<?>) next.getBundleExtra("BUNDLE").getSerializable("ORDER_IDS")).size());
        PaymentActivity pay = f.pay(next);
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Order o : f.realm.where(Order.class).n()) total = total.add(o.getCommission().bigDecimalValue());
        // compareTo is used instead of equals, so amounts that differ only in scale still match,
        // such as 15000 and 15000.00. The combined amount shown must equal the sum taken over the
        // stored orders.
        assertEquals(0, total.compareTo(((app.kotlin.core.TransactionManager.ProductRef) pay.txvTotalAfterAmount.getTag()).price));
        pay.edtPaidAmount.setText("50000");
        pay.findViewById(R.id.btnPay).performClick();
        PaymentFixture.<ConfirmationBottomSheet>sheet(pay, "ConfirmationBottomSheet").btnPositive.performClick();
        Intent invoice = PaymentFixture.next(pay);
        assertEquals(InvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        // Both orders must end with the status CLOSED, matched case-sensitively.
        assertEquals(2, f.realm.where(Order.class).l("status", "CLOSED", io.realm.Case.SENSITIVE).e());
    }

    /** GoPay sends the order to the backend and shows its QR; leaving cancels it, confirming pays and opens the invoice. */
    @Test
    public void eWalletQrCancelThenConfirm() {
        f.order(101L, 1);
        f.table(301L);
        PaymentActivity pay = f.pay(new Intent());
        QrCodePaymentActivity qr = gopay(pay);
        Order order = f.current();
        // The number is captured here because the cancel and confirm calls use it, while the send
        // call at 322 uses the temporary id.
        String number = order.getNumber();
        assertEquals("PUT", f.app.backend.last("v6/orders/" + order.getTemporaryId() + "/send-gopay").method);
        assertEquals(pay.txvTotalAfterAmount.getText().toString(), qr.txvTotalAfterAmount.getText().toString());
        // Leaving the QR screen asks for confirmation. Only the positive answer cancels the GoPay
        // payment and finishes the screen.
        qr.onBackPressed();
        PaymentFixture.<ConfirmationBottomSheet>sheet(qr, "ConfirmationBottomSheet").btnPositive.performClick();
        SyncedStart.await(qr::isFinishing);
        assertNotNull(f.app.backend.last("v6/orders/" + number + "/cancel-gopay"));

        // A second QR is requested for the same order, showing that the order can still be paid
        // after a cancel.
        QrCodePaymentActivity again = gopay(pay);
        again.findViewById(R.id.btnConfirm).performClick();
        // The payment screen underneath returns to selling once its order closes; the QR screen opens the invoice.
        PaymentFixture.started(again, InvoiceActivity.class);
        assertNotNull(f.app.backend.last("v6/orders/" + number + "/confirm-gopay"));
        assertEquals("CLOSED", f.realm.where(Order.class).o().getStatus());
    }

    /** The bill is split into cash and a DEBIT part with its reference; finishing stores both payments. */
    @Test
    public void splitPaymentOverTwoMethods() {
        f.order(101L, 1);
        f.table(301L);
        PaymentActivity pay = f.pay(new Intent());
        pay.onOptionsItemSelected(new RoboMenuItem(R.id.mniSplitPayment));
        SplitPaymentActivity split = Robolectric.buildActivity(SplitPaymentActivity.class, PaymentFixture.next(pay)).setup().visible().get();
        SyncedStart.await(() -> split.currentOrder != null);
        // The remaining amount before any share is the full bill. After the 10000 cash share it
        // must have dropped by exactly 10000, so a 25000 bill would leave 15000.
        BigDecimal total = split.getRemainingAmount();
        share(split, "10000", "TUNAI", null);
        assertEquals(0, total.subtract(new BigDecimal(10000)).compareTo(split.getRemainingAmount()));
        // The second share pays whatever remains. toPlainString keeps the amount free of exponent
        // notation when it is typed into the field.
        share(split, split.getRemainingAmount().toPlainString(), "DEBIT", "REF-77");
        split.findViewById(R.id.btnPay).performClick();
        PaymentFixture.<ConfirmationBottomSheet>sheet(split, "ConfirmationBottomSheet").btnPositive.performClick();
        PaymentFixture.started(split, InvoiceActivity.class);
        Order paid = f.realm.where(Order.class).o();
        assertEquals("CLOSED", paid.getStatus());
        assertEquals(2, paid.getPayments().size());
        // Payments are stored in the order they were made, so index 0 is the cash share and index
        // 1 is the DEBIT share with its reference.
        assertEquals("REF-77", ((Payment) paid.getPayments().get(1)).getReferenceNumber());
        assertEquals(0, new BigDecimal(10000).compareTo(((Payment) paid.getPayments().get(0)).getAmount().bigDecimalValue()));
    }

    /** Types an amount on the split screen, picks the method (and reference) in the chooser and returns its result. */
    private void share(SplitPaymentActivity split, String amount, String method, String reference) {
        split.edtPaidAmount.setText(amount);
        split.findViewById(R.id.btnPay).performClick();
        // The split screen starts the chooser for a result. The captured request is reused at 383
        // to return the answer.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(split).getNextStartedActivityForResult();
        SplitPaymentChooseActivity choose = Robolectric.buildActivity(SplitPaymentChooseActivity.class, asked.intent).setup().visible().get();
        RecyclerView methods = choose.recyclerView;
        // Waits until the chooser has loaded both payment methods before searching them by name.
        SyncedStart.await(() -> methods.getAdapter().getItemCount() == 2);
        for (int i = 0; i < methods.getAdapter().getItemCount(); i++) {
            if (method.equals(((PaymentTypeModel) ((SplitPaymentChooseAdapter) methods.getAdapter()).n(i)).getName())) {
                int row = i;
                // Keeps scrolling and laying out until the matching row has a view holder. A
                // RecyclerView only creates holders for rows in view.
                SyncedStart.await(() -> {
                    methods.scrollToPosition(row);
                    CartFixture.layout(methods);
                    return methods.findViewHolderForAdapterPosition(row) != null;
                });
                methods.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The click selects the method asynchronously, so the test waits until the chooser has
        // recorded the requested name.
        SyncedStart.await(() -> choose.selectedPaymentType != null && method.equals(choose.selectedPaymentType.getName()));
        if (reference != null) choose.edtReference.setText(reference);
        choose.findViewById(R.id.btnPay).performClick();
        // The chooser's pay button must set a result and close the chooser.
        assertTrue(choose.isFinishing());
        // Gives the chooser's result code and data to the split screen, as the system would when
        // the chooser returns, so the split screen records the share.
        org.robolectric.Shadows.shadowOf(split).receiveResult(asked.intent, org.robolectric.Shadows.shadowOf(choose).getResultCode(),
                org.robolectric.Shadows.shadowOf(choose).getResultIntent());
        SyncedStart.await(() -> true);
    }

    /** The invoice shows paid, total and change; the receipt is e-mailed and shared; finishing frees the table. */
    @Test
    public void invoiceEmailShareAndFinish() throws Exception {
        f.order(101L, 1);
        f.table(301L);
        PaymentActivity pay = f.pay(new Intent());
        // The payment screen stores its computed totals in this tag, and the grand total read here
        // drives the invoice checks below.
        BigDecimal total = ((TransactionManager.TransactionTotals) pay.txvTotalAfterAmount.getTag()).grandTotal;
        pay.edtPaidAmount.setText("50000");
        pay.findViewById(R.id.btnPay).performClick();
        PaymentFixture.<ConfirmationBottomSheet>sheet(pay, "ConfirmationBottomSheet").btnPositive.performClick();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, PaymentFixture.started(pay, InvoiceActivity.class)).setup().visible().get();
        SyncedStart.await(() -> invoice.order != null);
        // The paid amount is shown with dot grouping and no currency sign, so 50000 appears as
        // 50.000.
        assertEquals("50.000", invoice.txvPaidAmount.getText().toString());
        assertEquals(CurrencyFormat.formatCurrency(total, false), invoice.txvTransactionAmount.getText().toString());
        // The change is the amount paid minus the grand total in the same format. For example, a
        // total of 15000 shows 35.000.
        assertEquals(CurrencyFormat.formatCurrency(new BigDecimal(50000).subtract(total), false), invoice.txvChange.getText().toString());

        // The send service pushes the paid order, then the receipt can be mailed from the server.
        Order paid = invoice.order;
        Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> f.app.backend.last("v6/orders/" + paid.getTemporaryId()) != null);
        invoice.fabEmail.performClick();
        SendReceiptBottomSheet mail = PaymentFixture.sheet(invoice, "SendReceiptBottomSheet");
        mail.edtEmail.setText("andi@pelanggan.test");
        mail.requireView().findViewById(R.id.btnSend).performClick();
        // The mail is only sent once something reaches the backend's outbox. The request body must
        // carry the paid order's number under "nomor".
        SyncedStart.await(() -> !f.app.backend.outbox().isEmpty());
        assertEquals(paid.getNumber(), f.app.backend.last("v6/orders/send-receipt").json().get("nomor").getAsString());

        PrintingFixture.enableClicks();  // the mail sheet closed before ButterKnife re-enabled clicks
        invoice.fabShare.performClick();
        // Sharing opens a separate screen that receives the order's local id in its bundle.
        Intent shareIntent = PaymentFixture.started(invoice, ShareInvoiceActivity.class);
        assertEquals(paid.getId().longValue(), shareIntent.getBundleExtra("BUNDLE").getLong("ID"));
        ShareInvoiceActivity share = Robolectric.buildActivity(ShareInvoiceActivity.class, shareIntent).setup().visible().get();
        CartFixture.layout(share.materialCardView);
        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = org.robolectric.Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an image/png intent in a system chooser.
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // Resetting the table is on by default, so finishing here must leave table 301 with a
        // false status.
        assertTrue(invoice.swResetTable.isChecked());
        PrintingFixture.enableClicks();
        invoice.findViewById(R.id.btnFinishTransaction).performClick();
        PaymentFixture.started(invoice, SellingActivity.class);
        assertFalse(f.realm.where(QuotaRecord.class).j("id", 301L).o().status);
    }

    /** A GOPAY_SUCCESS push while the QR is on screen completes the payment and opens the invoice. */
    @Test
    public void eWalletPushCompletesPayment() {
        f.order(101L, 1);
        f.table(301L);
        QrCodePaymentActivity qr = gopay(f.pay(new Intent()));
        // Waits until the QR screen holds its payment, so the push below finds a payment to
        // complete.
        SyncedStart.await(() -> qr.payment != null);
        CloudMessagingService push = Robolectric.buildService(CloudMessagingService.class).create().get();
        // The push carries only the GOPAY_SUCCESS type in its data and no order id.
        push.onMessageReceived(new RemoteMessage.Builder("vireo@push").addData("type", "GOPAY_SUCCESS").build());
        PaymentFixture.started(qr, InvoiceActivity.class);
        assertEquals("CLOSED", f.realm.where(Order.class).o().getStatus());
    }

    /** With "auto print receipt" switched on in the settings, the invoice prints the paid receipt on the saved printer. */
    @Test
    public void invoiceAutoPrintsReceipt() throws Exception {
        PrintingFixture.enableClicks();
        // Opens a local printer on port 9100 that writes each job to a new directory named by
        // System.nanoTime(). The finally block closes it even if an assertion fails.
        StandInPrinter printer = StandInPrinter.start(9100, new File("target/printer-jobs/" + System.nanoTime()));
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
            // Turns on automatic printing of paid receipts before any printer is set up.
            settings.swcPaidAutoPrintReceipt.performClick();
            PrinterListActivity printers = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
            printers.findViewById(R.id.efabAdd).performClick();
            PrinterFormActivity form = Robolectric.buildActivity(PrinterFormActivity.class, PaymentFixture.next(printers)).setup().visible().get();
            form.btnEthernet.performClick();
            form.edtName.setText("Kasir depan");
            // The ethernet printer is pointed at the local address where the printer above is
            // listening.
            form.edtIdentifier.setText("127.0.0.1");
            RecyclerView functions = form.rcvFunction;
            com.bradarex.ui.adapter.CheckableAdapter checks = (com.bradarex.ui.adapter.CheckableAdapter) functions.getAdapter();
            // Ticks only the row whose function is PAID_BILL, scrolling it into view first so that
            // its holder exists.
            for (int i = 0; i < checks.items.size(); i++) {
                if (checks.items.get(i).value == app.config.PrinterConfig.FunctionType.PAID_BILL) {
                    int row = i;
                    SyncedStart.await(() -> {
                        functions.scrollToPosition(row);
                        CartFixture.layout(functions);
                        return functions.findViewHolderForAdapterPosition(row) != null;
                    });
                    functions.findViewHolderForAdapterPosition(row).itemView.performClick();
                }
            }
            form.efabSave.performClick();
            SyncedStart.await(() -> true);
            java.util.List<androidx.fragment.app.Fragment> shown = form.getSupportFragmentManager().getFragments();
            // The last fragment added is the dialog that saving opens. Its positive button
            // completes the save, and the form then finishes.
            shown.get(shown.size() - 1).getView().findViewById(R.id.btnPositive).performClick();
            SyncedStart.await(form::isFinishing);

            f.order(101L, 1);
            f.table(301L);
            PaymentActivity pay = f.pay(new Intent());
            pay.edtPaidAmount.setText("50000");
            pay.findViewById(R.id.btnPay).performClick();
            PaymentFixture.<ConfirmationBottomSheet>sheet(pay, "ConfirmationBottomSheet").btnPositive.performClick();
            Robolectric.buildActivity(InvoiceActivity.class, PaymentFixture.started(pay, InvoiceActivity.class)).setup().visible().get();
            // Waits up to 10000 ms for the first job. The receipt text is given as the assertion
            // message, so a failure shows what was printed.
            byte[] job = printer.awaitJob(0, 10000);
            String receipt = new String(job, java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(receipt, receipt.contains("Nasi Goreng"));
            assertTrue(receipt, receipt.contains("50.000"));
        } finally {
            printer.close();
        }
    }

    /** Picks GoPay, taps Pay and opens the QR screen the payment starts. */
    private QrCodePaymentActivity gopay(PaymentActivity pay) {
        PaymentFixture.method(pay, "GOPAY-OFFICIAL");
        pay.findViewById(R.id.btnPay).performClick();
        Intent next = PaymentFixture.next(pay);
        assertEquals(QrCodePaymentActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry a QR link whose path contains /pay/gopay/.
        assertTrue(next.getBundleExtra("BUNDLE").getString("QR_CODE_LINK").contains("/pay/gopay/"));
        return Robolectric.buildActivity(QrCodePaymentActivity.class, next).setup().visible().get();
    }

    /**
     * Puts the current order on pay later for a customer, as PaymentActivity's pay-later button and date picker do,
     * past the outlet's popup on save where it is on.
     */
    private void payLater(long customerId, long due, boolean savePopup) throws Exception {
        f.customer(customerId);
        f.table(301L);
        PaymentActivity later = f.pay(new Intent());
        PaymentFixture.payLater(later, due);
        // The confirmation sheet appears only when the outlet's save popup is on, so it is pressed
        // only when the caller says so.
        if (savePopup) PaymentFixture.<ConfirmationBottomSheet>sheet(later, "ConfirmationBottomSheet").btnPositive.performClick();
        // A saved pay-later order sends the cashier back to the selling screen.
        assertEquals(SellingActivity.class.getName(), PaymentFixture.next(later).getComponent().getClassName());
        later.finish();
    }

    /**
     * Returns the value of one parameter from a request's query, or null if it is absent. For
     * "customerId=801&x=1" and the name customerId it returns "801". Matching on name plus "="
     * keeps customerIdX from matching.
     */
    private static String queryOf(BackendStub.Received r, String name) {
        for (String pair : r.query.split("&")) if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        return null;
    }

    /**
     * Types a coupon code into the coupon sheet and submits it. The method returns only after the
     * backend has received the validation request and the sheet has closed, whether the code was
     * accepted or refused.
     */
    private void coupon(PaymentActivity pay, String code) {
        pay.findViewById(R.id.btnAddCoupon).performClick();
        AddCouponBottomSheet sheet = PaymentFixture.sheet(pay, "AddCouponBottomSheet");
        sheet.edtCode.setText(code);
        sheet.requireView().findViewById(R.id.btnAdd).performClick();
        SyncedStart.await(() -> f.app.backend.last("v6/orders/validate-coupon/" + code) != null);
        SyncedStart.await(() -> pay.getSupportFragmentManager().findFragmentByTag("AddCouponBottomSheet") == null);
    }
}
