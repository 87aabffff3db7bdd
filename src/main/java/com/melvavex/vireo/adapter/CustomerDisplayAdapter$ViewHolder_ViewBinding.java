/*
 * Attaches and detaches the txvName view of a customer-display row holder.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

/**
 * Fills the holder's txvName. Allowed once: a second unbind finds target null and throws.
 */
public class CustomerDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerDisplayAdapter$ViewHolder target;

    public CustomerDisplayAdapter$ViewHolder_ViewBinding(CustomerDisplayAdapter$ViewHolder target, View source) {
        this.target = target;
        // The holder's field is written directly from this class, so it must stay accessible
        // within the package; the id is looked up in source and cast to TextView.
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CustomerDisplayAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txvName = null;
    }
}
