/*
 * Connects a split-bill data row to its holder. The constructor stores the card, the layout, the
 * number label, the nested list and the empty-state view into the holder's fields. It also
 * attaches a click listener on R.id.btnRemove that calls remove(). unbind() reverses this by
 * nulling those fields and detaching the listener, and it may run only once per binding.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.b_2;
import c1.c_2;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class SplitBillAdapter$DataViewHolder_ViewBinding implements Unbinder {
    public SplitBillAdapter.DataViewHolder target;

    public View view7f0a01cd;

    public SplitBillAdapter$DataViewHolder_ViewBinding(final SplitBillAdapter.DataViewHolder target, View source) {
        this.target = target;

        View view;
        // Each typed field passes the result of c_2.b through c_2.a, together with the same id, a
        // field description and the class the holder expects.
        target.materialCardView = c_2.a(c_2.b(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.linearLayout = c_2.a(c_2.b(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.txvNumber = c_2.a(c_2.b(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is kept as a plain View, so only c_2.b is applied and no class is passed.
        target.emptyView = c_2.b(source, R.id.emptyView, "field 'emptyView'");
        view = c_2.b(source, R.id.btnRemove, "method 'remove'");
        view7f0a01cd = view;
        view.setOnClickListener(new b_2() {
            @Override
            public final void a() {
                target.remove();
            }
        });
    }

    @Override
    public final void unbind() {
        // The target is read into a local before the field is cleared, so the holder's fields can
        // still be nulled after the binding is marked cleared.
        SplitBillAdapter.DataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.materialCardView = null;
        target.linearLayout = null;
        target.txvNumber = null;
        target.recyclerView = null;
        target.emptyView = null;

        view7f0a01cd.setOnClickListener(null);
        view7f0a01cd = null;
    }
}
