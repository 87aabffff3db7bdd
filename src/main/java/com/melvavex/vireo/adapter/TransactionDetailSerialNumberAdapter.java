/*
 * Lists serial numbers in a RecyclerView from a plain list of TimeSlot values, drawing a numbered
 * badge and the slot's text on each row. Tapping a row copies its shown text to the system
 * clipboard and confirms with a toast. The list is a public raw ArrayList, so callers fill it
 * directly and must notify the adapter themselves. getItemCount reads its size on each call.
 */
package com.melvavex.vireo.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import compat.ColorCompat;

import app.core.BaseActivity;

import drawable.IconDrawable;

import dialog.DialogHelper;

import java.util.ArrayList;

import app.model2.TimeSlot;

public final class TransactionDetailSerialNumberAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: onBindViewHolder casts each element to TimeSlot, so any other type added here
     * fails at bind time with ClassCastException.
     */
    public ArrayList items = new ArrayList();
    public BaseActivity context;

    public TransactionDetailSerialNumberAdapter(BaseActivity context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_detail_serial_number, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TimeSlot ts = (TimeSlot) items.get(position);

        // The badge label is one-based: position 0 shows "1" and position 4 shows "5". Its colour
        // comes from the colorPrimaryShaded resource.
        IconDrawable iconDrawable = new IconDrawable.Builder().create(String.valueOf(position + 1), ColorCompat.getColor(context, R.color.colorPrimaryShaded));
        holder.imageView.setImageDrawable(iconDrawable);
        holder.txvSerialNumber.setText(ts.getText());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so it can use the adapter's context for the clipboard service
     * and the toast.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.txvSerialNumber)
        public TextView txvSerialNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The constructor registers only the row itself, so this guard matches those clicks.
            if (view == itemView) {
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        // The displayed text serves as both the clip label and its content, so the
                        // copy is whatever the row currently shows.
                        ClipData clipData = ClipData.newPlainText(txvSerialNumber.getText(), txvSerialNumber.getText());
                        clipboardManager.setPrimaryClip(clipData);
                        DialogHelper.showToast(context, txvSerialNumber.getText() + " copied.");
                    }
                } catch (Exception e) {
                    Log.wtf(SerialNumberAdapter.class
                            .getSimpleName(), e);
                }
            }
        }
    }

}
