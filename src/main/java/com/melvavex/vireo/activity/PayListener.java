/*
 * Click listener that, through its debouncing base class, calls pay() on the payment activity it
 * was built with.
 */
package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

public final class PayListener extends DebouncingClickListener {
  public final PaymentActivity activity;

  public PayListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.pay();
  }
}
