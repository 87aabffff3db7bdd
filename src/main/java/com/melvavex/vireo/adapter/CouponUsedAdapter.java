/*
 * Lists the coupons applied on the payment screen, each with a discount description and a remove
 * button. Rows are bound from the coupons list by position. Pressing remove takes the entry out of
 * the adapter currently attached to the activity's coupon list, tells RecyclerView which row went
 * away and asks the activity to recompute its summary.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.core.TransactionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;

import java.util.ArrayList;

import app.core.CurrencyFormat;

import text.StringUtils;

import resources.ResourceProvider;

public final class CouponUsedAdapter extends RecyclerView.Adapter {

    public PaymentActivity activity;

    /**
     * Starts empty; getItemCount returns its size and remove deletes by index, so row positions
     * and list indices must stay aligned.
     */
    public ArrayList<TransactionManager.AdjustmentLine> coupons = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvDescription)
        public TextView txvDescription;

        @BindView(R.id.btnRemove)
        public MaterialButton btnRemove;

        @Override
        public final void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder has no current row, for example while it is being
            // removed, so the tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Removes the coupon from the list shown by the payment screen and refreshes it
                CouponUsedAdapter adapter = (CouponUsedAdapter) activity.rcvCoupon.getAdapter();
                if (adapter != null) {
                    // Removing from the list before notifyItemRemoved keeps getItemCount
                    // consistent with the notice, and updateUsedSummary runs last, after the list
                    // has shrunk.
                    adapter.coupons.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                    activity.updateUsedSummary();
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            btnRemove.setOnClickListener(this);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder vh = (ViewHolder) holder;
        TransactionManager.AdjustmentLine adjustmentLine = coupons.get(i);
        if (adjustmentLine != null) {
            vh.txvName.setText(adjustmentLine.couponName);
            // A PERCENT amount prints raw with a percent sign, so 10 gives "<discount> 10%"; any
            // other type goes through CurrencyFormat.formatCurrency.
            if (StringUtils.areEqual(adjustmentLine.amountType, "PERCENT")) {
                vh.txvDescription.setText(ResourceProvider.getInstance().getString(R.string.discount) + " "
                        + adjustmentLine.amount + "%");
            } else {
                vh.txvDescription.setText(ResourceProvider.getInstance().getString(R.string.discount) + " "
                        + CurrencyFormat.formatCurrency(adjustmentLine.amount, true));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_coupon_used, parent, false));
    }

    @Override
    public final int getItemCount() {
        return coupons.size();
    }

    public CouponUsedAdapter(PaymentActivity activity) {
        this.activity = activity;
    }
}
