/*
 * Robolectric tests that open the camera scanner from each screen that starts it, feed it decoded
 * codes through ScanFixture, hand its result back, and check what the opening screen did with it.
 * The results checked are cart lines, the order's customer, serial numbers, a member sheet, a
 * web-order cart, or a saved order's detail screen. Most tests build a signed-in selling screen
 * with CartFixture.owner() and keep it in the field f, so the @After method can stop it even when
 * an assertion fails. Helpers tap buttons, pick options from the scan option sheet, and let the
 * main looper run so posted work and snackbars finish before the next step.
 */
package com.melvavex.vireo.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import app.model.AccountRecord;
import app.model.FlagRecord;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import app.model2.Account;
import app.model2.Order;
import com.google.zxing.BarcodeFormat;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomScannerActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.fragment.TransactionFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;
import android.content.Intent;
import android.os.Bundle;
import io.realm.Realm;
import java.util.Date;
import com.melvavex.vireo.adapter.CustomScanItemAdapter;
import com.melvavex.vireo.adapter.SerialNumberAdapter;
import com.melvavex.vireo.bottomsheet.AddMemberBottomSheet;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;
import android.widget.GridView;
import android.view.ViewGroup;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;
import testsupport.CartFixture;
import testsupport.ScanFixture;
import testsupport.SignIn;

