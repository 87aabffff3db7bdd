/*
 * Shows one text row per Entry held in the public items list. TransactionDetailAdapter clears,
 * refills and notifies that list each time it binds the parent row.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model2.Entry;

import java.util.ArrayList;

public final class TransactionDetailModifierAdapter extends RecyclerView.Adapter {

    /**
     * Untyped list, so every element must be an Entry: onBindViewHolder casts each one. The row
     * count follows the list's size.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_transaction_detail_modifier, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Entry model = (Entry) this.items.get(position);
        // The row shows Entry.getText() unchanged.
        viewHolder.txvName.setText(model.getText());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
