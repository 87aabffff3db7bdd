/*
 * Wires a CashRecapitulationDetailOtherAdapter.ViewHolder to the widgets in its row view, and
 * later removes those links. The constructor fills the holder's five public widget fields from
 * source, and unbind sets the same five fields back to null, so the two lists must name the same
 * fields.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationDetailOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being wired. The first unbind call sets it to null, which is how a second call is
   * detected.
   */
  public CashRecapitulationDetailOtherAdapter.ViewHolder target;

  public CashRecapitulationDetailOtherAdapter$ViewHolder_ViewBinding(
      CashRecapitulationDetailOtherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the id together with a description of the field. The cast sets the widget
    // type that the layout must supply for that id.
    target.ivNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivNumber, "field 'ivNumber'"), R.id.ivNumber, "field 'ivNumber'", ImageView.class);
    target.txvType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvType, "field 'txvType'"), R.id.txvType, "field 'txvType'", TextView.class);
    target.txvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
    target.txvAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
    target.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationDetailOtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNumber = null;
    target.txvType = null;
    target.txvDate = null;
    target.txvAmount = null;
    target.txvNote = null;
  }
}
