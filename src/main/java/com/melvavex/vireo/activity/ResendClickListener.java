/*
 * Relays the overridden a() to the activity's resend(); OtpVerificationActivity_ViewBinding sets
 * it as the resend button's click listener.
 */
package com.melvavex.vireo.activity;

public final class ResendClickListener extends c1.b_2 {
  public final OtpVerificationActivity activity;

  public ResendClickListener(
      OtpVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.resend();
  }
}
