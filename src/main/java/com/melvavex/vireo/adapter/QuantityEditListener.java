/*
 * Applies a quantity picked in the edit-quantity bottom sheet to the Account's ceiling field. It
 * then refreshes the owning activity's summary and redraws that one row, reaching both through the
 * adapter held by the parent callback.
 */
package com.melvavex.vireo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bradarex.ui.bottomsheet.EditQuantityBottomSheet;

import java.math.BigDecimal;

import app.model2.Account;

import ui.ViewUtils;

import util.ValueHelper;

public final class QuantityEditListener implements EditQuantityBottomSheet.Listener {
    public final ItemCancelAdapter.ItemTouchCallback parentListener;
    public final RecyclerView.ViewHolder holder;
    public final Account item;

    public QuantityEditListener(ItemCancelAdapter.ItemTouchCallback parentListener, RecyclerView.ViewHolder holder, Account item) {
        this.parentListener = parentListener;
        this.holder = holder;
        this.item = item;
    }

    public final void setQuantity(BigDecimal quantity) {
        // A value equal to the reserve reuses the reserve object itself. Any other non-empty
        // quantity is converted, and an empty one becomes zero.
        if (ValueHelper.isEqual(quantity, item.getReserveValue().bigDecimalValue())) {
            item.ceiling = item.getReserveValue();
        } else if (!ValueHelper.isEmpty(quantity)) {
            item.ceiling = ViewUtils.toDecimal128(quantity);
        } else {
            item.ceiling = ViewUtils.decimalOf(0);
        }

        parentListener.adapter.activity.refreshSummary();
        // The position is read when the value arrives, not at construction, so the redraw targets
        // wherever the row sits now.
        parentListener.adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
