/*
 * Looks up each bound id of the add-sale fragment in the inflated view, casts the view to its
 * field's type and assigns it; unbind nulls those fields again. No click listeners are set, so
 * unbind has only fields to clear.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationAddSaleFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    public CashRecapitulationAddSaleFragment target;

    public CashRecapitulationAddSaleFragment_ViewBinding(CashRecapitulationAddSaleFragment target, View source) {
        this.target = target;

        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is a plain View field, so it needs no cast.
        target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        target.txvEmpty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvEmpty, "field 'txvEmpty'"), R.id.txvEmpty, "field 'txvEmpty'", TextView.class);
        target.txvTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
        target.llPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llPayment, "field 'llPayment'"), R.id.llPayment, "field 'llPayment'", LinearLayout.class);
        target.rcvPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvPayment, "field 'rcvPayment'"), R.id.rcvPayment, "field 'rcvPayment'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationAddSaleFragment target = this.target;
        // Clearing target before the fields makes every later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every assigned field leaves the fragment holding no view from the destroyed
        // layout; reading these fields afterwards gives null.
        target.recyclerView = null;
        target.emptyView = null;
        target.txvTotal = null;
        target.txvEmpty = null;
        target.txvTotalTitle = null;
        target.llPayment = null;
        target.rcvPayment = null;
    }
}
