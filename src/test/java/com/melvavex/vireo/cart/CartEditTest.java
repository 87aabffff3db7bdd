/*
 * Robolectric tests of editing the current order on the selling screen, each on a CartFixture
 * signed in as owner in @Before and stopped in @After. Tests tap items, drive the item bottom
 * sheet and the screens the cart starts, then read the order back through f.current() or the
 * fixture's realm. Robolectric only records started activities, so each such screen is built by
 * hand from the captured intent. When that screen returns a result, the result is fed back into
 * selling with receiveResult. RecyclerViews are laid out with CartFixture.layout before rows are
 * fetched, and quickAdd switches an item tap from opening the sheet to adding a line.
 */
package com.melvavex.vireo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.CurrencyFormat;
import app.db.migration.Preferences;
import app.menu.DetailAction;
import app.model.PromotionRule;
import app.model.QuotaRecord;
import app.model2.Account;
import app.model2.Order;
import app.model2.OrderStaffModel;
import backend.BackendStub;
import com.bradarex.api.service.SendService;
import com.bradarex.ui.bottomsheet.MessageBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.SplitBillActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.adapter.SplitBillAdapter;
import com.melvavex.vireo.adapter.TableAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import model2.PreferenceKey;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Editing the cart of the signed-in owner: item options, lines, customer, table, staff, open bills, splits, kitchen alerts. */
@RunWith(RobolectricTestRunner.class)
public class CartEditTest {
    /**
     * Built fresh for each test in signIn and stopped in stop; it stays null only if building it
     * failed.
     */
    private CartFixture f;

    @Before
    public void signIn() throws Exception {
        PrintingFixture.enableClicks();
        f = CartFixture.owner();
    }

    @After
    public void stop() {
        if (f != null) f.stop();
    }

    /** Taps an item (the default tap shows its sheet) and waits for the sheet and the stock check. */
    private ItemBottomSheet openSheet(String name) {
        f.tapItem(name);
        return sheet(f.selling);
    }

