/*
 * Drives a business registration form. onCreate fills the business-type and dial-code pickers,
 * starts a district fetch and makes a province choice refill the city list. Every reply is
 * delivered to onResult, which branches on its runtime type: a GetDistrictResponse fills the
 * province picker, an Integer state picks between handing off to RegisterIfbcActivity and
 * submitting a registration, and any other reply is cast to RegisterResponse and opens
 * OtpVerificationActivity. register validates the fields, then either checks a non-empty referral
 * code or registers at once. The subscription field holds the most recent call and is disposed in
 * onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import loading.LoadingView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.account.request.RegisterRequest;
import com.bradarex.api.endpoint.account.response.RegisterResponse;
import com.bradarex.api.endpoint.district.GetDistrictResponse;
import com.bradarex.api.endpoint.district.GetDistrictResponseDetail;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.view.SpinnerMaterialButton;

import constants.BusinessTypes;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CountryCode;
import app.core.CurrencyFormat;

import helper.DialCodes;
import helper.FieldValidator;

import io.reactivex.disposables.Disposable;

import resources.ResourceProvider;

import text.StringUtils;

public class RegisterActivity extends BaseActivity implements LoadingView<Object> {
    public static final int DEFAULT_SELECTION = 0;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.edtBusinessName)
    public TextInputEditText edtBusinessName;

    @BindView(R.id.edtBusinessAddress)
    public TextInputEditText edtBusinessAddress;

    @BindView(R.id.btnBusinessType)
    public SpinnerMaterialButton btnBusinessType;

    @BindView(R.id.tilOtherBusinessType)
    public TextInputLayout tilOtherBusinessType;

    @BindView(R.id.edtOtherBusinessType)
    public TextInputEditText edtOtherBusinessType;

    @BindView(R.id.edtUserName)
    public TextInputEditText edtUserName;

    @BindView(R.id.edtEmail)
    public TextInputEditText edtEmail;

    @BindView(R.id.edtPassword)
    public TextInputEditText edtPassword;

    @BindView(R.id.edtConfirmPassword)
    public TextInputEditText edtConfirmPassword;

    @BindView(R.id.btnPhoneCountryCode)
    public SpinnerMaterialButton btnPhoneCountryCode;

    @BindView(R.id.edtPhone)
    public TextInputEditText edtPhone;

    @BindView(R.id.edtReferralCode)
    public TextInputEditText edtReferralCode;

    @BindView(R.id.btnProvince)
    public SpinnerMaterialButton btnProvince;

    @BindView(R.id.btnCity)
    public SpinnerMaterialButton btnCity;

    /**
     * Set when a GetDistrictResponse reaches onResult; the province listener and changeCity both
     * read its details to build the city list.
     */
    public GetDistrictResponse districtResponse;

    /**
     * Each new API call overwrites this, so it always names the latest call, and onDestroy
     * disposes only that one.
     */
    public Disposable subscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Empties whatever items the button starts with, so the list is built only from
        // BusinessTypes.KEYS in their order.
        btnBusinessType.getItems().clear();

        // Starts the district fetch with this activity as its LoadingView. Provinces appear only
        // after a GetDistrictResponse reaches onResult.
        subscription = ApiCalls.fetchDistricts(this, false);

        for (String type : BusinessTypes.KEYS) {
            // Each key, with '-' as '_', names a string resource, and getIdentifier returns 0 when
            // no such resource exists. The item value stays the raw key, while the label and detail
            // show the looked-up text.
            int id = getResources().getIdentifier(type.replace('-', '_'), "string", getPackageName());
            String label = ResourceProvider.getInstance().getString(id);

            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = type;
            item.label = label;
            item.detail = label;

            btnBusinessType.getItems().add(item);
        }

        btnPhoneCountryCode.getItems().clear();

        for (CountryCode countryCode : CountryCode.countries) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            // The dial code is the stored value; register and onResult prepend it to the typed
            // phone number.
            item.value = countryCode.dialCode;
            // The list row shows the country name with the code in parentheses, while the detail
            // shows the code alone.
            item.label = countryCode.name + " (" + countryCode.dialCode + ")";
            item.detail = countryCode.dialCode;

            btnPhoneCountryCode.getItems().add(item);
        }

        // Preselects the default dial code, so the required dial-code check in register can pass
        // without the user opening this picker.
        btnPhoneCountryCode.setSelectedItem(DialCodes.getDefault());

        // The free-text field appears only when the picked value is "Lain-Lain" and is emptied
        // otherwise. Emptying it matters because register and onResult send the free text in place
        // of the picked value whenever that text is non-empty.
        btnBusinessType.setOnSelectedChangeListener(type -> {
            tilOtherBusinessType.setVisibility(StringUtils.areEqual("Lain-Lain", (String) type.getValue()) ? View.VISIBLE : View.GONE);
            if (!StringUtils.areEqual("Lain-Lain", (String) type.getValue())) {
                edtOtherBusinessType.setText("");
            }
        });

        // Rebuilds the city list from scratch with the districts whose province equals the chosen
        // one; a city picked for another province is dropped.
        btnProvince.setOnSelectedChangeListener(province -> {
            btnCity.getItems().clear();
            btnCity.clearSelection();

            for (GetDistrictResponseDetail detail : districtResponse.getDetails()) {
                if (StringUtils.areEqual(detail.getProvince(), (String) province.getValue())) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = detail.getDistrict();
                    item.label = detail.getDistrict();
                    item.detail = detail.getDistrict();

                    btnCity.getItems().add(item);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Copied to a local before the null check. Calls whose Disposables were overwritten
        // earlier are not reached from here.
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Bound to btnBack through the view binding; it simply closes this screen.
     */
    @OnClick
    public void back() {
        finish();
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Does nothing here; the progress bar is handed out through getProgressBar instead.
     */
    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Dispatches each reply by its runtime type. The state-1 Integer branch and the
     * RegisterResponse branch set bundle and activity and fall through to the navigation at the
     * end. The district branch and the other Integer states return early without navigating.
     */
    @Override
    public final void onResult(Object response) {
        Bundle bundle;
        Class<?> activity;

        if (response instanceof Integer) {
            Integer state = (Integer) response;

            // State 1 builds a RegisterRequest and hands it to RegisterIfbcActivity. State 2
            // submits the same fields through registerIfbc2. Any other integer calls
            // registerBusiness with the same arguments register uses when no referral code is
            // given.
            if (state.intValue() != 1) {
                if (state.intValue() == 2) {
                    RegisterRequest request = new RegisterRequest();
                    request.setBusinessName(CurrencyFormat.textOf(edtBusinessName.getText()));
                    request.setBusinessAddress(CurrencyFormat.textOf(edtBusinessAddress.getText()));
                    // Typed free text takes the place of the picked type. For example, picking
                    // "Lain-Lain" and typing "Bakery" sends "Bakery", while empty text sends the
                    // picked key.
                    request.setBusinessType(StringUtils.isEmpty(edtOtherBusinessType.getText()) ?
                            (String) btnBusinessType.getSelectedItem().getValue() :
                            CurrencyFormat.textOf(edtOtherBusinessType.getText())
                    );
                    request.setName(CurrencyFormat.textOf(edtUserName.getText()));
                    request.setEmail(CurrencyFormat.textOf(edtEmail.getText()));
                    request.setPassword(CurrencyFormat.textOf(edtPassword.getText()));
                    // Plain string concatenation: a picked value "62" and typed "81234" give
                    // "6281234", with no separator added.
                    request.setPhoneNumber(btnPhoneCountryCode.getSelectedItem().getValue() + CurrencyFormat.textOf(edtPhone.getText()));
                    request.setProvince((String) btnProvince.getSelectedItem().getValue());
                    // Province and district are the raw strings from the district reply, because
                    // the picker items store them unchanged.
                    request.setDistrict((String) btnCity.getSelectedItem().getValue());

                    // Replaces subscription, so from here onDestroy disposes this registration
                    // call instead of the earlier one.
                    subscription = ApiCalls.registerIfbc2(this, request,
                            CurrencyFormat.textOf(edtReferralCode.getText()), null, null, null, null, false);
                } else {
                    subscription = ApiCalls.registerBusiness(this,
                            CurrencyFormat.textOf(edtBusinessName.getText()),
                            CurrencyFormat.textOf(edtBusinessAddress.getText()),
                            StringUtils.isEmpty(edtOtherBusinessType.getText()) ?
                                    (String) btnBusinessType.getSelectedItem().getValue() : CurrencyFormat.textOf(edtOtherBusinessType.getText()),
                            CurrencyFormat.textOf(edtUserName.getText()),
                            CurrencyFormat.textOf(edtEmail.getText()),
                            CurrencyFormat.textOf(edtPassword.getText()),
                            btnPhoneCountryCode.getSelectedItem().getValue() + CurrencyFormat.textOf(edtPhone.getText()),
                            CurrencyFormat.textOf(edtReferralCode.getText()),
                            (String) btnProvince.getSelectedItem().getValue(),
                            (String) btnCity.getSelectedItem().getValue(),
                            false
                    );
                }
                // Both submit paths stop here; any navigation waits for the next reply to arrive
                // in onResult.
                return;
            }

            // State 1 builds the same request as state 2 but passes it on to the next screen
            // instead of sending it.
            RegisterRequest request = new RegisterRequest();
            request.setBusinessName(CurrencyFormat.textOf(edtBusinessName.getText()));
            request.setBusinessAddress(CurrencyFormat.textOf(edtBusinessAddress.getText()));
            request.setBusinessType(StringUtils.isEmpty(edtOtherBusinessType.getText()) ?
                    (String) btnBusinessType.getSelectedItem().getValue() :
                    CurrencyFormat.textOf(edtOtherBusinessType.getText())
            );
            request.setName(CurrencyFormat.textOf(edtUserName.getText()));
            request.setEmail(CurrencyFormat.textOf(edtEmail.getText()));
            request.setPassword(CurrencyFormat.textOf(edtPassword.getText()));
            request.setPhoneNumber(btnPhoneCountryCode.getSelectedItem().getValue() + CurrencyFormat.textOf(edtPhone.getText()));
            request.setProvince((String) btnProvince.getSelectedItem().getValue());
            request.setDistrict((String) btnCity.getSelectedItem().getValue());

            bundle = new Bundle();
            // The request and the referral code travel as Bundle extras under plain string keys,
            // so any reader has to use the same spelling.
            bundle.putSerializable("REGISTER_REQUEST", request);
            bundle.putString("REFERRAL_CODE", CurrencyFormat.textOf(edtReferralCode.getText()));

            activity = RegisterIfbcActivity.class;
        } else if (response instanceof GetDistrictResponse) {
            // Stored before the provinces are added, so later city lookups read this reply.
            districtResponse = (GetDistrictResponse) response;

            // Each province is added only once.
            for (GetDistrictResponseDetail detail : districtResponse.getDetails()) {
                // Scans every item already present. For example, details for provinces A, B, A add
                // only A and B.
                boolean alreadyExists = false;

                for (SpinnerAdapter.SpinnerItem item : btnProvince.getItems()) {
                    if (StringUtils.areEqual((String) item.getValue(), detail.getProvince())) {
                        alreadyExists = true;
                    }
                }

                if (!alreadyExists) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = detail.getProvince();
                    item.label = detail.getProvince();
                    item.detail = detail.getProvince();

                    // Appends to whatever the picker already holds, so a second district reply
                    // does not duplicate provinces that are already listed.
                    btnProvince.getItems().add(item);
                }
            }
            return;
        } else {
            // Any reply that is neither an Integer nor a GetDistrictResponse is cast here; a reply
            // of another type throws ClassCastException.
            RegisterResponse registerResponse = (RegisterResponse) response;

            bundle = new Bundle();
            bundle.putSerializable("REGISTER_RESPONSE", registerResponse);

            activity = OtpVerificationActivity.class;
        }

        // Reached only from the state-1 and RegisterResponse branches, and each of them has set
        // both bundle and activity.
        ActivityNavigator.startActivity(this, activity, bundle, false);
    }

    /**
     * The picker's title comes from the business_type string resource; what is picked is handled
     * by the listener set in onCreate.
     */
    @OnClick
    public void changeBusinessType() {
        String label = ResourceProvider.getInstance().getString(R.string.business_type);

        btnBusinessType.showPicker(this, label);
    }

    @OnClick
    public void changePhoneCountryCode() {
        String label = ResourceProvider.getInstance().getString(R.string.dial_code);

        btnPhoneCountryCode.showPicker(this, label);
    }

    /**
     * Opens the province picker over the items added from the district reply; with no reply yet,
     * the list is empty.
     */
    @OnClick
    public void changeProvince() {
        String label = ResourceProvider.getInstance().getString(R.string.province);

        btnProvince.showPicker(this, label);
    }

    /**
     * Rebuilds the city list from the currently picked province each time the picker opens, using
     * the same filter as the province listener. With no province picked, the list stays empty and
     * the picker still opens.
     */
    @OnClick
    public void changeCity() {
        btnCity.clearItems();

        SpinnerAdapter.SpinnerItem selectedProvince = btnProvince.getSelectedItem();

        if (selectedProvince != null) {
            for (GetDistrictResponseDetail detail : districtResponse.getDetails()) {
                if (StringUtils.areEqual(detail.getProvince(), (String) selectedProvince.getValue())) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = detail.getDistrict();
                    item.label = detail.getDistrict();
                    item.detail = detail.getDistrict();

                    btnCity.getItems().add(item);
                }
            }
        }

        String label = ResourceProvider.getInstance().getString(R.string.city);

        btnCity.showPicker(this, label);
    }

    /**
     * Bound to btnRegister through RegisterClickListener. The free-text business type is required
     * only when the picked value is "Lain-Lain", and the email and password are each checked as
     * present before their format is checked. When every check passes, a non-empty referral code
     * is checked first and the outcome arrives in onResult; otherwise the business is registered
     * at once.
     */
    @OnClick
    public void register() {
        // Stops at the first failing check.
        boolean isValid = FieldValidator.checkRequired(this, edtBusinessName, R.string.business_name)
                && FieldValidator.checkRequired(this, edtUserName, R.string.user_name)
                && FieldValidator.checkRequiredIf(this, btnBusinessType,
                        ResourceProvider.getInstance().getString(R.string.business_type), true)
                && FieldValidator.checkRequiredIf(this, edtOtherBusinessType,
                        ResourceProvider.getInstance().getString(R.string.other_business_type),
                        StringUtils.areEqual("Lain-Lain", (String) btnBusinessType.getSelectedItem().getValue()))
                && FieldValidator.checkRequired(this, edtEmail, R.string.email)
                && FieldValidator.checkEmail(edtEmail)
                && FieldValidator.checkRequired(this, edtPassword, R.string.password)
                && FieldValidator.checkPassword(edtPassword)
                && FieldValidator.checkError(!StringUtils.areEqual(edtPassword.getText(), edtConfirmPassword.getText()), edtConfirmPassword)
                && FieldValidator.checkRequired(this, btnPhoneCountryCode, R.string.dial_code)
                && FieldValidator.checkRequired(this, edtPhone, R.string.phone)
                && FieldValidator.checkRequired(this, btnProvince, R.string.province)
                && FieldValidator.checkRequired(this, btnCity, R.string.city);

        // Invalid input starts no API call and leaves subscription as it was.
        if (!isValid) {
            return;
        }

        // Only this path defers registration until onResult receives a reply.
        if (StringUtils.isNotEmpty(edtReferralCode.getText())) {
            subscription = ApiCalls.checkReferralCode2(this, CurrencyFormat.textOf(edtReferralCode.getText()), false);
        } else {
            // Same rule as in onResult: non-empty free text replaces the picked business-type key.
            String businessType = StringUtils.isEmpty(edtOtherBusinessType.getText()) ?
                    (String) btnBusinessType.getSelectedItem().getValue() : CurrencyFormat.textOf(edtOtherBusinessType.getText());

            // Passes the referral text even though it is empty on this path.
            subscription = ApiCalls.registerBusiness(this,
                    CurrencyFormat.textOf(edtBusinessName.getText()),
                    CurrencyFormat.textOf(edtBusinessAddress.getText()),
                    businessType,
                    CurrencyFormat.textOf(edtUserName.getText()),
                    CurrencyFormat.textOf(edtEmail.getText()),
                    CurrencyFormat.textOf(edtPassword.getText()),
                    btnPhoneCountryCode.getSelectedItem().getValue() + CurrencyFormat.textOf(edtPhone.getText()),
                    CurrencyFormat.textOf(edtReferralCode.getText()),
                    (String) btnProvince.getSelectedItem().getValue(),
                    (String) btnCity.getSelectedItem().getValue(),
                    false
            );
        }
    }
}
