/*
 * Binds a discovered-device row: two text fields are filled from the row, and the connect button
 * is wired to the holder's connect method through a DebouncingClickListener. The button is kept in
 * view so that unbind can detach its listener as well as clear the fields.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;

import com.melvavex.vireo.R;

public class CustomerDisplayDiscoveryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerDisplayDiscoveryAdapter.ViewHolder target;

    public View view;

    public CustomerDisplayDiscoveryAdapter$ViewHolder_ViewBinding(final CustomerDisplayDiscoveryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvIdentifier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvIdentifier, "field 'txvIdentifier'"), R.id.txvIdentifier, "field 'txvIdentifier'", TextView.class);
        View view = ButterKnifeUtils.findRequiredView(source, R.id.btnConnect, "method 'connect'");
        this.view = view;
        // The anonymous listener captures target, so it keeps the holder reachable until unbind
        // replaces the listener with null.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick() {

                target.connect();
            }
        });
    }

    @Override
    public final void unbind() {
        CustomerDisplayDiscoveryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvName = null;
        target.txvIdentifier = null;

        view.setOnClickListener(null);
        // Dropping the button reference last means this binding holds no view and no holder after
        // unbind.
        view = null;
    }
}
