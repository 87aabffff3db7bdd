/*
 * Click listener that, through its debouncing base class, calls addCoupon() on the payment
 * activity it was built with.
 */
package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

public final class AddCouponListener extends DebouncingClickListener {
  public final PaymentActivity activity;

  public AddCouponListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.addCoupon();
  }
}
