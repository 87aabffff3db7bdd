/*
 * Binds the recycler view of ChoosePrinterActivity by id; with no click handlers, unbind only
 * nulls that field and rejects a second call.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class ChoosePrinterActivity_ViewBinding implements Unbinder {
    public ChoosePrinterActivity target;

    public ChoosePrinterActivity_ViewBinding(ChoosePrinterActivity target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = c_2.a(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ChoosePrinterActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
