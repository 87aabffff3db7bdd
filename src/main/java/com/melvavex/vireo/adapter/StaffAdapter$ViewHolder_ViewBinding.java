/*
 * Binds a staff row holder to its card, name, count and image views by id. Each view is checked
 * for presence and type, so a layout mismatch fails when the holder is built. unbind clears the
 * four fields and the holder reference, and throws IllegalStateException on a second call.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StaffAdapter.ViewHolder target;

    public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
        this.target = target;

        // StaffAdapter recolours this card for each staff member and always hides txvCount.
        target.materialCardView = Utils.castView(Utils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvCount = Utils.castView(Utils.findRequiredView(source, R.id.txvCount, "field 'txvCount'"), R.id.txvCount, "field 'txvCount'", TextView.class);
        target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        StaffAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is nulled before the fields are cleared, so the check above catches any
        // repeat call.
        this.target = null;

        target.materialCardView = null;
        target.txvName = null;
        target.txvCount = null;
        target.imageView = null;
    }
}
