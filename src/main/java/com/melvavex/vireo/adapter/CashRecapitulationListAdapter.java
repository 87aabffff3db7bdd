/*
 * Builds a list of two row types from the items list: HeaderItem entries carrying a date string,
 * and DetailItem entries wrapping a Promotion. getItemViewType reads the type from each entry,
 * onCreateViewHolder picks the header or detail layout from it, and onBindViewHolder fills the
 * matching holder. Detail rows show the USERNAME and EMAIL preferences along with the promotion's
 * start time and total. Clicking a detail row opens CashRecapitulationDetailActivity for that
 * promotion's id.
 */
package com.melvavex.vireo.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;

import app.model.Promotion;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.core.CurrencyFormat;

import app.core.ActivityNavigator;

import drawable.IconDrawable;

import text.StringUtils;

import ui.ViewUtils;

public final class CashRecapitulationListAdapter extends RecyclerView.Adapter {
    /**
     * This is a raw list, and nothing in this class adds to it. Every element must be a ListItem
     * because getItemViewType casts each one. An entry whose getType does not match its class
     * makes onBindViewHolder fail its cast.
     */
    public ArrayList items = new ArrayList();
    /**
     * Activity passed to ActivityNavigator as the caller when a detail row is clicked.
     */
    public CashRecapitulationListActivity activity;

    public CashRecapitulationListAdapter(CashRecapitulationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return ((ListItem) items.get(position)).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than HEADER gets the detail layout.
        if (viewType == ListItem.HEADER) {
            final View view = inflater.inflate(R.layout.adapter_cash_recapitulation_list_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            final View view = inflater.inflate(R.layout.adapter_cash_recapitulation_list_detail, parent, false);
            return new DetailViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ListItem.HEADER) {
            HeaderViewHolder view = (HeaderViewHolder) holder;
            HeaderItem data = (HeaderItem) items.get(position);
            view.txvDate.setText(data.date);
        } else {
            DetailViewHolder view = (DetailViewHolder) holder;
            DetailItem data = (DetailItem) items.get(position);
            Promotion order = data.order;
            // The same name and email appear on every detail row and are read from Preferences on
            // each bind. The badge shows the capitalised CurrencyFormat.initials of the name on a
            // red background.
            String name = Preferences.getValue(PreferenceKey.USERNAME, String.class);
            view.imageView.setImageDrawable(new IconDrawable.Builder().create(StringUtils.capitalize(CurrencyFormat.initials(name)), Color.RED));
            view.txvUsername.setText(name);
            view.txvEmail.setText(Preferences.getValue(PreferenceKey.EMAIL, String.class));
            // Only the hours and minutes of the start date are shown, on a 24-hour clock.
            view.txvTime.setText(new SimpleDateFormat("HH:mm", Locale.US).format(order.getStartDate()));
            // The total goes through ViewUtils.orZero before its BigDecimal value is formatted.
            view.txvTotal.setText(CurrencyFormat.formatCurrency(ViewUtils.orZero(order.getTotalAmount()).bigDecimalValue(), true));
        }
    }

    /**
     * HEADER and DETAIL are the view type codes, and each subclass returns exactly one of them
     * from getType.
     */
    public abstract static class ListItem {
        public static final int HEADER = 0;
        public static final int DETAIL = 1;

        public abstract int getType();
    }

    public static final class HeaderItem extends ListItem {
        public String date;

        @Override
        public int getType() {
            return HEADER;
        }
    }

    public static final class DetailItem extends ListItem {
        public Promotion order;

        @Override
        public int getType() {
            return DETAIL;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvDate)
        public TextView txvDate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.txvUsername)
        public TextView txvUsername;
        @BindView(R.id.txvEmail)
        public TextView txvEmail;
        @BindView(R.id.txvTime)
        public TextView txvTime;
        @BindView(R.id.txvTotal)
        public TextView txvTotal;

        public DetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is not tied to a list position at that moment, for
            // example while the data is changing, so the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast holds because onCreateViewHolder gives this holder only to non-header
            // types.
            DetailItem data = (DetailItem) items.get(position);
            Promotion order = data.order;

            if (view == itemView) {
                Bundle bundle = new Bundle();
                // The promotion id is passed to the detail screen under the key "ID", and the
                // screen is opened for a result with request code 1.
                bundle.putLong("ID", order.getId());
                ActivityNavigator.openForResult(activity, CashRecapitulationDetailActivity.class, bundle, 1);
            }
        }
    }
}
