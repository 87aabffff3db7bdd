/*
 * Binds EditQuantityBottomSheet's title and quantity fields to an inflated layout by view id. The
 * decrease, increase and save buttons get click listeners that call the matching sheet methods.
 * unbind nulls the fields and detaches those listeners, and it can run only once because target is
 * cleared on the first call.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class EditQuantityBottomSheet_ViewBinding implements Unbinder {
  public EditQuantityBottomSheet target;

  /**
   * Button views are kept here only so unbind can remove their listeners.
   */
  public View btnDecrease;

  public View btnIncrease;

  public View btnSave;

  public EditQuantityBottomSheet_ViewBinding(EditQuantityBottomSheet target, View source) {
    this.target = target;

    View view;
    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.edtQuantity = Utils.castView(Utils.findRequiredView(source, R.id.edtQuantity, "field 'edtQuantity'"), R.id.edtQuantity, "field 'edtQuantity'", TextInputEditText.class);
    // The quoted text names the sheet method the listener calls; a missing id makes ButterKnife
    // throw with it.
    view = Utils.findRequiredView(source, R.id.btnDecrease, "method 'decrease'");
    btnDecrease = view;
    view.setOnClickListener(new EditDecreaseListener(target));
    view = Utils.findRequiredView(source, R.id.btnIncrease, "method 'increase'");
    btnIncrease = view;
    view.setOnClickListener(new EditIncreaseListener(target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new EditSaveListener(target));
  }

  @Override
  public final void unbind() {
    EditQuantityBottomSheet target = this.target;
    // A second call fails here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.txvTitle = null;
    target.edtQuantity = null;

    // Removing the listeners releases their references to the sheet.
    btnDecrease.setOnClickListener(null);
    btnDecrease = null;
    btnIncrease.setOnClickListener(null);
    btnIncrease = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
