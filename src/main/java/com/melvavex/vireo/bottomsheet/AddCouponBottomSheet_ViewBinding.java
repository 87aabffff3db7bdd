/*
 * Binds the code field of AddCouponBottomSheet and routes clicks on btnAdd to add() through a
 * debouncing listener. unbind() clears the field, detaches the click listener and drops the
 * target.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class AddCouponBottomSheet_ViewBinding implements Unbinder {
  public AddCouponBottomSheet target;

  /**
   * Kept only so unbind() can remove the click listener. Without that, the button would still call
   * into the sheet.
   */
  public View btnAdd;

  public AddCouponBottomSheet_ViewBinding(final AddCouponBottomSheet target, View source) {
    this.target = target;

    View view;
    target.edtCode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtCode, "field 'edtCode'"), R.id.edtCode, "field 'edtCode'", TextInputEditText.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnAdd, "method 'add'");
    btnAdd = view;
    view.setOnClickListener(new AddCouponClickListener(target));
  }

  @Override
  public final void unbind() {
    AddCouponBottomSheet target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;

    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
