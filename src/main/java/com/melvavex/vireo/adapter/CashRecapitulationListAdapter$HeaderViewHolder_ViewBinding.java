/*
 * Binds the single date TextView of a CashRecapitulationListAdapter.HeaderViewHolder from its row
 * view and clears it on unbind, which throws if called a second time.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CashRecapitulationListAdapter.HeaderViewHolder target;

  public CashRecapitulationListAdapter$HeaderViewHolder_ViewBinding(
      CashRecapitulationListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so the null check above catches a repeat
    // call.
    this.target = null;

    target.txvDate = null;
  }
}
