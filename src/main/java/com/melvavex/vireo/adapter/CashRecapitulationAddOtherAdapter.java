/*
 * Lists TaggedRecord entries from the collection given to the constructor. Each row shows a
 * numbered badge, an in or out label, the date, the amount as currency and the note, all filled in
 * onBindViewHolder from the item at that position. When that item is null, the holder's views keep
 * whatever they showed before.
 */
package com.melvavex.vireo.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model.TaggedRecord;

import app.core.CurrencyFormat;

import drawable.IconDrawable;

import io.realm.OrderedRealmCollection;
import io.realm.z0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import text.StringUtils;

import resources.ResourceProvider;

import model2.AttendanceType;

public final class CashRecapitulationAddOtherAdapter extends z0_2 {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;

        TaggedRecord item = (TaggedRecord) n(position);
        if (item != null) {
            int style = IconDrawable.style;
            // The badge text is the 1-based position, so position 0 shows "1"; the colour is
            // parsed from "#006064" on each bind.
            viewHolder.ivNumber.setImageDrawable(new IconDrawable.Builder().build(String.valueOf(position + 1), Color.parseColor("#006064")));
            // The type is matched against the enum names MASUK and KELUAR. Any other type leaves
            // txvType untouched, so a reused holder keeps its earlier text there.
            if (AttendanceType.MASUK.name().equals(item.getType()))
                viewHolder.txvType.setText(StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.in)));
            else if (AttendanceType.KELUAR.name().equals(item.getType()))
                viewHolder.txvType.setText(StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.out)));

            // The pattern gives a zero-padded day and month, a four-digit year and 24-hour time,
            // with the "in" locale; a new formatter is made on every bind.
            viewHolder.txvDate.setText((new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("in"))).format(item.getDate()));
            viewHolder.txvAmount.setText(CurrencyFormat.formatCurrency(item.getAmount().bigDecimalValue(), true));
            // A note that is not empty is shown as it is; otherwise the row shows "-".
            viewHolder.txvNote.setText(StringUtils.isNotEmpty(item.getNote()) ? item.getNote() : "-");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_cash_recapitulation_add_other, parent, false));
    }

    public CashRecapitulationAddOtherAdapter(OrderedRealmCollection collection) {
        super(collection);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivNumber)
        public ImageView ivNumber;
        @BindView(R.id.txvAmount)
        public TextView txvAmount;
        @BindView(R.id.txvDate)
        public TextView txvDate;
        @BindView(R.id.txvNote)
        public TextView txvNote;
        @BindView(R.id.txvType)
        public TextView txvType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
