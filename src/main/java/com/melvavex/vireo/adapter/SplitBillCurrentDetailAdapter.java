/*
 * Shows the items of one split bill as rows and lets the user step each item's ceiling up by
 * tapping the row or down with its remove button. Rows read the item list from
 * splitBillAdapter.bill, which must be assigned before the RecyclerView asks for a count or a row.
 * Each row fills a name line, an optional note, a nested list of the item's entries drawn by
 * SplitBillCurrentModifierAdapter, and a list of tag options drawn by CheckableAdapter; choosing
 * an option replaces the item's tags with it. Quantity changes write account.ceiling and then
 * redraw only that row, so the quantity, the remove button and the strike-through follow the new
 * values.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SplitBillActivity;
import com.bradarex.ui.adapter.CheckableAdapter;
import app.core.CurrencyFormat;
import app.model2.Account;
import text.StringUtils;
import ui.ViewUtils;
import dex.loader.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class SplitBillCurrentDetailAdapter extends RecyclerView.Adapter {

    /**
     * Source of all rows: getItemCount and both bind paths index splitBillAdapter.bill.getItems()
     * by adapter position. The constructor does not set it, so the caller must assign it before
     * the list is attached.
     */
    public SplitBillAdapter.HeaderItem splitBillAdapter;
    public SplitBillActivity activity;

    /**
     * A tap anywhere on the row raises the item's ceiling, while the remove button, wired to
     * remove() by the ButterKnife binding, lowers it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txvQuantity)
        public TextView txvQuantity;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvNote)
        public TextView txvNote;
        @BindView(R.id.rcvModifier)
        public RecyclerView rcvModifier;
        @BindView(R.id.rcvSerialNumber)
        public RecyclerView rcvSerialNumber;
        @BindView(R.id.fabRemove)
        public FloatingActionButton fabRemove;
        @BindView(R.id.llSerialNumber)
        public LinearLayout llSerialNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition() returns NO_POSITION while the row is being removed or the
            // adapter data awaits a layout pass, and indexing the item list with it would fail.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)  {

                if (view == itemView) {
                    applyQuantityChange(true);
                }
            }

        }

        @OnClick(R.id.fabRemove)
        public void remove() {
            applyQuantityChange(false);
        }

        // Moves one unit up or down, unless the item's quantity is locked.
        public final void applyQuantityChange(boolean willIncrease) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Account account = (Account) splitBillAdapter.bill.getItems().get(getAdapterPosition());

            // Missing settings count as unlocked, and only an explicit isQuantityLocked() blocks
            // the change. A null account or missing details also skips it.
            if (account != null && account.loadDetails(false) != null && (account.loadDetails(false).getSettings() == null || !account.loadDetails(false).getSettings().isQuantityLocked())) {

                BigDecimal decimal = null;

                if (willIncrease) {

                    // The ceiling rises only when DateUtils.canAdd accepts it against the reserve;
                    // otherwise account.ceiling stays unchanged.
                    if (DateUtils.canAdd(account.getCeilingValue().bigDecimalValue(), account.getReserveValue().bigDecimalValue())) {
                        decimal = DateUtils.add(account.getCeilingValue().bigDecimalValue(), new BigDecimal(1));
                        account.ceiling = ViewUtils.toDecimal128(decimal);
                    }

                } else {
                    // The ceiling falls only while DateUtils.isPositive holds for it, which also
                    // bounds how far repeated taps on remove can take it.
                    if (DateUtils.isPositive(account.getCeilingValue().bigDecimalValue())) {
                        decimal = DateUtils.subtract(account.getCeilingValue().bigDecimalValue(), new BigDecimal(1));
                        account.ceiling = ViewUtils.toDecimal128(decimal);
                    }
                }

                // Redraws this row even when neither branch changed the ceiling, re-running
                // onBindViewHolder so the quantity text and button visibility are refreshed.
                SplitBillCurrentDetailAdapter.this.notifyItemChanged(getAdapterPosition());
            }
        }

    }

    public SplitBillCurrentDetailAdapter(SplitBillActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        Account account = (Account) splitBillAdapter.bill.getItems().get(position);

        if (account != null) {

            if (account.loadDetails(false) == null) {
                return;
            }

            // The count comes from the reserve value; for example, reserve 2, name Tea and price
            // text 3.00 give "2 x Tea - 3.00".
            String count = String.valueOf(account.getReserveValue());
            String name = account.loadDetails(false).getName();

            String price = account.loadDetails(false).getPriceText();

            // Holders are recycled, so the note is hidden first and shown again only when this
            // item has a title.
            ViewUtils.hide(true, vh.txvNote);
            vh.txvName.setText(count + " x "  + name + " - " + price);

            if (StringUtils.hasText(account.getTitle())) {

                vh.txvNote.setText(account.getTitle());
                ViewUtils.show(true, vh.txvNote);
            }

            SplitBillCurrentModifierAdapter adapter = (SplitBillCurrentModifierAdapter) vh.rcvModifier.getAdapter();

            // The nested adapter, layout manager and divider are set once per holder and reused on
            // later binds; adding the divider each time would stack decorations.
            if (adapter == null) {

                adapter = new SplitBillCurrentModifierAdapter();

                vh.rcvModifier.setLayoutManager(new LinearLayoutManager(vh.rcvModifier.getContext()));
                vh.rcvModifier.addItemDecoration(new DividerItemDecoration(vh.rcvModifier.getContext(), DividerItemDecoration.VERTICAL));
                vh.rcvModifier.setAdapter(adapter);
            }

            adapter.items.clear();
            adapter.items.addAll(account.getEntries());
            // The modifier adapter reads this account on every entry row to choose strike-through,
            // so it is set before notifyDataSetChanged.
            adapter.item = account;
            adapter.notifyDataSetChanged();

            if (adapter.items.isEmpty()) {
                ViewUtils.hide(true, vh.rcvModifier);
            }
            else {
                ViewUtils.show(true, vh.rcvModifier);
            }

            CheckableAdapter adapter2 = (CheckableAdapter) vh.rcvSerialNumber.getAdapter();

            if (adapter2 == null) {

                adapter2 = new CheckableAdapter(activity);

                vh.rcvSerialNumber.setLayoutManager(new LinearLayoutManager(vh.rcvSerialNumber.getContext()));
                vh.rcvSerialNumber.addItemDecoration(new DividerItemDecoration(vh.rcvSerialNumber.getContext(), DividerItemDecoration.VERTICAL));
                vh.rcvSerialNumber.setAdapter(adapter2);
            }

            adapter2.items.clear();

            // Each tag option becomes a checkable item labelled with its name and checked from its
            // enabled flag. With no tags, the whole serial number block is hidden.
            if (!account.tags.isEmpty()) {

                ViewUtils.show(true, vh.llSerialNumber);

                for(Account.Option option: (ArrayList<Account.Option>) account.tags) {

                    CheckableAdapter.CheckableItem item = new CheckableAdapter.CheckableItem();

                    item.value = option;
                    item.label = option.name;
                    item.checked = option.enabled;

                    adapter2.items.add(item);
                }

            } else {
                ViewUtils.hide(true, vh.llSerialNumber);
            }

            // Reassigned on every bind because it captures this row's account and position.
            // Picking an option leaves tags holding just that option, and the redraw rebuilds the
            // list from it.
            adapter2.listener = new CheckableAdapter.Listener() {
                @Override
                public void onClick(CheckableAdapter.CheckableItem item) {

                    if (item != null) {
                        account.tags.clear();
                        account.tags.add((Account.Option) item.value);
                        notifyItemChanged(position);
                    }

                }
            };

            adapter2.notifyDataSetChanged();

         // bind quantity

            vh.txvQuantity.setText(CurrencyFormat.formatPlain(account.getCeilingValue().bigDecimalValue()));

            // The quantity text and remove button show only while DateUtils.isPositive holds for
            // the ceiling. A locked quantity hides the button even then, matching the check in
            // applyQuantityChange.
            if (DateUtils.isPositive(account.getCeilingValue().bigDecimalValue())) {

                ViewUtils.show(true, vh.txvQuantity);

                if (account.loadDetails(false).getSettings() != null && account.loadDetails(false).getSettings().isQuantityLocked()) {
                    ViewUtils.hide(true, vh.fabRemove);

                } else {
                    ViewUtils.show(true, vh.fabRemove);
                }

            } else {
                ViewUtils.hide(true, vh.txvQuantity, vh.fabRemove);
            }

         // strike through "name" and "note" unless the reserve is positive

            if (DateUtils.isPositive(account.getReserveValue().bigDecimalValue())) {

                // AND with the complement clears only the strike-through bit and OR sets only that
                // bit, keeping the other paint flags. Both branches are needed because a recycled
                // row keeps its previous flags.
                vh.txvName.setPaintFlags(vh.txvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                vh.txvNote.setPaintFlags(vh.txvNote.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {

                vh.txvName.setPaintFlags(vh.txvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.txvNote.setPaintFlags(vh.txvNote.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    @Override
    public int getItemCount() {
        return splitBillAdapter.bill.getItems().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.adapter_split_bill_current_detail, parent, false);

        return new ViewHolder(itemView);
    }

}
