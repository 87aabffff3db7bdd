/*
 * Binds a customer row holder to its avatar image, its name, phone and address texts and its
 * membership card, then releases them on unbind. Each lookup finds the id in source, casts it to
 * the declared widget type and writes the holder field directly, so the holder's fields must stay
 * non-private.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerAdapter.ViewHolder target;

    public CustomerAdapter$ViewHolder_ViewBinding(CustomerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPhone, "field 'txvPhone'"), R.id.txvPhone, "field 'txvPhone'", TextView.class);
        target.txvAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvAddress, "field 'txvAddress'"), R.id.txvAddress, "field 'txvAddress'", TextView.class);
        // The membership card is cast to MaterialCardView so the adapter can show or hide it for
        // each customer.
        target.cvMembership = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cvMembership, "field 'cvMembership'"), R.id.cvMembership, "field 'cvMembership'", MaterialCardView.class);
    }

    @Override
    public final void unbind() {
        CustomerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into an IllegalStateException from the check
        // above.
        this.target = null;

        target.imageView = null;
        target.txvName = null;
        target.txvPhone = null;
        target.txvAddress = null;
        target.cvMembership = null;
    }
}
