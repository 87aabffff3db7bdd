/*
 * Binds ConfirmationBottomSheet's title, message and two button fields to views in an inflated
 * layout. Each view is found by id and cast to its declared type. No click listeners are attached
 * here. unbind nulls the four fields and can run only once, because target is cleared on the first
 * call.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class ConfirmationBottomSheet_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  public ConfirmationBottomSheet target;

  public ConfirmationBottomSheet_ViewBinding(ConfirmationBottomSheet target, View source) {
    this.target = target;

    // A missing id or wrong view type makes ButterKnife throw with the quoted field name.
    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.txvMessage = Utils.castView(Utils.findRequiredView(source, R.id.txvMessage, "field 'txvMessage'"), R.id.txvMessage, "field 'txvMessage'", TextView.class);
    target.btnNegative = Utils.castView(Utils.findRequiredView(source, R.id.btnNegative, "field 'btnNegative'"), R.id.btnNegative, "field 'btnNegative'", MaterialButton.class);
    target.btnPositive = Utils.castView(Utils.findRequiredView(source, R.id.btnPositive, "field 'btnPositive'"), R.id.btnPositive, "field 'btnPositive'", MaterialButton.class);
  }

  @Override
  public final void unbind() {
    ConfirmationBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.txvTitle = null;
    target.txvMessage = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
