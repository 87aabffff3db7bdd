/*
 * Shows one row per Summary obtained from n(position) of the z0_2 base. Each row is a coupon label
 * with a value in parentheses, plus an amount formatted as currency. The ViewHolder is static
 * because binding needs nothing from the adapter instance.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.core.CurrencyFormat;

import app.model2.Summary;

import io.realm.z0_2;

import resources.ResourceProvider;

public final class TransactionDetailCouponAdapter extends z0_2 {

    public TransactionDetailCouponAdapter() {
        super(null);
        l();
    }

    /**
     * The row id is the Summary's long value, or -1 when n(i) yields null.
     */
    @Override
    public final long getItemId(int i) {
        Summary model = (Summary) n(i);
        return model != null ? model.getLongValue() : -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_transaction_detail_coupon, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Summary model = (Summary) n(position);

        // A null model leaves the row's texts as they were.
        if (model != null) {

            // For a string value X1, the title is the coupon string followed by " (X1)".
            viewHolder.txvTitle.setText(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + model.getStringV1() + ")");
            viewHolder.txvAmount.setText(CurrencyFormat.formatCurrency(model.getTotalValue().bigDecimalValue(), true));

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvTitle)
        public TextView txvTitle;

        @BindView(R.id.txvAmount)
        public TextView txvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
