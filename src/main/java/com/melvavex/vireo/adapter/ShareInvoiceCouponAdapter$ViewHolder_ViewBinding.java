/*
 * Connects txvTitle and txvAmount of a ShareInvoiceCouponAdapter.ViewHolder to the row views with
 * the same ids, casting each to TextView. unbind sets both fields back to null, and may run only
 * once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShareInvoiceCouponAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ShareInvoiceCouponAdapter.ViewHolder target;

    public ShareInvoiceCouponAdapter$ViewHolder_ViewBinding(ShareInvoiceCouponAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
        target.txvAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShareInvoiceCouponAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvTitle = null;
        target.txvAmount = null;
    }
}
