/*
 * Shows a bill being split as one list: a header row for the current bill, then a control row with
 * add and move buttons, then one row per split bill. Rows are Item subclasses held in items, and
 * each item's view type picks the holder and layout. Tapping a data row toggles its bill's flag
 * and clears the flag on every other split bill, so after a tap at most one split bill is flagged.
 * The control row's move() then shifts each header line's ceiling quantity into that flagged bill.
 * Header and data rows each host a nested list whose adapter is created once per holder and
 * re-pointed at the row's item on every bind.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SplitBillActivity;

import common.EqualityUtils;

import model2.PreferenceKey;

import dex.loader.DateUtils;

import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;

import resources.ResourceProvider;

import app.db.migration.Preferences;

import text.StringUtils;

import ui.ViewUtils;

import java.util.ArrayList;

public final class SplitBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base of every row model; the value from getViewType is what getItemViewType reports and
     * onCreateViewHolder switches on.
     */
    public abstract static class Item {
        public abstract int getViewType();
    }

    /**
     * Row for the bill being split; move() takes the lines it moves from this bill.
     */
    public static final class HeaderItem extends Item {
        public Order bill;

        @Override
        public final int getViewType() {
            // 0 makes onCreateViewHolder inflate the header layout.
            return 0;
        }
    }

    /**
     * Row with no data of its own; its holder's buttons call into the activity.
     */
    public static final class ControlItem extends Item {

        @Override
        public final int getViewType() {
            // 1 selects the control layout.
            return 1;
        }
    }

    /**
     * Row for one split bill; the flag on its bill marks it as the destination for move().
     */
    public static final class DataItem extends Item {
        public Order bill;

        @Override
        public final int getViewType() {
            // 2 selects the data layout, which onCreateViewHolder also uses for any value other
            // than 0 or 1.
            return 2;
        }
    }

    /**
     * Holder for the header row; ButterKnife.bind in the constructor fills the annotated fields
     * below through the matching binding class.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;
        @BindView(R.id.linearLayout)
        public LinearLayout linearLayout;
        @BindView(R.id.txvNumber)
        public TextView txvNumber;
        @BindView(R.id.txvDateTime)
        public TextView txvDateTime;
        @BindView(R.id.llInformation)
        public LinearLayout llInformation;
        @BindView(R.id.llCustomer)
        public LinearLayout llCustomer;
        @BindView(R.id.txvCustomer)
        public TextView txvCustomer;
        @BindView(R.id.llTable)
        public LinearLayout llTable;
        @BindView(R.id.txvTableTitle)
        public TextView txvTableTitle;
        @BindView(R.id.txvTable)
        public TextView txvTable;
        @BindView(R.id.llStaff)
        public LinearLayout llStaff;
        @BindView(R.id.txvStaff)
        public TextView txvStaff;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ControlViewHolder extends RecyclerView.ViewHolder {

        public ControlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void add() {
            // Adding a split bill is handed to the activity.
            activity.add();
        }

        // Moves the chosen quantities of the current bill's lines into the selected split bill.
        @OnClick
        public void move() {
            // The adapter is read from the activity's list; if that list has no adapter, the tap
            // does nothing.
            SplitBillAdapter adapter = (SplitBillAdapter) activity.recyclerView.getAdapter();
            if (adapter != null) {
                // One-element arrays hold the scan results; if several headers or flagged data
                // items exist, the last one found wins.
                final HeaderItem[] headerItem = {null};
                final DataItem[] selectedDataItem = {null};
                for (Item item : adapter.items) {
                    if (item instanceof HeaderItem) {
                        headerItem[0] = (HeaderItem) item;
                    } else if (item instanceof DataItem) {
                        DataItem dataItem = (DataItem) item;
                        if (dataItem.bill.isFlagged) {
                            selectedDataItem[0] = dataItem;
                        }
                    }
                }
                // Both a source and a destination are needed; with no flagged split bill the tap
                // changes nothing.
                if (headerItem[0] != null && selectedDataItem[0] != null) {
                    for (Account account : headerItem[0].bill.getItems()) {
                        // Only lines with a positive ceiling value are moved, and the ceiling is
                        // the amount taken from that line.
                        if (DateUtils.isPositive(account.getCeilingValue().bigDecimalValue())) {
                            Account target = null;
                            // A destination line with an equal parent id counts as the same line,
                            // so repeated moves add to it instead of creating another copy.
                            for (Account it : selectedDataItem[0].bill.getItems()) {
                                if (EqualityUtils.objectsEqual(it.getParentId(), account.getParentId())) {
                                    target = it;
                                    break;
                                }
                            }
                            if (target == null) {
                                // No matching line exists yet, so a detached copy of the source
                                // line is given a new id (save writes the split bills). The parent
                                // id is kept so later moves merge into this copy, and the owner is
                                // cleared.
                                Account accountClone = activity.realm.copyFromRealm(account);
                                accountClone.setId(System.nanoTime());
                                accountClone.setParentId(account.getParentId());
                                accountClone.setOwnerId(null);
                                // The copy's balance is only the moved amount; for example, a
                                // ceiling of 2 gives a new line with balance 2.
                                accountClone.setBalance(account.getCeilingValue());
                                // Each entry in the copy gets a fresh id, a parent id set to that
                                // same new id, and no owner.
                                for (Entry entry : accountClone.getEntries()) {
                                    entry.setId(System.nanoTime());
                                    entry.setParentId(entry.getId());
                                    entry.setOwnerId(null);
                                }
                                // Only options enabled on the source line are carried over, as new
                                // Option objects that hold just the name.
                                for (Account.Option option : account.tags) {
                                    if (option.enabled) {
                                        Account.Option optionClone = new Account.Option();
                                        optionClone.name = option.name;
                                        accountClone.tags.add(optionClone);
                                    }
                                }
                                selectedDataItem[0].bill.getItems().add(accountClone);
                            } else {
                                // For an existing line, enabled options are appended as name-only
                                // copies and the ceiling is added to its balance.
                                for (Account.Option option : account.tags) {
                                    if (option.enabled) {
                                        Account.Option optionClone = new Account.Option();
                                        optionClone.name = option.name;
                                        target.tags.add(optionClone);
                                    }
                                }
                                // For example, a balance of 3 plus a ceiling of 2 leaves the
                                // destination line at 5.
                                target.setBalance(ViewUtils.toDecimal128(DateUtils.add(target.getBalanceValue().bigDecimalValue(), account.getCeilingValue().bigDecimalValue())));
                            }
                            // The source keeps what was not moved: a reserve of 5 with a ceiling
                            // of 2 becomes a reserve of 3, and the ceiling is then reset to 0.
                            account.reserve = ViewUtils.toDecimal128(DateUtils.subtract(account.getReserveValue().bigDecimalValue(), account.getCeilingValue().bigDecimalValue()));
                            account.ceiling = ViewUtils.intToDecimal128(0);
                            // Enabled options were copied to the destination, so they are removed
                            // here; the index runs from the end so that removals don't shift
                            // entries not yet visited.
                            for (int i = account.tags.size() - 1; i >= 0; i--) {
                                Account.Option option = account.tags.get(i);
                                if (option.enabled) {
                                    account.tags.remove(option);
                                }
                            }
                        }
                    }
                    // The whole list is refreshed because both the header's lines and a split
                    // bill's lines changed.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Holder for a split-bill row: a tap anywhere on the row selects it, and the remove button
     * drops it.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;
        @BindView(R.id.linearLayout)
        public LinearLayout linearLayout;
        @BindView(R.id.txvNumber)
        public TextView txvNumber;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.emptyView)
        public View emptyView;

        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own listener for taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to a row, so the tap is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                Item item = items.get(getAdapterPosition());
                if (item != null) {
                    if (item instanceof DataItem) {
                        DataItem dataItem = (DataItem) item;
                        Order bill = dataItem.bill;
                        if (bill != null) {
                            // The others are cleared before the toggle, so tapping an unflagged
                            // row makes it the only flagged one and tapping the flagged row leaves
                            // none flagged.
                            unselectOthers(bill);
                            bill.isFlagged = !bill.isFlagged;
                            // A full refresh is needed because the backgrounds of other rows may
                            // have changed too.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        @OnClick
        public void remove() {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                Item item = items.get(getAdapterPosition());
                if (item != null) {
                    if (item instanceof DataItem) {
                        // Removing the split bill is handed to the activity along with the row's
                        // item.
                        activity.removeSplitItem((DataItem) item, null);
                    }
                }
            }
        }
    }

    /**
     * The owning screen: holders call back into it, and move() reads its list and its realm.
     */
    public SplitBillActivity activity;
    /**
     * Row models in display order; the number shown on a data row assumes the header and control
     * rows sit at positions 0 and 1.
     */
    public ArrayList<Item> items = new ArrayList<>();

    public SplitBillAdapter(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position's view type comes from its item: 0 for header, 1 for control, 2 for data.
        return items.get(position).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 gets a data row.
        if (viewType == 0) {
            return new HeaderViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_split_bill_header, parent, false));
        } else if (viewType == 1) {
            return new ControlViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_split_bill_control, parent, false));
        } else {
            return new DataViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_split_bill_data, parent, false));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Item item = items.get(position);
        if (item == null) {
            return;
        }
        // The cast of the holder matches the item because the item's own view type chose which
        // holder was created.
        if (item instanceof HeaderItem) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            HeaderItem headerItem = (HeaderItem) item;
            Order bill = headerItem.bill;
            if (bill != null) {
                // All optional groups are hidden first so that a recycled holder doesn't keep
                // groups from an earlier bill; each group is shown again only if its data is
                // present.
                ViewUtils.hide(true, headerViewHolder.llInformation, headerViewHolder.llCustomer, headerViewHolder.llTable, headerViewHolder.llStaff);
                headerViewHolder.txvNumber.setText(bill.getOrderNumber());
                headerViewHolder.txvDateTime.setText(DateUtils.format(bill.getCreatedAt()));
                // The table caption is read from preferences under DYNAMIC_CAPTION, with the table
                // string resource passed as the default.
                headerViewHolder.txvTableTitle.setText(Preferences.getValue(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));
                // The customer group appears only when a customer resolves and has a non-empty
                // name, and the same test gates the table group below.
                if (bill.resolveCustomer(false) != null && StringUtils.isNotEmpty(bill.resolveCustomer(false).getName())) {
                    ViewUtils.show(true, headerViewHolder.llCustomer);
                    headerViewHolder.txvCustomer.setText(bill.resolveCustomer(false).getName());
                }
                if (bill.resolveMerchantIfAbsent(false) != null && StringUtils.isNotEmpty(bill.resolveMerchantIfAbsent(false).getName())) {
                    ViewUtils.show(true, headerViewHolder.llTable);
                    headerViewHolder.txvTable.setText(bill.resolveMerchantIfAbsent(false).getName());
                }
                // Staff names are joined with a comma and a space; for example, two staff give "A,
                // B".
                if (!bill.getStaff().isEmpty()) {
                    ViewUtils.show(true, headerViewHolder.llStaff);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < bill.getStaff().size(); i++) {
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(bill.getStaff().get(i).getStaffName());
                    }
                    headerViewHolder.txvStaff.setText(builder.toString());
                }
                // The information group is shown only if at least one of its three groups ended up
                // visible.
                ViewUtils.show(ViewUtils.anyVisible(headerViewHolder.llCustomer, headerViewHolder.llTable, headerViewHolder.llStaff), headerViewHolder.llInformation);
                SplitBillCurrentDetailAdapter adapter = (SplitBillCurrentDetailAdapter) headerViewHolder.recyclerView.getAdapter();
                // The nested adapter and its divider are set up only once per holder, so repeated
                // binds don't stack extra item decorations.
                if (adapter == null) {
                    adapter = new SplitBillCurrentDetailAdapter(activity);
                    android.support.v4.media.a_2.x(headerViewHolder.recyclerView);
                    headerViewHolder.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                    android.support.v4.media.a_2.w(RecyclerView.VERTICAL, headerViewHolder.recyclerView);
                    headerViewHolder.recyclerView.setAdapter(adapter);
                }
                // The adapter is re-pointed on every bind because a recycled holder may now show a
                // different header item.
                adapter.splitBillAdapter = headerItem;
                adapter.notifyDataSetChanged();
            }
        } else if (item instanceof DataItem) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            DataItem dataItem = (DataItem) item;
            Order bill = dataItem.bill;
            if (bill != null) {
                // The header and control rows come first, so split bills are numbered from 1.
                dataViewHolder.txvNumber.setText(android.support.v4.media.a_2.r("#").append(position + 1 - 2).toString());
                SplitBillDetailAdapter adapter = (SplitBillDetailAdapter) dataViewHolder.recyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new SplitBillDetailAdapter(activity);
                    android.support.v4.media.a_2.x(dataViewHolder.recyclerView);
                    dataViewHolder.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                    android.support.v4.media.a_2.w(RecyclerView.VERTICAL, dataViewHolder.recyclerView);
                    dataViewHolder.recyclerView.setAdapter(adapter);
                }
                // The nested list is refilled from the bill's lines on each bind, so lines added
                // or changed by move() appear after the refresh.
                adapter.splitBillAdapter = dataItem;
                adapter.items.clear();
                adapter.items.addAll(bill.getItems());
                adapter.notifyDataSetChanged();
                // A flagged bill is tinted to mark it as the move destination, and the else branch
                // resets the color on recycled rows.
                if (bill.isFlagged) {
                    dataViewHolder.linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorSecondaryShaded));
                } else {
                    dataViewHolder.linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                }
                // A bill with no lines shows the empty view in place of the nested list.
                if (bill.getItems().isEmpty()) {
                    ViewUtils.show(true, dataViewHolder.emptyView);
                    ViewUtils.hide(true, dataViewHolder.recyclerView);
                } else {
                    ViewUtils.show(true, dataViewHolder.recyclerView);
                    ViewUtils.hide(true, dataViewHolder.emptyView);
                }
            }
        }
    }

    /**
     * Clears isFlagged on every split bill except the one passed in, comparing bills by reference;
     * the passed bill's own flag is left as it is.
     */
    public final void unselectOthers(Order bill) {
        for (Item item : items) {
            if (item instanceof DataItem) {
                DataItem dataItem = (DataItem) item;
                if (dataItem.bill != bill) {
                    dataItem.bill.isFlagged = false;
                }
            }
        }
    }
}
