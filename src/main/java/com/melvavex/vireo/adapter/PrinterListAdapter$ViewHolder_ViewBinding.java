/*
 * Binds the icon and four text views of a printer list row into PrinterListAdapter.ViewHolder and
 * clears them on unbind. Each view is found by id as required and cast to the field's type. A
 * layout missing an id, or holding another widget kind there, throws when the holder is created,
 * with the field named in the message. The nulled holder field lets unbind run once; a second call
 * throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class PrinterListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PrinterListAdapter.ViewHolder holder;

    public PrinterListAdapter$ViewHolder_ViewBinding(PrinterListAdapter.ViewHolder viewholder, View view) {
        this.holder = viewholder;
        // imageView receives the connection-type icon, and txvBrand and txvModel receive the
        // "label : value" lines built in the adapter's onBindViewHolder.
        viewholder.imageView = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        viewholder.txvName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        viewholder.txvIdentifier = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvIdentifier, "field 'txvIdentifier'"), R.id.txvIdentifier, "field 'txvIdentifier'", TextView.class);
        viewholder.txvBrand = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvBrand, "field 'txvBrand'"), R.id.txvBrand, "field 'txvBrand'", TextView.class);
        viewholder.txvModel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvModel, "field 'txvModel'"), R.id.txvModel, "field 'txvModel'", TextView.class);
    }

    @Override
    public void unbind() {
        PrinterListAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.imageView = null;
            viewHolder.txvName = null;
            viewHolder.txvIdentifier = null;
            viewHolder.txvBrand = null;
            viewHolder.txvModel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
