/*
 * Tests the order list screens (saved, pay-later and history modes) and the order detail screen,
 * with orders written straight into Realm. Static helpers open the screens the way the app does:
 * open wraps a MODE bundle under the BUNDLE extra, list pages the pager and waits for rows,
 * numbers reads order numbers from the adapter items, and tap and detail reach an order's detail
 * fragment. CancelOrderTest and OnlineOrdersTest reuse these helpers, so changing their signatures
 * or waits affects those tests too. The tests check the list filtering and search, multi-select
 * payment, change display, continuing and re-sending a saved order, note and due-date edits, and
 * cancellation.
 */
package com.melvavex.vireo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.model.SettingsRecord;
import app.model2.Order;
import app.model2.Payment;
import com.bradarex.api.service.SendService;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.adapter.TransactionListAdapter;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import com.melvavex.vireo.fragment.TransactionFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;
import io.realm.Realm;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bson.types.Decimal128;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Saved and pay-later order lists, their search and customer filter, and an order's detail screen and actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Before
    public void enableClicks() throws Exception {
        // Run before every test so the click-driven flows below can start screens and sheets.
        PrintingFixture.enableClicks();
    }

    /**
     * Must be called inside a Realm transaction; createObject fails for an id already stored.
     * createdAt is id minutes before now, so a lower id is newer: id 1 is one minute old and id 4
     * is four. A pay-later order is due now, and total is parsed as a decimal string into the
     * subtotal.
     */
    static Order order(Realm realm, long id, String number, String status, boolean payLater, String total) {
        Order order = realm.createObject(Order.class, id);
        order.realmSet$temporaryId(id);
        order.setNumber(number);
        order.setStatus(status);
        order.setPayLater(payLater);
        order.setCreatedAt(new Date(System.currentTimeMillis() - id * 60000L));
        if (payLater) order.setPayLaterDue(new Date());
        order.realmSet$subTotalFinal(new Decimal128(new BigDecimal(total)));
        return order;
    }

    /** Opens the orders screen in the given mode, as the home tiles and navigation do. */
    static TransactionActivity open(Bundle bundle) {
        // The screen reads its mode from the bundle under the BUNDLE extra.
        return Robolectric.buildActivity(TransactionActivity.class, new Intent().putExtra("BUNDLE", bundle)).setup().visible().get();
    }

    /**
     * The tests use 0 for the saved list, 1 for pay later and 2 for the closed history.
     */
    static Bundle mode(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("MODE", mode);
        return bundle;
    }

    /**
     * Switches the pager to the page and idles so the page's fragment is created. It then waits
     * for at least one row, so it is meant for pages that have orders.
     */
    static TransactionListFragment list(TransactionActivity activity, int page) {
        TransactionFragment pager = (TransactionFragment) activity.getSupportFragmentManager().findFragmentByTag("TransactionFragment");
        pager.viewPager.setCurrentItem(page);
        // Without idling, the page fragment may not be attached yet, and its recycler view would
        // have no adapter.
        shadowOf(Looper.getMainLooper()).idle();
        TransactionListFragment list = (TransactionListFragment) ((app.ui.TransactionPagerAdapter) pager.viewPager.getAdapter()).getItem(page);
        SignIn.await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() > 0);
        CartFixture.layout(list.recyclerView);
        return list;
    }

    /** The order numbers the list shows, in order. */
    static List<String> numbers(TransactionListFragment list) {
        // Only detail items are counted, so indexes here don't match adapter positions; in these
        // tests the first order sits at position 1.
        List<String> numbers = new ArrayList<>();
        for (TransactionListAdapter.Item item : ((TransactionListAdapter) list.recyclerView.getAdapter()).items)
            if (item instanceof TransactionListAdapter.DetailItem) numbers.add(((TransactionListAdapter.DetailItem) item).transaction.getNumber());
        return numbers;
    }

    static TransactionDetailFragment detail(Intent intent) {
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, intent).setup().visible().get();
        // The detail fragment comes from the activity's layout by view id, not from a tag.
        return (TransactionDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.transactionDetailFragment);
    }

    /** The detail of the order with this number, as the saved list opens it. */
    static TransactionDetailFragment detail(String number) {
        // Opening by NUMBER is the same route the saved list uses, so a test can reach the detail
        // without first building the list.
        Bundle bundle = new Bundle();
        bundle.putString("NUMBER", number);
        return detail(new Intent().putExtra("BUNDLE", bundle));
    }

    @Test
    public void savedListIsSearchedFilteredByCustomerAndOpensAnOrder() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Only the two open, not pay-later orders belong in the saved list: B-1 is pay later
            // and C-1 is closed.
            order(r, 1, "A-1", "OPEN", false, "15000");
            order(r, 2, "A-2", "OPEN", false, "20000").getCustomer(true).set(801L, "Siti Pelanggan");
            order(r, 3, "B-1", "OPEN", true, "30000");
            order(r, 4, "C-1", "CLOSED", false, "40000");
            // The customer named on A-2 is also stored as a record with id 801, the same id the
            // order's customer uses.
            r.createObject(app.model.ProductDetail.class, 801L).setName("Siti Pelanggan");
        });
        TransactionActivity saved = open(mode(0));
        TransactionListFragment list = list(saved, 0);
        // A-1 is listed before A-2; by the helper's timestamps A-1 is one minute old and A-2 two.
        assertEquals(List.of("A-1", "A-2"), numbers(list));
        // Position 1 is the first order row, A-1.
        assertEquals(R.drawable.ic_icon_waktu_01, icon(list, 1));

        TransactionFragment pager = (TransactionFragment) saved.getSupportFragmentManager().findFragmentByTag("TransactionFragment");
        SearchView search = (SearchView) pager.toolbar.getMenu().findItem(R.id.mniSearch).getActionView();
        search.setQuery("siti", false);
        // The search filter is checked only after the main looper's clock moves forward 600 ms, so
        // any delayed filter work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("A-2"), numbers(list));
        // An empty query restores both orders.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, numbers(list).size());

        list.efabCustomer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SpinnerBottomSheet sheet = (SpinnerBottomSheet) saved.getSupportFragmentManager().findFragmentByTag("SpinnerBottomSheet");
        assertNotNull(sheet);
        ArrayList<?> options = (ArrayList<?>) sheet.getArguments().getSerializable("ITEMS");
        // The test hands the second option straight to the fragment's selection callback; the next
        // asserts show it filters to A-2.
        list.onSpinnerItemSelected((com.bradarex.ui.adapter.SpinnerAdapter.SpinnerItem) options.get(1));
        assertEquals(List.of("A-2"), numbers(list));
        assertEquals("Siti Pelanggan", list.efabCustomer.getText().toString());

        CartFixture.layout(list.recyclerView);
        // After filtering, position 1 holds A-2, the only order row.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(saved).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        TransactionDetailFragment detail = detail(next);
        assertEquals("A-2", detail.txvNumber.getText().toString());
        assertEquals("Siti Pelanggan", detail.txvCustomer.getText().toString());
        assertTrue(detail.btnSecond.isShown());
    }

    @Test
    public void payLaterListSelectsOrdersToPayTogether() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // A-1 is a plain open order, so only the two pay-later orders should appear in mode 1.
            order(r, 1, "A-1", "OPEN", false, "15000");
            order(r, 3, "B-1", "OPEN", true, "30000");
            order(r, 5, "B-2", "OPEN", true, "12000");
        });
        TransactionActivity payLater = open(mode(1));
        TransactionListFragment list = list(payLater, 0);
        TransactionFragment pager = (TransactionFragment) payLater.getSupportFragmentManager().findFragmentByTag("TransactionFragment");
        assertEquals(payLater.getString(R.string.pay_later), pager.toolbar.getTitle().toString());
        assertEquals(List.of("B-1", "B-2"), numbers(list));
        // A long press on B-1 starts selection, and a plain click on B-2 then adds it instead of
        // opening its detail.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(list.bottomSheet.isShown());
        // 30000 + 12000 = 42000; non-digits are stripped so currency formatting doesn't matter.
        assertEquals("42000", list.txvTitle.getText().toString().replaceAll("[^0-9]", ""));
        list.btnPaySelected.performClick();
        Intent next = shadowOf(payLater).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The ids go in the order they were selected, 3 then 5.
        assertEquals(List.of(3L, 5L), next.getBundleExtra("BUNDLE").getSerializable("ORDER_IDS"));
        shadowOf(Looper.getMainLooper()).idle();
        payLater.findViewById(R.id.btnExit).performClick();
        // Exiting the payment flow closes the selection sheet.
        assertFalse(list.bottomSheet.isShown());
    }

    /** The status icon the row at this position shows. */
    static int icon(TransactionListFragment list, int position) {
        // Reads the resource id the status drawable was inflated from, so it can be compared with
        // a drawable constant.
        return shadowOf(((TransactionListAdapter.DetailViewHolder) list.recyclerView.findViewHolderForAdapterPosition(position)).ivStatus.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row of the order with the given number and opens the detail screen it starts. */
    static TransactionDetailFragment tap(TransactionActivity activity, TransactionListFragment list, String number) {
        // Item indexes equal adapter positions here, so each match is clicked at its own index;
        // number must not be null.
        List<TransactionListAdapter.Item> items = ((TransactionListAdapter) list.recyclerView.getAdapter()).items;
        for (int i = 0; i < items.size(); i++)
            if (items.get(i) instanceof TransactionListAdapter.DetailItem
                    && number.equals(((TransactionListAdapter.DetailItem) items.get(i)).transaction.getNumber()))
                list.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Opens whichever activity the click started last.
        return detail(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPaidOrderDetailShowsItsChangeAndOffersPrint() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // 50000 paid in cash for 40000.
            Payment cash = r.createObject(Payment.class, 41L);
            cash.setAmount(new Decimal128(new BigDecimal("50000")));
            order(r, 4, "C-1", "CLOSED", false, "40000").getPayments().add(cash);
        });
        // The closed order shows up only in mode 2, the history list.
        TransactionActivity history = open(mode(2));
        TransactionListFragment list = list(history, 0);
        assertEquals(R.drawable.ic_check_green_24dp, icon(list, 1));
        TransactionDetailFragment detail = tap(history, list, "C-1");
        assertEquals("40000", detail.txvTotal.getText().toString().replaceAll("[^0-9]", ""));
        assertTrue(detail.llChange.isShown());
        assertEquals("10000", detail.txvChange.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(detail.getString(R.string.print), detail.btnFirst.getText().toString());
        detail.btnFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Printing is checked only by another fragment being added next to the detail.
        assertTrue(detail.getParentFragmentManager().getFragments().size() > 1);
    }

    @Test
    public void aSavedOrderIsContinuedInSelling() throws Exception {
        // An owner session is needed because this test sends the order to the backend stub.
        SyncedStart app = SyncedStart.owner(SettingsRecord.class);
        Realm realm = Realm.getDefaultInstance();
        // A bill the push has sent: the server knows it under its own id.
        realm.executeTransaction(r -> {
            Order pushed = order(r, 1, "A-1", "OPEN", false, "15000");
            // Server id 5001 differs from the local id 1, so a request to v6/orders/1 would mean
            // the local id was used instead.
            pushed.realmSet$serverId(5001L);
            pushed.realmSet$pending(true);
            pushed.realmSet$modified(true);
            pushed.getTable(true).set(301L, "Meja 1");
        });
        TransactionActivity saved = open(mode(0));
        TransactionDetailFragment open = tap(saved, list(saved, 0), "A-1");
        assertFalse(open.llChange.isShown());
        assertEquals(open.getString(R.string.continue_transaction), open.btnSecond.getText().toString());
        open.btnSecond.performClick();
        // The lambda can't assign a local variable, so a one-item array holds the intent it
        // captures.
        Intent[] next = new Intent[1];
        SignIn.await(() -> (next[0] = shadowOf(open.host).getNextStartedActivity()) != null);
        assertEquals(SellingActivity.class.getName(), next[0].getComponent().getClassName());
        // Continuing marks the order as current, which is what the selling screen works on.
        assertTrue(realm.where(Order.class).equalTo("number", "A-1").findFirst().realmGet$current());

        // Saved again from the register, the push sends it as a PUT of the server's order, not a new POST.
        TransactionDetailFragment again = detail("A-1");
        // A current order's detail shows save as its first action.
        assertEquals(again.getString(R.string.save), again.btnFirst.getText().toString());
        again.btnFirst.performClick();
        // Saving clears the current flag; the send service starts only after that, so it picks up
        // the saved order.
        SignIn.await(() -> !realm.where(Order.class).equalTo("number", "A-1").findFirst().realmGet$current());
        Robolectric.buildService(SendService.class).create();
        SyncedStart.await(() -> app.backend.last("v6/orders/5001") != null);
        assertEquals("PUT", app.backend.last("v6/orders/5001").method);
        // The update must go to the server id, and no request may be made under the local id.
        assertNull(app.backend.last("v6/orders/1"));
        app.stop();
    }

    @Test
    public void detailMenuEditsTheNoteAndTheDueDateOfAPayLaterOrder() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> order(r, 3, "B-1", "OPEN", true, "30000"));
        TransactionDetailFragment detail = detail("B-1");
        // The due-date menu item is visible because B-1 is pay later.
        assertTrue(detail.toolbar.getMenu().findItem(R.id.mniDueDate).isVisible());
        detail.toolbar.getMenu().performIdentifierAction(R.id.mniNote, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's text field is found by searching its view tree.
        EditText note = CartFixture.editText(dialog.getWindow().getDecorView());
        note.setText("antar ke meja 3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("antar ke meja 3", realm.where(Order.class).equalTo("number", "B-1").findFirst().getNote());
        assertEquals("antar ke meja 3", detail.txvNote.getText().toString());

        // A new due date moves the due date the pay-later list shows; the order's own date stays.
        Order before = realm.where(Order.class).equalTo("number", "B-1").findFirst();
        Date created = before.getDate();
        // Three days (3 × 86400000 ms) past the due date the order was created with.
        long due = before.getDueDate().getTime() + 3 * 86400000L;
        detail.toolbar.getMenu().performIdentifierAction(R.id.mniDueDate, 0);
        PaymentFixture.pickDate(detail.host, due);
        shadowOf(Looper.getMainLooper()).idle();
        Order after = realm.where(Order.class).equalTo("number", "B-1").findFirst();
        assertEquals(due, after.getDueDate().getTime());
        // The order's own date must stay as it was; only the due date moves.
        assertEquals(created, after.getDate());
    }

    @Test
    public void anOpenOrderIsCancelledFromItsDetailAfterConfirming() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            order(r, 1, "A-1", "OPEN", false, "15000");
            // Only A-2 has a remote id, and that decides which of the two cancel paths each order
            // takes.
            order(r, 2, "A-2", "OPEN", false, "20000").setRemoteId(9002L);
        });
        // Never sent to the server: the order is removed.
        TransactionDetailFragment local = cancelFromDetail("A-1");
        SignIn.await(() -> realm.where(Order.class).equalTo("number", "A-1").count() == 0);
        // With its only order removed, the detail shows its empty view.
        assertTrue(local.orderEmptyView.isShown());
        // Known to the server: the order is marked cancelled and the detail closes.
        TransactionDetailFragment sent = cancelFromDetail("A-2");
        SignIn.await(sent.host::isFinishing);
        assertEquals("CANCEL", realm.where(Order.class).equalTo("number", "A-2").findFirst().getStatus());
    }

    /**
     * Expects the first button of an open order's detail to be cancel, clicks it, waits for the
     * confirmation sheet and accepts it; the caller checks the result.
     */
    private static TransactionDetailFragment cancelFromDetail(String number) {
        TransactionDetailFragment detail = detail(number);
        assertEquals(detail.getString(R.string.cancel_transaction), detail.btnFirst.getText().toString());
        detail.btnFirst.performClick();
        SignIn.await(() -> detail.host.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet") != null);
        ((ConfirmationBottomSheet) detail.host.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet")).btnPositive.performClick();
        return detail;
    }
}
