/*
 * Shows a list of string arrays as clickable rows, each displaying three fixed positions of its
 * array. onBindViewHolder reads the array at the row position, sets texts from indices 3, 6 and 8,
 * and attaches a ScanEfakturClickListener built from this adapter and that array to the row's
 * parent layout. The list passed in is held by reference, and its size is the item count.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScanEfakturClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import java.util.List;

public final class ScanEfakturFragmentAdapter extends RecyclerView.Adapter {

    public OnItemClickListener listener;
    /**
     * Each non-null array needs at least nine elements, since index 8 is read on bind; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public List<String[]> items;

    public ScanEfakturFragmentAdapter(List<String[]> list, OnItemClickListener listener) {
        items = list;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.a_2.d(parent, R.layout.adapter_scan_efaktur_file_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String[] itemView = items.get(position);
        // A null array leaves the recycled row's texts and click listener as they were.
        if (itemView != null) {
            viewHolder.mNomor.setText(itemView[3]);
            viewHolder.mTanggal.setText(itemView[6]);
            viewHolder.mNama.setText(itemView[8]);
            viewHolder.layoutParent.setOnClickListener(new ScanEfakturClickListener(this, itemView));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_scan_efaktur_parent_view)
        public LinearLayout layoutParent;

        @BindView(R.id.adapter_scan_efaktur_nama_faktur)
        public TextView mNama;

        @BindView(R.id.adapter_scan_efaktur_nomor_faktur)
        public TextView mNomor;

        @BindView(R.id.adapter_scan_efaktur_tanggal_faktur)
        public TextView mTanggal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
