/*
 * Shows the loyalty-point charge lines used on the payment screen as a list with a remove button
 * per row. items holds TransactionManager.ChargeLine objects, and binding renders each one as a
 * points label plus a discount description in percent or currency form. Tapping remove takes the
 * row out of the list owned by the adapter set on the activity's rcvLoyaltyPoint, notifies the
 * view of the removal, and then has the activity recompute its used-points summary.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CurrencyFormat;
import app.kotlin.core.TransactionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;

import java.util.ArrayList;

import text.StringUtils;

import resources.ResourceProvider;

public final class PointUsedAdapter extends RecyclerView.Adapter {

    public PaymentActivity activity;
    /**
     * Raw list whose elements are cast to TransactionManager.ChargeLine in onBindViewHolder, so
     * any other type put here throws there. A null element skips both setText calls.
     */
    public ArrayList items = new ArrayList();

    public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        @BindView(R.id.btnRemove) public MaterialButton btnRemove;
        @BindView(R.id.txvDescription) public TextView txvDescription;
        @BindView(R.id.txvName) public TextView txvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click can arrive while the row is being removed or the list relaid out;
            // NO_POSITION in that case means there is no index to remove.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                PaymentActivity paymentactivity = activity;
                int i = getAdapterPosition();
                // Removal goes through whatever adapter is currently on rcvLoyaltyPoint, and
                // nothing happens when it is null. remove is followed by notifyItemRemoved with
                // the same index so list and view stay in step. updateUsedSummary runs last so it
                // sees the shortened list.
                PointUsedAdapter obj = (PointUsedAdapter) paymentactivity.rcvLoyaltyPoint.getAdapter();
                if (obj != null) {
                    obj.items.remove(i);
                    obj.notifyItemRemoved(i);
                    paymentactivity.updateUsedSummary();
                }
            }
        }
    }


    public PointUsedAdapter(PaymentActivity paymentactivity) {
        items = new ArrayList();
        activity = paymentactivity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_point_used, viewgroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        ViewHolder holder = (ViewHolder) viewholder;
        TransactionManager.ChargeLine usedPoint = (TransactionManager.ChargeLine) items.get(i);
        if (usedPoint != null) {
            // For example, 50 points shows as "50 Pts".
            holder.txvName.setText(usedPoint.points + " Pts");
            // Only the type "PERCENT" gives the percent form: an amount of 10 reads "<discount>
            // 10%". Any other type, null included, passes the amount through
            // CurrencyFormat.formatCurrency instead.
            boolean isPercent = StringUtils.isEqual(usedPoint.type, "PERCENT");
            StringBuilder builder = new StringBuilder();
            builder.append(ResourceProvider.get().getString(R.string.discount));
            builder.append(" ");
            if (isPercent) {
                builder.append(usedPoint.amount);
                builder.append("%");
            } else {
                builder.append(CurrencyFormat.formatCurrency(usedPoint.amount, true));
            }
            holder.txvDescription.setText(builder.toString());
        }
    }
}
