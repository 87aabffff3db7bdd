/*
 * Shows AccountRecord entries as grid cells or list rows, choosing the layout once per adapter
 * from the grid flag. Binding loads the record's image with Glide, or draws a red initials icon
 * when there is none, then writes the name and a price string built from the record. Callers fill
 * items, and it must hold only AccountRecord objects, because binding casts each entry. A tap on
 * any row opens a popup menu whose tag carries the row position.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.model.AccountRecord;

import dex.loader.DateUtils;

import drawable.IconDrawable;

import popup.PopupMenuSheet;

import pricing.Money;

import text.StringUtils;

import ui.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public final class ItemProductAdapter
        extends RecyclerView.Adapter {

    public BaseActivity callback;
    public boolean grid;
    /**
     * The image edge length, in dp. It is converted to pixels through the activity each time grid
     * mode uses it.
     */
    public int imageSize;

    public ArrayList items = new ArrayList();

    public ItemProductAdapter(BaseActivity baseActivity, int cSiez, boolean gridLayout) {
        this.callback = baseActivity;
        imageSize = cSiez;
        grid = gridLayout;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(grid ? R.layout.adapter_item_list : R.layout.adapter_item_list_linear, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        AccountRecord item = (AccountRecord) items.get(position);

        // The discount card is hidden on every bind, so a recycled view never shows it.
        holder.mcvDiscount.setVisibility(View.GONE);
        if (item.getImage() != null) {

            RequestBuilder<Drawable> builder;
            if (grid) {

                // In grid mode the width is fixed at imageSize dp while the height wraps, and
                // Glide is asked to decode at that square size. With imageSize 100, both override
                // sides are dpToPx(100, callback) pixels.
                holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ActivityNavigator.dpToPx(imageSize, callback), ViewGroup.LayoutParams.WRAP_CONTENT));

                builder = Glide.with(callback)
                        .load(item.getImage())
                        .apply(new RequestOptions()
                                .override((int) ActivityNavigator.dpToPx(imageSize, callback), (int) ActivityNavigator.dpToPx(imageSize, callback)));

            } else {
                // List mode keeps the inflated layout params and loads at Glide's default size.
                // Since grid is fixed per adapter, views of the two modes never mix.
                builder = Glide.with(callback)
                        .load(item.getImage());

            }

            builder.into(holder.imageView);

        } else {

            if (grid) {
                // With no image, both sides are fixed at imageSize dp, because there is no bitmap
                // for a wrapping height to follow.
                holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ActivityNavigator.dpToPx(imageSize, callback), (int) ActivityNavigator.dpToPx(imageSize, callback)));

            }

            // Clearing cancels any pending Glide load on this recycled view, so an earlier row's
            // image cannot arrive over the icon set next.
            Glide.with(callback).clear(holder.imageView);
            holder.imageView.setImageDrawable(new IconDrawable.Builder()
                    .build(StringUtils.forDisplay(CurrencyFormat.initials(item.getName())), Color.RED));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        }

        holder.txvName.setText(item.getName());

        // A non-zero price from Money.priceOf is shown alone. Otherwise a zero amount is shown if
        // both the limit and the fee are zero, and else the two are shown as a range. For example,
        // limit 5000 and fee 7500 give formatCurrency(5000) + " ~ " + formatCurrency(7500).
        if (DateUtils.isNotZero(Money.priceOf(item))) {
            holder.txvPrice.setText(CurrencyFormat.formatCurrency(Money.priceOf(item), true));

        } else {
            if (DateUtils.isZero(item.resolveLimitAmount().bigDecimalValue()) && DateUtils.isZero(item.resolveFeeAmount().bigDecimalValue())) {
                holder.txvPrice.setText(CurrencyFormat.formatCurrency(BigDecimal.ZERO, true));
            } else {

                holder.txvPrice.setText(CurrencyFormat.formatCurrency(item.resolveLimitAmount().bigDecimalValue(), true) + " ~ " +
                        CurrencyFormat.formatCurrency(item.resolveFeeAmount().bigDecimalValue(), true));

            }
        }

        // txvQuantity is never set here, and the quantity card is passed to ViewUtils.hide on
        // every bind.
        ViewUtils.hide(true, holder.cvQuantity);

    }

    @Override
    public final int getItemCount() {

        return items.size();
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.cvQuantity)
        public MaterialCardView cvQuantity;
        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.mcvDiscount)
        public MaterialCardView mcvDiscount;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvPrice)
        public TextView txvPrice;
        @BindView(R.id.txvQuantity)
        public TextView txvQuantity;

        public ViewHolder(View itemView) {
            super(itemView);

            // This fills the @BindView fields through ItemProductAdapter$ViewHolder_ViewBinding,
            // and it must run before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        /**
         * No NO_POSITION check is made here, so a tap during a layout change gives a tag ending in
         * "|-1". The row reaches the popup only through that tag string.
         */
        @Override
        public final void onClick(View v) {

            PopupMenuSheet.Builder popupMenu = new PopupMenuSheet.Builder();
            popupMenu.setMenu(R.menu.menu_popup_printer_list);
            // Tag is the class simple name, "|", then the adapter position, e.g. "ItemProductAdapter|3"
            // at position 3.
            popupMenu.show(callback.getSupportFragmentManager(), ItemProductAdapter.class.getSimpleName() + "|" + getAdapterPosition());

        }

    }
}
