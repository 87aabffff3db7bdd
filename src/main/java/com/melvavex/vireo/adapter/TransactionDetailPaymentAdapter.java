/*
 * Shows a transaction's payments as RecyclerView rows, each with a payment-method title and a
 * formatted amount. Items are read through the base class's n(position), and the row id is the
 * payment's id. The title is a logo image for the GOPAY and DANA official methods and the
 * spelled-out method code for any other method. The fragment supplies the resources for the logos.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

import app.core.CurrencyFormat;

import io.realm.z0_2;

import app.model2.Payment;

import model2.PaymentMethod;

import text.TextHelper;

import ui.ViewUtils;

public final class TransactionDetailPaymentAdapter extends z0_2 {
    public TransactionDetailFragment fragment;

    public TransactionDetailPaymentAdapter(TransactionDetailFragment fragment) {
        super(null);
        this.fragment = fragment;
        l();
    }

    @Override
    public final long getItemId(int position) {
        Payment item = (Payment) n(position);
        // A null item at this position gets RecyclerView.NO_ID.
        return item != null ? item.getId() : RecyclerView.NO_ID;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_detail_payment, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final Payment item = (Payment) n(position);
        // A null item leaves the recycled holder untouched.
        if (item != null) {
            // Without a primary item, both title views are left as they are, and only the amount
            // below is set.
            if (item.resolvePrimaryItemIfAbsent(false) != null) {
                // Each logo branch makes the image visible and hides the text, and the text branch
                // does the reverse. Within these branches, a recycled row never shows both title
                // views.
                if (TextHelper.equals(PaymentMethod.GOPAY_OFFICIAL.getCode(), item.resolvePrimaryItemIfAbsent(false).getCode())) {
                    ViewUtils.setVisible(true, holder.imgPaymentTitle);
                    ViewUtils.setGone(true, holder.txvPaymentTitle);

                    holder.imgPaymentTitle.setImageDrawable(fragment.getResources().getDrawable(R.drawable.img_gopay));
                } else if (TextHelper.equals(PaymentMethod.DANA_OFFICIAL.getCode(), item.resolvePrimaryItemIfAbsent(true).getCode())) {
                    ViewUtils.setVisible(true, holder.imgPaymentTitle);
                    ViewUtils.setGone(true, holder.txvPaymentTitle);

                    holder.imgPaymentTitle.setImageDrawable(fragment.getResources().getDrawable(R.drawable.img_dana));
                } else {
                    ViewUtils.setVisible(true, holder.txvPaymentTitle);
                    ViewUtils.setGone(true, holder.imgPaymentTitle);

                    holder.txvPaymentTitle.setText(PaymentMethod.spell(item.resolvePrimaryItemIfAbsent(true).getCode()));
                }
            }

            // The amount is set for every non-null item, whether or not a title was shown.
            holder.txvPayment.setText(CurrencyFormat.formatCurrency(item.getAmount2().bigDecimalValue(), true));

        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, which uses the matching
     * $ViewHolder_ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPaymentTitle)
        public AppCompatImageView imgPaymentTitle;
        @BindView(R.id.txvPaymentTitle)
        public TextView txvPaymentTitle;
        @BindView(R.id.txvPayment)
        public TextView txvPayment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
