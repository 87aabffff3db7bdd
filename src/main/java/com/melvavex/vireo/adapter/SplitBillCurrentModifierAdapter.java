/*
 * Lists one account's entries, each line showing the entry text between double asterisks and
 * struck through unless the account's reserve passes DateUtils.isPositive. The item field must be
 * set before any row binds, as SplitBillCurrentDetailAdapter does before it refills items and
 * calls notifyDataSetChanged.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model2.Account;
import app.model2.Entry;
import dex.loader.DateUtils;

import java.util.ArrayList;

@SuppressWarnings("ALL")

public final class SplitBillCurrentModifierAdapter extends RecyclerView.Adapter {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Elements are cast to Entry when bound, so only Entry objects or null belong here; a null
     * element leaves its row untouched.
     */
    public ArrayList items = new ArrayList();
    /**
     * The owning account; its reserve sets the strike-through for all rows alike.
     */
    public Account item;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        ViewHolder vh = (ViewHolder) holder;
        Entry item = (Entry) items.get(position);

        if (item != null) {
            // For example, an entry text of Extra is shown as "**Extra**".
            vh.txvName.setText(new StringBuilder("**").append(item.getText()).append("**").toString());

            if (DateUtils.isPositive(this.item.getReserveValue().bigDecimalValue())) {
                // Each branch changes only the strike-through bit, which a recycled holder would
                // otherwise carry over from an earlier row.
                vh.txvName.setPaintFlags(vh.txvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {
                vh.txvName.setPaintFlags(vh.txvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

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
        View view = inflater.inflate(R.layout.adapter_split_bill_current_modifier, parent, false);

        return new ViewHolder(view);
    }

}
