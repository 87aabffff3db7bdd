/*
 * Connects VoidAuthenticationBottomSheet's progressBar, edtEmail, edtPassword and txvTitle fields
 * to views in the inflated layout, and routes btnSend clicks through
 * VoidAuthenticationClickListener to send. unbind nulls those four fields and the button's
 * listener and may run only once, because it clears target first and throws on a repeat call.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class VoidAuthenticationBottomSheet_ViewBinding implements Unbinder {
  public VoidAuthenticationBottomSheet target;

  public View sendView;

  public VoidAuthenticationBottomSheet_ViewBinding(final VoidAuthenticationBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Each required view must exist in the layout with the expected type, or binding fails with
    // the quoted field name.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtEmail = Utils.castView(Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    target.edtPassword = Utils.castView(Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'"), R.id.edtPassword, "field 'edtPassword'", TextInputEditText.class);
    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    // btnSend has no field of its own. It is looked up only to attach the click listener and is
    // kept in sendView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'send'");
    sendView = view;
    view.setOnClickListener(new VoidAuthenticationClickListener(target));
  }

  @Override
  public final void unbind() {
    final VoidAuthenticationBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.txvTitle = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
