/*
 * Wires the three views of a PointUsedAdapter row into its holder and later clears them. Each view
 * is looked up by id as required and cast to the field's type. A layout missing one of these ids,
 * or holding another widget kind there, therefore throws when the holder is built, not when the
 * row is drawn.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class PointUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PointUsedAdapter.ViewHolder target;

    public PointUsedAdapter$ViewHolder_ViewBinding(PointUsedAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.txvName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        viewHolder.txvDescription = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvDescription, "field 'txvDescription'"), R.id.txvDescription, "field 'txvDescription'", TextView.class);
        viewHolder.btnRemove = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.btnRemove, "field 'btnRemove'"), R.id.btnRemove, "field 'btnRemove'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        PointUsedAdapter.ViewHolder viewHolder = this.target;
        // target doubles as the "still bound" flag. It is nulled together with the view fields, so
        // only the first unbind succeeds and any later call reaches the IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.txvName = null;
            viewHolder.txvDescription = null;
            viewHolder.btnRemove = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
