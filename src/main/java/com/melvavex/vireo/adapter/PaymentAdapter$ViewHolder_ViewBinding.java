/*
 * Binds the card, name text and icon views of a PaymentAdapter.ViewHolder from its item layout,
 * using the AppCompat widget types the holder declares. The constructor throws if an id is missing
 * or a view cannot be cast. unbind clears the holder reference and the three fields, and a second
 * unbind throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class PaymentAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public PaymentAdapter.ViewHolder holder;

    public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {

        this.holder = target;

        target.materialCardView = Utils.castView(Utils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", AppCompatTextView.class);
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {

        PaymentAdapter.ViewHolder holder = this.holder;
        if (holder == null) {

            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // This is nulled before the fields, so the null check catches a repeated call.
            this.holder = null;

            holder.materialCardView = null;
            holder.txvName = null;
            holder.imgIcon = null;

        }
    }
}
