/*
 * Binds MessageBottomSheet's title, message and dismiss-button fields to views found by id in an
 * inflated layout. No click listeners are attached here. unbind nulls the three fields and can run
 * only once, because target is cleared on the first call.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class MessageBottomSheet_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as released.
   */
  public MessageBottomSheet target;

  public MessageBottomSheet_ViewBinding(MessageBottomSheet target, View source) {
    this.target = target;

    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.txvMessage = Utils.castView(Utils.findRequiredView(source, R.id.txvMessage, "field 'txvMessage'"), R.id.txvMessage, "field 'txvMessage'", TextView.class);
    target.btnDismiss = Utils.castView(Utils.findRequiredView(source, R.id.btnDismiss, "field 'btnDismiss'"), R.id.btnDismiss, "field 'btnDismiss'", MaterialButton.class);
  }

  @Override
  public final void unbind() {
    MessageBottomSheet target = this.target;
    // Calling unbind again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.txvTitle = null;
    target.txvMessage = null;
    target.btnDismiss = null;
  }
}
