/*
 * Binds AddMemberBottomSheet's progress bar, dial-code button and two text fields by id. It wires
 * btnExpirationDate and btnSave to expirationDate() and save() through debouncing listeners.
 * unbind() reverses all of it: it nulls the fields, removes both click listeners, drops both
 * button references and clears target, so a second call throws IllegalStateException.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.ProgressBar;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

public class AddMemberBottomSheet_ViewBinding implements Unbinder {
  public AddMemberBottomSheet target;

  /**
   * Both button references exist only so unbind() can detach their listeners; the sheet has no
   * fields for them.
   */
  public View btnExpirationDate;

  public View btnSave;

  public AddMemberBottomSheet_ViewBinding(final AddMemberBottomSheet target, View source) {
    this.target = target;

    View view;
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnPhoneCountryCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode'"), R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode'", SpinnerMaterialButton.class);
    target.edtPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'"), R.id.edtPhone, "field 'edtPhone'", TextInputEditText.class);
    target.edtExpirationDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtExpirationDate, "field 'edtExpirationDate'"), R.id.edtExpirationDate, "field 'edtExpirationDate'", TextInputEditText.class);
    // The description names the target method rather than a field, since this view is used only to
    // receive clicks.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnExpirationDate, "method 'expirationDate'");
    btnExpirationDate = view;
    view.setOnClickListener(new ExpirationDateClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnSave, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new SaveClickListener(target));
  }

  @Override
  public final void unbind() {
    AddMemberBottomSheet target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnPhoneCountryCode = null;
    target.edtPhone = null;
    target.edtExpirationDate = null;

    // Listeners are removed so the buttons, if still alive, no longer call into a sheet whose
    // fields are null.
    btnExpirationDate.setOnClickListener(null);
    btnExpirationDate = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
