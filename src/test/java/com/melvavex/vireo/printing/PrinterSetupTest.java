/*
 * Walks the printer list and form through the Bluetooth and USB pickers and through search, sort,
 * edit and delete. addForm taps the list's add button and builds PrinterFormActivity from the
 * Intent it started. A picker is built from the form's pending request, and returnResult carries
 * the picker's result back as Android would. save confirms the form's sheet, and each test reads
 * the stored ProfileRecord from the default Realm. Bluetooth devices come from Robolectric's
 * shadow adapter and the USB device from the shadow UsbManager.
 */
package com.melvavex.vireo.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.model.ProfileRecord;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.activity.ShowUSBDeviceActivity;
import com.melvavex.vireo.adapter.PrinterListAdapter;
import com.melvavex.vireo.dialog.DeviceListDialog;
import io.realm.Realm;
import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;

/** The printer list and the printer form's Bluetooth and USB device pickers. */
@RunWith(RobolectricTestRunner.class)
public class PrinterSetupTest {
    @Before
    public void setUp() throws Exception {
        PrintingFixture.enableClicks();
    }

    /** Opens the add form from a new printer list. */
    private static PrinterFormActivity addForm(PrinterListActivity list) {
        list.findViewById(R.id.efabAdd).performClick();
        // Idling runs the click's posted work, so the started Intent is queued when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(PrinterFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
    }

    private static void save(PrinterFormActivity form) {
        form.efabSave.performClick();
        // The save only goes through after the positive button on the confirmation sheet is
        // tapped.
        PrintingJobsTest.tapLastSheet(form, R.id.btnPositive);
    }

