/*
 * Shows payment types as cards from which the user picks one; the card matching the activity's
 * selectedPaymentType is shaded. Each row's model is cast to PaymentTypeModel from n(position).
 * Three specific payment method codes show a logo image, and every other code shows its
 * spelled-out name. A tap refreshes the previously selected card and the tapped card, then hands
 * the tapped model to activity.selectPaymentType.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SplitPaymentChooseActivity;

import app.model.PaymentTypeModel;

import ui.ViewUtils;

import model2.PaymentMethod;

import io.realm.z0_2;

import app.core.MainApp;
import app.core.CurrencyFormat;

import text.TextHelper;

public final class SplitPaymentChooseAdapter extends z0_2 {

    public SplitPaymentChooseActivity activity;

    public SplitPaymentChooseAdapter(SplitPaymentChooseActivity activity) {
        super(null);
        this.activity = activity;
        this.l();
    }

    @Override
    public long getItemId(int position) {
        PaymentTypeModel m = (PaymentTypeModel) n(position);
        // A position with no model gives the id -1.
        if (m != null) {
            return m.getId();
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        PaymentTypeModel m = (PaymentTypeModel) n(position);
        if (m != null) {
            //default card bg
            vh.materialCardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(MainApp.instance.getApplicationContext(), R.color.colorWhite));
            // Each of the three logo codes shows its image and hides the text. Every other code
            // falls to the else branch, which shows the spelled-out name in black.
            if (TextHelper.codeEquals(m.getCode(), PaymentMethod.GOPAY_OFFICIAL.getCode())) {
                ViewUtils.show(true, vh.imgIcon);
                ViewUtils.hide(true, vh.txvName);

                vh.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_gopay));
            } else if (TextHelper.codeEquals(m.getCode(), PaymentMethod.DANA_OFFICIAL.getCode())) {
                ViewUtils.show(true, vh.imgIcon);
                ViewUtils.hide(true, vh.txvName);

                vh.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_dana));
            } else if (TextHelper.codeEquals(m.getCode(), PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode())) {
                ViewUtils.show(true, vh.imgIcon);
                ViewUtils.hide(true, vh.txvName);

                vh.imgIcon.setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.img_shopee_pay));
            } else {
                ViewUtils.show(true, vh.txvName);
                ViewUtils.hide(true, vh.imgIcon);

                vh.txvName.setText(PaymentMethod.spell(m.getCode()));
                vh.txvName.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.colorBlack));
            }
            // Shading is decided by matching ids, not by the model object itself. While no type is
            // selected, every card stays white.
            if (activity.selectedPaymentType != null && CurrencyFormat.objectsEqual(activity.selectedPaymentType.getId(), m.getId())) {
                vh.materialCardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimaryShaded));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;

        @BindView(R.id.txvName)
        public AppCompatTextView txvName;

        @BindView(R.id.imgIcon)
        public AppCompatImageView imgIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Registers the listener on the whole row, which is why onClick acts only when v is
            // itemView.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                PaymentTypeModel m = (PaymentTypeModel) n(getAdapterPosition());
                if (m != null) {
                    if (v == itemView) {
                        // Scans the rows for the one matching the current selection and stops at
                        // the first match, so only that card is refreshed.
                        for (int j = 0; j < getItemCount(); j++) {
                            if (activity.selectedPaymentType != null && CurrencyFormat.objectsEqual(((PaymentTypeModel) n(j)).getId(), activity.selectedPaymentType.getId())) {
                                // notifyItemChanged only schedules a rebind. The rebind runs after
                                // this handler returns, so it uses whatever selectPaymentType
                                // below leaves in selectedPaymentType.
                                notifyItemChanged(j);

                                break;
                            }
                        }

                        // The tapped card is refreshed as well, so both the old selection and the
                        // new one are redrawn.
                        notifyItemChanged(getAdapterPosition());

                        activity.selectPaymentType(m);
                    }
                }
            }
        }
    }
}
