/*
 * Saves a printer for unpaid bills, puts an order with a customer and a table on pay later, and
 * follows the Intent the payment screen starts back to SellingActivity. That screen's option sheet
 * then prints the bill, which is read as the StandInPrinter's first job. The finally block stops
 * the fixture and closes the printer, so port 9100 is freed even when an assertion fails.
 */
package com.melvavex.vireo.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.PrinterConfig;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import standin.StandInPrinter;
import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.PrintingFixture;
import testsupport.SyncedStart;

/** An order put on pay later comes back to the selling screen, which offers to print its unpaid bill. */
@RunWith(RobolectricTestRunner.class)
public class PayLaterPrintTest {
    @Test
    public void theSellingScreenOffersToPrintTheUnpaidBill() throws Exception {
        PrintingFixture.enableClicks();
        StandInPrinter printer = PrintingJobsTest.startPrinter();
        PaymentFixture f = PaymentFixture.owner();
        try {
            // The printer gets only the UNPAID_BILL function and is saved before any order exists.
            PrintingJobsTest.save(PrintingJobsTest.addPrinter(PrinterConfig.FunctionType.UNPAID_BILL));
            f.order(101L, 1);
            f.customer(802L);
            f.table(301L);
            PaymentActivity later = f.pay(new Intent());
            PaymentFixture.payLater(later, System.currentTimeMillis());
            // Once the backend has the order, the payment screen goes back to selling with the order to print.
            Intent[] found = new Intent[1];
            SyncedStart.await(() -> {
                // Drains all started activities on each poll and keeps the last one whose BUNDLE
                // carries ORDER_ID_TO_PRINT, so other activities started before it are skipped.
                for (Intent i; (i = shadowOf(later).getNextStartedActivity()) != null; ) {
                    if (i.getBundleExtra("BUNDLE") != null && i.getBundleExtra("BUNDLE").containsKey("ORDER_ID_TO_PRINT")) found[0] = i;
                }
                return found[0] != null;
            });
            Intent selling = found[0];
            assertEquals(SellingActivity.class.getName(), selling.getComponent().getClassName());

            // The selling screen is built from that same Intent, so it receives the order id to
            // print.
            SellingActivity screen = Robolectric.buildActivity(SellingActivity.class, selling).setup().visible().get();
            OptionBottomSheet options = PaymentFixture.sheet(screen, "OptionBottomSheet");
            CartFixture.layout(options.recyclerView);
            // Row 0 of the option sheet is tapped, then the positive button of the sheet shown
            // after it.
            options.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            PrintingJobsTest.tapLastSheet(screen, R.id.btnPositive);
            String bill = PrintingJobsTest.job(printer, 0);
            assertTrue(bill, bill.contains("Original print") && bill.contains("Nasi Goreng"));
        } finally {
            f.stop();
            printer.close();
        }
    }
}
