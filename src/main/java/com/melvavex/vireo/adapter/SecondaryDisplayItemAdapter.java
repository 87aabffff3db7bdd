/*
 * Displays order lines as rows with a numbered name, price and quantity, amount, optional
 * txvTermasukPajak, staff and txvHemat texts, and two nested lists for modifiers and serial
 * numbers. The public orderDetails list starts empty, and its size is the item count. The first
 * time a holder is bound, onBindViewHolder gives each nested RecyclerView its own adapter; later
 * binds reuse that adapter and refill its items from the OrderDetailHolder.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.customerdisplay.OrderDetailHolder;

import ui.ViewUtils;

import java.util.ArrayList;

import text.StringUtils;

public final class SecondaryDisplayItemAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderDetailHolder> orderDetails = new ArrayList();
    public Context context;

    public SecondaryDisplayItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_secondary_display_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // RecyclerView.NO_POSITION is -1, so that position is skipped. Numbering is 1-based:
        // position 0 shows "1. " before the name.
        if (position != -1) {
            OrderDetailHolder orderDetail = orderDetails.get(position);
            if (orderDetail != null) {
                viewHolder.txvName.setText((position + 1) + ". " + orderDetail.getName());
                viewHolder.txvPriceAndQuantity.setText(orderDetail.getPriceAndQuantity());
                viewHolder.txvAmount.setText(orderDetail.getAmount());

                // Each optional text is hidden first and shown only when it is not empty, so a
                // recycled row never keeps a previous line's txvTermasukPajak, txvStaff or
                // txvHemat text.
                ViewUtils.hide(true, viewHolder.txvTermasukPajak);
                if (StringUtils.isNotEmpty(orderDetail.isTermasukPajak())) {
                    viewHolder.txvTermasukPajak.setText(orderDetail.isTermasukPajak());
                    ViewUtils.show(true, viewHolder.txvTermasukPajak);
                }

                ViewUtils.hide(true, viewHolder.txvStaff);
                if (StringUtils.isNotEmpty(orderDetail.getStaff())) {
                    viewHolder.txvStaff.setText(orderDetail.getStaff());
                    ViewUtils.show(true, viewHolder.txvStaff);
                }

                ViewUtils.hide(true, viewHolder.txvHemat);
                if (StringUtils.isNotEmpty(orderDetail.getHemat())) {
                    viewHolder.txvHemat.setText(orderDetail.getHemat());
                    ViewUtils.show(true, viewHolder.txvHemat);
                }

                // Modifier
                ViewUtils.hide(true, viewHolder.recyclerView);
                // The nested adapter is created once per holder, when the RecyclerView has none
                // yet, after a_2.x and a_2.w are called on it; later binds reuse it.
                if (viewHolder.recyclerView.getAdapter() == null) {
                    android.support.v4.media.a_2.x(viewHolder.recyclerView);
                    android.support.v4.media.a_2.w(1, viewHolder.recyclerView);
                    viewHolder.recyclerView.setAdapter(new SecondaryDisplayModifierAdapter());
                }
                SecondaryDisplayModifierAdapter modifierAdapter = (SecondaryDisplayModifierAdapter) viewHolder.recyclerView.getAdapter();
                if (modifierAdapter != null) {
                    // Items are cleared on every bind, but notifyDataSetChanged is called only
                    // when modifiers are added; with no modifiers the list stays hidden through
                    // ViewUtils.hide and the adapter is not told about the clear.
                    modifierAdapter.items.clear();
                    if (!orderDetail.getModifiers().isEmpty()) {
                        ViewUtils.show(true, viewHolder.recyclerView);
                        modifierAdapter.items.addAll(orderDetail.getModifiers());
                        modifierAdapter.notifyDataSetChanged();
                    }
                }

                // Serial Number
                ViewUtils.hide(true, viewHolder.rcvSerialNumber, viewHolder.txvSerialNumber);
                // Same once-per-holder setup as the modifier list; txvSerialNumber is hidden and
                // shown together with rcvSerialNumber, so the label appears only when serial
                // numbers exist.
                if (viewHolder.rcvSerialNumber.getAdapter() == null) {
                    android.support.v4.media.a_2.x(viewHolder.rcvSerialNumber);
                    android.support.v4.media.a_2.w(1, viewHolder.rcvSerialNumber);
                    viewHolder.rcvSerialNumber.setAdapter(new SecondaryDisplaySerialNumberAdapter());
                }
                SecondaryDisplaySerialNumberAdapter serialNumberAdapter = (SecondaryDisplaySerialNumberAdapter) viewHolder.rcvSerialNumber.getAdapter();
                if (serialNumberAdapter != null) {
                    serialNumberAdapter.items.clear();
                    if (!orderDetail.getSerialNumbers().isEmpty()) {
                        ViewUtils.show(true, viewHolder.rcvSerialNumber, viewHolder.txvSerialNumber);
                        serialNumberAdapter.items.addAll(orderDetail.getSerialNumbers());
                        serialNumberAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return orderDetails.size();
    }

    /**
     * Holds the nine row views, assigned through ButterKnife.bind in the constructor from the ids
     * in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvAmount)
        public TextView txvAmount;

        @BindView(R.id.txvHemat)
        public TextView txvHemat;

        @BindView(R.id.txvPriceAndQuantity)
        public TextView txvPriceAndQuantity;

        @BindView(R.id.txvSerialNumber)
        public TextView txvSerialNumber;

        @BindView(R.id.txvStaff)
        public TextView txvStaff;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.rcvSerialNumber)
        public RecyclerView rcvSerialNumber;

        @BindView(R.id.txvTermasukPajak)
        public TextView txvTermasukPajak;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
