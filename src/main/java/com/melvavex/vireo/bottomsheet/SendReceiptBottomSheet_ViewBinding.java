/*
 * Connects SendReceiptBottomSheet's progressBar and edtEmail fields to views in the inflated
 * layout, and routes btnSend clicks through SendReceiptClickListener to send. unbind reverses all
 * of this and may run only once.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class SendReceiptBottomSheet_ViewBinding implements Unbinder {
  public SendReceiptBottomSheet target;

  public View sendView;

  public SendReceiptBottomSheet_ViewBinding(final SendReceiptBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id. The string names the field in that error.
    target.progressBar = Utils.castView(
        Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtEmail = Utils.castView(
        Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'send'");
    // The send button is kept so unbind can remove its listener.
    sendView = view;
    view.setOnClickListener(new SendReceiptClickListener(target));
  }

  @Override
  public final void unbind() {
    final SendReceiptBottomSheet target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.edtEmail = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
