/*
 * Lists the coupons applied to a shared invoice, one row per OrderCouponHolder in items. Each row
 * shows a title, built from a localized label and the coupon's code, and the coupon's nominal
 * value. All rows share one layout, and the adapter keeps no state apart from the list.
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
import com.melvavex.vireo.holder.customerdisplay.OrderCouponHolder;

import java.util.ArrayList;

import resources.ResourceProvider;

public final class ShareInvoiceCouponAdapter extends RecyclerView.Adapter {

    /**
     * This is a raw list, and each entry is cast to OrderCouponHolder when its row is bound. A
     * null entry, or position -1, leaves the row as it was.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_share_invoice_coupon, parent, false));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int index = position;
        if (index != -1) {
            OrderCouponHolder couponHolder = (OrderCouponHolder) items.get(index);
            if (couponHolder != null) {
                // The label is the R.string.coupon text from ResourceProvider, followed by the
                // code in parentheses. For example, the label Coupon with the code ABC gives
                // "Coupon (ABC)".
                holder.txvTitle.setText(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + couponHolder.getKode() + ")");
                holder.txvAmount.setText(couponHolder.getNominal());
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvTitle)
        public TextView txvTitle;

        @BindView(R.id.txvAmount)
        public TextView txvAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
