/*
 * Shows the order lines of a shared invoice in a RecyclerView, one row per OrderDetailHolder in
 * items. Each row sets its name, price-and-quantity and amount texts. It then shows the
 * txvTermasukPajak, txvStaff and txvHemat texts only when the item has a non-empty value for them.
 * Every row also holds two nested lists, one for modifiers and one for serial numbers. Each nested
 * list has its own adapter, which is attached the first time the row is bound and refilled on
 * every bind after that. Callers fill items and notify this adapter themselves.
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

import java.util.ArrayList;

import text.StringUtils;
import ui.ViewUtils;

public final class ShareInvoiceAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is a raw list. onBindViewHolder casts each entry to OrderDetailHolder, so an entry of
     * another type throws ClassCastException when its row is bound.
     */
    public ArrayList items = new ArrayList<>();

    public ShareInvoiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, so viewType is not read. The view from a_2.d is wrapped in a
        // ViewHolder, which binds its fields.
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_share_invoice, parent, false));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int index = position;
        // -1 is RecyclerView.NO_POSITION. A row at that position, or with a null entry, is left
        // exactly as it was.
        if (index != -1) {
            OrderDetailHolder orderDetailHolder = (OrderDetailHolder) items.get(index);
            if (orderDetailHolder != null) {
                // Row numbers start at one, based on the adapter position. For example, position 0
                // with the name Kopi shows "1. Kopi".
                holder.txvName.setText((index + 1) + ". " + orderDetailHolder.getName());
                holder.txvPriceAndQuantity.setText(orderDetailHolder.getPriceAndQuantity());
                holder.txvAmount.setText(orderDetailHolder.getAmount());

                // Rows are recycled, so each optional view is hidden first and shown again only if
                // this item has text for it. Without the hide, a text from the row's previous item
                // would stay visible.
                ViewUtils.hide(true, holder.txvTermasukPajak);
                if (StringUtils.isNotEmpty(orderDetailHolder.isTermasukPajak())) {
                    holder.txvTermasukPajak.setText(orderDetailHolder.isTermasukPajak());
                    ViewUtils.show(true, holder.txvTermasukPajak);
                }

                ViewUtils.hide(true, holder.txvStaff);
                if (StringUtils.isNotEmpty(orderDetailHolder.getStaff())) {
                    holder.txvStaff.setText(orderDetailHolder.getStaff());
                    ViewUtils.show(true, holder.txvStaff);
                }

                ViewUtils.hide(true, holder.txvHemat);
                if (StringUtils.isNotEmpty(orderDetailHolder.getHemat())) {
                    holder.txvHemat.setText(orderDetailHolder.getHemat());
                    ViewUtils.show(true, holder.txvHemat);
                }

                ViewUtils.hide(true, holder.recyclerView);
                // The nested adapter is attached to a holder only once. Later binds of the same
                // recycled row reuse it.
                if (holder.recyclerView.getAdapter() == null) {
                    android.support.v4.media.a_2.x(holder.recyclerView);
                    android.support.v4.media.a_2.w(1, holder.recyclerView);
                    holder.recyclerView.setAdapter(new ShareInvoiceModifierAdapter());
                }

                ShareInvoiceModifierAdapter modifierAdapter = (ShareInvoiceModifierAdapter) holder.recyclerView.getAdapter();
                if (modifierAdapter != null) {
                    // Clearing happens before the emptiness check, so an item without modifiers
                    // keeps none of the previous item's entries. In that case its list stays
                    // hidden from the hide call above.
                    modifierAdapter.items.clear();
                    // getModifiers() is used without a null check, so it must return a list, which
                    // may be empty.
                    if (!orderDetailHolder.getModifiers().isEmpty()) {
                        ViewUtils.show(true, holder.recyclerView);
                        modifierAdapter.items.addAll(orderDetailHolder.getModifiers());
                        modifierAdapter.notifyDataSetChanged();
                    }
                }

                //SERIAL NUMBER
                ViewUtils.hide(true, holder.rcvSerialNumber, holder.txvSerialNumber);
                // The serial-number list and its heading txvSerialNumber are hidden and shown
                // together. They appear only when the item has serial numbers. The adapter is
                // attached once per holder, the same way as for modifiers.
                if (holder.rcvSerialNumber.getAdapter() == null){
                    android.support.v4.media.a_2.x(holder.rcvSerialNumber);
                    android.support.v4.media.a_2.w(1, holder.rcvSerialNumber);
                    holder.rcvSerialNumber.setAdapter(new ShareInvoiceSerialNumberAdapter());
                }

                ShareInvoiceSerialNumberAdapter serialNumberAdapter = (ShareInvoiceSerialNumberAdapter) holder.rcvSerialNumber.getAdapter();
                if (serialNumberAdapter != null){
                    serialNumberAdapter.items.clear();
                    // getSerialNumbers() is used without a null check, so it must return a list,
                    // which may be empty.
                    if (!orderDetailHolder.getSerialNumbers().isEmpty()){
                        ViewUtils.show(true, holder.rcvSerialNumber, holder.txvSerialNumber);
                        serialNumberAdapter.items.addAll(orderDetailHolder.getSerialNumbers());
                        serialNumberAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     * ButterKnife.bind fills the annotated fields from the row view in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.rcvSerialNumber)
        public RecyclerView rcvSerialNumber;

        @BindView(R.id.txvPriceAndQuantity)
        public TextView txvPriceAndQuantity;

        @BindView(R.id.txvAmount)
        public TextView txvAmount;

        @BindView(R.id.txvTermasukPajak)
        public TextView txvTermasukPajak;

        @BindView(R.id.txvStaff)
        public TextView txvStaff;

        @BindView(R.id.txvHemat)
        public TextView txvHemat;

        @BindView(R.id.txvSerialNumber)
        public TextView txvSerialNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
