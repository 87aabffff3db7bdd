/*
 * Shows EventRecord entries as cards with title, date and status text. Each bind also sets the
 * row's look: type "OUT" gets a down-arrow icon, and any status other than "200" paints the card
 * red. The holder saves the icon and card colour its layout was inflated with. A reused holder
 * that last drew an "OUT" or failed row can then be set back when the next item matches neither
 * case.
 */
package com.melvavex.vireo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model.EventRecord;

import dex.loader.DateUtils;

import io.realm.z0_2;

import text.StringUtils;

public final class ApiHistoryAdapter extends z0_2 {
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.txvDate)
        public TextView txvDate;
        @BindView(R.id.txvStatus)
        public TextView txvStatus;
        @BindView(R.id.txvTitle)
        public TextView txvTitle;

        /**
         * Captured in the constructor, before any bind changes the views, so these hold the
         * layout's own icon and colour.
         */
        private final Drawable defaultIcon;
        private final ColorStateList defaultCardColor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultIcon = imageView.getDrawable();
            defaultCardColor = cardView.getCardBackgroundColor();
        }
    }

    public ApiHistoryAdapter() {
        super(null);
        l();
    }

    @Override
    public final long getItemId(int i) {
        // Uses the record's id when the position yields a record, and -1 when it yields null.
        EventRecord eventRecord = (EventRecord) n(i);
        if (eventRecord != null) {
            return eventRecord.getId();
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;

        EventRecord item = (EventRecord) n(position);
        if (item != null) {
            viewHolder.txvTitle.setText(item.getTitle());
            viewHolder.txvDate.setText(DateUtils.format(DateUtils.normalize(item.getDate())));
            viewHolder.txvStatus.setText(item.getStatus());

            if (StringUtils.equals(item.getType(), "OUT"))
                viewHolder.imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            else
                viewHolder.imageView.setImageDrawable(viewHolder.defaultIcon);

            // Status is compared as text, so "404" or "500" gives a red card while "200" restores
            // the saved colour; without the else branch a reused red card would stay red.
            if (!StringUtils.equalsSafe(item.getStatus(), "200"))
                viewHolder.cardView.setCardBackgroundColor(Color.RED);
            else
                viewHolder.cardView.setCardBackgroundColor(viewHolder.defaultCardColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_api_history, parent, false));
    }
}
