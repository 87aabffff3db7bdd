/*
 * Robolectric tests for settings and tools screens: the item tap and long-tap actions chosen in
 * settings and then obeyed on the selling screen, and the tax invoice scan tool. That tool asks
 * for a tax period, takes a QR result, fetches the invoice from a stub backend and writes it to a
 * CSV file. The first two tests stop their fixture or backend in a finally block; the rotation
 * test starts neither. Helpers open option sheets, and stand in for the scanner by answering the
 * started activity's request directly.
 */
package com.melvavex.vireo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model.AccountRecord;
import backend.BackendStub;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.activity.ToolsActivity;
import com.melvavex.vireo.dialog.ScanEfakturResumeDialog;
import com.melvavex.vireo.dialog.SettingEFaktur;
import com.melvavex.vireo.fragment.ScanEfakturFragment;
import com.melvavex.vireo.fragment.ToolsFragment;
import com.melvavex.vireo.adapter.ItemListAdapter;
import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;

/** App settings that the selling screen obeys. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Test
    public void itemTapAndLongTapDoWhatTheSettingsSay() throws Exception {
        PrintingFixture.enableClicks();
        CartFixture f = CartFixture.owner();
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
            // Row 1 of the tap sheet and row 0 of the long-tap sheet; the rest of the test shows
            // these mean adding at once and showing the detail.
            choose(settings, () -> settings.txvItemClickAction.performClick(), 1);
            choose(settings, () -> settings.txvItemLongClickAction.performClick(), 0);
            // A second settings screen reads the stored choice back, which shows it persisted.
            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(settings.txvItemClickAction.getText().toString(), again.txvItemClickAction.getText().toString());

            // A tap adds the item to the order at once.
            f.tapItem("Es Teh");
            assertEquals(1, f.current().getDetails().size());
            // A long tap shows the item's detail and adds nothing.
            CartFixture.layout(f.cart.recyclerView);
            ItemListAdapter adapter = (ItemListAdapter) f.cart.recyclerView.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if ("Kopi Susu".equals(((AccountRecord) adapter.getItem(i)).getName())) {
                    f.cart.recyclerView.findViewHolderForAdapterPosition(i).itemView.performLongClick();
                }
            }
            SignIn.await(() -> f.selling.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet") != null);
            // Still one line: the long tap opened the sheet but added nothing.
            assertEquals(1, f.current().getDetails().size());
        } finally {
            f.stop();
        }
    }

    @Test
    public void scannedTaxInvoicesAreFetchedAndSavedToTheCsvFile() throws Exception {
        PrintingFixture.enableClicks();
        BackendStub backend = SignIn.startBackend();
        try {
            ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().visible().get();
            FragmentManager fm = tools.getSupportFragmentManager();
            ((ToolsFragment) fm.findFragmentById(R.id.flFragment)).layoutScan.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ScanEfakturFragment scan = (ScanEfakturFragment) fm.findFragmentById(R.id.flFragment);
            // Deletes any CSV left from an earlier run so the file holds only this test's rows.
            scan.csvFile.delete();

            // The first tap asks for the tax period.
            scan.btnAddLine.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SettingEFaktur setup = (SettingEFaktur) fm.findFragmentByTag("SettingEFaktur");
            // The period starts at this month.
            assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, setup.mMasaPajak.getValue());
            // Month 11 of 2026, not creditable; the month and year appear in the CSV row checked
            // below.
            setup.mMasaPajak.setValue(11);
            setup.mTahunPajak.setValue(2026);
            setup.rbtCreditableFalse.setChecked(true);
            setup.mSubmit.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The QR code names the tax office's check of the invoice.
            String qr = backend.baseUrl() + "validasi/faktur/012345678901000/0100102612345678/3f9a2c";
            ScanEfakturResumeDialog resume = scanQr(tools, scan, qr);
            assertEquals("PT Sumber Beras", resume.txvNama.getText().toString());
            resume.btnSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String csv = new String(Files.readAllBytes(scan.csvFile.toPath()), StandardCharsets.UTF_8);
            // The row holds the period and year set above and the first number from the QR path,
            // and ends with amounts from the stub's invoice.
            assertTrue(csv, csv.startsWith("\"FM\"") && csv.contains("\"0102612345678\",\"11\",\"2026\",\"05/12/2026\",\"012345678901000\""));
            assertTrue(csv, csv.trim().endsWith("\"110000\",\"0\",\"0\""));
            assertEquals(1, scan.layoutList.getAdapter().getItemCount());

            // A second scan that is cancelled adds nothing.
            ScanEfakturResumeDialog again = scanQr(tools, scan, qr);
            again.btnCancel.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Cancel leaves the file exactly as before and the list at one entry.
            assertEquals(csv, new String(Files.readAllBytes(scan.csvFile.toPath()), StandardCharsets.UTF_8));
            assertEquals(1, scan.layoutList.getAdapter().getItemCount());

            // A code the tax office does not know is reported, and nothing is saved.
            scan.btnAddLine.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The scanner is not run: the test takes the started request and answers it with
            // RESULT_OK and a SCAN_RESULT extra.
            Intent request = shadowOf(tools).getNextStartedActivityForResult().intent;
            shadowOf(tools).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", backend.baseUrl() + "validasi/faktur/012345678901000/0100109999999999/3f9a2c"));
            // An invoice number the stub does not know yields a message sheet, and the CSV is
            // unchanged.
            SignIn.await(() -> fm.findFragmentByTag("MessageBottomSheet") != null);
            assertEquals(csv, new String(Files.readAllBytes(scan.csvFile.toPath()), StandardCharsets.UTF_8));
        } finally {
            backend.stop();
        }
    }

    /** The tax period picked after a rotation reaches the scan screen that the rotation rebuilt. */
    @Test
    public void theTaxPeriodIsAppliedAfterARotation() {
        ActivityController<ToolsActivity> controller = Robolectric.buildActivity(ToolsActivity.class).setup().visible();
        ((ToolsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.flFragment)).layoutScan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ScanEfakturFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.flFragment)).btnAddLine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rebuilds the activity and its fragments while the period dialog is open.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        SettingEFaktur setup = (SettingEFaktur) fm.findFragmentByTag("SettingEFaktur");
        setup.mMasaPajak.setValue(11);
        setup.mSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt scan fragment keeps the chosen month as the string "11".
        assertEquals("11", ((ScanEfakturFragment) fm.findFragmentById(R.id.flFragment)).masaPajak);
    }

    /** Taps the add button, answers the scanner with the QR text and waits for the invoice the app fetched. */
    private static ScanEfakturResumeDialog scanQr(ToolsActivity tools, ScanEfakturFragment scan, String qr) {
        scan.btnAddLine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(tools).getNextStartedActivityForResult().intent;
        shadowOf(tools).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
        // Waits until the dialog is added and its views are bound; txvNama stays null until then.
        SignIn.await(() -> scan.currentDialog != null && scan.currentDialog.isAdded()
                && ((ScanEfakturResumeDialog) scan.currentDialog).txvNama != null);
        ScanEfakturResumeDialog resume = (ScanEfakturResumeDialog) scan.currentDialog;
        return resume;
    }

    /** Opens an option sheet with the given tap and picks its row. */
    private static void choose(SettingActivity settings, Runnable open, int row) {
        open.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet must exist once the tap has been processed; otherwise the row lookup below has
        // nothing to click.
        OptionBottomSheet sheet = (OptionBottomSheet) settings.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet");
        assertNotNull(sheet);
        CartFixture.layout(sheet.recyclerView);
        // Picks the option by position, so the row numbers callers pass depend on the sheet's
        // order of options.
        sheet.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
