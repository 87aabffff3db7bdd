/*
 * Lists the payments of a shared invoice, one row per OrderPaymentHolder in items. The payment
 * method code decides the title. Codes equal to PaymentMethod.GOPAY_OFFICIAL or DANA_OFFICIAL show
 * a drawable image. Any other code is shown as text from PaymentMethod.spell. The getPembayaran
 * text is set on every bound row. The Context given to the constructor supplies the resources for
 * the drawables.
 */
package com.melvavex.vireo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.customerdisplay.OrderPaymentHolder;

import model2.PaymentMethod;

import java.util.ArrayList;

import text.StringUtils;
import ui.ViewUtils;

public final class ShareInvoicePaymentAdapter extends RecyclerView.Adapter {

    public ArrayList items = new ArrayList<>();
    /**
     * Used to call getResources() when an image title is chosen. It must be non-null before a row
     * with either of the two image codes is bound.
     */
    public Context context;

    public ShareInvoicePaymentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_share_invoice_payment, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int index = position;
        if (index != -1) {
            OrderPaymentHolder orderPaymentHolder = (OrderPaymentHolder) items.get(index);
            if (orderPaymentHolder != null) {
                // Each branch shows one of the two views, image or title text, and hides the
                // other. This matters because a recycled row may have shown the opposite one. The
                // constant's code is passed as the first argument to StringUtils.isEqual.
                if (StringUtils.isEqual(PaymentMethod.GOPAY_OFFICIAL.getCode(), orderPaymentHolder.getMetodePembayaran())) {
                    ViewUtils.show(true, holder.imgPaymentTitle);
                    ViewUtils.hide(true, holder.txvPaymentTitle);
                    holder.imgPaymentTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.img_gopay));
                } else if (StringUtils.isEqual(PaymentMethod.DANA_OFFICIAL.getCode(), orderPaymentHolder.getMetodePembayaran())) {
                    ViewUtils.show(true, holder.imgPaymentTitle);
                    ViewUtils.hide(true, holder.txvPaymentTitle);
                    holder.imgPaymentTitle.setImageDrawable(context.getResources().getDrawable(R.drawable.img_dana));
                } else {
                    ViewUtils.show(true, holder.txvPaymentTitle);
                    ViewUtils.hide(true, holder.imgPaymentTitle);
                    // Any code that matches neither constant ends up here, and PaymentMethod.spell
                    // turns it into the display text.
                    holder.txvPaymentTitle.setText(PaymentMethod.spell(orderPaymentHolder.getMetodePembayaran()));
                }

                // This is set outside the branches, so the payment text appears whichever title
                // form was chosen.
                holder.txvPayment.setText(orderPaymentHolder.getPembayaran());
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvPaymentTitle)
        public TextView txvPaymentTitle;

        @BindView(R.id.imgPaymentTitle)
        public AppCompatImageView imgPaymentTitle;

        @BindView(R.id.txvPayment)
        public TextView txvPayment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
