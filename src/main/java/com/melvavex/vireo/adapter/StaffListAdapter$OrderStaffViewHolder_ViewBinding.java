package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

/**
 * Looks up txvStaff as a required TextView. The result is kept only in a local variable and is
 * never assigned to the target.
 */
public class StaffListAdapter$OrderStaffViewHolder_ViewBinding implements Unbinder {
    public StaffListAdapter$OrderStaffViewHolder_ViewBinding(StaffListAdapter$OrderStaffViewHolder target, View source) {
        TextView txtStaffName = Utils.castView(Utils.findRequiredView(source, R.id.txvStaff, "field 'txtStaffName'"), R.id.txvStaff, "field 'txtStaffName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
