/*
 * Robolectric tests of start-up routing and the sign-in screen against a BackendStub. Each test
 * clicks through SignInActivity or a screen it starts, then checks the requests the stub recorded,
 * the values in Preferences and the next started activity. Backend answers, sheets and recreated
 * screens arrive asynchronously, so each is waited for with SignIn.await before anything is
 * asserted. After a language change, only the screen returned by chooseLanguage is the current
 * one.
 */
package com.melvavex.vireo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.MainApp;
import app.db.migration.Preferences;
import backend.BackendStub;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ForgetPasswordActivity;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import model2.PreferenceKey;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignIn;
import testsupport.SyncedStart;

/** Start-up routing, sign-in through outlet, device and intro, language, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Set by the tests that start a stub; the language test starts none and leaves it null.
     */
    private BackendStub backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    @Test
    public void signInChoosesOutletAndDeviceThenStartsAtHome() throws Exception {
        SignIn session = SignIn.owner();
        backend = session.backend;

        // Each check reads the last request to one endpoint: the sign-in email, outlet id 1 in the
        // query and device id 1 in the body.
        assertEquals("owner@toko.test", backend.last("v6/sign-in").json().get("email").getAsString());
        assertTrue(backend.last("v6/select-outlet").query.contains("id=1"));
        assertEquals(1, backend.last("v6/select-device").json().get("id").getAsLong());
        // Long.valueOf is needed because a bare 1 would box to an Integer, which never equals the
        // stored Long.
        assertEquals(Long.valueOf(1), Preferences.get(PreferenceKey.OUTLET, Long.class));
        // The default of false makes this fail when the intro flag was never written.
        assertTrue(Preferences.get(PreferenceKey.INTRO_SLIDER, Boolean.class, false));
        // The saved session routes the next start straight to home.
        assertEquals(HomeActivity.class.getName(), SignIn.launch().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirMessages() throws Exception {
        backend = SignIn.startBackend();
        SignInActivity signIn = SignIn.start(SignIn.launch());
        shadowOf(signIn.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        signIn.edtEmail.setText("owner@toko.test");
        // With the password still empty, the click sets an error on the password field and sends
        // nothing to the stub.
        signIn.findViewById(R.id.btnSignIn).performClick();
        assertNotNull(signIn.edtPassword.getError());
        assertNull(backend.last("v6/sign-in"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the button take clicks again

        signIn.edtPassword.setText("wrong-password");
        signIn.findViewById(R.id.btnSignIn).performClick();
        // The wrong password does reach the stub, and its refusal is shown in a
        // MessageBottomSheet.
        SignIn.await(() -> signIn.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        assertEquals("Wrong email or password", signIn.getSupportFragmentManager()
                .findFragmentByTag("MessageBottomSheet").getArguments().getCharSequence("MESSAGE").toString());
        assertNull(shadowOf(signIn).getNextStartedActivity());

        // Asked for location, the user allows the approximate one only, which is enough to go on.
        shadowOf(signIn.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(signIn.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn.onRequestPermissionsResult(555,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The permission result sends sign-in again, so the stub now counts two sign-in requests:
        // the wrong-password one and this one.
        SignIn.await(() -> SyncedStart.requests(backend, "v6/sign-in") == 2);
    }

    /** Taps "Change language" and the language labelled label; returns the sign-in screen as recreated in it. */
    private static SignInActivity chooseLanguage(SignInActivity signIn, String label) {
        signIn.findViewById(R.id.btnChangeLanguage).performClick();
        SignIn.await(() -> signIn.getSupportFragmentManager().findFragmentByTag("SpinnerBottomSheet") != null);
        SpinnerBottomSheet sheet = (SpinnerBottomSheet) signIn.getSupportFragmentManager().findFragmentByTag("SpinnerBottomSheet");
        // The sheet's list is measured with exact specs (1 << 30 is MeasureSpec.EXACTLY) at 1080
        // by 1920 and laid out by hand, which creates the row views read below.
        RecyclerView list = sheet.recyclerView;
        list.measure(1080 | 1 << 30, 1920 | 1 << 30);
        list.layout(0, 0, 1080, 1920);
        // Rows are scanned from the top until the label matches; a label not among the laid-out
        // rows makes getChildAt return null and the loop throws.
        int row = 0;
        while (!label.equals(((TextView) list.getChildAt(row).findViewById(R.id.txvName)).getText().toString())) row++;
        list.getChildAt(row).performClick();
        // Choosing a language recreates the screen, so the wait holds until the current activity
        // is a SignInActivity other than the one passed in.
        SignIn.await(() -> MainApp.instance.currentActivity instanceof SignInActivity && MainApp.instance.currentActivity != signIn);
        return (SignInActivity) MainApp.instance.currentActivity;
    }

    private static String text(SignInActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeLanguageStoresAndAppliesTheLocale() throws Exception {
        SignInActivity indonesian = chooseLanguage(SignIn.start(SignIn.launch()), "Indonesia");
        assertEquals("in", Preferences.get(PreferenceKey.LANGUAGE, String.class));
        assertEquals("Ganti bahasa", text(indonesian, R.id.btnChangeLanguage));
        assertEquals("Masuk", text(indonesian, R.id.btnSignIn));

        SignInActivity english = chooseLanguage(indonesian, "English");
        assertEquals("en", Preferences.get(PreferenceKey.LANGUAGE, String.class));
        assertEquals("Sign in", text(english, R.id.btnSignIn));
        // Both the process default locale and the application's resource configuration must switch
        // back, not only the activity.
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", english.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void forgetPasswordSendsTheResetRequest() throws Exception {
        backend = SignIn.startBackend();
        SignInActivity signIn = SignIn.start(SignIn.launch());
        signIn.findViewById(R.id.btnForgetPassword).performClick();
        ForgetPasswordActivity forget = SignIn.next(signIn);

        forget.edtEmail.setText("owner@toko.test");
        forget.findViewById(R.id.btnSend).performClick();
        SignIn.await(forget::isFinishing);
        // The email travels in the query URL-encoded, with @ as %40.
        assertTrue(backend.last("v6/forget-password").query.contains("email=owner%40toko.test"));
        assertEquals("A password reset link has been sent to owner@toko.test", ShadowToast.getTextOfLatestToast());
    }
}
