/*
 * Connects a used-coupon row holder to its name, description and remove-button views, and lets
 * them go again. The constructor looks up each id in source, casts it to TextView or
 * MaterialButton and assigns the holder field; unbind clears them.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class CouponUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CouponUsedAdapter.ViewHolder target;

    public CouponUsedAdapter$ViewHolder_ViewBinding(CouponUsedAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvDescription = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDescription, "field 'txvDescription'"), R.id.txvDescription, "field 'txvDescription'", TextView.class);
        target.btnRemove = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'"), R.id.btnRemove, "field 'btnRemove'", MaterialButton.class);
    }

    @Override
    public final void unbind() {
        CouponUsedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind fails on the check above instead of clearing
        // the fields twice.
        this.target = null;

        target.txvName = null;
        target.txvDescription = null;
        target.btnRemove = null;
    }
}
