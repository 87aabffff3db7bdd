/*
 * Shows the modifier lines nested under one order line of the shared invoice, one row per
 * ModifierHolder in items. ShareInvoiceAdapter creates one of these adapters per order row. That
 * adapter clears and refills items, then calls notifyDataSetChanged. This class only reads the
 * list.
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
import com.melvavex.vireo.holder.customerdisplay.ModifierHolder;

import java.util.ArrayList;

public final class ShareInvoiceModifierAdapter extends RecyclerView.Adapter {

    public ArrayList items = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_share_invoice_modifier, parent, false));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int intValue = position;
        // Position -1, or a null entry, leaves the row unchanged.
        if (intValue != -1) {
            ModifierHolder item = (ModifierHolder) items.get(intValue);
            if (item != null) {
                // Each modifier gets a dash prefix. For example, "Extra shot" is shown as "- Extra
                // shot".
                holder.txvName.setText("- " + item.getModifier());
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