    /**
     * Takes the host because the sheet opens on the selling screen from an item tap, but on the
     * detail screen from a cart row.
     */
    private static ItemBottomSheet sheet(FragmentActivity host) {
        SignIn.await(() -> host.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet") != null);
        ItemBottomSheet sheet = (ItemBottomSheet) host.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet");
        SignIn.await(() -> sheet.txvStock.getTag() != null);
        return sheet;
    }

    private void quickAdd() {
        Preferences p = Preferences.getInstance();
        // The tap action is written between begin and commit, so one tap adds the item as a line
        // instead of opening its sheet.
        p.begin();
        p.put(PreferenceKey.ITEM_CLICK_ACTION, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name());
        p.commit();
    }

    /** Taps the cart's pay button: the order's lines open in the detail screen, its line rows laid out. */
    private TransactionDetailFragment openCart() {
        click(f.cart.fabPay);
        // The pay button only records the intent; the detail screen is then built from it, set up
        // and made visible so its views exist.
        Intent next = shadowOf(f.selling).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        TransactionDetailActivity activity = Robolectric.buildActivity(TransactionDetailActivity.class, next).setup().visible().get();
        TransactionDetailFragment detail = (TransactionDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.transactionDetailFragment);
        // Layout creates the line rows, so findViewHolderForAdapterPosition can return them.
        CartFixture.layout(detail.recyclerView);
        return detail;
    }

    private static void click(View view) {
        view.performClick();
        // Awaiting an always-true condition is used as a settle step after every click in these
        // tests.
        SignIn.await(() -> true);
    }

    @Test
    public void theItemSheetAddsALineWithItsOptions() {
        ItemBottomSheet sheet = openSheet("Nasi Goreng");
        // From the starting quantity of 1, two increases and one decrease leave the 2 asserted
        // below.
        click(sheet.btnIncrease);
        click(sheet.btnIncrease);
        click(sheet.btnDecrease);
        CartFixture.layout(sheet.rcvModifier);
        click(sheet.rcvModifier.findViewHolderForAdapterPosition(2).itemView); // "Telur ceplok"
        CartFixture.layout(sheet.rcvStaff);
        // Position 1 of the staff list is picked, giving the line one staff entry.
        click(sheet.rcvStaff.findViewHolderForAdapterPosition(1).itemView);
        sheet.edtNote.setText("tanpa bawang");
        sheet.swcCustomPrice.setChecked(true);
        // The custom price of 22000 replaces the item's own price on the line.
        sheet.edtCustomPrice.setText("22000");
        click(sheet.btnSave);
        SignIn.await(() -> f.current().getDetails().size() == 1);
        Account line = f.current().getDetails().get(0);
        assertEquals(new BigDecimal("2"), line.getQuantity().bigDecimalValue());
        assertEquals(new BigDecimal("22000"), line.getPrice().bigDecimalValue());
        assertEquals("tanpa bawang", line.getNote());
        assertEquals(1, line.getModifiers().size());
        assertEquals(Long.valueOf(202), line.getModifiers().get(0).getVersion());
        assertEquals(1, line.getStaffs().size());
    }

    @Test
    public void aCartLineIsEditedThenRemoved() {
        quickAdd();
        // With quickAdd, both taps add directly and merge into one line of quantity 2, which the
        // sheet shows when the row is tapped.
        f.tapItem("Es Teh");
        f.tapItem("Es Teh");
        TransactionDetailFragment detail = openCart();
        click(detail.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ItemBottomSheet sheet = sheet(detail.host);
        assertEquals("2", sheet.edtQuantity.getText().toString());
        click(sheet.btnIncrease);
        click(sheet.btnSave);
        // Worked number: 3 × 5000 = 15000, and less 10% gives the 13500 line amount.
        SignIn.await(() -> f.current().getDetails().get(0).getQuantity().bigDecimalValue().intValue() == 3);
        // 3 Es Teh reach the minimum-quantity promotion: 10% off.
        assertEquals(new BigDecimal("13500"), f.current().getDetails().get(0).getAmount().bigDecimalValue());

        // The cart is opened again for a fresh detail screen, whose first row is then removed
        // through its sheet.
        detail = openCart();
        click(detail.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        click(sheet(detail.host).btnRemove);
        SignIn.await(() -> f.current().getDetails().isEmpty());
    }

    private void menu(int id) {
        // Menu items are sent straight to onMenuItemSelected with the options-panel feature id,
        // the path an options-menu tap takes, and then the click settles.
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(id));
        SignIn.await(() -> true);
    }

    private Long customer() {
        Order order = f.current();
        // Returns the id of the order's resolved customer, or null when none is set.
        return order.resolveCustomer(false) == null ? null : order.resolveCustomer(false).getId();
    }

    @Test
    public void aCustomerPickedFromTheListBringsItsPriceGroupAndIsReset() {
        ItemBottomSheet sheet = openSheet("Es Teh");
        // 10 Es Teh at 5000 make 50000, and the minimum-quantity 10% off brings the subtotal to
        // 45000.
        sheet.edtQuantity.setText("10");
        click(sheet.btnSave);
        SignIn.await(() -> f.current().getDetails().size() == 1);
        assertEquals(new BigDecimal("45000"), f.current().getSubTotalRaw().bigDecimalValue());

        menu(R.id.mniCustomer);
        // The customer list is started for a result; the captured intent is used both to build the
        // list and to deliver its result back.
        ShadowActivity.IntentForResult toList = shadowOf(f.selling).getNextStartedActivityForResult();
        assertEquals(ListCustomerActivity.class.getName(), toList.intent.getComponent().getClassName());
        ListCustomerActivity list = Robolectric.buildActivity(ListCustomerActivity.class, toList.intent).setup().visible().get();
        SignIn.await(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        CartFixture.layout(list.recyclerView);
        // Both rows are checked, and only the one named Siti Pelanggan is clicked, which sets the
        // list's result.
        for (int i = 0; i < 2; i++) {
            View row = list.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            if ("Siti Pelanggan".equals(((TextView) row.findViewById(R.id.txvName)).getText().toString())) row.performClick();
        }
        shadowOf(f.selling).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // 801 is the id of the picked customer; the wait lets the result be applied to the order.
        SignIn.await(() -> Long.valueOf(801L).equals(customer()));

        // Her price group "Grosir" sells 10 or more Es Teh at 4000: the cart is repriced at once
        // (less the 10% of the minimum-quantity promotion, as before).
        assertEquals(new BigDecimal("4000"), f.current().getDetails().get(0).getPrice().bigDecimalValue());
        // 10 × 4000 = 40000, and less 10% gives 36000.
        assertEquals(new BigDecimal("36000"), f.current().getSubTotalRaw().bigDecimalValue());

        menu(R.id.mniResetCustomer);
        SignIn.await(() -> customer() == null);
        assertEquals(new BigDecimal("5000"), f.current().getDetails().get(0).getPrice().bigDecimalValue());
        assertEquals(new BigDecimal("45000"), f.current().getSubTotalRaw().bigDecimalValue());
    }

    private boolean occupied(long table) {
        // Reads the table record's in-use flag by id; the id must exist, or findFirst returns
        // null.
        return f.realm.where(QuotaRecord.class).equalTo("id", table).findFirst().isInUse();
    }

    @Test
    public void aTableIsTakenAndFreedUnderItsOwnCaption() {
        Preferences p = Preferences.getInstance();
        p.begin();
        p.put(PreferenceKey.DYNAMIC_CAPTION, "Ruang");
        p.commit();
        // Selling is finished and reopened so its menu is built again with the new caption.
        f.selling.finish();
        f.open();
        assertEquals("Ruang", f.cart.menu.findItem(R.id.mniTable).getTitle().toString());
        assertEquals("Reset Ruang", f.cart.menu.findItem(R.id.mniResetTable).getTitle().toString());

        menu(R.id.mniTable);
        ShadowActivity.IntentForResult toTables = shadowOf(f.selling).getNextStartedActivityForResult();
        TableActivity tables = Robolectric.buildActivity(TableActivity.class, toTables.intent).setup().visible().get();
        CartFixture.layout(tables.mRecyclerView);
        // Position 1 is the second table, Meja 2, whose id is 302.
        TableAdapter.ViewHolder second = (TableAdapter.ViewHolder) tables.mRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Meja 2", second.tableName.getText().toString());
        click(second.mParentView);
        // The table screen's result is handed back to selling, which assigns the table and marks
        // it in use.
        shadowOf(f.selling).receiveResult(toTables.intent, shadowOf(tables).getResultCode(), shadowOf(tables).getResultIntent());
        SignIn.await(() -> Long.valueOf(302L).equals(f.current().getTable(true).getId()));
        assertTrue(occupied(302L));

        // A table in use is refused under the caption.
        menu(R.id.mniTable);
        TableActivity again = Robolectric.buildActivity(TableActivity.class, shadowOf(f.selling).getNextStartedActivityForResult().intent).setup().visible().get();
        CartFixture.layout(again.mRecyclerView);
        click(((TableAdapter.ViewHolder) again.mRecyclerView.findViewHolderForAdapterPosition(1)).mParentView);
        // The refusal toast is the caption followed by the in-use string, and the screen stays
        // open for another choice.
        assertEquals("Ruang " + again.getString(R.string.in_use), ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());

        menu(R.id.mniResetTable);
        SignIn.await(() -> f.current().getTable(true).getId() == null);
        // Resetting the table clears it from the order and frees table 302 again.
        assertTrue(!occupied(302L));
    }

    @Test
    public void staffAreAssignedAndReset() {
        menu(R.id.mniStaff);
        ShadowActivity.IntentForResult toStaff = shadowOf(f.selling).getNextStartedActivityForResult();
        StaffActivity staff = Robolectric.buildActivity(StaffActivity.class, toStaff.intent).setup().visible().get();
        SignIn.await(() -> staff.recyclerView.getAdapter().getItemCount() > 0);
        CartFixture.layout(staff.recyclerView);
        click(staff.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Saving sets the staff screen's result, which is then delivered to selling like the other
        // pickers.
        click(staff.efabSave);
        shadowOf(f.selling).receiveResult(toStaff.intent, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        SignIn.await(() -> f.current().getStaffs().size() == 1);
        assertEquals("Budi (pelayan)", ((OrderStaffModel) f.current().getStaffs().get(0)).getStaffName());

        menu(R.id.mniResetStaff);
        SignIn.await(() -> f.current().getStaffs().isEmpty());
    }

    /** Builds an order of one Es Teh and saves it as an open bill with the cart's save button; back in Selling the bill's print is offered. */
    private Order saveOpenBill() {
        // The calling test sets quickAdd first, so this tap adds the line without opening a sheet.
        f.tapItem("Es Teh");
        // The id is kept before saving because after the save the bill is no longer the current
        // order.
        long id = f.current().getId();
        TransactionDetailFragment detail = openCart();
        // For this order the first button is labelled save, and it stores the order as an open
        // bill.
        assertEquals(detail.getString(R.string.save), detail.btnFirst.getText().toString());
        click(detail.btnFirst);
        SignIn.await(() -> "OPEN".equals(f.realm.where(Order.class).equalTo("id", id).findFirst().getStatus()));
        // The detail screen then starts Selling with the saved order's id under ORDER_ID_TO_PRINT
        // in the BUNDLE extra.
        Intent next = shadowOf(detail.host).getNextStartedActivity();
        assertEquals(SellingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getBundleExtra("BUNDLE").getLong("ORDER_ID_TO_PRINT"));
        // Read back from the realm so callers see the stored status, queue number and server
        // fields.
        return f.realm.where(Order.class).equalTo("id", id).findFirst();
    }

    @Test
    public void openBillsTakeTheDailyQueueNumberLocallyOrFromTheServerWhenOnlineIsRequired() {
        quickAdd();
        Order first = saveOpenBill();
        assertTrue(!first.realmGet$current());
        // Offline, the queue number is counted locally: 1 for the first bill and 2 for the next,
        // and no queue-number request reaches the stub.
        assertEquals(1L, (long) first.realmGet$queueNumber());
        assertEquals(2L, (long) saveOpenBill().realmGet$queueNumber());
        assertNull(f.backend.last("v5/outlets/1/queue-number"));

        Preferences p = Preferences.getInstance();
        p.begin();
        // MUST_ONLINE makes the next save ask the server for the queue number.
        p.put(PreferenceKey.MUST_ONLINE, true);
        p.commit();
        // The server's answer is merged into the bill: its status and server id.
        Order online = saveOpenBill();
        assertNotNull(online.getServerId());
        assertNotNull(f.backend.last("v5/outlets/1/queue-number"));
        // The bill takes 1 from the server, not a third local number.
        assertEquals(1L, (long) online.realmGet$queueNumber());
        // The order is posted to an endpoint keyed by its temporary id, with the OPEN status and
        // the queue number in the body.
        BackendStub.Received sent = f.backend.last("v6/orders/" + online.getTemporaryId());
        assertEquals("POST", sent.method);
        assertEquals("OPEN", sent.json().get("status").getAsString());
        assertEquals(1L, sent.json().get("queueNumber").getAsLong());
        // The saved bill leaves the register for the saved bills: the next item starts a fresh order,
        // and the push sends the bill no more.
        assertTrue(!online.realmGet$current() && !online.isPayLater());
        f.tapItem("Es Teh");
        // The tap opens a fresh current order with a different id.
        assertTrue(f.current().getId() != online.getId().longValue());
        // SendService is created so a push can run; after the next push tick the bill still counts
        // one order call, the POST checked above.
        Robolectric.buildService(SendService.class).create();
        SyncedStart.awaitNextPushTick();
        assertEquals(1, SyncedStart.orderCalls(f.backend, online));
    }

    @Test
    public void eachOrderTheKitchenFlagsShowsOneReadyAlertThenTheFlagIsCleared() {
        // Two open orders are flagged for the kitchen: K-1 with table 301, Meja 1, and K-2 without
        // a table.
        f.realm.executeTransaction(r -> {
            Order table = r.createObject(Order.class, 9001L);
            table.setNumber("K-1");
            table.setStatus("OPEN");
            table.getTable(true).set(301L, "Meja 1");
            table.getTracking().setKitchenNotify(true);
            Order plain = r.createObject(Order.class, 9002L);
            plain.setNumber("K-2");
            plain.setStatus("OPEN");
            plain.getTracking().setKitchenNotify(true);
        });
        // The selling screen clears the flags; the wait ends once no flagged order remains, and by
        // then both alerts have been shown.
        SignIn.await(() -> f.realm.where(Order.class).equalTo("tracking.kitchenNotify", true).count() == 0);
        List<String> shown = new ArrayList<>();
        for (Fragment sheet : f.selling.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof MessageBottomSheet) {
                // Each alert is recorded as title|message, in the order the fragment manager holds
                // them.
                shown.add(sheet.getArguments().getCharSequence("TITLE") + "|" + sheet.getArguments().getCharSequence("MESSAGE"));
            }
        }
        assertEquals(2, shown.size());
        assertTrue(shown.toString(), shown.get(0).contains("K-1") && shown.get(0).contains("Meja 1"));
        // K-2 has no message, and string concatenation renders the null as "null", hence the
        // endsWith check.
        assertTrue(shown.toString(), shown.get(1).contains("K-2") && shown.get(1).endsWith("|null"));
    }

    @Test
    public void aBillIsSplitByMovingAnItemToANewBill() {
        quickAdd();
        f.tapItem("Es Teh");
        f.tapItem("Es Teh");
        f.tapItem("Kopi Susu");
        // The bill number is kept because the split bills are found as that number plus #1, #2 and
        // so on.
        String number = f.current().getNumber();
        TransactionDetailFragment detail = openCart();
        // The split screen is opened from the detail toolbar's menu.
        detail.toolbar.getMenu().performIdentifierAction(R.id.mniSplitBill, 0);
        Intent toSplit = shadowOf(detail.host).getNextStartedActivity();
        assertEquals(SplitBillActivity.class.getName(), toSplit.getComponent().getClassName());
        SplitBillActivity split = Robolectric.buildActivity(SplitBillActivity.class, toSplit).setup().visible().get();
        SplitBillAdapter adapter = (SplitBillAdapter) split.recyclerView.getAdapter();
        // The bills lie side by side: the current bill, the controls, one new split.
        SignIn.await(() -> adapter.getItemCount() == 3);
        CartFixture.layout(split.recyclerView);
        // Position 0 holds the current bill, whose own list shows its lines.
        SplitBillAdapter.HeaderViewHolder header = (SplitBillAdapter.HeaderViewHolder) split.recyclerView.findViewHolderForAdapterPosition(0);
        // Each row reads "<count> x <name> - <price>", the price as the app formats prices.
        String row = ((TextView) header.recyclerView.getChildAt(0).findViewById(R.id.txvName)).getText().toString();
        assertTrue(row, row.endsWith(" x Es Teh - " + CurrencyFormat.formatCurrency(new BigDecimal("5000"), true)));
        click(header.recyclerView.getChildAt(0)); // one Es Teh
        // Position 1, the controls, is scrolled in and laid out so fabMove can be found.
        split.recyclerView.scrollToPosition(1);
        CartFixture.layout(split.recyclerView);
        click(split.findViewById(R.id.fabMove));
        // A pull storing the promotions again while the bill is split leaves the move as it is.
        f.realm.executeTransaction(r -> r.copyToRealmOrUpdate(r.copyFromRealm(r.where(PromotionRule.class).findFirst())));
        // A second, empty split is added and removed again.
        click(split.findViewById(R.id.fabAdd));
        // 4 counts the current bill, the controls and the two splits.
        assertEquals(4, adapter.getItemCount());
        split.recyclerView.scrollToPosition(3);
        CartFixture.layout(split.recyclerView);
        click(split.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnRemove));
        assertEquals(3, adapter.getItemCount());
        click(split.findViewById(R.id.efabSave));
        // Saving stores the moved item as a new bill under number#1; the removed empty split
        // leaves no #2.
        SignIn.await(() -> f.realm.where(Order.class).equalTo("number", number + "#1").findFirst() != null);
        Order moved = f.realm.where(Order.class).equalTo("number", number + "#1").findFirst();
        assertEquals(1, moved.getDetails().size());
        // Item 103 is the moved Es Teh, so the new bill holds one of it.
        assertEquals(new BigDecimal("1"), quantity(moved, 103L));
        assertEquals("OPEN", moved.getStatus());
        assertTrue(!moved.realmGet$current());
        assertNull(f.realm.where(Order.class).equalTo("number", number + "#2").findFirst());
        // The bill left behind keeps the other Es Teh and the Kopi Susu.
        Order left = f.realm.where(Order.class).equalTo("number", number).findFirst();
        assertEquals("OPEN", left.getStatus());
        assertEquals(new BigDecimal("1"), quantity(left, 103L));
        assertEquals(new BigDecimal("1"), quantity(left, 104L));
    }

    /** The quantity of an item over an order's lines, returned lines counting negative. */
    private static BigDecimal quantity(Order order, long item) {
        BigDecimal sum = BigDecimal.ZERO;
        // loadDetails(true) gives access to the line's item; Long.valueOf(item).equals is false
        // for a null item id, so such lines are skipped.
        for (Account line : order.getDetails())
            if (Long.valueOf(item).equals(line.loadDetails(true).getItem().getId())) sum = sum.add(line.getQuantity().bigDecimalValue());
        return sum;
    }
}
