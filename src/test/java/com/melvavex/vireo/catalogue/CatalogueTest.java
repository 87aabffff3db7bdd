/*
 * Checks the selling screen's item catalogue, the item sheet and the product screens. Each test
 * starts from a CartFixture made by CartFixture.owner, and the tests use its selling screen, cart
 * fragment, realm and backend. Helpers read the cart list's names in order, fetch a bottom sheet
 * by tag after draining the main looper, and tap a row by its leading text. The tests cover
 * category and favourite filters and their return after reopening, search by name or code, price
 * sort and the grid/list toggle. They also cover the item sheet's modifiers, customer pricing and
 * variants, the live stock check, SKU labels on a chosen printer, and the product list reached
 * from home.
 */
package com.melvavex.vireo.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.db.migration.Preferences;
import app.model.AccountRecord;
import app.model.ProfileRecord;
import app.model2.Order;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.ItemProductActivity;
import com.melvavex.vireo.activity.ItemProductFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.adapter.ItemProductAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.bottomsheet.PrintSkuBottomSheet;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvavex.vireo.adapter.ItemPricingAdapter;
import app.model.Tag;
import model2.PreferenceKey;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import sheet.SortDialog;
import standin.StandInPrinter;
import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;

/** The item catalogue of the selling screen, the item sheet and the product screens. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private CartFixture f;

    @Before
    public void signIn() throws Exception {
        PrintingFixture.enableClicks();
        f = CartFixture.owner();
    }

    @After
    public void stop() {
        // Drains pending main-looper work before stopping, so queued callbacks run while the
        // fixture is still up.
        shadowOf(Looper.getMainLooper()).idle();
        if (f != null) f.stop();
    }

    /** The names the cart list shows, in order. */
    private List<String> shown() {
        CartFixture.layout(f.cart.recyclerView);
        ItemListAdapter adapter = (ItemListAdapter) f.cart.recyclerView.getAdapter();
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items, not the drawn rows, so rows off screen count as
        // well; each item is cast to AccountRecord.
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(((AccountRecord) adapter.getItem(i)).getName());
        return names;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a sheet's list (a RecyclerView or a plain list of rows) that shows text. */
    private static void tapRow(ViewGroup list, String text) {
        // Lays the list out so its children exist; only those children are searched, and the first
        // whose first text starts with the given text is clicked.
        CartFixture.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row).startsWith(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        // No matching row fails the test and names the text that was sought.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first: a TextView gives its text, a group gives the first non-empty text among its
     * children, and anything else gives an empty string.
     */
    private static String text(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    /**
     * Drains the looper so a sheet shown by the preceding click is committed, then requires a
     * fragment under the tag; the tag is the failure message.
     */
    private Fragment sheet(String tag) {
        idle();
        Fragment sheet = f.selling.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet;
    }

    private Fragment tapAndShow(String name) {
        f.tapItem(name);
        return sheet("ItemBottomSheet");
    }

    /**
     * Waits for selectedItem, which starts out null, so field checks do not run before the sheet
     * has its item.
     */
    private ItemBottomSheet openItem(String name) {
        ItemBottomSheet sheet = (ItemBottomSheet) tapAndShow(name);
        SignIn.await(() -> sheet.selectedItem != null);
        return sheet;
    }

    @Test
    public void categoryAndFavouritesFilterTheListAndAreRemembered() {
        // Tapping Minuman leaves two items and stores its category ID, 12, under
        // SELECTED_CATEGORY_ID.
        f.cart.btnCategory.performClick();
        SpinnerBottomSheet categories = (SpinnerBottomSheet) sheet("SpinnerBottomSheet");
        tapRow(categories.recyclerView, "Minuman");
        assertEquals(List.of("Kopi Susu", "Es Teh"), shown());
        assertEquals(Long.valueOf(12), Preferences.get(PreferenceKey.SELECTED_CATEGORY_ID, Long.class, null));

        f.cart.btnCategory.performClick();
        // The favourite entry narrows the list to Kopi Susu alone.
        tapRow(((SpinnerBottomSheet) sheet("SpinnerBottomSheet")).recyclerView, f.selling.getString(R.string.favorite));
        assertEquals(List.of("Kopi Susu"), shown());

        // After finishing and reopening, the category button's selected value reads -1 and the
        // list is still narrowed to the favourite.
        f.selling.finish();
        f.open();
        assertEquals(-1L, f.cart.btnCategory.getSelectedItem().getValue());
        assertEquals(List.of("Kopi Susu"), shown());
    }

    @Test
    public void searchByNameOrCodeThenBack() {
        f.cart.btnSearch.performClick();
        assertEquals(View.VISIBLE, f.cart.llSearch.getVisibility());
        // Each query is followed by 600 ms of idle time before the list is read; mnm matches two
        // items and goreng one.
        f.cart.searchView.setQuery("mnm", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, shown().size());
        f.cart.searchView.setQuery("goreng", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("Nasi Goreng"), shown());

        // A submitted code that matches nothing is named in a message; one with a single match goes
        // straight into the order.
        f.cart.searchView.setQuery("ZZZ-999", true);
        // The MESSAGE argument of the message sheet must contain the unmatched code.
        assertTrue(((Fragment) sheet("MessageBottomSheet")).getArguments().getCharSequence("MESSAGE").toString().contains("ZZZ-999"));
        f.cart.searchView.setQuery("MNM-001", true);
        // MNM-001 matches item 103, which becomes the order's only line.
        SignIn.await(() -> f.current() != null && f.current().getDetails().size() == 1);
        assertEquals(Long.valueOf(103), f.current().getDetails().get(0).loadDetails(true).getItem().getId());

        idle();
        // Back hides the search bar and shows the toolbar again.
        f.cart.btnBack.performClick();
        assertEquals(View.GONE, f.cart.llSearch.getVisibility());
        assertEquals(View.VISIBLE, f.cart.llToolbar.getVisibility());
    }

    @Test
    public void sortByPriceDescending() {
        // The sort item is sent through onMenuItemSelected with the options-panel feature; the
        // field sheet is tagged ItemListFragment and the direction dialog is tagged 2.
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniSort));
        tapRow((ViewGroup) sheet("ItemListFragment").getView(), f.selling.getString(R.string.price));
        SortDialog direction = (SortDialog) sheet("2");
        tapRow((ViewGroup) direction.getView(), f.selling.getString(R.string.descending));
        // Descending by price puts Nasi Goreng first and Es Teh last.
        assertEquals(List.of("Nasi Goreng", "Mie Ayam", "Kopi Susu", "Es Teh"), shown());
    }

    @Test
    public void gridOrListViewIsRemembered() {
        // The list starts as a grid; the change button turns it into a plain list with adapter
        // layoutType 0.
        assertTrue(f.cart.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        f.cart.btnChange.performClick();
        idle();
        assertFalse(f.cart.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(0, ((ItemListAdapter) f.cart.recyclerView.getAdapter()).layoutType);

        // After reopening, the list layout stays and all four items are shown.
        f.selling.finish();
        f.open();
        idle();
        assertFalse(f.cart.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(4, shown().size());
    }

    @Test
    public void itemSheetShowsTheItem() {
        ItemBottomSheet sheet = openItem("Nasi Goreng");
        assertEquals("Nasi Goreng", sheet.txvName.getText().toString());
        // The price label contains the amount with dot grouping, such as 25.000, inside a longer
        // text.
        assertTrue(sheet.txvPrice.getText().toString().contains("25.000"));
        assertNotNull(sheet.imageView.getDrawable());
        // labels skips the check-all entry, so only the item's own modifiers are compared.
        assertEquals(List.of("Pedas", "Telur ceplok"), labels(sheet.rcvModifier));
        assertEquals(View.VISIBLE, sheet.llModifier.getVisibility());
        assertTrue(labels(sheet.rcvStaff).contains("Budi (pelayan)"));
        // The item has no variants, so the variant block is hidden while the modifier block and
        // print button show.
        assertEquals(View.GONE, sheet.llVariant.getVisibility());
        assertEquals(View.VISIBLE, sheet.mbPrint.getVisibility());
        // Checking custom price reveals its input; it is unchecked again before saving.
        sheet.swcCustomPrice.setChecked(true);
        assertEquals(View.VISIBLE, sheet.tilCustomPrice.getVisibility());
        sheet.swcCustomPrice.setChecked(false);

        // "Check all" picks every modifier: the line carries the two of them.
        CartFixture.layout(sheet.rcvModifier);
        sheet.rcvModifier.getChildAt(0).performClick();
        sheet.btnSave.performClick();
        SignIn.await(() -> f.current() != null && f.current().getDetails().size() == 1);
        assertEquals(2, f.current().getDetails().get(0).getEntries().size());
    }

    @Test
    public void theOrdersCustomerPriceGroupAndVariantsShowOnTheSheet() {
        // Delivers customer 801 as an activity result straight to the cart, and the wait lasts
        // until the order carries that customer.
        f.cart.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("CUSTOMER_ID", 801L));
        SignIn.await(() -> f.current().getCustomer(true).getId() != null);
        ItemBottomSheet tea = openItem("Es Teh");
        // Once pricing shows, Es Teh must list one pricing entry for this customer.
        SignIn.await(() -> tea.llPricing.getVisibility() == View.VISIBLE);
        assertEquals(1, ((ItemPricingAdapter) tea.rcvPricing.getAdapter()).items.size());
        tea.dismiss();
        idle();

        // Kopi Susu sold hot or iced: two variants under it.
        f.realm.executeTransaction(r -> {
            AccountRecord coffee = r.where(AccountRecord.class).equalTo("id", 104L).findFirst();
            variant(r, coffee, 105L, "Panas", 15000);
            variant(r, coffee, 106L, "Dingin", 17000);
        });
        ItemBottomSheet coffee = (ItemBottomSheet) tapAndShow("Kopi Susu");
        SignIn.await(() -> coffee.llVariant.getVisibility() == View.VISIBLE);
        // With no variant chosen yet, the price reads -.
        assertEquals("-", coffee.txvPrice.getText().toString());
        CartFixture.layout(coffee.rcvVariant);
        // The first variant row holds one chip per option; checking the second picks Dingin, item
        // 106 at 17 000.
        ChipGroup chips = coffee.rcvVariant.getChildAt(0).findViewById(R.id.chipGroup);
        assertEquals(2, chips.getChildCount());
        ((Chip) chips.getChildAt(1)).setChecked(true);
        idle();
        assertEquals(Long.valueOf(106), coffee.selectedItem.getId());
        assertTrue(coffee.txvPrice.getText().toString().contains("17.000"));
    }

    /**
     * The child gets its own key, the parent's name plus the option, the given price and the
     * parent's category. Its one attribute has tag ID 1 and value ID id × 10 (1050 for 105), so
     * each option's value ID differs.
     */
    private static void variant(io.realm.Realm r, AccountRecord parent, long id, String option, long price) {
        AccountRecord child = r.createObject(AccountRecord.class, id);
        child.setName(parent.getName() + " " + option);
        child.setPrice(new org.bson.types.Decimal128(price));
        child.setParent(parent);
        child.setCategory(parent.getCategory());
        Tag temperature = r.createObject(Tag.class);
        temperature.setId(1L);
        temperature.setName("Suhu");
        temperature.setValueId(id * 10);
        temperature.setValueName(option);
        child.getAttributes().add(temperature);
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        // Reads the CheckableAdapter's items rather than views and leaves out the check-all entry.
        for (CheckableAdapter.CheckableItem m : ((CheckableAdapter) list.getAdapter()).items) if (!m.isCheckAll()) labels.add(m.label);
        return labels;
    }

    @Test
    public void stockIsCheckedLiveAndAnOrderAboveItIsRefused() {
        AccountRecord rice = f.realm.where(AccountRecord.class).equalTo("id", 101L).findFirst();
        // With minus stock forbidden, the sheet checks stock live and refuses quantities above it.
        f.realm.executeTransaction(r -> rice.setForbidMinusStock(true));
        ItemBottomSheet sheet = openItem("Nasi Goreng");
        // Waits until the stock label carries a tag; the check-stock query must name item 101 and
        // the label must read 50.
        SignIn.await(() -> sheet.txvStock.getTag() != null);
        assertEquals("itemId=101", f.backend.last("v3/items/check-stock").query);
        assertEquals("50", sheet.txvStock.getText().toString());
        assertTrue(sheet.btnSave.isEnabled());

        // 51 exceeds the stock of 50, so saving shows the insufficient-stock message and adds no
        // line, while 50 is accepted below.
        sheet.edtQuantity.setText("51");
        sheet.btnSave.performClick();
        idle();
        Fragment message = sheet("MessageBottomSheet");
        assertEquals(f.selling.getString(R.string.insufficient_stock), message.getArguments().getCharSequence("MESSAGE").toString());
        Order order = f.current();
        assertTrue(order == null || order.getDetails().isEmpty());

        sheet.edtQuantity.setText("50");
        sheet.btnSave.performClick();
        SignIn.await(() -> f.current() != null && f.current().getDetails().size() == 1);
        assertEquals(50, f.current().getDetails().get(0).getQuantity().bigDecimalValue().intValue());
    }

    @Test
    public void skuLabelPrintsOnTheChosenPrinter() throws Exception {
        // The printer gets a directory under target/printer-jobs named by System.nanoTime,
        // different on each run; its address becomes the profile's identifier.
        StandInPrinter printer = StandInPrinter.start(0, new File("target/printer-jobs/" + System.nanoTime()));
        try {
            f.realm.executeTransaction(r -> {
                ProfileRecord profile = r.createObject(ProfileRecord.class, 1L);
                profile.setName("Label");
                profile.setType("ETHERNET");
                profile.setIdentifier(printer.address());
                profile.setPaperSize("PAPER80MM");
                profile.setBrand("GENERAL");
                profile.setModel("GENERAL");
            });
            ItemBottomSheet sheet = openItem("Nasi Goreng");
            sheet.mbPrint.performClick();
            idle();
            Intent chooser = shadowOf(f.selling).getNextStartedActivity();
            // The print button starts the printer list with MODE 111.
            assertEquals(111, chooser.getIntExtra("MODE", 0));
            PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class, chooser).setup().visible().get();
            idle();
            CartFixture.layout(list.recyclerView);
            list.recyclerView.getChildAt(0).performClick();
            assertTrue(list.isFinishing());
            // The picker's result is passed back to the selling screen by hand.
            shadowOf(f.selling).receiveResult(chooser, Activity.RESULT_OK, shadowOf(list).getResultIntent());

            PrintSkuBottomSheet print = (PrintSkuBottomSheet) sheet("PrintSkuBottomSheet");
            idle();
            // Increase raises the label count, giving the two labels counted below.
            print.getView().findViewById(R.id.btnIncrease).performClick();
            idle();
            print.btnQrCode.performClick();
            print.btnPrint.performClick();
            byte[] job = printer.awaitJob(0, 5000);
            assertNotNull(job);
            // Two QR labels: each stores the SKU as the symbol's data (GS ( k ... 1 P 0).
            String text = new String(job, StandardCharsets.ISO_8859_1);
            // split with limit -1 keeps trailing empty parts, so N occurrences give N + 1 parts
            // even at the end of the job; exactly two are required.
            assertEquals(text, 2, text.split("1P0MKN-001", -1).length - 1);
        } finally {
            // Closed in finally so a failed assertion still releases the printer.
            printer.close();
        }
    }

    @Test
    public void productListSearchesAndOpensTheForm() throws Exception {
        // Home's account screen opens the product list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The account menu item is sent straight to onNavigationItemSelected, and SignIn.next
        // gives the screen started from home.
        home.onNavigationItemSelected(new RoboMenuItem(R.id.mniAccount));
        AccountActivity account = SignIn.next(home);
        account.findViewById(R.id.btnItemProduct).performClick();
        ItemProductActivity products = SignIn.next(account);
        idle();
        // Four products in a grid; the query kopi leaves only Kopi Susu after 600 ms of idle time.
        assertEquals(4, products.recyclerView.getAdapter().getItemCount());
        assertTrue(products.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        products.onOptionsItemSelected(products.toolbar.getMenu().findItem(R.id.mniSearch));
        assertEquals(View.VISIBLE, products.llSearch.getVisibility());
        products.searchView.setQuery("kopi", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, products.recyclerView.getAdapter().getItemCount());
        assertEquals("Kopi Susu", ((AccountRecord) ((ItemProductAdapter) products.recyclerView.getAdapter()).items.get(0)).getName());

        products.findViewById(R.id.btnBack).performClick();
        assertEquals(View.GONE, products.llSearch.getVisibility());
        idle();
        // The fab starts the product form, which is built from its intent to check that the name
        // field shows.
        products.fab.performClick();
        Intent form = shadowOf(products).getNextStartedActivity();
        assertEquals(ItemProductFormActivity.class.getName(), form.getComponent().getClassName());
        ItemProductFormActivity screen = Robolectric.buildActivity(ItemProductFormActivity.class, form).setup().visible().get();
        assertEquals(View.VISIBLE, screen.tietName.getVisibility());
    }
}
