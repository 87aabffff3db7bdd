/*
 * Wires a CashRecapitulationDetailSaleAdapter.ViewHolder to the ten widgets in its row view and
 * removes those links on unbind. The constructor looks up each id in source, casts the view to the
 * declared type and stores it in the holder's public field. unbind drops the target reference
 * first and then sets the same ten fields to null, so the holder no longer points at the views.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationDetailSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  public CashRecapitulationDetailSaleAdapter.ViewHolder target;

  public CashRecapitulationDetailSaleAdapter$ViewHolder_ViewBinding(
      CashRecapitulationDetailSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the string passed with each id names the field it is for.
    target.ivNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivNumber, "field 'ivNumber'"), R.id.ivNumber, "field 'ivNumber'", ImageView.class);
    target.txvNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
    target.txvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
    target.txvSubTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSubTotal, "field 'txvSubTotal'"), R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
    // ivStatus and llBody are the pair that the holder's click handler toggles, so both must exist
    // in the layout with these types.
    target.ivStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.llBody = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llBody, "field 'llBody'"), R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.txvCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
    target.txvTableTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTableTitle, "field 'txvTableTitle'"), R.id.txvTableTitle, "field 'txvTableTitle'", TextView.class);
    target.txvTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
    target.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationDetailSaleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This field list must stay in step with the constructor's list.
    target.ivNumber = null;
    target.txvNumber = null;
    target.txvDate = null;
    target.txvSubTotal = null;
    target.ivStatus = null;
    target.llBody = null;
    target.txvCustomer = null;
    target.txvTableTitle = null;
    target.txvTable = null;
    target.txvNote = null;
  }
}
