package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

public final class RedeemListener extends DebouncingClickListener {
  public final PaymentActivity activity;

  public RedeemListener(PaymentActivity activity) {
    this.activity = activity;
  }

  /**
   * Forwards to redeem on the activity given at construction.
   */
  @Override
  public final void a() {
    activity.redeem();
  }
}
