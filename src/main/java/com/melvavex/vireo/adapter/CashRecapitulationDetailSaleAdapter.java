/*
 * Lists LedgerRecord entries as collapsible rows. Each row's header shows a number badge, the
 * reference, the date and the primary amount, and its body shows the label, code and note.
 * onBindViewHolder resets every row to unfolded before filling it, and a click on the row toggles
 * the body and swaps the arrow icon. The activity passed in is kept so that holders can load arrow
 * drawables from its resources.
 */
package com.melvavex.vireo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;

import app.model.LedgerRecord;

import app.db.migration.Preferences;

import model2.PreferenceKey;

import io.realm.OrderedRealmCollection;
import io.realm.z0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.core.CurrencyFormat;

import drawable.IconDrawable;

import ui.ViewUtils;

import resources.ResourceProvider;

public final class CashRecapitulationDetailSaleAdapter extends z0_2 {
    /**
     * Both the adapter and its inner holders call getResources() on it, so it must be non-null
     * before any row is bound or clicked.
     */
    public CashRecapitulationDetailActivity activity;

    public CashRecapitulationDetailSaleAdapter(OrderedRealmCollection<LedgerRecord> data, CashRecapitulationDetailActivity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.adapter_cash_recapitulation_detail_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder view = (ViewHolder) holder;
        // The table caption comes from the DYNAMIC_CAPTION preference and falls back to the
        // R.string.table text. It is set on every bind, even when the record turns out to be null.
        view.txvTableTitle.setText(Preferences.getValueOrDefault(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));
        // A reused holder starts unfolded, with the arrow pointing down.
        view.llBody.setVisibility(View.VISIBLE);
        view.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        // The record is read only after the reset, so a null entry still gives an unfolded row
        // with the current caption but keeps the old field values.
        LedgerRecord data = (LedgerRecord) n(position);
        if (data != null) {
            // The badge text is position + 1, so the first row shows 1.
            view.ivNumber.setImageDrawable(new IconDrawable.Builder().create(String.valueOf(position + 1), Color.parseColor("#006064")));
            view.txvNumber.setText(data.getReference());
            view.txvDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("in")).format(data.getRecordedAt()));
            view.txvSubTotal.setText(CurrencyFormat.formatCurrency(data.getPrimaryAmount().bigDecimalValue(), true));
            // The label, code and note each show "-" only when null. Unlike the other-entries
            // adapter, an empty string is shown as it is.
            view.txvCustomer.setText(data.getLabel() != null ? data.getLabel() : "-");
            view.txvTable.setText(data.getCode() != null ? data.getCode() : "-");
            view.txvNote.setText(data.getNote() != null ? data.getNote() : "-");
        }
    }

    /**
     * The holder listens for clicks on its whole row. Because it is an inner class, it reads the
     * adapter's activity field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivNumber)
        public ImageView ivNumber;
        @BindView(R.id.txvNumber)
        public TextView txvNumber;
        @BindView(R.id.txvDate)
        public TextView txvDate;
        @BindView(R.id.txvSubTotal)
        public TextView txvSubTotal;
        @BindView(R.id.ivStatus)
        public ImageView ivStatus;
        @BindView(R.id.llBody)
        public LinearLayout llBody;
        @BindView(R.id.txvCustomer)
        public TextView txvCustomer;
        @BindView(R.id.txvTableTitle)
        public TextView txvTableTitle;
        @BindView(R.id.txvTable)
        public TextView txvTable;
        @BindView(R.id.txvNote)
        public TextView txvNote;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (view == itemView) {
                // A visible body is hidden and the arrow turned up, and a hidden body is shown and
                // the arrow turned down. The fold state lives only in the views, so rebinding the
                // row unfolds it again.
                if (llBody.getVisibility() == View.VISIBLE) {
                    ViewUtils.hide(true, llBody);
                    ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                } else {
                    ViewUtils.show(true, llBody);
                    ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
                }
            }
        }
    }
}
