/*
 * Connects the split-bill header row to its holder by filling thirteen holder fields from views
 * under source. These fields are the card, the layout, the number, date/time, customer, table
 * title, table and staff labels, the customer, table and staff groups with the information group
 * around them, and the nested list. The row has no click handlers. So unbind() only checks that
 * the binding is still live, clears target and nulls the same thirteen fields.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class SplitBillAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public SplitBillAdapter.HeaderViewHolder target;

    public SplitBillAdapter$HeaderViewHolder_ViewBinding(SplitBillAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // Each field is assigned by passing the result of c_2.b for an id through c_2.a, together
        // with the same id, a description of the field and the class the holder declares.
        target.materialCardView = c_2.a(c_2.b(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.linearLayout = c_2.a(c_2.b(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.txvNumber = c_2.a(c_2.b(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        target.txvDateTime = c_2.a(c_2.b(source, R.id.txvDateTime, "field 'txvDateTime'"), R.id.txvDateTime, "field 'txvDateTime'", TextView.class);
        target.llInformation = c_2.a(c_2.b(source, R.id.llInformation, "field 'llInformation'"), R.id.llInformation, "field 'llInformation'", LinearLayout.class);
        target.llCustomer = c_2.a(c_2.b(source, R.id.llCustomer, "field 'llCustomer'"), R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
        target.txvCustomer = c_2.a(c_2.b(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
        target.llTable = c_2.a(c_2.b(source, R.id.llTable, "field 'llTable'"), R.id.llTable, "field 'llTable'", LinearLayout.class);
        target.txvTableTitle = c_2.a(c_2.b(source, R.id.txvTableTitle, "field 'txvTableTitle'"), R.id.txvTableTitle, "field 'txvTableTitle'", TextView.class);
        target.txvTable = c_2.a(c_2.b(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
        target.llStaff = c_2.a(c_2.b(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
        target.txvStaff = c_2.a(c_2.b(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
        // The nested list bound here is later given a SplitBillCurrentDetailAdapter when
        // SplitBillAdapter binds the header row.
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        // target is copied to a local before the field is cleared, so the nulling below still
        // reaches the holder after the binding counts as cleared.
        SplitBillAdapter.HeaderViewHolder target = this.target;
        // Calling unbind() a second time throws IllegalStateException instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.materialCardView = null;
        target.linearLayout = null;
        target.txvNumber = null;
        target.txvDateTime = null;
        target.llInformation = null;
        target.llCustomer = null;
        target.txvCustomer = null;
        target.llTable = null;
        target.txvTableTitle = null;
        target.txvTable = null;
        target.llStaff = null;
        target.txvStaff = null;
        target.recyclerView = null;
    }
}
