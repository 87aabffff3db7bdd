/*
 * Binds PrintSkuBottomSheet to its inflated layout: the constructor looks up each view by id,
 * casts it into the sheet's fields and attaches click listeners for print, decrease and increase.
 * unbind reverses this and may run only once per binding.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class PrintSkuBottomSheet_ViewBinding implements Unbinder {
  public PrintSkuBottomSheet target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  public View printView;

  public View decreaseView;

  public View increaseView;

  public PrintSkuBottomSheet_ViewBinding(final PrintSkuBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the quoted description names the field
    // or method in that error.
    target.btgType = Utils.castView(Utils.findRequiredView(source, R.id.btgType, "field 'btgType'"), R.id.btgType, "field 'btgType'", MaterialButtonToggleGroup.class);
    target.btnBarcode = Utils.castView(Utils.findRequiredView(source, R.id.btnBarcode, "field 'btnBarcode'"), R.id.btnBarcode, "field 'btnBarcode'", MaterialButton.class);
    target.btnQrCode = Utils.castView(Utils.findRequiredView(source, R.id.btnQRCode, "field 'btnQrCode'"), R.id.btnQRCode, "field 'btnQrCode'", MaterialButton.class);
    target.edtQuantity = Utils.castView(Utils.findRequiredView(source, R.id.edtQuantity, "field 'edtQuantity'"), R.id.edtQuantity, "field 'edtQuantity'", TextInputEditText.class);
    // btnPrint is both a field and a click target, so the same view is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'print'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", MaterialButton.class);
    printView = view;
    view.setOnClickListener(new PrintClickListener(target));
    target.smWithName = Utils.castView(Utils.findRequiredView(source, R.id.swWithName, "field 'smWithName'"), R.id.swWithName, "field 'smWithName'", SwitchMaterial.class);
    // btnDecrease and btnIncrease get click listeners only; the sheet has no fields for them.
    view = Utils.findRequiredView(source, R.id.btnDecrease, "method 'decrease'");
    decreaseView = view;
    view.setOnClickListener(new DecreaseClickListener(target));
    view = Utils.findRequiredView(source, R.id.btnIncrease, "method 'increase'");
    increaseView = view;
    view.setOnClickListener(new IncreaseClickListener(target));
  }

  @Override
  public final void unbind() {
    PrintSkuBottomSheet target = this.target;
    // A second unbind finds target null and throws, because this.target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btgType = null;
    target.btnBarcode = null;
    target.btnQrCode = null;
    target.edtQuantity = null;
    target.btnPrint = null;
    target.smWithName = null;

    // Detaching the listeners drops them from the views; PrintClickListener holds a reference to
    // the sheet.
    printView.setOnClickListener(null);
    printView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
  }
}
