/*
 * Lists LedgerRecord entries as foldable cards. Each bind fills a header (numbered badge, type,
 * date and primary amount as currency) and a body with label, code and note, and resets the card
 * to unfolded with a down arrow. Tapping a row flips llBody between shown and hidden and swaps the
 * arrow to match, using the activity passed to the constructor to load the drawables. The table
 * caption is read from the DYNAMIC_CAPTION preference on each bind, with the table string as
 * fallback.
 */
package com.melvavex.vireo.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationAddActivity;

import app.model.LedgerRecord;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import drawable.IconDrawable;

import io.realm.OrderedRealmCollection;
import io.realm.z0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.core.CurrencyFormat;

import resources.ResourceProvider;

import ui.ViewUtils;

public final class CashRecapitulationAddSaleAdapter extends z0_2 {
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivNumber)
        public ImageView ivNumber;
        @BindView(R.id.ivStatus)
        public ImageView ivStatus;
        @BindView(R.id.llBody)
        public LinearLayout llBody;
        @BindView(R.id.txvCustomer)
        public TextView txvCustomer;
        @BindView(R.id.txvDate)
        public TextView txvDate;
        @BindView(R.id.txvNote)
        public TextView txvNote;
        @BindView(R.id.txvNumber)
        public TextView txvNumber;
        @BindView(R.id.txvSubTotal)
        public TextView txvSubTotal;
        @BindView(R.id.txvTable)
        public TextView txvTable;
        @BindView(R.id.txvTableTitle)
        public TextView txvTableTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set on the whole row view, so a tap anywhere on the card reaches
            // onClick.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Only taps on the row view itself toggle the body.
            if (view == itemView) {
                // A visible body is hidden and the arrow turns up; a hidden body is shown and the
                // arrow turns down, which is the same state each bind starts from.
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

    /**
     * Source of resources for the arrow drawables in both bind and onClick, so it must be set
     * before any holder binds or is tapped.
     */
    public CashRecapitulationAddActivity activity;

    public CashRecapitulationAddSaleAdapter(OrderedRealmCollection<LedgerRecord> collection, CashRecapitulationAddActivity addActivity) {
        super(collection);
        this.activity = addActivity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;

        // Read on every bind, so a changed caption shows once rows rebind.
        viewHolder.txvTableTitle.setText(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));
        // A reused holder starts unfolded, with the arrow pointing down.
        viewHolder.llBody.setVisibility(View.VISIBLE);
        viewHolder.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
        // The caption and fold reset above run even when the item is null, so in that case only
        // the record texts remain from an earlier bind.
        LedgerRecord item = (LedgerRecord) n(position);
        if (item != null) {
            int style = IconDrawable.style;
            // The badge shows the 1-based position, so the first row reads "1".
            viewHolder.ivNumber.setImageDrawable(new IconDrawable.Builder().build(String.valueOf(position + 1), Color.parseColor("#006064")));
            viewHolder.txvNumber.setText(item.getType());
            viewHolder.txvDate.setText((new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("in"))).format(item.getDate()));
            viewHolder.txvSubTotal.setText(CurrencyFormat.formatCurrency(item.getPrimaryAmount().bigDecimalValue(), true));
            // Null label, code or note show "-". Empty strings are shown as they are.
            viewHolder.txvCustomer.setText(item.getLabel() != null ? item.getLabel() : "-");
            viewHolder.txvTable.setText(item.getCode() != null ? item.getCode() : "-");
            viewHolder.txvNote.setText(item.getNote() != null ? item.getNote() : "-");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_cash_recapitulation_add_sale, parent, false));
    }
}
