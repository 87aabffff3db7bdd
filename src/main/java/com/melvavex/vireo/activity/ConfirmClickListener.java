/*
 * Attached to the confirm button by QrCodePaymentActivity_ViewBinding; its doClick forwards the
 * click to the confirm method of the activity it was built with.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class ConfirmClickListener extends DebouncingClickListener {
  public final QrCodePaymentActivity activity;

  public ConfirmClickListener(QrCodePaymentActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.confirm();
  }
}
