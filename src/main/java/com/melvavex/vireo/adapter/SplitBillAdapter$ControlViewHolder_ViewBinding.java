/*
 * Wires the control row's two buttons to their holder. The constructor attaches click listeners on
 * R.id.fabAdd and R.id.fabMove that call add() and move(), and keeps each view in a field.
 * unbind() detaches both listeners and drops every reference.
 */
package com.melvavex.vireo.adapter;

import android.view.View;

import butterknife.Unbinder;

import c1.b_2;
import c1.c_2;

import com.melvavex.vireo.R;

public class SplitBillAdapter$ControlViewHolder_ViewBinding implements Unbinder {
    public SplitBillAdapter.ControlViewHolder target;

    public View view7f0a0141;

    public View view7f0a00b5;

    public SplitBillAdapter$ControlViewHolder_ViewBinding(final SplitBillAdapter.ControlViewHolder target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.fabAdd, "method 'add'");
        view7f0a0141 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public final void a() {
                target.add();
            }
        });
        view = c_2.b(source, R.id.fabMove, "method 'move'");
        view7f0a00b5 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public final void a() {
                target.move();
            }
        });
    }

    @Override
    public final void unbind() {
        // A second unbind() call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners are detached so the views stop referencing the holder.
        view7f0a0141.setOnClickListener(null);
        view7f0a0141 = null;
        view7f0a00b5.setOnClickListener(null);
        view7f0a00b5 = null;
    }
}
