/*
 * Wires an ItemCancelAdapter.ViewHolder to its row: the constructor finds ten child views by id,
 * type-checks each and stores it in the holder, and gives the remove button a click listener that
 * calls the holder's remove. unbind reverses this by clearing every field and detaching that
 * listener, and it may run only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class ItemCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemCancelAdapter.ViewHolder target;
    /**
     * Holds the remove button so unbind can still detach its click listener after the holder's
     * fabRemove field has been cleared.
     */
    public View view;

    public ItemCancelAdapter$ViewHolder_ViewBinding(final ItemCancelAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        viewHolder.txvPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvPrice, "field 'txvPrice'"), R.id.txvPrice, "field 'txvPrice'", TextView.class);
        viewHolder.txvQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvQuantity, "field 'txvQuantity'"), R.id.txvQuantity, "field 'txvQuantity'", TextView.class);
        viewHolder.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
        viewHolder.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        viewHolder.txvRemaining = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txvRemaining, "field 'txvRemaining'"), R.id.txvRemaining, "field 'txvRemaining'", TextView.class);
        viewHolder.rcvModifier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rcvModifier, "field 'rcvModifier'"), R.id.rcvModifier, "field 'rcvModifier'", RecyclerView.class);
        viewHolder.llSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.llSerialNumber, "field 'llSerialNumber'"), R.id.llSerialNumber, "field 'llSerialNumber'", LinearLayout.class);
        viewHolder.rcvSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rcvSerialNumber, "field 'rcvSerialNumber'"), R.id.rcvSerialNumber, "field 'rcvSerialNumber'", RecyclerView.class);
        // One lookup serves both the fabRemove field and the remove handler, so the stored view
        // and the field always refer to the same button.
        View removeView = ButterKnifeUtils.findRequiredView(view, R.id.fabRemove, "field 'fabRemove' and method 'remove'");
        viewHolder.fabRemove = ButterKnifeUtils.castView(removeView, R.id.fabRemove, "field 'fabRemove'", FloatingActionButton.class);
        this.view = removeView;
        // The listener keeps the holder itself and calls remove on each click that
        // DebouncingClickListener passes on to doClick.
        removeView.setOnClickListener(new ItemCancelAdapter$ViewHolder_ViewBinding$RemoveClickListener(viewHolder));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ItemCancelAdapter.ViewHolder viewHolder = this.target;
        // Target is nulled before the fields, so a second unbind reaches this branch and throws
        // IllegalStateException instead of touching cleared fields.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.txvName = null;
        viewHolder.txvPrice = null;
        viewHolder.txvQuantity = null;
        viewHolder.txvNote = null;
        viewHolder.txvTotal = null;
        viewHolder.txvRemaining = null;
        viewHolder.rcvModifier = null;
        viewHolder.llSerialNumber = null;
        viewHolder.rcvSerialNumber = null;
        viewHolder.fabRemove = null;
        // The listener holds a reference to the holder, so detaching it from the retained button
        // drops that link once the holder is unbound.
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
