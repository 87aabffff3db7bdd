/*
 * Binds the six row views of ItemListAdapter.ViewHolder from an inflated row by resource id, and
 * later releases them. The constructor looks up each view and casts it into the holder's public
 * fields. It fails when an id is missing or the view has the wrong type. unbind nulls those fields
 * and the stored target, so it can run once for each binding.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class ItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemListAdapter.ViewHolder target;

    public ItemListAdapter$ViewHolder_ViewBinding(ItemListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup passes the field description, so a missing or mistyped view reports which
        // field failed.
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.mcvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.mcvDiscount, "field 'mcvDiscount'"), R.id.mcvDiscount, "field 'mcvDiscount'", MaterialCardView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvPrice = Utils.castView(Utils.findRequiredView(source, R.id.txvPrice, "field 'txvPrice'"), R.id.txvPrice, "field 'txvPrice'", TextView.class);
        target.cvQuantity = Utils.castView(Utils.findRequiredView(source, R.id.cvQuantity, "field 'cvQuantity'"), R.id.cvQuantity, "field 'cvQuantity'", MaterialCardView.class);
        target.txvQuantity = Utils.castView(Utils.findRequiredView(source, R.id.txvQuantity, "field 'txvQuantity'"), R.id.txvQuantity, "field 'txvQuantity'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemListAdapter.ViewHolder target = this.target;
        // A second unbind is rejected with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.mcvDiscount = null;
        target.txvName = null;
        target.txvPrice = null;
        target.cvQuantity = null;
        target.txvQuantity = null;
    }
}
