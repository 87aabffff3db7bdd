/*
 * Copies each listed view of a fragment's layout into that fragment's public fields, and clears
 * those fields again later. The constructor finds each id in the given source view and casts it to
 * the field's type. unbind() nulls every field. The target field also records whether the bindings
 * are live: unbind() clears it first, so a second call throws instead of running twice.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationDetailSaleFragment_ViewBinding implements Unbinder {
  public CashRecapitulationDetailSaleFragment target;

  public CashRecapitulationDetailSaleFragment_ViewBinding(
      CashRecapitulationDetailSaleFragment target, View source) {
    this.target = target;

    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is declared as a plain View, so it is stored without the cast step the other
    // fields go through.
    target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
    target.txvEmpty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvEmpty, "field 'txvEmpty'"), R.id.txvEmpty, "field 'txvEmpty'", TextView.class);
    target.txvTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
    target.llPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llPayment, "field 'llPayment'"), R.id.llPayment, "field 'llPayment'", LinearLayout.class);
    target.rcvPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvPayment, "field 'rcvPayment'"), R.id.rcvPayment, "field 'rcvPayment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashRecapitulationDetailSaleFragment target = this.target;
    // A cleared target means unbind() already ran, so a repeated call fails here with an
    // IllegalStateException before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no reference into the view tree it was bound
    // to.
    target.recyclerView = null;
    target.emptyView = null;
    target.txvTotal = null;
    target.txvEmpty = null;
    target.txvTotalTitle = null;
    target.llPayment = null;
    target.rcvPayment = null;
  }
}
