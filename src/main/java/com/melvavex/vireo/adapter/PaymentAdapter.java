/*
 * Shows PaymentTypeModel entries from Realm as selectable cards, with a logo for four known wallet
 * codes and spelled-out text for any other code. The selection lives in the hosting
 * PaymentActivity. Binding highlights the row whose id matches activity.selectedPaymentMethod. A
 * tap repaints the old and new rows, then hands the model to activity.selectPaymentMethod.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;

import app.core.CurrencyFormat;
import app.core.MainApp;
import app.model.PaymentTypeModel;

import model2.PaymentMethod;

import io.realm.RealmRecyclerViewAdapter;

import text.StringUtils;

import ui.ViewUtils;

public final class PaymentAdapter
        extends RealmRecyclerViewAdapter {

    public PaymentActivity activity;

    public PaymentAdapter(PaymentActivity paymentActivity) {
        // The adapter starts with no Realm data, so getItem can return null. The bind, id and
        // click paths check for that.
        super(null);

        activity = paymentActivity;

        l();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_payment_type, parent, false));
    }

    @Override
    public final long getItemId(int i) {
        PaymentTypeModel item = (PaymentTypeModel) getItem(i);
        // -1 marks a position that has no item.
        if (item == null) return -1;

        return item.getId();

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holder = (ViewHolder) viewHolder;

        PaymentTypeModel item = (PaymentTypeModel) getItem(i);

        if (item == null) {
            return;
        }

        // White is reset on every bind, because a recycled card may still carry the shaded
        // highlight from another row.
        holder.materialCardView.setCardBackgroundColor(ContextCompat.getColor(MainApp.instance.getApplicationContext(), R.color.colorWhite));

        // Codes are compared as strings, and each wallet code shows only its logo and hides the
        // name. For example, an item whose code equals PaymentMethod.DANA_OFFICIAL.getCode() gets
        // img_dana.
        if (StringUtils.areEqual(item.getCode(), PaymentMethod.GOPAY_OFFICIAL.getCode())) {

            ViewUtils.show(true, holder.imgIcon);
            ViewUtils.hide(true, holder.txvName);
            holder.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_gopay));

        } else if (StringUtils.areEqual(item.getCode(),
                PaymentMethod.DANA_OFFICIAL.getCode())) {

            ViewUtils.show(true, holder.imgIcon);
            ViewUtils.hide(true, holder.txvName);
            holder.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_dana));

        } else if (StringUtils.areEqual(item.getCode(),
                PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode())) {

            ViewUtils.show(true, holder.imgIcon);
            ViewUtils.hide(true, holder.txvName);
            holder.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_shopee_pay));

        } else if (StringUtils.areEqual(item.getCode(),
                PaymentMethod.LINKAJA_OFFICIAL.getCode())) {

            ViewUtils.show(true, holder.imgIcon);
            ViewUtils.hide(true, holder.txvName);
            holder.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_link_aja));

        } else {
            // Any other code shows text instead. PaymentMethod.spell turns the code into the
            // label, and the text color is set again on every bind.
            ViewUtils.show(true, holder.txvName);
            ViewUtils.hide(true, holder.imgIcon);

            holder.txvName.setText(PaymentMethod.spell(item.getCode()));
            holder.txvName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorBlack));

        }

        // The highlight follows id equality with activity.selectedPaymentMethod, through
        // CurrencyFormat.objectsEqual. With no selection, every card stays white.
        if (activity.selectedPaymentMethod != null && CurrencyFormat.objectsEqual(activity.selectedPaymentMethod.getId(), item.getId())) {

            holder.materialCardView.setCardBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimaryShaded));

        }

    }

    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.imgIcon)
        public AppCompatImageView imgIcon;
        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;
        @BindView(R.id.txvName)
        public AppCompatTextView txvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public final void onClick(View v) {

            // When getAdapterPosition() returns -1 the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            PaymentTypeModel m = (PaymentTypeModel) getItem(getAdapterPosition());

            // With no item, the tap does nothing.
            if (m == null) return;

            if (v == itemView) {

                // refresh the previously selected entry
                if (activity.selectedPaymentMethod != null) {
                    // This scans linearly for the row of the old selection and stops at the first
                    // id match. If nothing matches, only the tapped row is refreshed.
                    for (int j = 0; j < getItemCount(); j++) {

                        if (CurrencyFormat.objectsEqual(((PaymentTypeModel) getItem(j)).getId(), activity.selectedPaymentMethod.getId())) {
                            notifyItemChanged(j);
                            break;
                        }

                    }
                }

                // notifyItemChanged only schedules a rebind, so both rows are redrawn after
                // selectPaymentMethod has run. Each takes its highlight from the activity's
                // selection at that point.
                notifyItemChanged(getAdapterPosition());

                activity.selectPaymentMethod(m);

            }
        }

    }
}
