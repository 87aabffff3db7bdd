/*
 * Binds the three views of a ShareInvoicePaymentAdapter.ViewHolder: two TextViews for the payment
 * title and value, and an AppCompatImageView for a title image. Each view is found by id in the
 * row, cast to its field's class and stored on the target. unbind clears all three fields and may
 * run only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShareInvoicePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShareInvoicePaymentAdapter.ViewHolder target;

    public ShareInvoicePaymentAdapter$ViewHolder_ViewBinding(ShareInvoicePaymentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvPaymentTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPaymentTitle, "field 'txvPaymentTitle'"), R.id.txvPaymentTitle, "field 'txvPaymentTitle'", TextView.class);
        target.imgPaymentTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imgPaymentTitle, "field 'imgPaymentTitle'"), R.id.imgPaymentTitle, "field 'imgPaymentTitle'", AppCompatImageView.class);
        target.txvPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPayment, "field 'txvPayment'"), R.id.txvPayment, "field 'txvPayment'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShareInvoicePaymentAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so calling it again throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvPaymentTitle = null;
        target.imgPaymentTitle = null;
        target.txvPayment = null;
    }
}
