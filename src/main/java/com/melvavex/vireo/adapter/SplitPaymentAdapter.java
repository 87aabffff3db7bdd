/*
 * Lists payment shares in a RecyclerView, one row per share, showing the share's name and its
 * amount formatted as currency. The items list is read directly, so callers fill or replace it and
 * then notify the adapter. Holders are static and keep only their two text views.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.core.CurrencyFormat;

import java.util.ArrayList;

import split.PaymentShare;

public final class SplitPaymentAdapter extends RecyclerView.Adapter<SplitPaymentAdapter.ViewHolder> {

    public ArrayList<PaymentShare> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_split_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position != RecyclerView.NO_POSITION) {
            PaymentShare share = this.items.get(position);
            // A null entry is skipped, which leaves the row's text views as they were.
            if (share != null) {
                holder.txvName.setText(share.name);
                holder.txvAmount.setText(CurrencyFormat.formatCurrency(share.amount, true));
            }
        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvAmount)
        public TextView txvAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
