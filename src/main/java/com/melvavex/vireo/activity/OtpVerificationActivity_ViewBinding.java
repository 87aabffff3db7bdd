/*
 * Fills OtpVerificationActivity's four view fields from the inflated root, using c_2.b to find
 * each id and c_2.a to check its type. It also sets click handlers on the resend and back buttons,
 * which route to resend() and back(). unbind clears the fields and both handlers and throws if it
 * runs a second time.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.c_2;

import com.mukesh.OtpView;
import com.melvavex.vireo.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
  public OtpVerificationActivity target;

  /**
   * The resend button has no field on the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  public View viewResend;

  /**
   * Kept for the same reason as viewResend, for the back button.
   */
  public View viewBack;

  public OtpVerificationActivity_ViewBinding(final OtpVerificationActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = c_2.a(view, R.id.linearLayout, "field 'linearLayout'",
      LinearLayout.class);
    view = c_2.b(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = c_2.a(view, R.id.progressBar, "field 'progressBar'",
      ProgressBar.class);
    view = c_2.b(source, R.id.otpView, "field 'otpView'");
    target.otpView = c_2.a(view, R.id.otpView, "field 'otpView'",
      OtpView.class);
    view = c_2.b(source, R.id.txvMessage, "field 'txvMessage'");
    target.txvMessage = c_2.a(view, R.id.txvMessage, "field 'txvMessage'",
      TextView.class);
    // Looked up only to receive a click handler; no activity field is set.
    view = c_2.b(source, R.id.btnResend, "method 'resend'");
    viewResend = view;
    view.setOnClickListener(new ResendClickListener(target));
    view = c_2.b(source, R.id.btnBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public final void unbind() {
    OtpVerificationActivity target = this.target;
    // After the first unbind target is null, so a repeated call fails here before touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.progressBar = null;
    target.otpView = null;
    target.txvMessage = null;

    viewResend.setOnClickListener(null);
    viewResend = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
