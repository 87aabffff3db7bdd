/*
 * Binds a payment-type card holder to its card, name text and icon views. Each view is looked up
 * by id and type-checked, so a missing or mismatched view fails when the holder is built. unbind
 * clears all three fields and the holder reference, and calling it twice throws
 * IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class SplitPaymentChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SplitPaymentChooseAdapter.ViewHolder target;

    public SplitPaymentChooseAdapter$ViewHolder_ViewBinding(SplitPaymentChooseAdapter.ViewHolder target, View source) {
        this.target = target;

        // The adapter later recolours this card to mark the selected payment type.
        target.materialCardView = Utils.castView(Utils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", AppCompatTextView.class);
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SplitPaymentChooseAdapter.ViewHolder target = this.target;
        // The reference is nulled before the fields are cleared, so the check above rejects any
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.materialCardView = null;
        target.txvName = null;
        target.imgIcon = null;
    }
}
