/*
 * Shows the label of each scanned item as a plain list of rows with no click handling. Rows are
 * inflated from adapter_custom_scan_item, bound through ButterKnife and filled by position from
 * items.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomScannerActivity;

import java.util.ArrayList;

public final class CustomScanItemAdapter extends RecyclerView.Adapter {

    /**
     * Public and starts empty; the row count is its size, so RecyclerView only sees changes to it
     * after a notify call.
     */
    public ArrayList<CustomScannerActivity.ScanItem> items = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder vh = (ViewHolder) holder;
        CustomScannerActivity.ScanItem scanItem = items.get(i);
        // A null entry leaves the recycled row showing its previous label.
        if (scanItem != null) {
            vh.txvName.setText(scanItem.label);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_custom_scan_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
