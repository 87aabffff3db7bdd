/*
 * Lists an account's entries, showing each entry's text between double asterisks, so Extra appears
 * as "**Extra**". SplitBillDetailAdapter clears and refills items for each row and then calls
 * notifyDataSetChanged.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model2.Entry;

import java.util.ArrayList;

@SuppressWarnings("ALL")

public final class SplitBillModifierAdapter extends RecyclerView.Adapter {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Elements are cast to Entry both in getItemId and in binding.
     */
    public ArrayList items = new ArrayList();

    /**
     * Returns the entry's own id, or -1 for NO_POSITION or a null entry; RecyclerView consults it
     * only when stable ids are enabled on this adapter.
     */
    @Override
    public long getItemId(int i) {

        if (i == RecyclerView.NO_POSITION) {
            return -1L;
        }

        Entry entry = (Entry) items.get(i);

        if (entry != null) {
            return entry.getId();
        }

        return -1L;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (i == RecyclerView.NO_POSITION) {
            return;
        }

        ViewHolder holder = (ViewHolder) viewHolder;
        Entry entry = (Entry) items.get(i);

        if (entry != null) {
            holder.txvName.setText(new StringBuilder("**").append(entry.getText()).append("**").toString());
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
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.adapter_split_bill_modifier, parent, false);

        return new ViewHolder(view);
    }

}
