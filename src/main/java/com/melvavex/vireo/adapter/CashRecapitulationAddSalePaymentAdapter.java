/*
 * Lists PriceTier entries, one row per tier with its name and up to three amount rows. Each bind
 * first hides the received, returned and total rows. It then shows received and returned, each one
 * when its amount passes DateUtils.isPresent, and shows the total only when both pass. The total
 * row's title is the total string, a space and the tier name, and its value is the tier's VAT
 * amount formatted as currency.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model.PriceTier;

import io.realm.OrderedRealmCollection;
import io.realm.z0_2;

import app.core.CurrencyFormat;

import dex.loader.DateUtils;

import resources.ResourceProvider;

import ui.ViewUtils;

public final class CashRecapitulationAddSalePaymentAdapter extends z0_2 {
    /**
     * The lint warning is suppressed because the total title is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;

        boolean showTotal = true;
        // Hiding first lets a reused holder drop rows shown for an earlier tier. If the item is
        // null, all three rows stay hidden and txvName keeps its old text.
        ViewUtils.hide(true, viewHolder.llReceived, viewHolder.llReturned, viewHolder.llTotal);
        PriceTier item = (PriceTier) n(position);
        if (item != null) {
            viewHolder.txvName.setText(item.getName());

            if (DateUtils.isPresent(item.getReceived().bigDecimalValue())) {
                viewHolder.txvReceived.setText(CurrencyFormat.formatCurrency(item.getReceived().bigDecimalValue(), true));
                ViewUtils.show(true, viewHolder.llReceived);
            }

            if (DateUtils.isPresent(item.getReturned().bigDecimalValue())) {
                viewHolder.txvReturned.setText(CurrencyFormat.formatCurrency(item.getReturned().bigDecimalValue(), true));
                ViewUtils.show(true, viewHolder.llReturned);
            }

            // Example: received passes and returned does not, so only the received row appears;
            // when both pass, all three rows appear.
            if (!DateUtils.isPresent(item.getReceived().bigDecimalValue()) || !DateUtils.isPresent(item.getReturned().bigDecimalValue()))
                showTotal = false;

            if (showTotal) {
                viewHolder.txvTotalTitle.setText(ResourceProvider.getInstance().getString(R.string.total) + " " + item.getName());
                viewHolder.txvTotal.setText(CurrencyFormat.formatCurrency(item.getVat().bigDecimalValue(), true));
                ViewUtils.show(true, viewHolder.llTotal);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_cash_recapitulation_add_sale_payment, parent, false));
    }

    public CashRecapitulationAddSalePaymentAdapter(OrderedRealmCollection collection) {
        super(collection);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llReceived)
        public LinearLayout llReceived;
        @BindView(R.id.llReturned)
        public LinearLayout llReturned;
        @BindView(R.id.llTotal)
        public LinearLayout llTotal;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvReceived)
        public TextView txvReceived;
        @BindView(R.id.txvReturned)
        public TextView txvReturned;
        @BindView(R.id.txvTotal)
        public TextView txvTotal;
        @BindView(R.id.txvTotalTitle)
        public TextView txvTotalTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
