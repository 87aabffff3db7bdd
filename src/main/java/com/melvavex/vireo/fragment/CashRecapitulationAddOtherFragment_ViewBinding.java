/*
 * Connects CashRecapitulationAddOtherFragment to its inflated layout: the constructor looks up
 * every bound id in source, casts each view to its field's type, stores it on the fragment and
 * routes the fabAdd click to addButton. unbind reverses this by nulling the fields and removing
 * the click listener, and it may run only once per binding.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class CashRecapitulationAddOtherFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    public CashRecapitulationAddOtherFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's fabAdd field is
     * nulled.
     */
    public View fabView;

    public CashRecapitulationAddOtherFragment_ViewBinding(CashRecapitulationAddOtherFragment target, View source) {
        this.target = target;

        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        target.txvInTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvInTotal, "field 'txvInTotal'"), R.id.txvInTotal, "field 'txvInTotal'", TextView.class);
        target.txvOutTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutTotal, "field 'txvOutTotal'"), R.id.txvOutTotal, "field 'txvOutTotal'", TextView.class);
        View view2;
        // One lookup serves both the fabAdd field and its click handler, so the description names
        // both.
        view2 = ButterKnifeUtils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'addButton'");
        target.fabAdd = ButterKnifeUtils.castView(view2, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        fabView = view2;
        // The listener holds the fragment and forwards each click to addButton.
        view2.setOnClickListener(new FabClickListener(target));
        target.txvEmpty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvEmpty, "field 'txvEmpty'"), R.id.txvEmpty, "field 'txvEmpty'", TextView.class);
        target.txvInTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvInTotalTitle, "field 'txvInTotalTitle'"), R.id.txvInTotalTitle, "field 'txvInTotalTitle'", TextView.class);
        target.txvOutTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutTotalTitle, "field 'txvOutTotalTitle'"), R.id.txvOutTotalTitle, "field 'txvOutTotalTitle'", TextView.class);

    }

    @Override
    public final void unbind() {
        CashRecapitulationAddOtherFragment target = this.target;
        // target is read and cleared before any field, so a second call fails here instead of
        // working on a fragment that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.txvTotal = null;
        target.txvInTotal = null;
        target.txvOutTotal = null;
        target.fabAdd = null;
        target.txvEmpty = null;
        target.txvInTotalTitle = null;
        target.txvOutTotalTitle = null;

        // Removing the listener drops the view's reference to FabClickListener and the fragment it
        // holds.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
