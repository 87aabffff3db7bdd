/*
 * Wires a CashRecapitulationDetailSalePaymentAdapter.ViewHolder to its row widgets: a name text,
 * three LinearLayout groups for received, returned and total, and the texts inside them. The
 * constructor fills the eight fields from source by id and type. unbind clears the target
 * reference and then each field.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationDetailSalePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being wired. unbind sets it to null, after which a second unbind throws
   * IllegalStateException.
   */
  public CashRecapitulationDetailSalePaymentAdapter.ViewHolder target;

  public CashRecapitulationDetailSalePaymentAdapter$ViewHolder_ViewBinding(
      CashRecapitulationDetailSalePaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    // Each amount has a layout group and a text. The adapter shows or hides the group and writes
    // the text, so both ids must be present even for rows that never show that amount.
    target.llReceived = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llReceived, "field 'llReceived'"), R.id.llReceived, "field 'llReceived'", LinearLayout.class);
    target.txvReceived = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvReceived, "field 'txvReceived'"), R.id.txvReceived, "field 'txvReceived'", TextView.class);
    target.llReturned = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llReturned, "field 'llReturned'"), R.id.llReturned, "field 'llReturned'", LinearLayout.class);
    target.txvReturned = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvReturned, "field 'txvReturned'"), R.id.txvReturned, "field 'txvReturned'", TextView.class);
    target.llTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTotal, "field 'llTotal'"), R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.txvTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
    target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationDetailSalePaymentAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields means the guard above fires on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvName = null;
    target.llReceived = null;
    target.txvReceived = null;
    target.llReturned = null;
    target.txvReturned = null;
    target.llTotal = null;
    target.txvTotalTitle = null;
    target.txvTotal = null;
  }
}
