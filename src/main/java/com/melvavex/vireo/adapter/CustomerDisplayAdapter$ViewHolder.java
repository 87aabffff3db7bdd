package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the name view that its binding fills.
 */
class CustomerDisplayAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView txvName;

    protected CustomerDisplayAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
