/*
 * Checks that a reprint of a paid order is held back until a supervisor authorizes it. The single
 * test syncs the store, turns the outlet's reprint allowance off, saves a paid-bill printer, pays
 * an order and opens its detail screen from the order number. It then goes through the detail
 * button, the option sheet and the confirm sheet to the authorization sheet. It sends a cashier's
 * credentials and expects no print job, then a supervisor's and expects a reprint receipt. The
 * realm, the sign-in and the printer are closed in a finally block whatever the outcome.
 */
package com.melvavex.vireo.printing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.PrinterConfig;
import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model.SettingsRecord;
import app.model2.Order;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import io.realm.Realm;
import standin.StandInPrinter;
import testsupport.CartFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Reprinting a paid order from its detail screen: a cashier needs a supervisor's password. */
@RunWith(RobolectricTestRunner.class)
public class ReprintTest {
    @Test
    public void aCashiersReprintNeedsASupervisorsPassword() throws Exception {
        PrintingFixture.enableClicks();
        StandInPrinter printer = PrintingJobsTest.startPrinter();
        SignIn s = SignIn.as("kasir@toko.test", "kasir123");
        Realm realm = Realm.getDefaultInstance();
        try {
            // The app's pull sync fills the store, as it does after sign-in.
            Robolectric.buildService(RetrieveService.class).create();
            // Later steps read these rows, so the test blocks until the sync has written exactly
            // four AccountRecord rows and at least one payment type.
            SyncedStart.await(() -> realm.where(AccountRecord.class).count() == 4 && realm.where(PaymentTypeModel.class).count() > 0);
            // This outlet's settings ask for authorisation before a receipt is printed again.
            realm.executeTransaction(r -> r.where(SettingsRecord.class).findFirst().setAllowReprintReceipt(false));
            // A printer saved for the PAID_BILL function gives the reprint somewhere to go; with
            // none, the empty job list checked later would prove nothing.
            PrintingJobsTest.save(PrintingJobsTest.addPrinter(PrinterConfig.FunctionType.PAID_BILL));
            // Pays an order through the shared PrintingJobsTest helper with id 101; the last
            // assertion expects its receipt to name Nasi Goreng.
            PrintingJobsTest.pay(realm, 101L);
            Order paid = realm.where(Order.class).o();

            Bundle bundle = new Bundle();
            // The detail activity is started with the order number under NUMBER, inside a bundle
            // held by the intent extra BUNDLE.
            bundle.putString("NUMBER", paid.getNumber());
            TransactionDetailActivity activity = Robolectric.buildActivity(TransactionDetailActivity.class,
                    new Intent().putExtra("BUNDLE", bundle)).setup().visible().get();
            TransactionDetailFragment detail = (TransactionDetailFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.transactionDetailFragment);
            // The fragment loads the order after setup, so the button is tapped only once its
            // transaction field is set.
            SignIn.await(() -> detail.transaction != null);
            detail.btnFirst.performClick();
            SignIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet") != null);
            OptionBottomSheet options = (OptionBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("OptionBottomSheet");
            // Lays out the option list so a view holder exists at position 0; before layout the
            // lookup on the next line would return null.
            CartFixture.layout(options.recyclerView);
            options.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Confirms on the sheet that the chosen option opened; the test waits for the
            // authorization sheet only after this confirmation.
            PrintingJobsTest.tapLastSheet(activity, R.id.btnPositive);

            SignIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("VoidAuthenticationBottomSheet") != null);
            VoidAuthenticationBottomSheet auth = (VoidAuthenticationBottomSheet)
                    activity.getSupportFragmentManager().findFragmentByTag("VoidAuthenticationBottomSheet");
            // A cashier's own account may not authorize it.
            auth.edtEmail.setText("kasir@toko.test");
            auth.edtPassword.setText("kasir123");
            auth.getView().findViewById(R.id.btnSend).performClick();
            // The first attempt counts as settled once the backend has received an
            // authenticate-void request and the progress bar is no longer showing.
            SignIn.await(() -> s.backend.last("v6/authenticate-void") != null && auth.progressBar.getVisibility() != android.view.View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            // Idling the looper and sleeping give any print job started by the refused attempt
            // time to reach the printer, so the empty check does not pass just by being early.
            Thread.sleep(1500);
            assertTrue(printer.jobs().isEmpty());

            auth.edtEmail.setText("supervisor@toko.test");
            auth.edtPassword.setText("super123");
            // Drains main-thread work queued by the refusal and the text changes before the second
            // send.
            shadowOf(Looper.getMainLooper()).idle();
            auth.getView().findViewById(R.id.btnSend).performClick();
            // Waits for the newest authenticate-void request to carry the supervisor's address,
            // which tells it apart from the refused first one.
            SignIn.await(() -> s.backend.last("v6/authenticate-void").body.contains("supervisor@toko.test"));
            // Takes the first job; the refused attempt left the list empty, so index 0 is the
            // reprint.
            String receipt = PrintingJobsTest.job(printer, 0);
            assertTrue(receipt, receipt.contains("Reprint") && receipt.contains("Nasi Goreng"));
        } finally {
            // Resources are released in the reverse of the order they were obtained: realm, then
            // sign-in, then printer.
            realm.close();
            s.stop();
            printer.close();
        }
    }
}
