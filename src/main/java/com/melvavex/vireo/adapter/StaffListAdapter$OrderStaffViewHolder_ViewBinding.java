/*
 * Fills the holder's field when constructed, failing if the view is absent or is not a TextView,
 * and empties it on unbind. unbind can run only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

/**
 * Looks up txvStaff as a required TextView and keeps it in the holder's txtStaffName.
 */
public class StaffListAdapter$OrderStaffViewHolder_ViewBinding implements Unbinder {
    public StaffListAdapter$OrderStaffViewHolder target;

    public StaffListAdapter$OrderStaffViewHolder_ViewBinding(StaffListAdapter$OrderStaffViewHolder target, View source) {
        this.target = target;
        // The error text names the holder field rather than the layout id, so a failure points at
        // txtStaffName.
        target.txtStaffName = Utils.castView(Utils.findRequiredView(source, R.id.txvStaff, "field 'txtStaffName'"), R.id.txvStaff, "field 'txtStaffName'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffListAdapter$OrderStaffViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtStaffName = null;
    }
}
