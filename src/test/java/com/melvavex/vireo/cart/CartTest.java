/*
 * Robolectric tests of the selling screen's cart on a CartFixture signed in as owner, built in
 * @Before and stopped in @After. Tests act through menu items, bottom sheets and item taps, then
 * read the order back with f.current() or query the fixture's realm. The expected amounts follow
 * item prices of 5000 for Es Teh and 25000 for Nasi Goreng, with the promotions and charges the
 * fixture sets up.
 */
package com.melvavex.vireo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.db.migration.Preferences;
import model2.PreferenceKey;
import android.view.Window;

import app.menu.DetailAction;
import app.model2.Account;
import app.model2.Order;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.SignIn;

/** The cart (SellingActivity + ItemListFragment) of the signed-in owner: opening, adding, deleting. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private CartFixture f;

    @Before
    public void signIn() throws Exception {
        f = CartFixture.owner();
    }

    @After
    public void stop() {
        if (f != null) f.stop();
    }

    @Test
    public void openingTheCartOpensOneTransactionOnTheDefaultChannel() {
        // Opening the cart leaves exactly one order, sourced from INSTORE.
        assertEquals(1, f.realm.where(Order.class).count());
        assertEquals("INSTORE", f.current().getSource());

        // Switched to the food-delivery channel, the cart lists its items at their channel price:
        // Nasi Goreng sells there at 28000 instead of its base 25000.
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniChannel));
        SpinnerBottomSheet channels = PaymentFixture.sheet(f.selling, "SpinnerBottomSheet");
        CartFixture.layout(channels.recyclerView);
        // Rows are clicked by the index of the GOFOOD option in the sheet's ITEMS argument, which
        // relies on the laid-out rows following that list's order.
        ArrayList<?> options = (ArrayList<?>) channels.getArguments().getSerializable("ITEMS");
        for (int i = 0; i < options.size(); i++)
            if ("GOFOOD".equals(((SpinnerAdapter.SpinnerItem) options.get(i)).getLabel())) channels.recyclerView.getChildAt(i).performClick();
        // The wait covers both the new source and the reloaded list, which shows one item on this
        // channel.
        SignIn.await(() -> "GOFOOD".equals(f.current().getSource()) && f.cart.recyclerView.getAdapter().getItemCount() == 1);
        CartFixture.layout(f.cart.recyclerView);
        ItemListAdapter.ViewHolder row = (ItemListAdapter.ViewHolder) f.cart.recyclerView.findViewHolderForAdapterPosition(0);
        // The price is displayed with dot grouping, as 28.000.
        assertTrue(row.txvPrice.getText().toString(), row.txvPrice.getText().toString().contains("28.000"));
        f.tapItem("Nasi Goreng");
        ItemBottomSheet sheet = PaymentFixture.sheet(f.selling, "ItemBottomSheet");
        SignIn.await(() -> sheet.txvStock.getTag() != null);
        // Saving with the sheet's defaults adds one line at the channel price.
        sheet.btnSave.performClick();
        SignIn.await(() -> f.current().getDetails().size() == 1);
        assertEquals(new BigDecimal("28000"), f.current().getDetails().get(0).getPrice().bigDecimalValue());
    }

    @Test
    public void oneTapAddsTheItemAndEqualLinesMerge() {
        Preferences p = Preferences.getInstance();
        p.begin();
        p.put(PreferenceKey.ITEM_CLICK_ACTION, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name());
        p.commit();
        f.tapItem("Es Teh");
        f.tapItem("Es Teh");
        Order order = f.current();
        // Equal lines merge into one line: quantity 2 at 5000 makes 10000.
        assertEquals(1, order.getDetails().size());
        Account line = order.getDetails().get(0);
        assertEquals(new BigDecimal("2"), line.getQuantity().bigDecimalValue());
        assertEquals(new BigDecimal("5000"), line.getPrice().bigDecimalValue());
        assertEquals(new BigDecimal("10000"), line.getAmount().bigDecimalValue());
    }

    @Test
    public void deletingTheTransactionAsksFirst() {
        long id = f.current().getId();
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniDelete));
        // The settle step lets the confirmation sheet be added before it is looked up by its
        // class-name tag.
        SignIn.await(() -> true);
        ConfirmationBottomSheet sheet = (ConfirmationBottomSheet) f.selling.getSupportFragmentManager()
                .findFragmentByTag(ConfirmationBottomSheet.class.getSimpleName());
        // Until the sheet is confirmed, the order stays in the realm.
        assertNotNull(f.realm.where(Order.class).equalTo("id", id).findFirst());
        sheet.btnPositive.performClick();
        SignIn.await(() -> f.realm.where(Order.class).equalTo("id", id).findFirst() == null);
    }

    @Test
    public void theDailyLimitStopsANewTransaction() throws Exception {
        // Selling is finished so that reopening it runs the opening logic against the replaced
        // orders.
        f.selling.finish();
        // All orders are replaced by 20 paid ones created now, that is, today.
        f.realm.executeTransaction(r -> {
            r.where(Order.class).findAll().deleteAllFromRealm();
            for (long i = 1; i <= 20; i++) {
                Order done = r.createObject(Order.class, i);
                done.setStatus("PAID");
                done.setCreatedAt(new Date());
            }
        });
        f.open();
        // At that count, reopening creates no current order and the realm still holds only the 20.
        assertNull(f.current());
        assertEquals(20, f.realm.where(Order.class).count());
    }
    @Test
    public void promotionsPriceTheOrder() {
        Preferences p = Preferences.getInstance();
        p.begin();
        p.put(PreferenceKey.ITEM_CLICK_ACTION, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name());
        p.commit();
        f.tapItem("Kopi Susu");
        f.tapItem("Kopi Susu");
        for (int i = 0; i < 3; i++) f.tapItem("Es Teh");
        Order order = f.current();
        // Fixed price: 2 Kopi Susu for 25000 instead of 30000; minimum quantity: 3 Es Teh 10% off.
        assertEquals(true, order.getDetails().get(0).isFixedPriceApplied());
        assertEquals(new BigDecimal("13500"), order.getDetails().get(1).getAmount().bigDecimalValue());
        // 43500 is 30000 for two Kopi Susu at list price plus the 13500 Es Teh line; the 5000
        // fixed-price saving is carried as the discount, leaving 38500 as the base for the
        // charges.
        assertEquals(new BigDecimal("43500"), order.getSubTotalRaw().bigDecimalValue());
        assertEquals(new BigDecimal("5000"), order.getDiscountAmount().bigDecimalValue());
        // INSTORE charges service (5% of 38500 = 1925) and tax (10% of 40425, rounded up = 4043).
        assertEquals(new BigDecimal("1925"), order.getServiceChargeAmount().bigDecimalValue());
        assertEquals(new BigDecimal("4043"), order.getTaxAmount().bigDecimalValue());
        // 38500 + 1925 + 4043 = 44468.
        assertEquals(new BigDecimal("44468"), order.getSubTotalFinal().bigDecimalValue());
    }
}
