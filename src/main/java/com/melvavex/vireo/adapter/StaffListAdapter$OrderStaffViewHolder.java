package com.melvavex.vireo.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type that StaffListAdapter$OrderStaffViewHolder_ViewBinding binds. It declares no view
 * fields.
 */
public class StaffListAdapter$OrderStaffViewHolder extends RecyclerView.ViewHolder {
    protected StaffListAdapter$OrderStaffViewHolder() {
        super(null);
    }
}
