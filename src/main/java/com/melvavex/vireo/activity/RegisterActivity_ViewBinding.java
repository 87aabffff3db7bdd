/*
 * Wires a RegisterActivity to its inflated layout. The constructor finds each required view in
 * source by id, casts it to its field type and stores it on the activity. Four picker buttons get
 * both a field and a click listener, while the register and back buttons get only a listener. Each
 * listener is built with the activity. Every clicked view is also kept in a field here so unbind
 * can detach its listener. unbind clears the activity's fields and those listeners, and a second
 * call throws.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

import viewbinding.ButterKnifeUtils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings as cleared.
   */
  public RegisterActivity target;

  /**
   * These six view fields keep the clicked views only so unbind can remove their listeners.
   */
  public View viewBusinessType;

  public View viewPhoneCountryCode;

  public View viewProvince;

  public View viewCity;

  public View viewRegister;

  public View viewBack;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtBusinessName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtBusinessName, "field 'edtBusinessName'"), R.id.edtBusinessName, "field 'edtBusinessName'", TextInputEditText.class);
    target.edtBusinessAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtBusinessAddress, "field 'edtBusinessAddress'"), R.id.edtBusinessAddress, "field 'edtBusinessAddress'", TextInputEditText.class);
    // One lookup serves both roles: the same view is cast into btnBusinessType and kept for
    // unbind.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnBusinessType, "field 'btnBusinessType' and method 'changeBusinessType'");
    target.btnBusinessType = ButterKnifeUtils.castView(view, R.id.btnBusinessType, "field 'btnBusinessType'", SpinnerMaterialButton.class);
    viewBusinessType = view;
    // This listener holds the activity until unbind removes it from the view.
    view.setOnClickListener(new BusinessTypeClickListener(target));
    target.tilOtherBusinessType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tilOtherBusinessType, "field 'tilOtherBusinessType'"), R.id.tilOtherBusinessType, "field 'tilOtherBusinessType'", TextInputLayout.class);
    target.edtOtherBusinessType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtOtherBusinessType, "field 'edtOtherBusinessType'"), R.id.edtOtherBusinessType, "field 'edtOtherBusinessType'", TextInputEditText.class);
    target.edtUserName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtUserName, "field 'edtUserName'"), R.id.edtUserName, "field 'edtUserName'", TextInputEditText.class);
    target.edtEmail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    target.edtPassword = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'"), R.id.edtPassword, "field 'edtPassword'", TextInputEditText.class);
    target.edtConfirmPassword = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'"), R.id.edtConfirmPassword, "field 'edtConfirmPassword'", TextInputEditText.class);
    // The dial-code button follows the same field-plus-listener pattern as the business-type
    // button.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode' and method 'changePhoneCountryCode'");
    target.btnPhoneCountryCode = ButterKnifeUtils.castView(view, R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode'", SpinnerMaterialButton.class);
    viewPhoneCountryCode = view;
    view.setOnClickListener(new PhoneCountryCodeClickListener(target));
    target.edtPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'"), R.id.edtPhone, "field 'edtPhone'", TextInputEditText.class);
    target.edtReferralCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtReferralCode, "field 'edtReferralCode'"), R.id.edtReferralCode, "field 'edtReferralCode'", TextInputEditText.class);
    // The province and city buttons each follow the same pattern, each with its own listener
    // class.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnProvince, "field 'btnProvince' and method 'changeProvince'");
    target.btnProvince = ButterKnifeUtils.castView(view, R.id.btnProvince, "field 'btnProvince'", SpinnerMaterialButton.class);
    viewProvince = view;
    view.setOnClickListener(new ProvinceClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnCity, "field 'btnCity' and method 'changeCity'");
    target.btnCity = ButterKnifeUtils.castView(view, R.id.btnCity, "field 'btnCity'", SpinnerMaterialButton.class);
    viewCity = view;
    view.setOnClickListener(new CityClickListener(target));
    // The register and back buttons are found only for their clicks, so the activity has no fields
    // for them.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnRegister, "method 'register'");
    viewRegister = view;
    view.setOnClickListener(new RegisterClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnBack, "method 'back'");
    viewBack = view;
    // The back button's listener is built with the activity like the others, and the activity's
    // back method closes the screen.
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public final void unbind() {
    RegisterActivity target = this.target;
    // The check comes before any clearing, so a repeated call changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null.
    target.coordinatorLayout = null;
    target.progressBar = null;
    target.edtBusinessName = null;
    target.edtBusinessAddress = null;
    target.btnBusinessType = null;
    target.tilOtherBusinessType = null;
    target.edtOtherBusinessType = null;
    target.edtUserName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.btnPhoneCountryCode = null;
    target.edtPhone = null;
    target.edtReferralCode = null;
    target.btnProvince = null;
    target.btnCity = null;

    // Each listener is detached before its field is cleared, because that field is the only handle
    // to the view held here.
    viewBusinessType.setOnClickListener(null);
    viewBusinessType = null;
    viewPhoneCountryCode.setOnClickListener(null);
    viewPhoneCountryCode = null;
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
