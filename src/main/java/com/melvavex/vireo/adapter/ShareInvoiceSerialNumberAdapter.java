/*
 * Shows the serial numbers nested under one order line of the shared invoice, one row per
 * SerialNumberHolder in items. ShareInvoiceAdapter creates one of these adapters per order row.
 * That adapter clears and refills items, then calls notifyDataSetChanged. This class only reads
 * the list.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.customerdisplay.SerialNumberHolder;

import java.util.ArrayList;

public final class ShareInvoiceSerialNumberAdapter extends RecyclerView.Adapter {

    public ArrayList items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_share_invoice_serial_number, parent, false));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int index = position;
        // Position -1, or a null entry, leaves the row unchanged.
        if (index != -1) {
            SerialNumberHolder item = (SerialNumberHolder) items.get(index);
            if (item != null) {
                // Each serial number gets a dash prefix. For example, SN001 is shown as "- SN001".
                holder.txvName.setText("- " + item.getSerialNumber());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
