/*
 * Binds PromotionListBottomSheet's title and list to the inflated view by id, failing if either is
 * absent; unbind sets both fields back to null.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class PromotionListBottomSheet_ViewBinding implements Unbinder {
  public PromotionListBottomSheet target;

  public PromotionListBottomSheet_ViewBinding(PromotionListBottomSheet target, View source) {
    this.target = target;

    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    PromotionListBottomSheet target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTitle = null;
    target.recyclerView = null;
  }
}
