package com.melvavex.vireo.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor is protected, so only subclasses can create a holder.
 */
public class ItemModifierAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ItemModifierAdapter$ViewHolder() {
        super(null);
    }
}
