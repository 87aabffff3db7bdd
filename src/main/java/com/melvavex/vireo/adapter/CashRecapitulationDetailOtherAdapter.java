/*
 * Shows a numbered list of TaggedRecord entries, one row per position, inflated from
 * adapter_cash_recapitulation_detail_other. onCreateViewHolder builds a ViewHolder whose
 * constructor binds the row widgets through ButterKnife. onBindViewHolder then fills those widgets
 * from the record at that position: an index badge, an in or out label, the date, the amount and
 * the note.
 */
package com.melvavex.vireo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model.TaggedRecord;

import io.realm.OrderedRealmCollection;
import io.realm.z0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import model2.AttendanceType;

import app.core.CurrencyFormat;

import drawable.IconDrawable;

import text.StringUtils;

import resources.ResourceProvider;

public final class CashRecapitulationDetailOtherAdapter extends z0_2 {

    public CashRecapitulationDetailOtherAdapter(OrderedRealmCollection data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.adapter_cash_recapitulation_detail_other, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The result of n(position) is cast to TaggedRecord. When it is null nothing is set, so a
        // recycled holder keeps the text it showed before.
        TaggedRecord data = (TaggedRecord) n(position);
        if (data != null) {
            ViewHolder view = (ViewHolder) holder;
            // The badge shows the one-based row number, so position 0 reads "1" and position 4
            // reads "5".
            view.ivNumber.setImageDrawable(new IconDrawable.Builder().create(String.valueOf(position + 1), Color.parseColor("#006064")));
            // The tag is compared with the enum constant names. A tag that matches neither leaves
            // txvType untouched, so a recycled row keeps its previous label.
            if (AttendanceType.MASUK.name().equals(data.getTag())) {
                view.txvType.setText(StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.in)));
            } else if (AttendanceType.KELUAR.name().equals(data.getTag())) {
                view.txvType.setText(StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.out)));
            }
            // A new SimpleDateFormat is built on every bind, with the day first and a 24-hour
            // clock.
            view.txvDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("in")).format(data.getOccurredAt()));
            view.txvAmount.setText(CurrencyFormat.formatCurrency(data.getAmount().bigDecimalValue(), true));
            // Notes that StringUtils.isNotEmpty rejects are shown as "-" instead.
            view.txvNote.setText(StringUtils.isNotEmpty(data.getNote()) ? data.getNote() : "-");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivNumber)
        public ImageView ivNumber;
        @BindView(R.id.txvType)
        public TextView txvType;
        @BindView(R.id.txvDate)
        public TextView txvDate;
        @BindView(R.id.txvAmount)
        public TextView txvAmount;
        @BindView(R.id.txvNote)
        public TextView txvNote;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