    /** Hands the picker's answer back to the form, as Android does when the picker finishes. */
    static void returnResult(PrinterFormActivity form, Activity picker) {
        // A picker that hands back a result must have finished before its result code and Intent
        // are read.
        assertTrue(picker.isFinishing());
        // The request is taken from the form's started-for-result queue, so receiveResult answers
        // with the request code the form used.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void bluetoothPrinterIsPickedFromPairedOrFoundDevices() {
        // Both Bluetooth permissions are granted first, so the permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(paired).setName("Printer Kasir");
        // A single bonded device means the paired list shows it at row 0.
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));

        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        PrinterFormActivity form = addForm(list);
        form.findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the request queued, because returnResult takes it again later.
        Intent scan = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(DeviceListDialog.class.getName(), scan.getComponent().getClassName());
        DeviceListDialog picker = Robolectric.buildActivity(DeviceListDialog.class, scan).setup().visible().get();
        ListView pairedList = picker.findViewById(R.id.paired_devices);
        // The paired list shows each device as its name and address on two lines.
        assertEquals("Printer Kasir\n00:11:22:33:44:55", pairedList.getAdapter().getItem(0));

        // Discovery finds a printer that is not paired yet.
        BluetoothDevice found = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(found).setName("Printer Dapur");
        // ACTION_FOUND with the device in EXTRA_DEVICE is the broadcast discovery sends, and
        // idling delivers it to the picker's receiver.
        picker.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        shadowOf(Looper.getMainLooper()).idle();
        ListView newList = picker.findViewById(R.id.new_devices);
        // A ListView has no children until it is laid out, so the layout must come before
        // getChildAt(0).
        CartFixture.layout(newList);
        newList.performItemClick(newList.getChildAt(0), 0, 0);
        // The found device, not the paired one, is what comes back and fills the form's name and
        // identifier.
        returnResult(form, picker);
        assertEquals("Printer Dapur", form.edtName.getText().toString());
        assertEquals("66:77:88:99:AA:BB", form.edtIdentifier.getText().toString());

        save(form);
        ProfileRecord saved = Realm.getDefaultInstance().where(ProfileRecord.class).findFirst();
        assertEquals("BLUETOOTH", saved.getConnectionType());
        assertEquals("66:77:88:99:AA:BB", saved.getAddress());
    }

    /**
     * The constructor's serial-reader parameter type is looked up by name through UsbDevice's
     * class loader, and a null proxy of that type is passed as the argument.
     */
    private static final Class SERIAL_READER = ReflectionHelpers.loadClass(UsbDevice.class.getClassLoader(), "android.hardware.usb.IUsbSerialReader");

    @Test
    public void usbPrinterIsListedAskedForPermissionAndPicked() {
        // UsbDevice is built through its constructor by reflection; the first argument is the
        // device name, which the picker later puts into the form's name field.
        UsbDevice usb = ReflectionHelpers.callConstructor(UsbDevice.class,
                ClassParameter.from(String.class, "/dev/bus/usb/001/002"), ClassParameter.from(int.class, 1155),
                ClassParameter.from(int.class, 22304), ClassParameter.from(int.class, 7), ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, 2), ClassParameter.from(String.class, "Xprinter"),
                ClassParameter.from(String.class, "XP-80"), ClassParameter.from(String.class, "1.0"),
                ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[0]),
                ClassParameter.from(SERIAL_READER, ReflectionHelpers.createNullProxy(SERIAL_READER)),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false));
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The false flag registers the device without permission granted.
        shadowOf(usbManager).addOrUpdateUsbDevice(usb, false);

        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        PrinterFormActivity form = addForm(list);
        // USB is chosen before scanning, so the scan opens ShowUSBDeviceActivity rather than the
        // Bluetooth picker.
        form.findViewById(R.id.btnUsb).performClick();
        form.findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(form).peekNextStartedActivityForResult().intent;
        ShowUSBDeviceActivity picker = Robolectric.buildActivity(ShowUSBDeviceActivity.class, scan).setup().visible().get();
        CartFixture.layout(picker.rvUsbDevice);
        picker.rvUsbDevice.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(form, picker);
        assertEquals("/dev/bus/usb/001/002", form.edtName.getText().toString());

        save(form);
        ProfileRecord saved = Realm.getDefaultInstance().where(ProfileRecord.class).findFirst();
        assertEquals("USB", saved.getConnectionType());
        // For USB the stored address is the device id as text, while the form's name holds the
        // device path.
        assertEquals(String.valueOf(usb.getDeviceId()), saved.getAddress());
    }

    @Test
    public void printersAreSearchedSortedEditedAndDeleted() {
        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        // Each printer is added through a fresh form opened from the same list, both as Ethernet
        // printers.
        for (String[] p : new String[][] {{"Kasir depan", "127.0.0.1"}, {"Dapur", "127.0.0.2"}}) {
            PrinterFormActivity form = addForm(list);
            form.btnEthernet.performClick();
            form.edtName.setText(p[0]);
            form.edtIdentifier.setText(p[1]);
            save(form);
        }
        PrinterListAdapter adapter = (PrinterListAdapter) list.recyclerView.getAdapter();
        // The adapter refreshes through posted work, so the looper is idled before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());

        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mniSearch).getActionView();
        // The lowercase query still finds Dapur, so the search ignores case.
        search.setQuery("dapur", false);
        // Idles the looper across two seconds of clock time, so delayed work posted by the query
        // runs before the count.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Dapur", ((ProfileRecord) adapter.printers.get(0)).getName());
        // Clearing the query brings both rows back for the sort, edit and delete steps.
        search.setQuery("", false);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // Sort by name, ascending.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.mniSort));
        // Two sheets follow one another, and row 0 is chosen on each.
        PrintingJobsTest.tapLastSheetRow(list, 0);
        PrintingJobsTest.tapLastSheetRow(list, 0);
        assertEquals("Dapur", ((ProfileRecord) adapter.printers.get(0)).getName());
        assertEquals("Kasir depan", ((ProfileRecord) adapter.printers.get(1)).getName());

        // Edit the second row: rename it.
        CartFixture.layout(list.recyclerView);
        // After the sort, row 1 is Kasir depan; tapping it opens the row's menu sheet, and rowOf
        // gives the Edit row's place in it.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PrintingJobsTest.tapLastSheetRow(list, rowOf(list, R.id.mniEdit));
        PrinterFormActivity edit = Robolectric.buildActivity(PrinterFormActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().visible().get();
        // The edit form fills its fields after it starts, so the old name is awaited before the
        // new one is typed.
        SignIn.await(() -> "Kasir depan".equals(edit.edtName.getText().toString()));
        edit.edtName.setText("Kasir belakang");
        save(edit);
        assertEquals(1, Realm.getDefaultInstance().where(ProfileRecord.class).equalTo("name", "Kasir belakang").count());

        // Delete the first row after confirming.
        CartFixture.layout(list.recyclerView);
        // Row 0 is Dapur after the sort, and the delete only takes effect once the confirmation
        // sheet's positive button is tapped.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PrintingJobsTest.tapLastSheetRow(list, rowOf(list, R.id.mniDelete));
        PrintingJobsTest.tapLastSheet(list, R.id.btnPositive);
        assertEquals(0, Realm.getDefaultInstance().where(ProfileRecord.class).equalTo("name", "Dapur").count());
        assertEquals(1, Realm.getDefaultInstance().where(ProfileRecord.class).count());
        // The Realm already shows the delete; the adapter catches up once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
    }

    /** The row of the popup menu item with the given id. */
    private static int rowOf(Activity activity, int id) {
        // Inflates the printer list's popup menu into a throwaway PopupMenu and counts only
        // visible items before the target, so hidden items do not shift the row; with items A
        // visible, B hidden, then Edit, Edit maps to row 1. An id not in the menu fails the test.
        android.widget.PopupMenu popup = new android.widget.PopupMenu(activity, new android.view.View(activity));
        popup.getMenuInflater().inflate(R.menu.menu_popup_printer_list, popup.getMenu());
        for (int i = 0, row = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getItemId() == id) return row;
            if (popup.getMenu().getItem(i).isVisible()) row++;
        }
        throw new AssertionError("no menu item " + id);
    }
}
