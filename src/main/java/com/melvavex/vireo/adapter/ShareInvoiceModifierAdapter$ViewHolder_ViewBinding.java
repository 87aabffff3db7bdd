/*
 * Binds the single txvName field of a ShareInvoiceModifierAdapter.ViewHolder by finding its id in
 * the row view and casting the view to TextView. unbind nulls the field and may run only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShareInvoiceModifierAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShareInvoiceModifierAdapter.ViewHolder target;

    public ShareInvoiceModifierAdapter$ViewHolder_ViewBinding(ShareInvoiceModifierAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShareInvoiceModifierAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvName = null;
    }
}
