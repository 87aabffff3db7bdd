/*
 * Assigns each bound field of the detail "other" fragment from the inflated view, casting wherever
 * the field is narrower than View, and clears them all in unbind. No listeners are attached, so
 * unbinding touches fields only.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CashRecapitulationDetailOtherFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the binding is already cleared.
     */
    public CashRecapitulationDetailOtherFragment target;

    public CashRecapitulationDetailOtherFragment_ViewBinding(CashRecapitulationDetailOtherFragment target, View source) {
        this.target = target;

        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is assigned without a cast because its field is a plain View.
        target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        target.txvInTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvInTotal, "field 'txvInTotal'"), R.id.txvInTotal, "field 'txvInTotal'", TextView.class);
        target.txvOutTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutTotal, "field 'txvOutTotal'"), R.id.txvOutTotal, "field 'txvOutTotal'", TextView.class);
        target.txvEmpty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvEmpty, "field 'txvEmpty'"), R.id.txvEmpty, "field 'txvEmpty'", TextView.class);
        // The three title views are bound so the fragment can set their text from code in
        // onCreateView.
        target.txvTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
        target.txvInTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvInTotalTitle, "field 'txvInTotalTitle'"), R.id.txvInTotalTitle, "field 'txvInTotalTitle'", TextView.class);
        target.txvOutTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutTotalTitle, "field 'txvOutTotalTitle'"), R.id.txvOutTotalTitle, "field 'txvOutTotalTitle'", TextView.class);

    }

    @Override
    public final void unbind() {
        // Copying target to a local and nulling the field first makes a repeated unbind throw
        // IllegalStateException before any field is touched.
        CashRecapitulationDetailOtherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is reset, so after onDestroyView the fragment holds
        // no view from the destroyed layout and these fields read as null.
        target.recyclerView = null;
        target.emptyView = null;
        target.txvTotal = null;
        target.txvInTotal = null;
        target.txvOutTotal = null;
        target.txvEmpty = null;
        target.txvTotalTitle = null;
        target.txvInTotalTitle = null;
        target.txvOutTotalTitle = null;
    }
}
