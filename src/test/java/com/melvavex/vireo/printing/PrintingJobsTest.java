/*
 * Prints orders from InvoiceActivity to a StandInPrinter on port 9100 or to a shadow Bluetooth
 * socket, and holds helpers that the other printing tests call. setUp clears the stored
 * preferences and starts a synced app. addPrinter and save create a printer profile through the
 * list and form, pay and payCash fill the current order and pay it in cash, and printFromInvoice
 * taps Print, an option and Yes. job waits until the printer has received enough jobs.
 * tapLastSheet and tapLastSheetRow act on the newest fragment.
 */
package com.melvavex.vireo.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import app.config.PrinterConfig;
import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model2.Account;
import app.model2.Order;
import app.model.ProductGroup;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.adapter.PrintFeedbackAdapter;
import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;
import com.melvavex.vireo.dialog.DeviceListDialog;
import com.melvavex.vireo.service.WifiDirectService;
import io.realm.Realm;
import standin.StandInPrinter;
import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Printing an order from the invoice: the option sheet, receipts, kitchen tickets and auto-print after payment. */
@RunWith(RobolectricTestRunner.class)
public class PrintingJobsTest {
    private StandInPrinter printer;
    private SyncedStart app;
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() throws Exception {
        PrintingFixture.enableClicks();
        // The form takes a bare IP address, so the stand-in listens on the TCP connection's default port.
        printer = startPrinter();
        // The app keeps its preferences in a static, which outlives one test.
        Preferences.getInstance().sharedPreferences.edit().clear().commit();
        // Each test begins once four AccountRecord rows have synced into the Realm.
        app = SyncedStart.owner(PaymentTypeModel.class);
        SyncedStart.await(() -> realm.where(AccountRecord.class).count() == 4);
    }

    @After
    public void tearDown() throws Exception {
        // Both null checks allow for setUp failing before the printer or the app was made, since
        // JUnit still runs the After method.
        if (printer != null) printer.close();
        realm.close();
        if (app != null) app.stop();
    }

