/*
 * Exercises the cash-recap detail screen and printing of a closed recap under Robolectric. The
 * first test writes a closed recap straight into the default Realm and opens its detail. It then
 * checks the sale tab's total, first row and payment block, and the cash tab's in, out and net
 * totals. The second test drives the app end to end: it saves an Ethernet printer, pays an order
 * and pushes it, then opens and closes a shift with a cash-in entry. After the pull sync brings
 * the recap back, it prints the recap on the printer picked from the list and reads the bytes that
 * printer received. setUp starts a printer for each test and tearDown closes it.
 */
package com.melvavex.vireo.cashrecap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AccountRecord;
import app.model.LedgerRecord;
import app.model.PriceTier;
import app.model.PromotionRule;
import app.model.Promotion;
import app.model.TaggedRecord;
import app.model2.Order;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationAddActivity;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.adapter.CashRecapitulationAddSaleAdapter;
import com.melvavex.vireo.adapter.CashRecapitulationDetailOtherAdapter;
import com.melvavex.vireo.adapter.CashRecapitulationDetailSaleAdapter;
import com.melvavex.vireo.dialog.AddCashRecapitulationDialog;
import com.melvavex.vireo.fragment.CashRecapitulationAddOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationAddSaleFragment;
import com.melvavex.vireo.fragment.CashRecapitulationDetailOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationDetailSaleFragment;
import com.melvavex.vireo.printing.PrintingJobsTest;
import io.realm.Realm;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.bson.types.Decimal128;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInPrinter;
import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** A closed shift recap: its sales, payments and cash in/out, and printing it on a chosen printer. */
@RunWith(RobolectricTestRunner.class)
public class CashRecapExtraTest {
    /**
     * Started per test by PrintingJobsTest.startPrinter; the printing test reads its job from
     * here.
     */
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        PrintingFixture.enableClicks();
        // A new printer for each test, closed in tearDown, so one test's jobs stay apart from the
        // next test's.
        printer = PrintingJobsTest.startPrinter();
    }

    @After
    public void tearDown() throws Exception {
        // Null when setUp threw before startPrinter returned; the check keeps tearDown from hiding
        // that error behind a NullPointerException.
        if (printer != null) printer.close();
    }

    /**
     * Goes through BigDecimal so a string such as "12500" keeps its exact decimal value with no
     * floating-point rounding; a malformed string throws NumberFormatException.
     */
    private static Decimal128 amount(String value) {
        return new Decimal128(new BigDecimal(value));
    }

    /** A recap closed earlier, as the recap sync (SyncHandler) stores it: two sales, one payment method, cash in and out. */
    private static void closedRecap() {
        // One transaction writes the recap with all its children, so the detail screen reads the
        // recap whole.
        Realm.getDefaultInstance().executeTransaction(r -> {
            // Primary key 7 is the ID that openDetail puts in the intent; the two must match or
            // the screen finds no recap.
            Promotion recap = r.createObject(Promotion.class, 7L);
            // The start is 3 600 000 ms, one hour, before the end date set next, which makes this
            // a closed shift.
            recap.setStart(new Date(System.currentTimeMillis() - 3600000L));
            recap.setEndDate(new Date());
            // Two sales of 12 500 and 7 500 add up to the 20000 the sale tab's total must show,
            // and the first one gives the first row.
            for (String total : new String[]{"12500", "7500"}) {
                LedgerRecord sale = r.createObject(LedgerRecord.class);
                sale.setDate(new Date());
                sale.setAmount(amount(total));
                sale.setSubTotal(amount(total));
                sale.setTotal(amount(total));
                // The number carries the total, so the first row reads TRX-12500.
                sale.setNumber("TRX-" + total);
                sale.setCustomer("Budi");
                sale.setTableNumber("Meja 3");
                // Every adjustment is zero, so each sale's total equals its amount and the
                // expected total stays a plain sum.
                Decimal128 zero = amount("0");
                sale.setDiscount(zero);
                sale.setBeforeTaxPointRedeem(zero);
                sale.setBeforeTaxCoupon(zero);
                sale.setServiceCharge(zero);
                sale.setTax(zero);
                sale.setAfterTaxPointRedeem(zero);
                sale.setAfterTaxCoupon(zero);
                sale.setRounding(zero);
                recap.getLines().add(sale);
            }
            // One payment method: 25 000 received minus 5 000 returned gives its 20 000 total,
            // matching the two sales.
            PriceTier cash = r.createObject(PriceTier.class);
            cash.setName("TUNAI");
            cash.setReceived(amount("25000"));
            cash.setReturned(amount("5000"));
            cash.setTotal(amount("20000"));
            recap.getPayments().add(cash);
            // Cash in of 90 000, then cash out of 30 000, in that order; the cash tab must list
            // them as In then Out and net 90 000 − 30 000 = 60 000.
            for (String[] entry : new String[][]{{"MASUK", "90000"}, {"KELUAR", "30000"}}) {
                TaggedRecord cashEntry = r.createObject(TaggedRecord.class);
                cashEntry.setType(entry[0]);
                cashEntry.setAmount(amount(entry[1]));
                cashEntry.setDate(new Date());
                recap.getItems().add(cashEntry);
            }
        });
    }

    /**
     * Builds the detail for recap 7 through the ID extra and runs it to visible, so its fragments
     * are attached before callers search the fragment manager.
     */
    private static CashRecapitulationDetailActivity openDetail() {
        Bundle extras = new Bundle();
        extras.putLong("ID", 7L);
        return Robolectric.buildActivity(CashRecapitulationDetailActivity.class, new Intent().putExtras(extras)).setup().visible().get();
    }

    /**
     * Keeps only digits and minus signs, so grouping dots and a currency prefix drop out: a label
     * reading Rp 20.000 becomes 20000, and a negative keeps its sign.
     */
    private static String digits(CharSequence text) {
        return text.toString().replaceAll("[^0-9-]", "");
    }

    @Test
    public void recapDetailShowsSalesPaymentsAndCashInOut() {
        // The recap is written before the screen opens, so the screen can find it by ID.
        closedRecap();
        CashRecapitulationDetailActivity detail = openDetail();
        // Keeps the last sale fragment among those attached; null here means the pager has not
        // attached it.
        CashRecapitulationDetailSaleFragment sales = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof CashRecapitulationDetailSaleFragment) sales = (CashRecapitulationDetailSaleFragment) f;
        assertNotNull(sales);
        assertEquals("20000", digits(sales.txvTotal.getText()));
        assertEquals(2, sales.recyclerView.getAdapter().getItemCount());
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that have not been laid out.
        CartFixture.layout(sales.recyclerView);
        CashRecapitulationDetailSaleAdapter.ViewHolder sale = (CashRecapitulationDetailSaleAdapter.ViewHolder) sales.recyclerView.findViewHolderForAdapterPosition(0);
        // Joins the row's three labels with spaces so number, customer and table are checked in
        // one assertion.
        assertEquals("TRX-12500 Budi Meja 3", sale.txvNumber.getText() + " " + sale.txvCustomer.getText() + " " + sale.txvTable.getText());
        assertTrue(sales.llPayment.isShown());

        // Moving to page 1 and draining the main looper lets the pager attach the cash in/out
        // fragment before it is searched for.
        detail.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        CashRecapitulationDetailOtherFragment other = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof CashRecapitulationDetailOtherFragment) other = (CashRecapitulationDetailOtherFragment) f;
        assertNotNull(other);
        assertEquals("90000", digits(other.txvInTotal.getText()));
        assertEquals("30000", digits(other.txvOutTotal.getText()));
        assertEquals("60000", digits(other.txvTotal.getText()));
        CartFixture.layout(other.recyclerView);
        // Rows keep insertion order: MASUK, added first, shows as In, and KELUAR as Out.
        assertEquals("In Out", type(other.recyclerView, 0) + " " + type(other.recyclerView, 1));
    }

    /** The In/Out label of the cash entry at this position. */
    private static String type(RecyclerView cash, int position) {
        // The cast and getText throw if that position was not laid out, so callers lay out the
        // list first.
        return ((CashRecapitulationDetailOtherAdapter.ViewHolder) cash.findViewHolderForAdapterPosition(position)).txvType.getText().toString();
    }

    /** A shift with a cash sale, closed in the app and brought back by the pull sync, prints on the printer picked from the list. */
    @Test
    public void recapPrintsOnThePrinterPickedFromTheList() throws Exception {
        // Starts the app synced as the owner; app.backend records the requests received, and
        // app.stop in the finally block shuts it down.
        SyncedStart app = SyncedStart.owner(PromotionRule.class);
        Realm realm = Realm.getDefaultInstance();
        try {
            // Waits until four AccountRecord rows are stored; the pay call below refers to items
            // 101 and 104 by ID.
            SyncedStart.await(() -> realm.where(AccountRecord.class).count() == 4);
            // A saved Ethernet printer on this machine.
            PrinterListActivity printers = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
            // The add button starts the printer form, which is built from the intent the shadow
            // captured.
            printers.findViewById(R.id.efabAdd).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PrinterFormActivity form = Robolectric.buildActivity(PrinterFormActivity.class, shadowOf(printers).getNextStartedActivity()).setup().visible().get();
            form.btnEthernet.performClick();
            form.edtName.setText("Kasir depan");
            form.edtIdentifier.setText("127.0.0.1");
            shadowOf(Looper.getMainLooper()).idle();
            form.efabSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = form.getSupportFragmentManager().getFragments();
            // After saving, the last fragment shown holds the positive button that confirms the
            // save.
            shown.get(shown.size() - 1).getView().findViewById(R.id.btnPositive).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Two Nasi Goreng and two Kopi Susu (a package, Rp 5.000 off) paid in cash, sent by the push sync.
            PrintingJobsTest.pay(realm, 101L, 101L, 104L, 104L);
            Order paid = realm.where(Order.class).o();
            // Creating SendService starts the push sync that sends the paid order.
            Robolectric.buildService(SendService.class).create();
            // The push counts as done once the backend has a request at v6/orders/ followed by the
            // order's local ID.
            SyncedStart.await(() -> app.backend.last("v6/orders/" + paid.getLocalId()) != null);

            // The shift is closed from the recap list; the pull sync brings the closed recap back.
            CashRecapitulationListActivity recaps = Robolectric.buildActivity(CashRecapitulationListActivity.class).setup().visible().get();
            // The add screen may start only after the add button's earlier steps finish, so its
            // intent is awaited rather than read at once.
            recaps.fabAdd.performClick();
            // A one-element array lets the lambda store the intent it finds, because a lambda can
            // capture only effectively final locals.
            Intent[] next = new Intent[1];
            SyncedStart.await(() -> (next[0] = shadowOf(recaps).getNextStartedActivity()) != null);
            CashRecapitulationAddActivity add = Robolectric.buildActivity(CashRecapitulationAddActivity.class, next[0]).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView sales = PaymentFixture.find(add, CashRecapitulationAddSaleFragment.class).recyclerView;
            CartFixture.layout(sales);
            CashRecapitulationAddSaleAdapter.ViewHolder sale = (CashRecapitulationAddSaleAdapter.ViewHolder) sales.findViewHolderForAdapterPosition(0);
            // The first sale row is the paid order, and it has no customer, which the row shows as
            // -.
            assertEquals(paid.getNumber() + " -", sale.txvNumber.getText() + " " + sale.txvCustomer.getText());
            // Cash in recorded before the shift is closed.
            PaymentFixture.find(add, CashRecapitulationAddOtherFragment.class).fabAdd.performClick();
            AddCashRecapitulationDialog cashIn = PaymentFixture.sheet(add, AddCashRecapitulationDialog.class.getName());
            cashIn.edtAmount.setText("50000");
            cashIn.edtNote.setText("modal pagi");
            cashIn.btnSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            add.fabSave.performClick();
            // Saving closes the shift, and the activity finishing marks the end of that step.
            SyncedStart.await(add::isFinishing);
            // RetrieveService pulls the closed recap back; the wait needs exactly one recap, with
            // a non-empty getAutos list, before the list screen opens.
            Robolectric.buildService(RetrieveService.class).create();
            SyncedStart.await(() -> realm.where(Promotion.class).count() == 1 && !realm.where(Promotion.class).findFirst().getAutos().isEmpty());

            CashRecapitulationListActivity list = Robolectric.buildActivity(CashRecapitulationListActivity.class).setup().visible().get();
            // The one recap gives two adapter rows, and row 1 is the one clicked to open its
            // detail.
            SyncedStart.await(() -> list.recyclerView.getAdapter().getItemCount() == 2);
            CartFixture.layout(list.recyclerView);
            list.recyclerView.getChildAt(1).performClick();
            CashRecapitulationDetailActivity detail = Robolectric.buildActivity(CashRecapitulationDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().visible().get();
            detail.viewPager.setCurrentItem(1);
            RecyclerView cash = PaymentFixture.find(detail, CashRecapitulationDetailOtherFragment.class).recyclerView;
            CartFixture.layout(cash);
            // The date label must read two digits, two digits and a four-digit year, then hours
            // and minutes; the assertion message shows the actual text.
            String dated = ((TextView) cash.getChildAt(0).findViewById(R.id.txvDate)).getText().toString();
            assertTrue(dated, dated.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
            assertEquals("In", type(cash, 0));
            // Printing first starts the printer list for a result, which must name
            // PrinterListActivity.
            detail.fabPrint.performClick();
            Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals(PrinterListActivity.class.getName(), pick.getComponent().getClassName());
            PrinterListActivity picker = Robolectric.buildActivity(PrinterListActivity.class, pick).setup().visible().get();
            RecyclerView rows = picker.findViewById(R.id.recyclerView);
            // The printer saved earlier in this test must be the list's only row.
            SignIn.await(() -> rows.getAdapter().getItemCount() == 1);
            CartFixture.layout(rows);
            rows.getChildAt(0).performClick();
            // Tapping the row finishes the picker with RESULT_OK, and that result is passed back
            // to the detail screen by hand.
            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

            // A null job means the printer received nothing in time, which fails the next
            // assertion.
            byte[] job = printer.awaitJob(0, 5000);
            assertNotNull(job);
            // Decoded as UTF-8 so the item names and amounts can be searched as text.
            String text = new String(job, StandardCharsets.UTF_8);
            // The sale's row reads quantity x price, and the payment is listed under its method.
            assertTrue(text, text.contains("Nasi Goreng") && text.contains("2 x 25.000") && text.contains("TUNAI"));
            // The package's Rp 5.000 is printed as the discount, and the cash in under its date and time, then its note and amount.
            assertTrue(text, text.matches("(?s).*Discount\\D*5\\.000.*") && text.matches("(?s).*1\\. \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d\\D+modal pagi\\D+50\\.000.*"));
        } finally {
            // The Realm is closed and the app stopped even when an assertion fails, so neither
            // stays open into the next test.
            realm.close();
            app.stop();
        }
    }
}
