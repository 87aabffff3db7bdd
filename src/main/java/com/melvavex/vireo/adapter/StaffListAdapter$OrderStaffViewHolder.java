/*
 * A plain RecyclerView holder with one staff-name text view. The protected constructor only passes
 * the row view up and does no lookup, so txtStaffName stays null until it is set from outside.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type that StaffListAdapter$OrderStaffViewHolder_ViewBinding binds into txtStaffName.
 */
public class StaffListAdapter$OrderStaffViewHolder extends RecyclerView.ViewHolder {
    public TextView txtStaffName;

    protected StaffListAdapter$OrderStaffViewHolder(View itemView) {
        super(itemView);
    }
}
