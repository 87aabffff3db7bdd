/*
 * Connects the image, name, address and phone views of an OutletListAdapter.ViewHolder to its item
 * layout, and releases them on unbind. Each lookup throws during construction if the id is absent
 * or the view has the wrong type. unbind nulls the holder reference and all four fields, and
 * throws IllegalStateException if called again.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class OutletListAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public OutletListAdapter.ViewHolder holder;

    public OutletListAdapter$ViewHolder_ViewBinding(OutletListAdapter.ViewHolder target, View source) {

        this.holder = target;

        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvAddress = Utils.castView(Utils.findRequiredView(source, R.id.txvAddress, "field 'txvAddress'"), R.id.txvAddress, "field 'txvAddress'", TextView.class);
        target.txvPhone = Utils.castView(Utils.findRequiredView(source, R.id.txvPhone, "field 'txvPhone'"), R.id.txvPhone, "field 'txvPhone'", TextView.class);
    }

    @Override
    public final void unbind() {

        OutletListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // Clearing this before the fields is what lets the null check above detect a repeated
            // unbind.
            this.holder = null;

            holder.imageView = null;
            holder.txvName = null;
            holder.txvAddress = null;
            holder.txvPhone = null;

        }
    }
}