    /** Starts the stand-in printer on port 9100, waiting while another test run still holds the port. */
    public static StandInPrinter startPrinter() throws Exception {
        // Retries only on BindException, sleeping 500 ms each time; attempt 120 rethrows, so it
        // gives up after 120 waits, about 60 seconds. Any other exception propagates at once.
        for (int attempt = 0; ; attempt++) {
            try {
                return StandInPrinter.start(9100, new File("target/printer-jobs/" + System.nanoTime()));
            } catch (java.net.BindException e) {
                if (attempt == 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** Fills the add form from the printer list as this machine's printer, with the function rows given checked. */
    static PrinterFormActivity addPrinter(PrinterConfig.FunctionType... functions) {
        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        list.findViewById(R.id.efabAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrinterFormActivity form = Robolectric.buildActivity(PrinterFormActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().visible().get();
        form.btnEthernet.performClick();
        form.edtName.setText("Kasir depan");
        form.edtIdentifier.setText("127.0.0.1");
        // Each function is ticked by its row's value, and an unknown function fails the test.
        for (PrinterConfig.FunctionType function : functions) {
            check(form.rcvFunction, function);
        }
        return form;
    }

    static void save(PrinterFormActivity form) {
        form.efabSave.performClick();
        tapLastSheet(form, R.id.btnPositive);
    }

    /** Pays one of each item given in cash and opens the invoice the payment screen starts. */
    public static InvoiceActivity pay(Realm realm, long... items) {
        for (long item : items) {
            // Each item adds one unit, and the wait for a single current order after each add
            // keeps every item on the same order.
            TransactionManager.getInstance().addSimpleItem(null, null, item, new ArrayList<>(), new ArrayList<>(), null,
                    BigDecimal.ONE, null, null, new ArrayList<>(), null);
            SyncedStart.await(() -> realm.where(Order.class).i("current", Boolean.TRUE).e() == 1);
        }
        // The invoice binds WifiDirectService; Robolectric hands out the service's own binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WifiDirectService.class),
                Robolectric.buildService(WifiDirectService.class).get().onBind(null));
        return payCash();
    }

    /** Pays the current order in cash (100000) and opens the invoice the payment screen starts. */
    public static InvoiceActivity payCash() {
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().visible().get();
        RecyclerView methods = pay.recyclerView;
        SignIn.await(() -> pay.order != null && methods.getAdapter().getItemCount() > 0);
        CartFixture.layout(methods);
        // Row 0 is taken as cash, and 100000 is entered whatever the total is.
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignIn.await(() -> pay.selectedPaymentMethod != null);
        pay.edtPaidAmount.setText("100000");
        pay.findViewById(R.id.btnPay).performClick();
        SignIn.await(() -> pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet") != null);
        ((ConfirmationBottomSheet) pay.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet")).btnPositive.performClick();
        Intent[] next = new Intent[1];
        SignIn.await(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);
        // The invoice is built from the Intent the payment screen started, so it shows the order
        // just paid.
        return Robolectric.buildActivity(InvoiceActivity.class, next[0]).setup().visible().get();
    }

    static String job(StandInPrinter printer, int index) throws Exception {
        // Prints start from the main looper (an answer observed on it), so it runs while waiting.
        SyncedStart.await(() -> printer.jobs().size() > index);
        // The size check has already passed, so awaitJob is given only 1 as its limit.
        byte[] job = printer.awaitJob(index, 1);
        assertNotNull("no print job " + index, job);
        return new String(job, StandardCharsets.UTF_8);
    }

    @Test
    public void paidOrderPrintsItsReceiptAutomaticallyAndAgainFromTheInvoice() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // SettingActivity is set up but not made visible; the click flips the auto-print switch
        // for paid receipts.
        settings.swcPaidAutoPrintReceipt.performClick();
        save(addPrinter(PrinterConfig.FunctionType.PAID_BILL));
        InvoiceActivity invoice = pay(realm, 101L);
        String receipt = job(printer, 0);
        // The item row reads quantity x price, and the payment line names the method paid with.
        assertTrue(receipt, receipt.contains("Nasi Goreng") && receipt.contains("1 x 25.000"));
        // The pattern needs the cash label, then at least one non-word character, then 100.000, so
        // "label: 100.000" matches while "label 100000" does not.
        assertTrue(receipt, java.util.regex.Pattern.compile(invoice.getString(R.string.cash) + "\\W+100\\.000").matcher(receipt).find());

        // Four options are offered, and row 0 prints the receipt again.
        assertEquals(4, printFromInvoice(invoice, 0));
        String again = job(printer, 1);
        assertTrue(again, again.contains("Nasi Goreng"));
        Order paid = realm.where(Order.class).o();
        // The count is 2: the automatic print plus the one from the invoice.
        assertEquals(2L, paid.getPrintStatus().getReceiptPrintCount());

        // The result sheet lists the printer's result and prints the same receipt again.
        SignIn.await(() -> invoice.getSupportFragmentManager().findFragmentByTag("PrintFeedbackBottomSheet") != null);
        PrintFeedbackBottomSheet feedback = (PrintFeedbackBottomSheet) invoice.getSupportFragmentManager().findFragmentByTag("PrintFeedbackBottomSheet");
        // Two rows, of which row 1 is cast to a DetailViewHolder.
        assertEquals(2, feedback.recyclerView.getAdapter().getItemCount());
        // A print that went through shows no error line.
        CartFixture.layout(feedback.recyclerView);
        assertEquals(View.GONE, ((PrintFeedbackAdapter.DetailViewHolder) feedback.recyclerView.findViewHolderForAdapterPosition(1)).txvMessage.getVisibility());
        feedback.btnReprint.performClick();
        assertTrue(job(printer, 2).contains("Nasi Goreng"));
    }

    @Test
    public void kitchenTicketHasAHeaderForEachCategory() throws Exception {
        // At least two product groups must have synced, so the category list has rows for Makanan
        // and Minuman.
        SyncedStart.await(() -> realm.where(ProductGroup.class).count() >= 2);
        PrinterFormActivity form = addPrinter(PrinterConfig.FunctionType.KITCHEN);
        tapRow(form.rcvCategory, "Makanan");
        tapRow(form.rcvCategory, "Minuman");
        form.swcKitchenReceiptPrintHeaderEachCategory.performClick();
        save(form);
        // Items 101 and 103 are ordered, one from each ticked category, and the ticket must list
        // both under their headers.
        InvoiceActivity invoice = pay(realm, 101L, 103L);
        printFromInvoice(invoice, 1);
        String ticket = job(printer, 0);
        assertTrue(ticket, ticket.contains("Makanan") && ticket.contains("Nasi Goreng") && ticket.contains("Minuman") && ticket.contains("Es Teh"));
        // Channels are on by default, so the ticket names the order's channel.
        assertTrue(ticket, ticket.contains("INSTORE"));
        String number = realm.where(Order.class).o().getNumber();
        // Counts the order number's occurrences: splitting with limit -1 keeps trailing empty
        // pieces, so pieces minus one is the count, and "x#y#" split on "#" gives three pieces,
        // count 2. Pattern.quote keeps regex characters in the number literal.
        assertEquals(ticket, 2, ticket.split(java.util.regex.Pattern.quote(number), -1).length - 1);
        // Each order line records exactly one kitchen print.
        for (Account line : realm.where(Order.class).o().getDetails()) {
            assertEquals(1L, line.getPrintStatus().getKitchenPrintCount());
        }
    }

    @Test
    public void labelsArePrintedOnTheBluetoothLabelPrinter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice labeller = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(labeller).setName("Label");
        shadowOf(adapter).setBondedDevices(Collections.singleton(labeller));
        // The label printer's serial port: Robolectric hands the app this same socket.
        BluetoothSocket socket = labeller.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Drains the socket's output sink on its own thread, one byte at a time, until end of
        // stream or an IOException; writes lock the buffer because the test thread reads it at the
        // same time.
        Thread reader = new Thread(() -> {
            try (InputStream in = shadowOf(socket).getOutputStreamSink()) {
                for (int b; (b = in.read()) != -1; ) {
                    synchronized (received) {
                        received.write(b);
                    }
                }
            } catch (java.io.IOException ignored) {
            }
        });
        // A daemon thread cannot keep the JVM running if the stream never ends.
        reader.setDaemon(true);
        reader.start();

        SyncedStart.await(() -> realm.where(ProductGroup.class).count() >= 2);
        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        list.findViewById(R.id.efabAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrinterFormActivity form = Robolectric.buildActivity(PrinterFormActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().visible().get();
        // No connection type is chosen, and the scan opens DeviceListDialog, the Bluetooth picker.
        form.findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceListDialog picker = Robolectric.buildActivity(DeviceListDialog.class,
                shadowOf(form).peekNextStartedActivityForResult().intent).setup().visible().get();
        ListView paired = picker.findViewById(R.id.paired_devices);
        CartFixture.layout(paired);
        // Row 0 is the only bonded device, the label printer.
        paired.performItemClick(paired.getChildAt(0), 0, 0);
        PrinterSetupTest.returnResult(form, picker);
        // Brand and model are picked by row text from SpinnerBottomSheets, followed by the label
        // function, the Makanan category, the product_name field, TSPL and a 40 by 30 size.
        pick(form, form.btnBrand, "Panda");
        pick(form, form.btnModel, "PRJ-80BL");
        check(form.rcvFunction, PrinterConfig.FunctionType.LABEL);
        tapRow(form.rcvCategory, "Makanan");
        check(form.rcvLabelConfiguration, "product_name");
        pick(form, form.btnLabelType, "TSPL");
        form.edtWidth.setText("40");
        form.edtHeight.setText("30");
        save(form);

        InvoiceActivity invoice = pay(realm, 101L, 103L);
        printFromInvoice(invoice, 2);
        SignIn.await(() -> {
            synchronized (received) {
                // Waits until PRINT appears in what the socket received.
                return received.toString().contains("PRINT");
            }
        });
        String label;
        synchronized (received) {
            label = received.toString();
        }
        // SIZE comes from the width and height fields; Es Teh, which the kitchen test finds under
        // Minuman, is left out because only Makanan was ticked.
        assertTrue(label, label.startsWith("SIZE 40 mm, 30 mm") && label.contains("\"Nasi Goreng\"") && !label.contains("Es Teh"));
    }

    /** Taps the row of a checkable list that holds the given value (row 0 is its check-all row). */
    static void check(RecyclerView list, Object value) {
        // Compares each item's value with equals, so the argument must match the type the adapter
        // holds, such as a FunctionType or a String key; row 0 is scanned too. The first match is
        // tapped and the looper idled, and no match fails the test.
        CartFixture.layout(list);
        CheckableAdapter adapter = (CheckableAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (value.equals(((CheckableAdapter.CheckableItem) adapter.items.get(i)).value)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** Taps the row of a list that shows the given text. */
    private static void tapRow(RecyclerView list, String text) {
        // Every row is looked up by adapter position, so all rows must be laid out at once; a row
        // matches when any TextView inside it shows exactly the text.
        CartFixture.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(row, text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens a spinner button's sheet and picks the row with the given text. */
    private static void pick(PrinterFormActivity form, android.view.View button, String text) {
        // The sheet is found by its SpinnerBottomSheet tag once the button's click has run.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(((SpinnerBottomSheet) form.getSupportFragmentManager().findFragmentByTag("SpinnerBottomSheet")).recyclerView, text);
    }

    private static boolean hasText(android.view.View view, String text) {
        // A match needs the whole text to be equal, not a substring.
        if (view instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            // Any descendant at any depth can supply the match, since each child is searched the
            // same way.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void printingWithNoPrinterSavedAsksToAddOne() {
        // No printer is saved in this test, so the print has nowhere to go.
        InvoiceActivity invoice = pay(realm, 101L);
        printFromInvoice(invoice, 0);
        SignIn.await(() -> invoice.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        Fragment message = invoice.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet");
        assertEquals(invoice.getString(R.string.no_printer_is_found_please_add_it_first_at_printer_menu),
                String.valueOf(message.getArguments().getCharSequence("MESSAGE")));
        assertTrue(printer.jobs().isEmpty());
    }

    /** Taps Print on the invoice, the option row given and Yes; returns how many options were offered. */
    static int printFromInvoice(InvoiceActivity invoice, int option) {
        invoice.fabPrint.performClick();
        SignIn.await(() -> invoice.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet") != null);
        OptionBottomSheet options = (OptionBottomSheet) invoice.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet");
        CartFixture.layout(options.recyclerView);
        options.recyclerView.findViewHolderForAdapterPosition(option).itemView.performClick();
        tapLastSheet(invoice, R.id.btnPositive);
        // The count comes from the same sheet's adapter, read after the option and the
        // confirmation were tapped.
        return options.recyclerView.getAdapter().getItemCount();
    }

    /** Taps a row of the menu sheet the activity shows last. */
    static void tapLastSheetRow(FragmentActivity activity, int row) {
        // Rows are taken as direct children of the sheet's root view, counted from 0; idling
        // before lets the sheet attach, and idling after runs the tap's work.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        ((android.view.ViewGroup) shown.get(shown.size() - 1).getView()).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button on the sheet the activity shows last. */
    static void tapLastSheet(FragmentActivity activity, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The newest fragment in the manager's list is taken as the sheet to tap, and the button
        // is found by id in its view.
        shown.get(shown.size() - 1).getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