/** Camera scans (CustomScannerActivity) from the screens that start them, back to what each scan does. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Fixture of the running test. JUnit makes a new instance per test, so this stays null in the
     * test that builds its own screen, and stop() checks for that.
     */
    private CartFixture f;

    @After
    public void stop() {
        if (f != null) f.stop();
    }

    /**
     * Reads the scanner's rows straight from its adapter's items field; the cast assumes
     * rvItemScanner holds a CustomScanItemAdapter.
     */
    private static ArrayList<CustomScannerActivity.ScanItem> rows(CustomScannerActivity scanner) {
        return ((CustomScanItemAdapter) scanner.rvItemScanner.getAdapter()).items;
    }

    /** Taps a button (ButterKnife ignores a second tap until the main looper has run). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idles again so work posted by the click has run before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cart's scan button, then the option with the given label. */
    private void chooseScan(int label) {
        tap(f.cart.btnScan);
        OptionBottomSheet options = (OptionBottomSheet) f.selling.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet");
        // Lays the list out so findViewHolderForAdapterPosition returns a holder; without layout
        // the lookup below would give null.
        CartFixture.layout(options.recyclerView);
        for (int i = 0; i < options.items.size(); i++) {
            // Matches each option by its shown label against the resource string, so the order of
            // options in the sheet does not matter.
            if (f.selling.getString(label).equals(options.items.get(i).label)) {
                tap(options.recyclerView.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        // Reached only when no option carries the label; the failure message names the text that
        // was looked for.
        throw new AssertionError("no scan option " + f.selling.getString(label));
    }

    /** Lets the "added" snackbar go, as the next scan waits for it. */
    private static void pause() {
        // Advances the main looper's clock by three seconds rather than waiting in real time, so
        // the pause costs nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void scanningItemsAddsThemToTheCartWithTheirCounts() throws Exception {
        // Reports a flash unit to the package manager before the scanner is created, since the
        // flashlight taps later in this test depend on it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        f = CartFixture.owner();
        chooseScan(R.string.item);
        ScanFixture s = new ScanFixture(f.selling);
        CustomScannerActivity scanner = s.scanner;
        // Opened for items, the scanner shows its list sheet; the customer scan below checks that
        // the same sheet is hidden there.
        assertEquals(View.VISIBLE, scanner.bottomSheet.getVisibility());

        // Two scans of the same code make a single row with a count of 2 rather than two rows, as
        // the label check below shows.
        s.scan("MNM-002", BarcodeFormat.CODE_128);
        pause();
        s.scan("MNM-002", BarcodeFormat.CODE_128);
        pause();
        // Unknown to the store as typed; after switching to upper case it is Es Teh.
        s.scan("mnm-001", BarcodeFormat.CODE_128);
        pause();
        // The lower-case scan added nothing, so the two MNM-002 scans are the only row.
        assertEquals(1, rows(scanner).size());
        assertEquals("Kopi Susu " + scanner.getString(R.string.multiplier) + " 2", rows(scanner).get(0).label);
        // Switching case makes the button show the upper-case label in capitals, and the same
        // lower-case text then finds item 103.
        tap(scanner.btnCasing);
        assertEquals(scanner.getString(R.string.upper_case).toUpperCase(), scanner.btnCasing.getText().toString());
        s.scan("mnm-001", BarcodeFormat.CODE_128);
        pause();
        assertEquals(2, rows(scanner).size());
        // The newly found item sits at position 0, so new rows go to the top of the list.
        assertEquals(103L, rows(scanner).get(0).code);

        // The flashlight state is kept in the fab's tag: true after one tap, false after the
        // second.
        tap(scanner.fabFlashLight);
        assertEquals(true, scanner.fabFlashLight.getTag());
        tap(scanner.fabFlashLight);
        assertEquals(false, scanner.fabFlashLight.getTag());

        // Finishing sets the scanner's result; returnResult delivers it to the selling screen,
        // which turns the rows into order lines.
        tap(scanner.findViewById(R.id.btnFinishScanning));
        s.returnResult();
        Order order = f.current();
        assertEquals(2, order.getDetails().size());
        // Item 104 came from the two MNM-002 scans, so its quantity is 2; item 103 was scanned
        // once after the casing switch.
        for (Account line : order.getDetails()) {
            long id = line.getItem().getId();
            assertEquals(id == 104L ? new BigDecimal("2") : BigDecimal.ONE, line.getQuantity().bigDecimalValue());
        }

        // Clearing empties the list; back returns nothing.
        chooseScan(R.string.item);
        // Each scan option starts a new scanner activity, so a new fixture wraps it.
        s = new ScanFixture(f.selling);
        s.scan("MNM-001", BarcodeFormat.CODE_128);
        tap(s.scanner.findViewById(R.id.btnClear));
        assertTrue(rows(s.scanner).isEmpty());
        tap(s.scanner.findViewById(R.id.fabBack));
        // Back cancels, so returning this result leaves the order at the two lines from the first
        // round.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(s.scanner).getResultCode());
        s.returnResult();
        assertEquals(2, f.current().getDetails().size());
    }

    @Test
    public void aSubmittedCodeAddsItsOnlyItemOrOpensItsOptions() throws Exception {
        f = CartFixture.owner();
        // Submitting a code with one matching item adds it at once; the wait polls until the order
        // line exists.
        f.cart.searchView.setQuery("MNM-001", true);
        SignIn.await(() -> f.current().getDetails().size() == 1);
        assertEquals(103L, (long) f.current().getDetails().get(0).getItem().getId());
        // MKN-001 opens the item sheet instead of adding a line, so the order stays at one line.
        f.cart.searchView.setQuery("MKN-001", true);
        shadowOf(Looper.getMainLooper()).idle();
        ItemBottomSheet sheet = (ItemBottomSheet) f.selling.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet");
        assertNotNull(sheet);
        assertFalse(f.current().getDetails().size() > 1);
    }

    private Long customerOfTheOrder() {
        Order order = f.current();
        // Null when the order has no customer, so the waits below compare with Long.equals rather
        // than unboxing.
        return order.resolveCustomer(false) == null ? null : order.resolveCustomer(false).getId();
    }

    @Test
    public void aCustomerQrAndAMemberCardAttachTheirCustomerToTheCart() throws Exception {
        f = CartFixture.owner();
        // The customer list opened from the cart (MODE 111), its scan menu, the customer's code.
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniCustomer));
        // The customer list is built from the very intent the cart started, so it runs in the mode
        // the cart asked for.
        ShadowActivity.IntentForResult toList = shadowOf(f.selling).getNextStartedActivityForResult();
        ListCustomerActivity list = Robolectric.buildActivity(ListCustomerActivity.class, toList.intent).setup().visible().get();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.mniScan));
        ScanFixture s = new ScanFixture(list);
        // Scanning from the customer list shows no item list sheet.
        assertEquals(View.GONE, s.scanner.bottomSheet.getVisibility());
        s.scan("CST-802", BarcodeFormat.QR_CODE);
        s.returnResult();
        // A matched customer code makes the list finish, and the test hands its result and intent
        // to the cart with receiveResult.
        assertTrue(list.isFinishing());
        shadowOf(f.selling).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        SignIn.await(() -> Long.valueOf(802L).equals(customerOfTheOrder()));
        SignIn.await(() -> "Andi Pelanggan".equals(f.cart.txvCustomer.getText().toString()) && f.cart.rlCustomer.isShown());

        // The cart's member scan finds the customer by membership code.
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniScanMember));
        s = new ScanFixture(f.selling);
        // MBR-801 is a membership code that resolves to customer 801, replacing 802 on the order.
        s.scan("MBR-801", BarcodeFormat.QR_CODE);
        s.returnResult();
        SignIn.await(() -> Long.valueOf(801L).equals(customerOfTheOrder()));

        // An expired card is ignored; a member with a parent brings the parent.
        f.realm.executeTransaction(r -> {
            // Gives CST-802 the membership code MBR-802 with an expiry one day (86400000 ms) in
            // the past, and makes 802 the parent of CST-801.
            app.model.ProductDetail andi = r.where(app.model.ProductDetail.class).equalTo("code", "CST-802").findFirst();
            andi.setMembershipCode("MBR-802");
            andi.setMembershipExpirationDate(new Date(System.currentTimeMillis() - 86400000L));
            r.where(app.model.ProductDetail.class).equalTo("code", "CST-801").findFirst().parentId = 802L;
        });
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniScanMember));
        s = new ScanFixture(f.selling);
        s.scan("MBR-802", BarcodeFormat.QR_CODE);
        s.returnResult();
        // The pause gives the rejected scan time to act before the check that the customer is
        // still 801.
        pause();
        assertEquals(Long.valueOf(801L), customerOfTheOrder());
        f.selling.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, f.cart.menu.findItem(R.id.mniScanMember));
        s = new ScanFixture(f.selling);
        // Scanning 801's card again now yields 802, the parent set above.
        s.scan("MBR-801", BarcodeFormat.QR_CODE);
        s.returnResult();
        SignIn.await(() -> Long.valueOf(802L).equals(customerOfTheOrder()));
    }

    @Test
    public void scannedSerialNumbersBecomeTheLineQuantity() throws Exception {
        f = CartFixture.owner();
        // Marks the Kopi Susu record active, after which its item sheet shows the serial-number
        // section.
        f.realm.executeTransaction(r -> r.where(AccountRecord.class).equalTo("code", "MNM-002").findFirst().active = true);
        f.tapItem("Kopi Susu");
        ItemBottomSheet sheet = (ItemBottomSheet) f.selling.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet");
        assertEquals(View.VISIBLE, sheet.llSerialNumber.getVisibility());
        tap(sheet.requireView().findViewById(R.id.btnScanSerialNumber));
        ScanFixture s = new ScanFixture(f.selling);
        s.scan("SN-0001", BarcodeFormat.CODE_128);
        pause();
        s.scan("SN-0002", BarcodeFormat.CODE_128);
        pause();
        // The repeat of SN-0001 is dropped, leaving two rows.
        s.scan("SN-0001", BarcodeFormat.CODE_128);
        pause();
        assertEquals(2, rows(s.scanner).size());
        tap(s.scanner.findViewById(R.id.btnFinishScanning));
        s.returnResult();
        ArrayList<?> serials = ((SerialNumberAdapter) sheet.rcvSerialNumber.getAdapter()).items;
        // The sheet lists the serials newest first, the same order the scanner's rows use.
        assertEquals(java.util.Arrays.asList("SN-0002", "SN-0001"), serials);

        tap(sheet.requireView().findViewById(R.id.btnSave));
        SignIn.await(() -> f.current().getDetails().size() == 1);
        Account line = f.current().getDetails().get(0);
        // Saving makes the serial count the quantity: two serials give a quantity of 2 on one
        // line.
        assertEquals(new BigDecimal("2"), line.getQuantity().bigDecimalValue());
        assertEquals(2, line.getSerialNumbers().size());
    }

    /** Picks the last day of the shown month in a date picker, then confirms. */
    private static void pickDate(MaterialDatePicker<?> picker) {
        // Searches the dialog's decor view, since the picker's views live in its own window.
        View root = picker.getDialog().getWindow().getDecorView();
        CartFixture.layout(root);
        GridView month = grid(root);
        // Starts at the last adapter position and steps back over null cells, which pad the grid,
        // until it reaches a real day.
        int last = month.getAdapter().getCount() - 1;
        while (month.getAdapter().getItem(last) == null) last--;
        // The child index is the adapter position minus the first visible position, because
        // getChildAt counts only laid-out children.
        month.performItemClick(month.getChildAt(last - month.getFirstVisiblePosition()), last, month.getAdapter().getItemId(last));
        tap(root.findViewById(com.google.android.material.R.id.confirm_button));
    }

    private static GridView grid(View view) {
        // Depth-first search that returns the first shown calendar grid, found by class simple
        // name; isShown skips hidden grids, and null means none was found.
        if (view.getClass().getSimpleName().equals("MaterialCalendarGridView") && view.isShown()) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPhoneQrRegistersTheCustomerAsALoyaltyMember() throws Exception {
        f = CartFixture.owner();
        // Built without extras from the cart, unlike the customer list in the customer test.
        ListCustomerActivity list = Robolectric.buildActivity(ListCustomerActivity.class).setup().visible().get();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.mniAddMember));
        ScanFixture s = new ScanFixture(list);
        s.scan("+6081300000002", BarcodeFormat.QR_CODE);
        s.returnResult();
        AddMemberBottomSheet sheet = (AddMemberBottomSheet) list.getSupportFragmentManager().findFragmentByTag("AddMemberBottomSheet");
        // The scanned number is split: the local part goes into the phone field and the dial code
        // into the picker.
        assertEquals("81300000002", sheet.edtPhone.getText().toString());
        // The code read as Malaysian; the cashier picks the customer's own dial code.
        assertEquals("+60", sheet.btnPhoneCountryCode.getSelectedItem().value);
        // Choosing +62 changes only the dial code; the request body below joins it with the same
        // local number.
        sheet.btnPhoneCountryCode.setSelectedItem(sheet.btnPhoneCountryCode.getItems().stream().filter(c -> "+62".equals(c.value)).findFirst().get());
        tap(sheet.requireView().findViewById(R.id.btnExpirationDate));
        pickDate((MaterialDatePicker<?>) list.getSupportFragmentManager().findFragmentByTag(MaterialDatePicker.class.getSimpleName()));
        assertFalse(sheet.edtExpirationDate.getText().toString().isEmpty());
        tap(sheet.requireView().findViewById(R.id.btnSave));
        BackendStub.Received[] sent = new BackendStub.Received[1];
        // Polls until the stub backend has recorded a request to v1/members; the one-cell array
        // carries it out of the lambda.
        SignIn.await(() -> (sent[0] = f.backend.last("v1/members")) != null);
        JsonObject body = sent[0].json();
        assertEquals("+6281300000002", body.get("phoneNumber").getAsString());
        assertFalse(body.get("expirationDate").getAsString().isEmpty());
        // The sheet closes once saving has gone through.
        SignIn.await(() -> !sheet.isAdded());
    }

    @Test
    public void aWebOrderQrFillsTheCartOnTheWebOrderChannel() throws Exception {
        f = CartFixture.owner();
        // The company's web order address came with sign-in; the outlet has a WEBORDER channel.
        f.realm.executeTransaction(r -> r.createObject(FlagRecord.class, 3L).setName("WEBORDER"));
        chooseScan(R.string.web_order);
        ScanFixture s = new ScanFixture(f.selling);
        // The web order page's QR: the order as JSON, AES-encrypted with the app's key, in Base64.
        String json = "{\"outletId\":1,\"tableId\":301,\"items\":[{\"id\":103,\"quantity\":2,\"price\":5000,\"note\":\"tanpa gula\"}]}";
        // Cipher.getInstance("AES") uses the provider's default transformation, ECB with PKCS5
        // padding on standard Java providers, and the result is Base64-encoded as the scanned
        // text.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"));
        s.scan(java.util.Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes())), BarcodeFormat.QR_CODE);
        s.returnResult();
        // The wait also guards against a null current order while the cart is being filled.
        SignIn.await(() -> f.current() != null && f.current().getDetails().size() == 1);
        Order order = f.current();
        assertEquals("WEBORDER", order.getSource());
        Account line = order.getDetails().get(0);
        assertEquals(103L, (long) line.getItem().getId());
        assertEquals(new BigDecimal("2"), line.getQuantity().bigDecimalValue());
        assertEquals("tanpa gula", line.getNote());
        // Table 301 from the payload is checked in its own wait, separate from the line checks
        // above.
        SignIn.await(() -> Long.valueOf(301L).equals(f.current().getTable(true).getId()));
    }

    @Test
    public void scanningASavedOrdersNumberInTheCartOpensIt() throws Exception {
        f = CartFixture.owner();
        f.realm.executeTransaction(r -> {
            // Order 902 gets the number A-2 and status OPEN, the number the scan below uses.
            Order order = r.createObject(Order.class, 902L);
            order.realmSet$temporaryId(902L);
            order.setNumber("A-2");
            order.setStatus("OPEN");
            order.setCreatedAt(new Date());
        });
        chooseScan(R.string.saved_transaction);
        ScanFixture s = new ScanFixture(f.selling);
        s.scan("A-2", BarcodeFormat.QR_CODE);
        s.returnResult();
        // Scanning the number starts TransactionDetailActivity with that number under NUMBER in
        // the BUNDLE extras.
        Intent next = shadowOf(f.selling).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A-2", next.getBundleExtra("BUNDLE").getString("NUMBER"));
    }

    @Test
    public void scanningASavedOrdersCodeInTheOrderListOpensIt() throws Exception {
        // No cart fixture here: orders are written straight to the default Realm, and the test
        // closes its instance at the end.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (long id = 1; id <= 2; id++) {
                Order order = r.createObject(Order.class, id);
                order.realmSet$temporaryId(id);
                order.setNumber("A-" + id);
                // Sets the barcode field as well as the number, both to the same text.
                order.barcode = "A-" + id;
                order.setStatus("OPEN");
                order.setCreatedAt(new Date());
            }
        });
        Bundle mode = new Bundle();
        // The activity reads MODE from a bundle under the BUNDLE extra, the same key the detail
        // intent uses below.
        mode.putInt("MODE", 0);
        TransactionActivity saved = Robolectric.buildActivity(TransactionActivity.class, new Intent().putExtra("BUNDLE", mode)).setup().visible().get();
        TransactionFragment pager = (TransactionFragment) saved.getSupportFragmentManager().findFragmentByTag("TransactionFragment");
        shadowOf(Looper.getMainLooper()).idle();
        // The first page's fragment comes from the pager adapter; the wait lets its list fill
        // before scanning.
        TransactionListFragment list = (TransactionListFragment) ((app.ui.TransactionPagerAdapter) pager.viewPager.getAdapter()).getItem(0);
        SignIn.await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() > 0);
        // The list answers its scan item and lets the menu go on (it returns false).
        pager.toolbar.getMenu().performIdentifierAction(R.id.mniScan, 0);
        ScanFixture s = new ScanFixture(saved);
        s.scan("A-2", BarcodeFormat.QR_CODE);
        s.returnResult();
        Intent next = shadowOf(saved).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A-2", next.getBundleExtra("BUNDLE").getString("NUMBER"));
        realm.close();
    }
}
