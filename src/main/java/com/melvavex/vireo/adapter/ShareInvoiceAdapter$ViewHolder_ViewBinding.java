/*
 * Connects the nine view fields of a ShareInvoiceAdapter.ViewHolder to child views of one row, and
 * later clears them. The constructor finds each id in the source view through ButterKnifeUtils,
 * checks the view against the field's class, and stores it on the target. unbind sets the same
 * nine fields back to null. The binding keeps its target only until unbind runs, and unbind may
 * run only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShareInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind. A null value here means the bindings have
     * already been cleared.
     */
    public ShareInvoiceAdapter.ViewHolder target;

    public ShareInvoiceAdapter$ViewHolder_ViewBinding(ShareInvoiceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field gets the view that has the matching R.id in source, cast to the field's
        // declared class. The label string names the field and is passed to ButterKnifeUtils along
        // with the id.
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rcvSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvSerialNumber, "field 'rcvSerialNumber'"), R.id.rcvSerialNumber, "field 'rcvSerialNumber'", RecyclerView.class);
        target.txvPriceAndQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPriceAndQuantity, "field 'txvPriceAndQuantity'"), R.id.txvPriceAndQuantity, "field 'txvPriceAndQuantity'", TextView.class);
        target.txvAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
        target.txvTermasukPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTermasukPajak, "field 'txvTermasukPajak'"), R.id.txvTermasukPajak, "field 'txvTermasukPajak'", TextView.class);
        target.txvStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
        target.txvHemat = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvHemat, "field 'txvHemat'"), R.id.txvHemat, "field 'txvHemat'", TextView.class);
        target.txvSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSerialNumber, "field 'txvSerialNumber'"), R.id.txvSerialNumber, "field 'txvSerialNumber'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShareInvoiceAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call stops here with an exception
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so after this line the binding
        // no longer keeps the holder reachable.
        this.target = null;

        // All nine fields are nulled, matching the constructor one for one. The row's views can
        // then be released even if the holder object is still referenced.
        target.txvName = null;
        target.recyclerView = null;
        target.rcvSerialNumber = null;
        target.txvPriceAndQuantity = null;
        target.txvAmount = null;
        target.txvTermasukPajak = null;
        target.txvStaff = null;
        target.txvHemat = null;
        target.txvSerialNumber = null;
    }
}
