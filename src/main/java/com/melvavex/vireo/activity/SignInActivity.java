/*
 * Runs the sign-in screen. A tap on sign-in first makes sure fine or coarse location is granted.
 * If neither is, it asks for both under request code 555, and onRequestPermissionsResult calls
 * signIn again once either one is granted. It then checks the email and password fields and
 * attaches a SyncHandler to the last-location task. A reply handed to onSignInResponse either
 * stores the session and opens the home or intro screen, or, when the reply has no Authorization
 * header, passes the body on to a device or outlet list. A language pick goes through a spinner
 * sheet whose choice arrives in onSpinnerItemSelected.
 */
package com.melvavex.vireo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import activitycompat.PermissionRequester;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.SyncHandler;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputEditText;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import model2.PreferenceKey;

import contentcompat.SelfPermissionChecker;

import app.core.ActivityNavigator;
import app.core.BaseActivity;

import app.kotlin.core.AppSetup;

import helper.DialCodes;
import dialog.DialogHelper;
import helper.FieldValidator;

import resources.ResourceProvider;

import app.api.ApiCalls;

import retrofit2.HttpException;
import retrofit2.Response;

import app.db.migration.Preferences;

import text.StringUtils;

import loading.LoadingView;

public class SignInActivity extends BaseActivity implements LoadingView, SpinnerBottomSheet.SpinnerCallback {

    /**
     * Fixed at zero by the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    //bind
    @BindView(com.melvavex.vireo.R.id.progressBar) public ProgressBar progressBar;
    @BindView(com.melvavex.vireo.R.id.edtEmail) public TextInputEditText edtEmail;
    @BindView(com.melvavex.vireo.R.id.edtPassword) public TextInputEditText edtPassword;
    @BindView(com.melvavex.vireo.R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;

    //variable
    public Disposable disposable;
    /**
     * Created in onCreate and read by signIn, so a sign-in tap can only work after onCreate has
     * run.
     */
    public FusedLocationProviderClient presenter;

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(com.melvavex.vireo.R.layout.activity_sign_in);
        ButterKnife.bind(this);
        // With the application context a device without Play services fails the location call,
        // and sign-in goes on without a location, instead of waiting behind the resolution dialog.
        presenter = LocationServices.getFusedLocationProviderClient(getApplicationContext());
    }

    /**
     * Uses this activity as the spinner callback, so the picked language comes back through
     * onSpinnerItemSelected.
     */
    @OnClick
    public void changeLanguage() {
        DialogHelper.showSpinner(this, ResourceProvider.getInstance().getString(com.melvavex.vireo.R.string.change_language), DialCodes.getLanguages(), this);
    }

    @Override
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem item) {
        // The item value is cast to String before it is used as the locale, so a spinner entry
        // with a non-String value would throw ClassCastException here.
        ResourceProvider.getInstance().setLocale(this, (String) item.getValue());
    }

    @OnClick
    public void forgetPassword() {
        ActivityNavigator.navigate(this, ForgetPasswordActivity.class, null, false);
    }

    /**
     * Called both by the button and by a granted permission result. It does nothing further while
     * location is denied, and sends no request when any field check fails.
     */
    @SuppressLint("HardwareIds")
    @OnClick
    public void signIn() {
        //check system permission
        if (SelfPermissionChecker.check(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && SelfPermissionChecker.check(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Reached only when both permissions are missing. Code 555 is the value
            // onRequestPermissionsResult checks before it retries signIn.
            PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 555);
            return;
        }


        //check validation
        boolean isValidate;

        // The checks stop at the first failure, left to right. An empty email skips the password
        // check, and the email format is checked only after both required checks pass.
        isValidate = FieldValidator.checkRequired(this, edtEmail, com.melvavex.vireo.R.string.email) && FieldValidator.checkRequired(this, edtPassword, com.melvavex.vireo.R.string.password) && FieldValidator.checkEmail(edtEmail);

        //send request
        if (isValidate) {
            // The last known location goes with the request; SyncHandler then fetches the push
            // token and sends the sign-in.
            presenter.getLastLocation().addOnCompleteListener(this, new SyncHandler(this, 7));
        }
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final void onSignInStart() {}

    @Override
    public final void onSignInStop() {}

    /**
     * The argument is cast unchecked to Response<SignInResponse>. A successful reply with a body
     * branches on the Authorization header. A successful reply without a body shows a generic
     * message. Any other status is wrapped in HttpException for ApiCalls.showErrorDialog.
     */
    @Override
    public final void onSignInResponse(Object object) {
        Response<SignInResponse> response = (Response<SignInResponse>) object;
        // Request successfully
        if (response.isSuccessful()) {

            SignInResponse body = response.body();
            if (body != null) {
                String deviceToken;
                String bearerToken = response.headers().get("Authorization");
                if (StringUtils.hasText(bearerToken)) {
                    // Cuts off the first six characters, the word Bearer, and the trim on the next
                    // line removes the space. For example, "Bearer abc" is stored as "abc". A
                    // header shorter than six characters would make substring throw.
                    deviceToken = bearerToken.substring("Bearer".length());
                    AppSetup.saveSession(body, deviceToken.trim(), body.getDeviceId());
                    AppSetup.selectOutlet(body.getOutletId());
                    // A stored INTRO_SLIDER value of true sends the user to HomeActivity. A
                    // missing value defaults to false and opens IntroSliderActivity.
                    Class<?> cls = Preferences.get(PreferenceKey.INTRO_SLIDER, Boolean.class, false) ? HomeActivity.class : IntroSliderActivity.class;
                    ActivityNavigator.navigate(this, cls, null, true);
                } else {
                    // Without a token the whole body travels in the bundle under SIGN_IN_RESPONSE.
                    // A body that already has an outlet id goes to the device list, and one
                    // without an outlet id goes to the outlet list.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SIGN_IN_RESPONSE", body);
                    Class<?> cls = body.getOutletId() != null ? DeviceListActivity.class : OutletListActivity.class;
                    ActivityNavigator.navigate(this, cls, bundle, false);
                }
            } else {
                DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(com.melvavex.vireo.R.string.there_is_something_wrong));
            }
        } else {
            // Handle failed response
            ApiCalls.showErrorDialog(this, new HttpException(response));
        }
    }

    @Override
    public final void dismiss() {}

    @OnClick
    public void registerNow() {
        ActivityNavigator.navigate(this, RegisterActivity.class, null, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null whenever nothing assigned the field, so the check keeps onDestroy from failing in
        // that case.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Acts only on code 555 with equal array lengths; any other result gets just the super call.
     * When nothing was granted, a message is shown and signIn is not retried, so the next button
     * tap asks again.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //check result of system permission requested
        if (requestCode == 555 && permissions.length == grantResults.length) {
            boolean hasPermissionAllowed = false;
            for (int i = 0, s = permissions.length; i < s; i++) {
                // A single grant, fine or coarse, is enough, since signIn needs only one of
                // them.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    hasPermissionAllowed = true;
                    break;
                }
            }
            if (hasPermissionAllowed) {
                // The second pass through signIn finds a permission granted and goes on to field
                // validation. The return keeps the refusal message from showing.
                signIn();
                return;
            }
            DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(com.melvavex.vireo.R.string.please_allow_that_permission));
        }
    }
}
