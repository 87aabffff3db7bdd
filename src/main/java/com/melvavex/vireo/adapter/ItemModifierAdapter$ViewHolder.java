/*
 * Row holder with one modifier-name TextView, which ItemModifierAdapter$ViewHolder_ViewBinding
 * fills rather than its constructor.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemModifierAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView modifierName;

    protected ItemModifierAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
