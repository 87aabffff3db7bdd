/*
 * Drives the registration flow from the sign-in screen under Robolectric against a local
 * BackendStub, then checks what the stub received and where the app went next. Each test starts a
 * fresh stub and points ApiClient at it. Helpers go from sign-in to a filled form, pick values
 * from spinner sheets, tap rows in lists, follow started activities and read message sheets. The
 * cases cover the register payload, referral checks, validation that stops a request, the extra
 * partner step, and OTP resend and verification.
 */
package com.melvavex.vireo.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCalls;
import app.api.ApiClient;
import backend.BackendStub;

import com.bradarex.ui.bottomsheet.MessageBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;
import com.google.gson.JsonObject;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.OtpVerificationActivity;
import com.melvavex.vireo.activity.RegisterActivity;
import com.melvavex.vireo.activity.RegisterIfbcActivity;
import com.melvavex.vireo.activity.SignInActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.SignIn;

/** Registering from the sign-in screen's "Register now", the partner step and the OTP. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Fresh for every test: started in startBackend and stopped in stopBackend.
     */
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(0);
        // Both the main and the backup base URL point at the stub, and the cached clients are
        // cleared so none built for another address is reused.
        ApiClient.baseUrl = ApiClient.backupBaseUrl = backend.baseUrl();
        ApiClient.retrofit = null;
        ApiClient.backupRetrofit = null;
        ApiClient.httpClient = null;
        ApiCalls.useLiveServer = true;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each round, about five
        // seconds in all; the final assertion fails the test if the condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, unlike the
        // peekNextStartedActivity used in the waits, so the class check and the build see the same
        // intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new screen is built from the intent that was actually started, so its extras reach
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps button and, in the sheet it opens, the row labelled label. */
    private static void pick(FragmentActivity activity, SpinnerMaterialButton button, String label) {
        button.performClick();
        // Idling lets the sheet's fragment transaction commit so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        SpinnerBottomSheet sheet = (SpinnerBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(SpinnerBottomSheet.class.getSimpleName());
        tapRow(sheet.recyclerView, label);
        // After the choice the button shows the chosen label.
        assertEquals(label, button.getText().toString());
    }

    /** Lays list out, as the screen does before a touch, and taps its row showing label. */
    private static void tapRow(RecyclerView list, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        // An exact size of 1080 by 20000 pixels leaves room for every row; only laid-out rows are
        // children, and the loop below scans children only.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txvName);
            if (label.equals(name.getText().toString())) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No child showed label, so the test fails here instead of going on with nothing picked.
        throw new AssertionError("no row " + label);
    }

    private static MessageBottomSheet sheet(FragmentActivity activity) {
        return (MessageBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(MessageBottomSheet.class.getSimpleName());
    }

    private static String sheetMessage(FragmentActivity activity) {
        // Returns null while no message sheet is shown, which the waits treat as not yet.
        return sheet(activity) == null ? null : sheet(activity).txvMessage.getText().toString();
    }

    private static void dismissSheet(FragmentActivity activity) {
        sheet(activity).btnDismiss.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the program's start to the filled registration form. */
    private RegisterActivity fillForm(String email, String referralCode) throws Exception {
        RegisterActivity register = fillFormWithoutPlace(email, referralCode);
        // Province comes before city; a later test shows that changing the province drops the
        // city.
        pick(register, register.btnProvince, "Jawa Barat");
        pick(register, register.btnCity, "Bandung");
        return register;
    }

    private RegisterActivity fillFormWithoutPlace(String email, String referralCode) throws Exception {
        SignInActivity signIn = SignIn.start(SignIn.launch());
        signIn.findViewById(R.id.btnRegisterNow).performClick();
        RegisterActivity register = next(signIn, RegisterActivity.class);
        // The province list comes from the stub, and the form is filled only once it holds three
        // entries.
        await(() -> register.btnProvince.getItems().size() == 3);
        register.edtBusinessName.setText("Warung Budi");
        register.edtBusinessAddress.setText("Jl. Braga 5");
        pick(register, register.btnBusinessType, "Retail");
        register.edtUserName.setText("Budi");
        register.edtEmail.setText(email);
        register.edtPassword.setText("rahasia123");
        register.edtConfirmPassword.setText("rahasia123");
        // Picks again the country code already shown, so the code is set through the sheet like
        // the other choices.
        pick(register, register.btnPhoneCountryCode, register.btnPhoneCountryCode.getText().toString());
        register.edtPhone.setText("81234567890");
        // An empty referral code means none; callers pass a code to take the referral paths.
        register.edtReferralCode.setText(referralCode);
        return register;
    }

    private OtpVerificationActivity registerToOtp(String email) throws Exception {
        RegisterActivity register = fillForm(email, "");
        register.findViewById(R.id.btnRegister).performClick();
        // Peeks, so the intent stays queued for next to take.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        return next(register, OtpVerificationActivity.class);
    }

    @Test
    public void registerSendsTheFormAndOpensTheOtpScreen() throws Exception {
        OtpVerificationActivity otp = registerToOtp("budi@usaha.test");

        JsonObject sent = backend.last("v6/register").json();
        assertEquals("Warung Budi", sent.get("businessName").getAsString());
        // The label Retail is sent as its key. The phone is the country code joined to the number:
        // +62 and 81234567890 give +6281234567890.
        assertEquals("business_type_retail", sent.get("businessType").getAsString());
        assertEquals("+6281234567890", sent.get("phoneNumber").getAsString());
        assertEquals("Jawa Barat", sent.get("province").getAsString());
        assertEquals("Bandung", sent.get("district").getAsString());
        assertTrue(otp.txvMessage.getText().toString().endsWith(" +6281234567890"));
        // The stub keeps the new account inactive until its OTP is verified.
        assertFalse(backend.account("budi@usaha.test").get("active").getAsBoolean());
    }

    @Test
    public void anOrdinaryReferralCodeRegistersAtOnce() throws Exception {
        RegisterActivity register = fillForm("sari@usaha.test", "TEMAN10");
        // A name typed for "Lain-Lain" is dropped when the user goes back to a listed type.
        pick(register, register.btnBusinessType, "Lain-Lain");
        register.edtOtherBusinessType.setText("Bengkel motor");
        pick(register, register.btnBusinessType, "Retail");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);

        // The referral code is checked with a request of its own and is also sent with the
        // registration.
        assertEquals("referralCode=TEMAN10", backend.last("v6/check-referral-code").query);
        assertEquals("TEMAN10", backend.last("v6/register").json().get("referralCode").getAsString());
        // The text typed for Lain-Lain is not sent once Retail is chosen again; the key is sent
        // instead.
        assertEquals("business_type_retail", backend.last("v6/register").json().get("businessType").getAsString());
        next(register, OtpVerificationActivity.class);
    }

    @Test
    public void theOtherBusinessTypeAsksForItsNameAndSendsIt() throws Exception {
        RegisterActivity register = fillForm("lina@usaha.test", "TEMAN10");
        // The free-text field stays hidden until Lain-Lain is picked.
        assertEquals(View.GONE, register.tilOtherBusinessType.getVisibility());
        pick(register, register.btnBusinessType, "Lain-Lain");
        assertEquals(View.VISIBLE, register.tilOtherBusinessType.getVisibility());
        register.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty name stops submission with a field error, and the referral code is never
        // checked.
        assertTrue(register.edtOtherBusinessType.getError() != null);
        assertEquals(null, backend.last("v6/check-referral-code"));

        register.edtOtherBusinessType.setText("Bengkel motor");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        // With Lain-Lain the typed text is sent as the business type instead of a key.
        assertEquals("Bengkel motor", backend.last("v6/register").json().get("businessType").getAsString());
    }

    @Test
    public void anUnknownReferralCodeShowsTheServerMessage() throws Exception {
        RegisterActivity register = fillForm("andi@usaha.test", "NOPE");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> sheetMessage(register) != null);

        // The sheet shows the server's text; nothing is registered and no screen is started.
        assertEquals("Referral code not found", sheetMessage(register));
        assertEquals(null, backend.last("v6/register"));
        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void mismatchedPasswordsSendNothing() throws Exception {
        RegisterActivity register = fillForm("dewi@usaha.test", "");
        register.edtConfirmPassword.setText("lain");
        register.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The mismatch is rejected locally: the confirm field gets an error and no request is
        // sent.
        assertTrue(register.edtConfirmPassword.getError() != null);
        assertEquals(null, backend.last("v6/register"));
    }

    @Test
    public void provinceAndCityAreRequired() throws Exception {
        RegisterActivity register = fillFormWithoutPlace("gita@usaha.test", "");
        register.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A missing province is reported first; once a province is chosen, the same button reports
        // the missing city.
        assertTrue(sheetMessage(register).contains("Province"));
        dismissSheet(register);

        pick(register, register.btnProvince, "DKI Jakarta");
        register.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheetMessage(register).contains("City"));
        assertEquals(null, backend.last("v6/register"));
    }

    @Test
    public void anotherProvinceDropsTheCityPickedBefore() throws Exception {
        RegisterActivity register = fillForm("hadi@usaha.test", "");
        // Picking another province after the city clears the city, so registration stops at the
        // city check.
        pick(register, register.btnProvince, "DKI Jakarta");
        register.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheetMessage(register).contains("City"));
        assertEquals(null, backend.last("v6/register"));
    }

    @Test
    public void partnerCodeTakesTheSecondStepThenBackToSignIn() throws Exception {
        RegisterActivity register = fillForm("rina@usaha.test", "IFBC2026");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        // The partner code leads to a second form instead of the OTP screen.
        RegisterIfbcActivity ifbc = next(register, RegisterIfbcActivity.class);

        ifbc.edtAge.setText("35");
        ifbc.edtDomicile.setText("Bandung");
        // The list accepts more than one choice; both rows are tapped and are sent joined by ||.
        tapRow(ifbc.rcvInformationRetrieve, "Social media");
        tapRow(ifbc.rcvInformationRetrieve, "Website");
        pick(ifbc, ifbc.btnModalRetrieve, "Rp 50 to 100 million");
        ifbc.findViewById(R.id.btnRegister).performClick();
        await(() -> sheetMessage(ifbc) != null);

        JsonObject sent = backend.last("v6/register-ifbc").json();
        assertEquals("rina@usaha.test", sent.get("email").getAsString());
        assertEquals("IFBC2026", sent.get("referralCode").getAsString());
        assertEquals("Social media||Website", sent.get("informationRetrieve").getAsString());
        assertEquals("Rp 50 to 100 million", sent.get("modalRetrieve").getAsString());
        // The confirmation sheet shows the registered email, and dismissing it returns to sign-in
        // and finishes this screen.
        assertEquals("rina@usaha.test", sheetMessage(ifbc));
        dismissSheet(ifbc);
        assertEquals(SignInActivity.class.getName(),
                shadowOf(ifbc).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ifbc.isFinishing());
    }

    @Test
    public void partnerStepNeedsAnInformationSource() throws Exception {
        RegisterActivity register = fillForm("tono@usaha.test", "IFBC2026");
        register.findViewById(R.id.btnRegister).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterIfbcActivity ifbc = next(register, RegisterIfbcActivity.class);
        ifbc.edtAge.setText("40");
        ifbc.edtDomicile.setText("Bekasi");
        // Everything but an information source is filled, so nothing is sent and the screen stays.
        pick(ifbc, ifbc.btnModalRetrieve, "Above Rp 500 million");
        ifbc.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, backend.last("v6/register-ifbc"));
        assertEquals(null, shadowOf(ifbc).getNextStartedActivity());
    }

    @Test
    public void resendThenTheCodeActivatesTheAccount() throws Exception {
        OtpVerificationActivity otp = registerToOtp("eka@usaha.test");

        // Resend requests a new code for this email and reports the phone it went to.
        otp.findViewById(R.id.btnResend).performClick();
        await(() -> sheetMessage(otp) != null);
        assertTrue(sheetMessage(otp).endsWith(" +6281234567890"));
        // Reads the code the stub currently holds for this account.
        String code = backend.otp("eka@usaha.test");
        assertTrue(backend.last("v6/send-register-otp").query.contains("email=eka@usaha.test"));

        // Filling the OTP view is enough to submit, since no button is tapped; the wait ends when
        // the stub marks the account active and the success sheet shows.
        otp.otpView.setText(code);
        await(() -> backend.account("eka@usaha.test").get("active").getAsBoolean()
                && "Account has been successfully activated".equals(sheetMessage(otp)));
        dismissSheet(otp);
        // Dismissing the success sheet leads back to sign-in.
        assertEquals(SignInActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndActivatesNothing() throws Exception {
        OtpVerificationActivity otp = registerToOtp("fajar@usaha.test");
        String code = backend.otp("fajar@usaha.test");
        // Picks whichever of 0000 and 1111 differs from the real code, so the entry is always
        // wrong; a real code of 0000 gives 1111.
        String wrong = code.equals("0000") ? "1111" : "0000";

        otp.otpView.setText(wrong);
        await(() -> sheetMessage(otp) != null);

        // The server's message is shown, the account stays inactive and no screen is started.
        assertEquals("Wrong OTP code", sheetMessage(otp));
        assertFalse(backend.account("fajar@usaha.test").get("active").getAsBoolean());
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
    }
}
