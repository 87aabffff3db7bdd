/*
 * Signs in as the owner, opens the account screen and, for each of three activation buttons,
 * enters a code wrapped in spaces, confirms it and waits until the backend has two requests on
 * that button's path. It then checks that the trimmed code was sent as the query and that the
 * refusal message is shown, and dismisses the message sheet before the next button. Buttons and
 * paths pair by index.
 */
package com.melvavex.vireo.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** Activate the kitchen display, customer display and e-kiosk by code from the account screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivateAppTest {
    @Test
    public void eachCodeIsSentOnceToEachServerAndTheRefusalIsShown() throws Exception {
        SignIn session = SignIn.owner();
        try {
            session.home.onNavigationItemSelected(new RoboMenuItem(R.id.mniAccount));
            AccountActivity account = SignIn.next(session.home);
            int[] buttons = {R.id.btnActivateKds, R.id.btnActivateCds, R.id.btnActivateEkiosk};
            String[] paths = {"v1/apps/activate-kds", "v1/apps/activate-cds", "v1/apps/activate-ekiosk"};
            for (int i = 0; i < buttons.length; i++) {
                account.findViewById(buttons[i]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                // The spaces around the code check trimming: " KODE-0 " must arrive as
                // code=KODE-0.
                CartFixture.editText(dialog.getWindow().getDecorView()).setText(" KODE-" + i + " ");
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                String path = paths[i];
                // A refusal is retried once on the other server, then reported.
                SignIn.await(() -> SyncedStart.requests(session.backend, path) == 2);
                assertEquals("code=KODE-" + i, session.backend.last(path).query);
                assertEquals("Activation code is not valid", PaymentFixture.message(account));
                // Dismissing and idling clears this round's sheet so the next round finds its own
                // dialog and message.
                PaymentFixture.<DialogFragment>sheet(account, "MessageBottomSheet").dismiss();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stopped in finally so the session and backend end even when an assertion fails.
            session.stop();
        }
    }
}
