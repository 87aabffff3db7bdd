package com.melvavex.vireo.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ProfileRecord;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ChoosePrinterActivity;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import io.realm.Realm;
import standin.StandInPrinter;
import testsupport.PrintingFixture;

@RunWith(RobolectricTestRunner.class)
public class PrinterTest {
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        // Each printer start gets a job directory named from nanoTime, so jobs saved by earlier
        // tests land elsewhere.
        PrintingFixture.enableClicks();
        // The form takes a bare IP address, so the stand-in listens on the TCP connection's default port.
        printer = StandInPrinter.start(9100, new File("target/printer-jobs/" + System.nanoTime()));
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
    }

    /** Opens the add form from the printer list and fills it as an Ethernet printer on this machine. */
    private PrinterFormActivity fillForm() throws Exception {
        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class).setup().visible().get();
        list.findViewById(R.id.efabAdd).performClick();
        // Idling runs the click's posted work, so the started Intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        PrinterFormActivity form = Robolectric.buildActivity(PrinterFormActivity.class, add).setup().visible().get();
        form.btnEthernet.performClick();
        form.edtName.setText("Kasir depan");
        form.edtIdentifier.setText("127.0.0.1");
        return form;
    }

    @Test
    public void testPrintFromUnsavedForm() throws Exception {
        PrinterFormActivity form = fillForm();
        form.findViewById(R.id.efabTest).performClick();
        // Waits for the first job; the checked text is one the test print contains.
        byte[] job = printer.awaitJob(0, 5000);
        assertNotNull(job);
        assertTrue(new String(job, StandardCharsets.UTF_8).contains("Nasi Goreng Seafood Spesial"));
        assertEquals(0, Realm.getDefaultInstance().where(ProfileRecord.class).count());
    }

    @Test
    public void saveStoresTheProfile() throws Exception {
        PrinterFormActivity form = fillForm();
        form.efabSave.performClick();
        confirm(form);
        assertTrue(form.isFinishing());
        ProfileRecord saved = Realm.getDefaultInstance().where(ProfileRecord.class).findFirst();
        assertEquals("ETHERNET", saved.getConnectionType());
        assertEquals("Kasir depan", saved.getName());
        assertEquals("127.0.0.1", saved.getAddress());
    }

    @Test
    public void anAddressThatIsNotAnIpIsRefused() throws Exception {
        PrinterFormActivity form = fillForm();
        // A host name instead of an IP address must be refused by both the test print and the
        // save.
        form.edtIdentifier.setText("printer.local");
        form.findViewById(R.id.efabTest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.efabSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error shows on the identifier's input layout, no job reaches the printer and nothing
        // is saved.
        assertNotNull(form.tilIdentifier.getError());
        assertTrue(printer.jobs().isEmpty());
        assertEquals(0, Realm.getDefaultInstance().where(ProfileRecord.class).count());
    }

    @Test
    public void webOrderTicketForATablePrintsOnTheChosenPrinter() throws Exception {
        PrinterFormActivity form = fillForm();
        form.efabSave.performClick();
        confirm(form);
        Bundle bundle = new Bundle();
        // The order details travel in a Bundle under the BUNDLE extra that ChoosePrinterActivity
        // is started with.
        bundle.putString("outletCode", "TK01");
        bundle.putString("outletName", "Toko Melati");
        bundle.putString("tableNumber", "Meja 5");
        bundle.putLong("tableId", 5L);
        ChoosePrinterActivity choose = Robolectric.buildActivity(ChoosePrinterActivity.class,
                new Intent().putExtra("BUNDLE", bundle)).setup().visible().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // 1 << 30 is MeasureSpec.EXACTLY, so the list is measured at exactly 1080 by 1920 and then
        // laid out, giving it a child for row 0.
        list.measure(1080 | 1 << 30, 1920 | 1 << 30);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is the single printer saved above.
        list.getChildAt(0).performClick();
        byte[] job = printer.awaitJob(0, 5000);
        assertNotNull(job);
        String text = new String(job, StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Toko Melati") && text.contains("Meja 5"));
        assertTrue(choose.isFinishing());
    }

    /** Taps the positive button of the confirmation sheet that the activity shows. */
    static void confirm(FragmentActivity activity) {
        // The last fragment in the manager's list is taken as the newest sheet; idling before lets
        // it attach, and idling after runs the tap's work.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        shown.get(shown.size() - 1).getView().findViewById(R.id.btnPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
