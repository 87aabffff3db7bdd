package com.melvavex.vireo.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no bound fields. The constructor passes null as the item view.
 */
class CustomerDisplayAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected CustomerDisplayAdapter$ViewHolder() {
        super(null);
    }
}
