package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

/**
 * Keeps no target field, so unbind has nothing to clear.
 */
public class CustomerDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerDisplayAdapter$ViewHolder_ViewBinding(CustomerDisplayAdapter$ViewHolder target, View source) {
        // The holder has no txvName field, so the looked-up view cannot be stored
        TextView txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        // Always throws, because this binding never holds a target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
