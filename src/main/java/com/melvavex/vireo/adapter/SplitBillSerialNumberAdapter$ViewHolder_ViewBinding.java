/*
 * Wires a serial-number row holder to its layout. The constructor looks up the icon, the
 * serial-number text and the remove button by id, and fails at once if any is missing or of the
 * wrong type. It then attaches a RemoveClickListener to the button. unbind reverses this exactly
 * once: it clears the holder's fields and detaches the listener, and a second call throws.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class SplitBillSerialNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SplitBillSerialNumberAdapter.ViewHolder target;

    public View removeView;

    public SplitBillSerialNumberAdapter$ViewHolder_ViewBinding(final SplitBillSerialNumberAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.txvSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.txvSerialNumber, "field 'txvSerialNumber'"), R.id.txvSerialNumber, "field 'txvSerialNumber'", TextView.class);
        // The description names both the field and the remove method, because this one view feeds
        // both.
        view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'remove'");
        target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", MaterialButton.class);
        // Kept so that unbind can take the click listener off the same button view.
        removeView = view;
        view.setOnClickListener(new RemoveClickListener(target));
    }

    @Override
    public void unbind() {
        SplitBillSerialNumberAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.txvSerialNumber = null;
        target.btnRemove = null;

        removeView.setOnClickListener(null);
        removeView = null;
    }
}
