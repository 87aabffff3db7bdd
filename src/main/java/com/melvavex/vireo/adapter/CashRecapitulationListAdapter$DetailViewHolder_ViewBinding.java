/*
 * Wires a CashRecapitulationListAdapter.DetailViewHolder to its row's image, username, email, time
 * and total widgets, and unbind removes those links. The constructor and unbind touch the same
 * five fields in the same order.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationListAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. It is null after the first unbind, which makes any later unbind throw.
   */
  public CashRecapitulationListAdapter.DetailViewHolder target;

  public CashRecapitulationListAdapter$DetailViewHolder_ViewBinding(
      CashRecapitulationListAdapter.DetailViewHolder target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to the type that the holder field declares, with
    // the quoted field name passed alongside.
    target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.txvUsername = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvUsername, "field 'txvUsername'"), R.id.txvUsername, "field 'txvUsername'", TextView.class);
    target.txvEmail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvEmail, "field 'txvEmail'"), R.id.txvEmail, "field 'txvEmail'", TextView.class);
    target.txvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTime, "field 'txvTime'"), R.id.txvTime, "field 'txvTime'", TextView.class);
    target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationListAdapter.DetailViewHolder target = this.target;
    // The guard stops the fields from being set to null twice and reports the repeat call instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txvUsername = null;
    target.txvEmail = null;
    target.txvTime = null;
    target.txvTotal = null;
  }
}
