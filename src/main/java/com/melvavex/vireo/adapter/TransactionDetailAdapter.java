/*
 * Draws each line item of a transaction as a row in a RecyclerView, taking the row's Account from
 * n(position) of the z0_2 base. onBindViewHolder fills the name, tax marker, price, promotion
 * badge, quantity, note, total, staff and two nested lists. Because holders are reused across
 * rows, it first hides every optional view and shows each one only when the model calls for it.
 * The nested modifier and serial-number lists get their adapters once per holder and have their
 * items replaced on each bind. Tapping a row opens an ItemBottomSheet for that item, but only
 * while the fragment's transaction is editable.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

import app.core.CurrencyFormat;

import app.model2.Account;
import app.model2.Order;
import app.model2.TimeSlotNote;

import io.realm.z0_2;

import model2.PromoType;

import resources.ResourceProvider;

import org.apache.commons.lang3.StringUtils;

import ui.ViewUtils;

public final class TransactionDetailAdapter extends z0_2 {

    /**
     * Supplies colours, the host used for layout managers and the bottom sheet, and the
     * transaction checked on click.
     */
    public TransactionDetailFragment fragment;

    /**
     * The base is built with null, and l() runs before any row is bound. Rows are later read
     * through n(position).
     */
    public TransactionDetailAdapter(TransactionDetailFragment fragment) {
        super(null);
        this.fragment = fragment;
        l();
    }

    /**
     * The id comes from Account.getId(), or is -1 when n(i) yields null.
     */
    @Override
    public final long getItemId(int i) {
        Account model = (Account) n(i);
        return model != null ? model.getId() : -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_transaction_detail, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {// 取出交易詳細表
        ViewHolder viewHolder = (ViewHolder) holder;
        Account model = (Account) n(position);

        // When either the model or its details is null, the row's views are left exactly as they
        // were.
        if (model != null && model.loadDetails(false) != null) {

            viewHolder.txvName.setText(model.loadDetails(false).getName());//Item name

            if (model.isTaxExcluded()) {
                ViewUtils.show(true, viewHolder.ivExcludeTax);
            } else {
                ViewUtils.hide(true, viewHolder.ivExcludeTax);
            }

            // Both are hidden on every bind. They can reappear only in the charged branch below.
            ViewUtils.hide(true, viewHolder.txvNewPrice, viewHolder.mcvPromotion);

            // The price card, its strike-through and the total-before card are set only when the
            // model has a contact. The contact's type then picks a gift label or a charged price.
            if (model.loadContact(false) != null) {// 判斷是贈品或是收費
                //促銷 買1送1
                if (StringUtils.equals(model.loadContact(false).getType(), PromoType.BUY_GET.name())) {
                    // StringUtils.equals is null-safe, so a contact with a null type falls into
                    // the charged branch.
                    viewHolder.txvPrice.setText(ResourceProvider.getInstance().getString(R.string.gift));
                    // The strike-through flag is removed with a mask, since a reused holder may
                    // still carry it from a discounted row.
                    viewHolder.txvPrice.setPaintFlags(viewHolder.txvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.mcvPrice.setCardBackgroundColor(fragment.getResources().getColor(R.color.colorSecondary));
                } else {
                    // Starting price for a charged line. It is struck through below when a
                    // separate new price is shown.
                    viewHolder.txvPrice.setText(CurrencyFormat.formatCurrency(model.getTotalValue().bigDecimalValue(), true));

                    viewHolder.txvPrice.setPaintFlags(viewHolder.txvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.mcvPrice.setCardBackgroundColor(fragment.getResources().getColor(R.color.colorWhite));//卡片背景為白色

                    if (StringUtils.equals(model.loadContact(false).getType(), PromoType.FIXED_PRICE.name())) {//固定特價
                        viewHolder.ivPromotion.setImageResource(R.drawable.ic_group_work_black_24dp);
                        viewHolder.txvPromotion.setText(model.loadContact(false).getName());
                        ViewUtils.show(true, viewHolder.mcvPromotion);
                    }

                    // For an inactive model where p7.a_2.H holds for the fee value, the old price
                    // stays visible but struck through. txvNewPrice then shows p7.a_2.d0 of the
                    // total and fee values.
                    if (!model.isActive() && p7.a_2.H(model.getFeeValue().bigDecimalValue())) {
                        ViewUtils.show(true, viewHolder.txvNewPrice);
                        viewHolder.txvPrice.setPaintFlags(viewHolder.txvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.txvNewPrice.setText(CurrencyFormat.formatCurrency(p7.a_2.d0(model.getTotalValue().bigDecimalValue(), model.getFeeValue().bigDecimalValue()), true));

                    }
                }

                // Counterpart of the new-price line above. For the same fee test, isActive selects
                // exactly one of the two: an inactive model gets the new price, an active one gets
                // this card.
                ViewUtils.hide(true, viewHolder.mcvTotalBefore);
                if (model.isActive() && p7.a_2.H(model.getFeeValue().bigDecimalValue())) {
                    ViewUtils.show(true, viewHolder.mcvTotalBefore);
                    viewHolder.txvTotalBefore.setPaintFlags(viewHolder.txvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The text is p7.a_2.e of the rate and fee values, while txvTotal below shows
                    // the rate value alone.
                    viewHolder.txvTotalBefore.setText(CurrencyFormat.formatCurrency(p7.a_2.e(model.getRateValue().bigDecimalValue(), model.getFeeValue().bigDecimalValue()), true));
                }
            }

            if (model.loadDetails(false).getUnit() != null) {// 是否有數量單位
                // With a unit, the text is the plain-formatted balance, a space and the unit's
                // name. Without a unit, only the number is shown.
                viewHolder.txvQuantity.setText(CurrencyFormat.formatPlain(model.getBalanceValue().bigDecimalValue()) + " " + model.loadDetails(false).getUnit().getName());
            } else {
                viewHolder.txvQuantity.setText(CurrencyFormat.formatPlain(model.getBalanceValue().bigDecimalValue()));
            }

            // The note is shown only when the title is neither null nor empty. A title made only
            // of spaces still counts and is shown.
            ViewUtils.hide(true, viewHolder.txvNote);
            if (StringUtils.isNotEmpty(model.getTitle())) {// 判斷是否有備註
                ViewUtils.show(true, viewHolder.txvNote);
                viewHolder.txvNote.setText(model.getTitle());
            }

            // Gift lines and lines without a contact show no total. Every other line shows the
            // rate value formatted as currency.
            ViewUtils.hide(true, viewHolder.txvTotal);
            if (model.loadContact(false) != null && !StringUtils.equals(model.loadContact(false).getType(), PromoType.BUY_GET.name())) {
                //增加總計金額
                ViewUtils.show(true, viewHolder.txvTotal);
                viewHolder.txvTotal.setText(CurrencyFormat.formatCurrency(model.getRateValue().bigDecimalValue(), true));
            }

            ViewUtils.hide(true, viewHolder.rcvModifier);
            // The layout manager and child adapter are attached once per holder, and later binds
            // of the same holder reuse them.
            if (viewHolder.rcvModifier.getAdapter() == null) {
                android.support.v4.media.a_2.x(viewHolder.rcvModifier);
                viewHolder.rcvModifier.setLayoutManager(new LinearLayoutManager(fragment.host, LinearLayoutManager.VERTICAL, false));
                viewHolder.rcvModifier.setAdapter(new TransactionDetailModifierAdapter());
            }

            TransactionDetailModifierAdapter modifierAdapter = (TransactionDetailModifierAdapter) viewHolder.rcvModifier.getAdapter();
            if (modifierAdapter != null) {
                // Items are cleared on every bind so a reused holder never keeps the previous
                // row's modifiers. The list is shown and notified only when the model has entries;
                // otherwise it stays hidden from the hide call above.
                modifierAdapter.items.clear();
                if (!model.getEntries().isEmpty()) {
                    ViewUtils.show(true, viewHolder.rcvModifier);
                    modifierAdapter.items.addAll(model.getEntries());
                    modifierAdapter.notifyDataSetChanged();
                }
            }

            // Same pattern as the modifier list, but visibility is switched on the llSerialNumber
            // container rather than on the list itself.
            ViewUtils.hide(true, viewHolder.llSerialNumber);
            if (viewHolder.rcvSerialNumber.getAdapter() == null) {
                android.support.v4.media.a_2.x(viewHolder.rcvSerialNumber);
                viewHolder.rcvSerialNumber.setLayoutManager(new LinearLayoutManager(fragment.host, LinearLayoutManager.VERTICAL, false));
                viewHolder.rcvSerialNumber.setAdapter(new TransactionDetailSerialNumberAdapter(fragment.host));
            }

            TransactionDetailSerialNumberAdapter serialNumberAdapter = (TransactionDetailSerialNumberAdapter) viewHolder.rcvSerialNumber.getAdapter();
            if (serialNumberAdapter != null) {
                serialNumberAdapter.items.clear();
                if (!model.getItems().isEmpty()) {// Serial Number
                    ViewUtils.show(true, viewHolder.llSerialNumber);
                    serialNumberAdapter.items.addAll(model.getItems());
                    serialNumberAdapter.notifyDataSetChanged();
                }
            }

            ViewUtils.hide(true, viewHolder.txvStaff);
            // Names are joined with ", ", and the separator goes only before the second and later
            // names. Notes named A and B give the staff string, ": " and "A, B".
            if (!model.getNotes().isEmpty()) {// 服務人員
                StringBuilder sb = new StringBuilder();

                for (TimeSlotNote note : model.getNotes()) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(note.getName());
                }

                viewHolder.txvStaff.setText(ResourceProvider.getInstance().getString(R.string.staff) + ": " + sb);
                ViewUtils.show(true, viewHolder.txvStaff);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.ivExcludeTax)
        public ImageView ivExcludeTax;

        @BindView(R.id.mcvPromotion)
        public MaterialCardView mcvPromotion;

        @BindView(R.id.ivPromotion)
        public ImageView ivPromotion;

        @BindView(R.id.txvPromotion)
        public TextView txvPromotion;

        @BindView(R.id.mcvPrice)
        public MaterialCardView mcvPrice;

        @BindView(R.id.txvPrice)
        public TextView txvPrice;

        @BindView(R.id.txvNewPrice)
        public TextView txvNewPrice;

        @BindView(R.id.txvQuantity)
        public TextView txvQuantity;

        @BindView(R.id.txvNote)
        public TextView txvNote;

        @BindView(R.id.mcvTotalBefore)
        public MaterialCardView mcvTotalBefore;

        @BindView(R.id.txvTotalBefore)
        public TextView txvTotalBefore;

        @BindView(R.id.txvTotal)
        public TextView txvTotal;

        @BindView(R.id.txvStaff)
        public TextView txvStaff;

        @BindView(R.id.rcvModifier)
        public RecyclerView rcvModifier;

        @BindView(R.id.llSerialNumber)
        public LinearLayout llSerialNumber;

        @BindView(R.id.rcvSerialNumber)
        public RecyclerView rcvSerialNumber;

        /**
         * Fields are bound before the listener is set, and the listener goes on the row's root
         * view only.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Clicks on other views are ignored, as are clicks while getAdapterPosition() is -1.
            if (view == itemView && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The transaction is read at click time, so the check uses the fragment's current
                // transaction, not the one present when the row was bound.
                Order order = fragment.transaction;
                if (order != null && order.isEditable()) {
                    Account model = (Account) n(getAdapterPosition());
                    if (model != null) {
                        // The sheet receives the detail id, then the parent id (or the owner id
                        // when the parent id is null), then the transaction's id and type. It is
                        // shown under the tag "ItemBottomSheet".
                        ItemBottomSheet.newInstance(model.loadDetails(true).getId(), model.getParentId() != null ? model.getParentId() : model.getOwnerId(), fragment.transaction.getId(), fragment.transaction.getType()).show(fragment.host.getSupportFragmentManager(), "ItemBottomSheet");
                    }
                }
            }
        }
    }
}
