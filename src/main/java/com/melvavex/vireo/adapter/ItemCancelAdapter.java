/*
 * Shows each Account in items as a row for CancelOrderActivity, with its name, price, quantity,
 * note, line total, remaining amount, modifier entries and checkable options. The quantity is
 * stored in the account's ceiling. The remove button raises it by one, up to the reserve, and a
 * tap on the row lowers it by one. A swipe, handled by ItemTouchCallback, opens
 * EditQuantityBottomSheet to enter a value. Button and tap changes call activity.refreshSummary
 * and then redraw the row.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.bradarex.ui.bottomsheet.EditQuantityBottomSheet;

import app.model2.Account;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

import app.core.CurrencyFormat;

import text.StringUtils;

import resources.ResourceProvider;

import ui.ViewUtils;

import dex.loader.DateUtils;

import app.ui.ItemCancelCheckListener;

public final class ItemCancelAdapter extends RecyclerView.Adapter {
    public CancelOrderActivity activity;
    /**
     * Rows index this list directly by adapter position, so it must stay in step with the
     * notifications the adapter sends. getItemCount returns its size.
     */
    public ArrayList<Account> items = new ArrayList<>();

    public static final class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
        public ItemCancelAdapter adapter;

        public ItemTouchCallback(ItemCancelAdapter itemCancelAdapter) {
            // Drag directions are 0, so rows can only be swiped left or right, and onMove
            // returning false rejects any move.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            this.adapter = itemCancelAdapter;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        /**
         * A swiped row asks for its cancel quantity in EditQuantityBottomSheet; QuantityEditListener
         * writes the answer and redraws the row.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The swiped row's current adapter position picks the account. The sheet is given the
            // item's name as TITLE and its current ceiling as VALUE.
            Account item = adapter.items.get(viewHolder.getAdapterPosition());
            Bundle args = new Bundle();
            args.putCharSequence("TITLE", item.loadDetails(false).getName());
            args.putSerializable("VALUE", item.getCeilingValue().bigDecimalValue());
            EditQuantityBottomSheet sheet = new EditQuantityBottomSheet();
            sheet.setArguments(args);
            sheet.listener = new QuantityEditListener(this, viewHolder, item);
            sheet.show(adapter.activity.getSupportFragmentManager(), "EditQuantityBottomSheet");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.fabRemove)
        public FloatingActionButton fabRemove;
        @BindView(R.id.llSerialNumber)
        public LinearLayout llSerialNumber;
        @BindView(R.id.rcvModifier)
        public RecyclerView rcvModifier;
        @BindView(R.id.rcvSerialNumber)
        public RecyclerView rcvSerialNumber;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvNote)
        public TextView txvNote;
        @BindView(R.id.txvPrice)
        public TextView txvPrice;
        @BindView(R.id.txvQuantity)
        public TextView txvQuantity;
        @BindView(R.id.txvRemaining)
        public TextView txvRemaining;
        @BindView(R.id.txvTotal)
        public TextView txvTotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is clickable and onClick lowers the quantity, while remove is wired to
            // fabRemove by the binding class and raises it.
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (view == this.itemView) {
                adjustQuantity(false);
            }
        }

        @OnClick
        public void remove() {
            adjustQuantity(true);
        }

        /**
         * With increment true, one is added to the ceiling only while isLessThan(ceiling, reserve)
         * holds; with false, one is subtracted only while isPositive(ceiling) holds. For example,
         * with ceiling 2 and reserve 3, remove gives 3 and further removes leave it at 3, while
         * taps step it to 2, 1, 0 and then stop. Each change replaces the ceiling field with a
         * newly wrapped value.
         */
        public final void adjustQuantity(boolean increment) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                Account account = (Account) ItemCancelAdapter.this.items.get(getAdapterPosition());
                if (account != null) {
                    if (increment) {
                        if (DateUtils.isLessThan(account.getCeilingValue().bigDecimalValue(), account.getReserveValue().bigDecimalValue())) {
                            account.ceiling = ViewUtils.wrap(DateUtils.add(account.getCeilingValue().bigDecimalValue(), new BigDecimal(1)));
                        }
                    } else if (DateUtils.isPositive(account.getCeilingValue().bigDecimalValue())) {
                        account.ceiling = ViewUtils.wrap(DateUtils.subtract(account.getCeilingValue().bigDecimalValue(), new BigDecimal(1)));
                    }
                    // Both calls run even when a bound blocked the change. The summary is
                    // refreshed first, then the row is redrawn at its current position.
                    ItemCancelAdapter.this.activity.refreshSummary();
                    ItemCancelAdapter.this.notifyItemChanged(getAdapterPosition());
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Account account = this.items.get(i);
        if (account != null && account.loadDetails(false) != null) {
            // A recycled row may have hidden the button for a blocked unit, so it is shown again
            // here and hidden below only when the unit's isRemovalBlocked is true.
            ViewUtils.show(true, viewHolder.fabRemove);
            viewHolder.txvName.setText(account.loadDetails(false).getName());
            viewHolder.txvPrice.setText(CurrencyFormat.formatCurrency(account.getTotalValue().bigDecimalValue(), true));
            if (account.loadDetails(false).getUnit() != null) {
                // The quantity shown is the negated ceiling, followed by the unit symbol when the
                // details carry a unit.
                viewHolder.txvQuantity.setText(CurrencyFormat.formatPlain(account.getCeilingValue().bigDecimalValue().negate()) + " " + account.loadDetails(false).getUnit().getSymbol());
                if (account.loadDetails(false).getUnit().isRemovalBlocked()) {
                    ViewUtils.hide(true, viewHolder.fabRemove);
                }
            } else {
                viewHolder.txvQuantity.setText(CurrencyFormat.formatPlain(account.getCeilingValue().bigDecimalValue().negate()));
            }
            // The note, total, modifier list and serial-number section are each hidden first and
            // shown only when they have content, so a recycled row does not keep the previous
            // account's sections.
            ViewUtils.hide(true, viewHolder.txvNote);
            if (StringUtils.isNotEmpty(account.getTitle())) {
                ViewUtils.show(true, viewHolder.txvNote);
                viewHolder.txvNote.setText(account.getTitle());
            }
            ViewUtils.hide(true, viewHolder.txvTotal);
            // The line total is the product of the negated ceiling and getTotalValue. It is
            // rounded to CURRENCY_DECIMAL_PLACE places, with 0 passed as fallback, using
            // RoundingMode.UP, which rounds away from zero. A product of 3.015 gives 3.02 with 2
            // places and 4 with 0 places. A zero result leaves the total hidden.
            BigDecimal scale = DateUtils.multiply(account.getCeilingValue().bigDecimalValue().negate(), account.getTotalValue().bigDecimalValue()).setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0).intValue(), RoundingMode.UP);
            if (DateUtils.isNotZero(scale)) {
                ViewUtils.show(true, viewHolder.txvTotal);
                viewHolder.txvTotal.setText(CurrencyFormat.formatCurrency(scale, true));
            }
            viewHolder.txvRemaining.setText(CurrencyFormat.formatPlain(account.getReserveValue().bigDecimalValue()) + " " + ResourceProvider.getInstance().getString(R.string.remaining));
            ViewUtils.hide(true, viewHolder.rcvModifier);
            // Each holder creates its modifier adapter once, on its first bind. Later binds reuse
            // it and only replace its items.
            if (viewHolder.rcvModifier.getAdapter() == null) {
                android.support.v4.media.a_2.x(viewHolder.rcvModifier);
                android.support.v4.media.a_2.w(1, viewHolder.rcvModifier);
                viewHolder.rcvModifier.setAdapter(new TransactionDetailModifierAdapter());
            }
            TransactionDetailModifierAdapter transactionDetailModifierAdapter = (TransactionDetailModifierAdapter) viewHolder.rcvModifier.getAdapter();
            if (transactionDetailModifierAdapter != null) {
                // The items are cleared on every bind and refilled from getEntries, and
                // notifyDataSetChanged is called only when entries exist.
                transactionDetailModifierAdapter.items.clear();
                if (!account.getEntries().isEmpty()) {
                    ViewUtils.show(true, viewHolder.rcvModifier);
                    transactionDetailModifierAdapter.items.addAll(account.getEntries());
                    transactionDetailModifierAdapter.notifyDataSetChanged();
                }
            }
            ViewUtils.hide(true, viewHolder.llSerialNumber);
            // The serial-number adapter is likewise created once per holder, with the activity
            // passed to its constructor.
            if (viewHolder.rcvSerialNumber.getAdapter() == null) {
                android.support.v4.media.a_2.x(viewHolder.rcvSerialNumber);
                android.support.v4.media.a_2.w(1, viewHolder.rcvSerialNumber);
                viewHolder.rcvSerialNumber.setAdapter(new CheckableAdapter(this.activity));
            }
            CheckableAdapter checkableAdapter = (CheckableAdapter) viewHolder.rcvSerialNumber.getAdapter();
            if (checkableAdapter != null) {
                checkableAdapter.items.clear();
                if (!account.tags.isEmpty()) {
                    ViewUtils.show(true, viewHolder.llSerialNumber);
                    // Each option in tags becomes one checkable entry that carries the option
                    // itself, its name as the label and its enabled flag as the checked state.
                    Iterator<Account.Option> it = account.tags.iterator();
                    while (it.hasNext()) {
                        Account.Option next = it.next();
                        CheckableAdapter.CheckableItem checkableItem = new CheckableAdapter.CheckableItem();
                        checkableItem.value = next;
                        checkableItem.label = next.name;
                        checkableItem.checked = next.enabled;
                        checkableAdapter.items.add(checkableItem);
                    }
                }
                // A new listener is set on every bind with the position i the row was bound at,
                // and that index stays fixed until the row is bound again.
                checkableAdapter.listener = new ItemCancelCheckListener(this, i);
                checkableAdapter.notifyDataSetChanged();
            }
        }
    }

    public ItemCancelAdapter(CancelOrderActivity cancelOrderActivity) {
        this.activity = cancelOrderActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(android.support.v4.media.a_2.d(viewGroup, R.layout.adapter_item_cancel, viewGroup, false));
    }
}
