package com.melvavex.vireo.activity;

/**
 * Forwards btnBack clicks to back(), which finishes the activity.
 */
public final class BackClickListener extends c1.b_2 {
  public final OtpVerificationActivity activity;

  public BackClickListener(
      OtpVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.back();
  }
}
