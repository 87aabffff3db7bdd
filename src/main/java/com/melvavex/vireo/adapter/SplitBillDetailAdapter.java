/*
 * Shows the accounts in one split portion as rows. Each row has a "count x name - price" line, an
 * optional note, a nested list of its entries and a nested list of its tag names as serial
 * numbers. The caller fills items; splitBillAdapter identifies the portion and is handed both to
 * each row's SplitBillSerialNumberAdapter and, together with the tapped account, to
 * activity.removeSplitItem. The remove button is hidden whenever the item's settings lock its
 * quantity.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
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

import app.model2.Account;
import text.StringUtils;
import ui.ViewUtils;

import java.util.ArrayList;

@SuppressWarnings("ALL")

public final class SplitBillDetailAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to Account when bound and on remove, so only Account objects or null
     * belong here.
     */
    public ArrayList items = new ArrayList();
    public SplitBillAdapter.DataItem splitBillAdapter;
    public SplitBillActivity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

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
        }

        @OnClick(R.id.fabRemove)
        public void remove() {
            // NO_POSITION means the row is being removed or not yet laid out; returning here
            // avoids indexing items with -1.
            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            Account account = (Account) items.get(position);

            if (account != null) {
                // This adapter does not change items here; it passes the portion and the account
                // to the activity.
                activity.removeSplitItem(splitBillAdapter, account);
            }

        }
    }

    public SplitBillDetailAdapter(SplitBillActivity activity) {this.activity = activity;}

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (i == RecyclerView.NO_POSITION) {
            return;
        }

        ViewHolder holder = (ViewHolder) viewHolder;
        Account account = (Account) items.get(i);

        if (account != null) {

            if (account.loadDetails(false) == null) {
                return;
            }

            // Missing settings count as unlocked, so the button is shown and only an explicit lock
            // hides it. Both branches run so a recycled row gets the right state.
            if (account.loadDetails(false).getSettings() != null && account.loadDetails(false).getSettings().isQuantityLocked()) {
                ViewUtils.hide(true, holder.fabRemove);

            } else {
                ViewUtils.show(true, holder.fabRemove);
            }

            // The count here comes from the balance value; for example, balance 1, name Tea and
            // price text 3.00 give "1 x Tea - 3.00".
            String count = String.valueOf(account.getBalanceValue());
            String name = account.loadDetails(false).getName();

            String price = account.loadDetails(false).getPriceText();

            // Hidden first so a recycled holder does not keep an earlier item's note when this
            // item has no title.
            ViewUtils.hide(true, holder.txvNote);
            holder.txvName.setText(count + " x " + name + " - " + price);

            if (StringUtils.hasText(account.getTitle())) {

                holder.txvNote.setText(account.getTitle());
                ViewUtils.show(true, holder.txvNote);
            }

            SplitBillModifierAdapter adapter = (SplitBillModifierAdapter) holder.rcvModifier.getAdapter();

            // Set up once per holder and reused; adding the divider on every bind would stack
            // decorations.
            if (adapter == null) {

                adapter = new SplitBillModifierAdapter();

                holder.rcvModifier.setLayoutManager(new LinearLayoutManager(holder.rcvModifier.getContext()));
                holder.rcvModifier.addItemDecoration(new DividerItemDecoration(holder.rcvModifier.getContext(), DividerItemDecoration.VERTICAL));
                holder.rcvModifier.setAdapter(adapter);
            }

            adapter.items.clear();
            adapter.items.addAll(account.getEntries());
            adapter.notifyDataSetChanged();

            if (adapter.items.isEmpty()) {
                ViewUtils.hide(true, holder.rcvModifier);
            }
            else {
                ViewUtils.show(true, holder.rcvModifier);
            }

            SplitBillSerialNumberAdapter adapter2 = (SplitBillSerialNumberAdapter) holder.rcvSerialNumber.getAdapter();

            if (adapter2 == null) {

                adapter2 = new SplitBillSerialNumberAdapter(activity);

                holder.rcvSerialNumber.setLayoutManager(new LinearLayoutManager(holder.rcvSerialNumber.getContext()));
                holder.rcvSerialNumber.addItemDecoration(new DividerItemDecoration(holder.rcvSerialNumber.getContext(), DividerItemDecoration.VERTICAL));
                holder.rcvSerialNumber.setAdapter(adapter2);
            }

            // Rebuilt from the tag names on each bind so a recycled row does not keep another
            // account's numbers. The serial adapter also receives this account and the portion.
            adapter2.serialNumbers.clear();

            for (Account.Option o : (ArrayList<Account.Option>) account.tags) {
                adapter2.serialNumbers.add(o.name);
            }

            adapter2.billAdapter = splitBillAdapter;
            adapter2.bill = account;
            adapter2.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view2 = inflater.inflate(R.layout.adapter_split_bill_detail, parent, false);

        return new ViewHolder(view2);
    }

}
