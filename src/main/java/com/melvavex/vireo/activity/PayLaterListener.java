/*
 * Click listener that, through its debouncing base class, calls payLater() on the payment activity
 * it was built with.
 */
package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

public final class PayLaterListener extends DebouncingClickListener {
  public final PaymentActivity activity;

  public PayLaterListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.payLater();
  }
}
