/*
 * Fills ItemPricingAdapter.ViewHolder.txvName from the row's txvName view, and clears it again on
 * unbind. Construction fails when the view is missing or not a TextView. unbind nulls the field
 * and the target, so a second call throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class ItemPricingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemPricingAdapter.ViewHolder target;

    public ItemPricingAdapter$ViewHolder_ViewBinding(ItemPricingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemPricingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvName = null;
    }
}
