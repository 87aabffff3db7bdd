/*
 * Binds the name text and chip group of an ItemVariantAdapter.ViewHolder to views in its item
 * layout, and unbind clears both fields once. The constructor throws if either id is missing or
 * has the wrong widget type. A second unbind throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.melvavex.vireo.R;

public class ItemVariantAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public ItemVariantAdapter.ViewHolder holder;

    public ItemVariantAdapter$ViewHolder_ViewBinding(ItemVariantAdapter.ViewHolder target, View source) {

        this.holder = target;

        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.chipGroup = Utils.castView(Utils.findRequiredView(source, R.id.chipGroup, "field 'chipGroup'"), R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    }

    @Override
    public final void unbind() {

        ItemVariantAdapter.ViewHolder holder = this.holder;
        if (holder == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // This is nulled first, so a repeated unbind reaches the throw branch.
            this.holder = null;

            holder.txvName = null;
            holder.chipGroup = null;

        }
    }
}
