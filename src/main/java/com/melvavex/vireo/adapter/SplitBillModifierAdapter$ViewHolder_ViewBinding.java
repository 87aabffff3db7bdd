/*
 * Looks up the single name TextView of a SplitBillModifierAdapter.ViewHolder by id and clears it
 * again in unbind(), which throws if the binding was already cleared.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class SplitBillModifierAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SplitBillModifierAdapter.ViewHolder target;

  @UiThread
  public SplitBillModifierAdapter$ViewHolder_ViewBinding(SplitBillModifierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if txvName is absent from the modifier row layout or is not a
    // TextView.
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txvName, "field 'txvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitBillModifierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvName = null;
  }
}
