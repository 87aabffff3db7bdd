/*
 * Shows one row per PriceTier with its name and up to three amounts: received, returned and a
 * total. Each bind first hides all three amount groups and then shows only those whose amounts
 * pass DateUtils.isValid, so a recycled row never keeps a group from its previous tier.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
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

import resources.ResourceProvider;

import dex.loader.DateUtils;

import ui.ViewUtils;

public final class CashRecapitulationDetailSalePaymentAdapter extends z0_2 {

    public CashRecapitulationDetailSalePaymentAdapter(OrderedRealmCollection data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.adapter_cash_recapitulation_detail_sale_payment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Lint's SetTextI18n warning is suppressed for the concatenated total title below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder view = (ViewHolder) holder;
        // Hiding first makes the later show calls the only source of visibility. Without it, a row
        // reused from a tier with a return would still show that group.
        ViewUtils.hide(true, view.llReceived, view.llReturned, view.llTotal);
        // When n(position) gives null, the row keeps its old name and texts, but all amount groups
        // stay hidden.
        PriceTier data = (PriceTier) n(position);
        if (data != null) {
            view.txvName.setText(data.getTierName());
            if (DateUtils.isValid(data.getReceived().bigDecimalValue())) {
                view.txvReceived.setText(CurrencyFormat.formatCurrency(data.getReceived().bigDecimalValue(), true));
                ViewUtils.show(true, view.llReceived);
            }
            if (DateUtils.isValid(data.getReturned().bigDecimalValue())) {
                view.txvReturned.setText(CurrencyFormat.formatCurrency(data.getReturned().bigDecimalValue(), true));
                ViewUtils.show(true, view.llReturned);
            }
            // The total group needs both checks to pass. For example, a tier that passes only the
            // received check shows the received group and neither the returned group nor the total
            // group.
            if (DateUtils.isValid(data.getReceived().bigDecimalValue()) && DateUtils.isValid(data.getReturned().bigDecimalValue())) {
                // The title joins the R.string.total text, a space and the tier name.
                view.txvTotalTitle.setText(ResourceProvider.getInstance().getString(R.string.total) + " " + data.getTierName());
                view.txvTotal.setText(CurrencyFormat.formatCurrency(data.getTotal().bigDecimalValue(), true));
                ViewUtils.show(true, view.llTotal);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.llReceived)
        public LinearLayout llReceived;
        @BindView(R.id.txvReceived)
        public TextView txvReceived;
        @BindView(R.id.llReturned)
        public LinearLayout llReturned;
        @BindView(R.id.txvReturned)
        public TextView txvReturned;
        @BindView(R.id.llTotal)
        public LinearLayout llTotal;
        @BindView(R.id.txvTotalTitle)
        public TextView txvTotalTitle;
        @BindView(R.id.txvTotal)
        public TextView txvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
