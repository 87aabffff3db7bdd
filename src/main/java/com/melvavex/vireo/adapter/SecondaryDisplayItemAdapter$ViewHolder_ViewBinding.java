/*
 * Binds the nine view fields of a SecondaryDisplayItemAdapter row holder to children of the item
 * view, and nulls them on unbind. Seven fields are TextViews, among them txvTermasukPajak,
 * txvStaff, txvHemat and txvSerialNumber, and two are nested RecyclerViews. Each is found with
 * ButterKnifeUtils.findRequiredView and cast to its type with castView.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SecondaryDisplayItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SecondaryDisplayItemAdapter.ViewHolder target;

    /**
     * Assigns target before binding; recyclerView and rcvSerialNumber bound here are the
     * RecyclerViews that SecondaryDisplayItemAdapter later fills with its modifier and
     * serial-number adapters.
     */
    public SecondaryDisplayItemAdapter$ViewHolder_ViewBinding(SecondaryDisplayItemAdapter.ViewHolder target, View source) {
        this.target = target;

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
        // target is copied and cleared first, so a second unbind throws IllegalStateException
        // rather than clearing an already cleared holder; the nine fields are reset in the order
        // they were bound.
        SecondaryDisplayItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
