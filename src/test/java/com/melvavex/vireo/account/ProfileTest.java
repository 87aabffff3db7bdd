/*
 * Reaches the profile screen through the account screen, checks the user's fields, decodes the QR
 * in the user-code dialog, and drives ChangePasswordBottomSheet through a successful change, a
 * mismatched confirmation and a wrong old password. openProfile keeps the SignIn session in a
 * field so the @After method can stop it even when a test fails partway; openSheet fills the three
 * password fields and leaves pressing save to the caller.
 */
package com.melvavex.vireo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import backend.BackendStub;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;
import com.melvavex.vireo.activity.ProfileActivity;
import com.melvavex.vireo.bottomsheet.ChangePasswordBottomSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignIn;

/** The profile screen from the account screen, its user-code QR, and a password change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private SignIn session;

    @After
    public void stop() {
        // Null when the test failed before SignIn.owner returned.
        if (session != null) session.stop();
    }

    private ProfileActivity openProfile() throws Exception {
        session = SignIn.owner();
        session.home.onNavigationItemSelected(new RoboMenuItem(R.id.mniAccount));
        // SignIn.next gives the activity started from the one passed in.
        AccountActivity account = SignIn.next(session.home);
        account.findViewById(R.id.btnProfile).performClick();
        return SignIn.next(account);
    }

    private static ChangePasswordBottomSheet openSheet(ProfileActivity profile, String old, String password, String confirm) {
        profile.findViewById(R.id.fabChangePassword).performClick();
        // Idled so the sheet is attached before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ChangePasswordBottomSheet sheet = profile.changePasswordSheet;
        sheet.tietChangePasswordOld.setText(old);
        sheet.tietChangePasswordNew.setText(password);
        sheet.tietChangePasswordConfirm.setText(confirm);
        return sheet;
    }

    @Test
    public void profileShowsTheUserAndItsCodeAsQrThenChangesThePassword() throws Exception {
        ProfileActivity profile = openProfile();
        assertEquals("Ibu Pemilik", profile.txvName.getText().toString());
        assertEquals("owner@toko.test", profile.mUserEmail.getText().toString());
        assertEquals("+6281200000001", profile.mUserPhone.getText().toString());
        assertEquals("Jl. Melati 1, Jakarta", profile.mUserAddress.getText().toString());

        // assertNotNull makes a missing menu item fail here rather than inside
        // onOptionsItemSelected.
        MenuItem code = profile.toolbar.getMenu().findItem(R.id.mniCode);
        assertNotNull(code);
        profile.onOptionsItemSelected(code);
        assertTrue(profile.dialog.isShowing());
        Bitmap qr = ((BitmapDrawable) ((ImageView) profile.dialog.findViewById(R.id.dialog_profile_scan_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Pixels are read row by row with the width as stride, the layout RGBLuminanceSource
        // expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // Decoding proves the picture holds the text "USR-1", not just that a bitmap was set.
        assertEquals("USR-1", new QRCodeReader().decode(image).getText());
        profile.dialog.findViewById(R.id.dialog_profile_scan_close).performClick();
        assertFalse(profile.dialog.isShowing());

        ChangePasswordBottomSheet sheet = openSheet(profile, "owner123", "rahasia99", "rahasia99");
        sheet.btnSave.performClick();
        // The message sheet appears only after the network call, so the test waits for its tag
        // instead of idling once.
        SignIn.await(() -> profile.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        BackendStub.Received sent = session.backend.last("v6/change-password");
        assertEquals("PUT", sent.method);
        assertEquals("owner123", sent.json().get("oldPassword").getAsString());
        assertEquals("rahasia99", sent.json().get("newPassword").getAsString());
        Fragment message = profile.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet");
        assertEquals(profile.getString(R.string.password_has_been_successfully_changed),
                message.getArguments().getCharSequence("MESSAGE").toString());
        // A successful change closes the password sheet.
        assertFalse(sheet.isAdded());
        // The backend's stored account now holds the new password, so the change reached the
        // server.
        assertEquals("rahasia99", session.backend.account("owner@toko.test").get("password").getAsString());
    }

    @Test
    public void mismatchedConfirmationSendsNothingAndAWrongOldPasswordShowsTheServerMessage() throws Exception {
        ProfileActivity profile = openProfile();
        ChangePasswordBottomSheet sheet = openSheet(profile, "owner123", "rahasia99", "rahasia98");
        sheet.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A mismatched confirmation puts an error on the confirm field and sends no request, so
        // last returns null.
        assertNotNull(sheet.tietChangePasswordConfirm.getError());
        assertNull(session.backend.last("v6/change-password"));

        // The same open sheet is reused; only the old password and confirmation change, and the
        // new password stays "rahasia99".
        sheet.tietChangePasswordOld.setText("salah123");
        sheet.tietChangePasswordConfirm.setText("rahasia99");
        sheet.btnSave.performClick();
        // A wrong old password is reported as a toast carrying the server's text.
        SignIn.await(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet stays open after the failure so the user can try again.
        assertTrue(sheet.isAdded());
    }
}
