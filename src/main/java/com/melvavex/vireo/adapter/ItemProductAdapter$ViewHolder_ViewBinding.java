/*
 * Wires the views of an ItemProductAdapter.ViewHolder to their ids in an inflated item layout, and
 * clears them again on unbind. The constructor looks up each view by id and casts it to the type
 * of its field. It keeps the holder so that unbind can null every field it set. Call the
 * constructor first, then unbind at most once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class ItemProductAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    /**
     * This is null after unbind, and unbind reads it to tell a first call from a repeat.
     */
    public ItemProductAdapter.ViewHolder holder;

    public ItemProductAdapter$ViewHolder_ViewBinding(ItemProductAdapter.ViewHolder target, View source) {

        this.holder = target;

        // findRequiredView throws if the layout lacks the id, and castView throws if the view has
        // a different type. So a layout that is missing any of these six views fails when the
        // holder is built, not later.
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.mcvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.mcvDiscount, "field 'mcvDiscount'"), R.id.mcvDiscount, "field 'mcvDiscount'", MaterialCardView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvPrice = Utils.castView(Utils.findRequiredView(source, R.id.txvPrice, "field 'txvPrice'"), R.id.txvPrice, "field 'txvPrice'", TextView.class);
        target.cvQuantity = Utils.castView(Utils.findRequiredView(source, R.id.cvQuantity, "field 'cvQuantity'"), R.id.cvQuantity, "field 'cvQuantity'", MaterialCardView.class);
        target.txvQuantity = Utils.castView(Utils.findRequiredView(source, R.id.txvQuantity, "field 'txvQuantity'"), R.id.txvQuantity, "field 'txvQuantity'", TextView.class);
    }

    @Override
    public final void unbind() {

        ItemProductAdapter.ViewHolder holder = this.holder;
        if (holder == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // This is cleared before the fields, so a second unbind reaches the exception branch
            // above.
            this.holder = null;

            holder.imageView = null;
            holder.mcvDiscount = null;
            holder.txvName = null;
            holder.txvPrice = null;
            holder.cvQuantity = null;
            holder.txvQuantity = null;

        }
    }
}
