/*
 * Shows a list of tables as cards in a RecyclerView, drawing each row from a map of string keys to
 * values. onCreateViewHolder inflates adapter_table into a ViewHolder, whose constructor binds its
 * four views through ButterKnife. onBindViewHolder then reads table_status, table_name,
 * table_transaction_count and table_capacity from that row's map to colour the card and fill its
 * texts. The list passed to the constructor is kept by reference, so later changes to it appear
 * once the RecyclerView is notified.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ViewClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TableActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.TableHolderLongClickListener;
import app.ui.TableItemClickListener;
import app.ui.TableOpenTransactionListener;

import resources.ResourceProvider;

public final class TableAdapter extends RecyclerView.Adapter {

    public TableActivity activity;
    /**
     * One map per table, and a map's index in this list is its row position.
     */
    public ArrayList<HashMap<String, Object>> tables;
    public TableAdapter.TableListener listener;

    public TableAdapter(ArrayList tables, TableActivity activity) {
        new ArrayList<>();
        this.tables = tables;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.a_2.d(parent, R.layout.adapter_table, parent, false);
        return new TableAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TableAdapter.ViewHolder cell = (TableAdapter.ViewHolder) holder;
        HashMap<String, Object> tableMap = tables.get(position);

        // Every value is turned into text first, so a missing key reads as "null". Only a status
        // whose text is "true", in any letter case, picks colorPrimaryShaded; anything else picks
        // colorGreenShaded.
        if (!Boolean.valueOf(String.valueOf(tableMap.get("table_status")))) {
            cell.mParentView.setCardBackgroundColor(activity.getResources().getColor(R.color.colorGreenShaded));
        } else {
            cell.mParentView.setCardBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryShaded));
        }

        cell.tableName.setText(String.valueOf(tableMap.get("table_name")));
        final String tc = String.valueOf(tableMap.get("table_transaction_count"));
        // Only the exact text "0" hides the count. Any other text, e.g. "3", is shown as it is.
        if (!tc.equalsIgnoreCase("0")) {
            cell.tableCount.setText(tc);
            cell.tableCount.setVisibility(View.VISIBLE);
        } else {
            cell.tableCount.setVisibility(View.GONE);
        }
        final String tcapacity = String.valueOf(tableMap.get("table_capacity"));
        // The capacity text is written for values other than "0" and cleared for "0", and its
        // visibility is never changed here.
        if (!tcapacity.equalsIgnoreCase("0")) {
            // For a capacity of "4", the text is the capacity_for string, a space, 4, a space and
            // the person string.
            cell.tableCapacity.setText(ResourceProvider.getInstance().getString(R.string.capacity_for) + " " + tcapacity + " "
                    + ResourceProvider.getInstance().getString(R.string.person));
        } else {
            cell.tableCapacity.setText("");
        }

        // Both listeners are replaced on every bind with the current map and holder. This way a
        // recycled card acts on the row it now shows, not the one it was first bound to.
        cell.mParentView.setOnClickListener(new TableItemClickListener(this, tableMap, cell));
        cell.mParentView.setOnLongClickListener(new TableOpenTransactionListener(this, tableMap, cell));
    }

    @Override
    public final int getItemCount() {
        return tables.size();
    }

    public interface TableListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.table_adapter_parent_view)
        public MaterialCardView mParentView;

        @BindView(R.id.table_name)
        public TextView tableName;

        @BindView(R.id.table_transaction_count)
        public TextView tableCount;

        @BindView(R.id.table_capacity)
        public TextView tableCapacity;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new ViewClickHandler(this, 4));
            view.setOnLongClickListener(new TableHolderLongClickListener(this));
            ButterKnife.bind(this, view);
        }

    }

}
