/*
 * Shows Realm-backed item records in a RecyclerView, either as grid cards or as linear rows,
 * chosen by layoutType. Binding fills the name and price, an image or an initials placeholder, and
 * a discount badge that shows only while a promotion applies now. It then runs a
 * TransactionManager callback for the row. Taps and long presses resolve an order source id and
 * name from the fragment's current order and first transaction. They then open ItemBottomSheet,
 * add the item directly or open the promotion list, as the stored click-action preferences say.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DetailAction;
import app.callback.SyncHandler;
import common.CommonUtils;
import model2.OrderSource;
import model2.PreferenceKey;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import drawable.IconDrawable;
import app.ui.listeners.WebOrderCallback;
import app.model.AccountRecord;
import app.model.PromotionRule;
import app.db.migration.Preferences;
import pricing.Money;
import app.model2.Order;
import text.StringUtils;
import app.kotlin.core.TransactionManager;
import dex.loader.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.bottomsheet.PromotionListBottomSheet;
import com.melvavex.vireo.fragment.ItemListFragment;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public final class ItemListAdapter extends RealmRecyclerViewAdapter {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read on every tap for its currentOrder and transactions.
     */
    public ItemListFragment fragment;

    /**
     * Returned as the view type for every row. A value of 1 selects the grid layout and a
     * width-sized image; any other value selects the linear layout.
     */
    public int layoutType;
    public BaseActivity host;
    /**
     * Converted through ActivityNavigator.toPixels on each bind, both for the image layout width
     * and for Glide's override size.
     */
    public int itemWidth;

    @Override
    public long getItemId(int position) {
        // Uses the record's own id as the stable id, and returns -1 when no record exists at the
        // position.
        AccountRecord item = (AccountRecord) getItem(position);
        if (item != null)
            return item.getId();
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder prevHolder, int position) {
        ViewHolder holder = (ViewHolder) prevHolder;
        AccountRecord model = (AccountRecord) getItem(position);
        // Nothing is bound when the position has no record, so the holder keeps whatever it showed
        // before.
        if (model != null) {
            // The badge is hidden first because holders are recycled; without this, a row could
            // keep the badge of the item it showed earlier.
            CommonUtils.hide(true, holder.mcvDiscount);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date());
            RealmList<PromotionRule> promotionRules = model.getPromotions();
            for (PromotionRule promotionRule : promotionRules) {
                // A promotion counts when now is strictly after its start, strictly before its
                // end, and on one of its weekdays; a null date or an empty weekday set means no
                // limit. Example: start null, end tomorrow, daysOfWeek {2}. On a Monday
                // (Calendar.MONDAY is 2) the badge shows, on a Tuesday it does not. One match is
                // enough, so the loop stops there.
                if ((promotionRule.getStartDate() == null || promotionRule.getStartDate() != null && mCalendar.getTime().after(promotionRule.getStartDate())) &&
                        (promotionRule.getEndDate() == null || promotionRule.getEndDate() != null && mCalendar.getTime().before(promotionRule.getEndDate())) &&
                        (promotionRule.getDaysOfWeek().isEmpty() || promotionRule.getDaysOfWeek().contains(mCalendar.get(Calendar.DAY_OF_WEEK)))) {
                    CommonUtils.show(true, holder.mcvDiscount);
                    break;
                }
            }

            if (model.getImageUrl() != null) {
                RequestBuilder<Drawable> glideRequest;
                // In the grid layout the image is itemWidth pixels wide with wrapped height, and
                // Glide is asked for a size by size square so the bitmap matches the cell width.
                if (layoutType == 1) {
                    holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ActivityNavigator.toPixels(itemWidth, host), ViewGroup.LayoutParams.WRAP_CONTENT));
                    glideRequest = Glide.with(host)
                            .load(model.getImageUrl());

                    int size = (int) ActivityNavigator.toPixels(itemWidth, host);
                    glideRequest = glideRequest.apply(new RequestOptions()
                            .override(size, size));
                } else {
                    glideRequest = Glide.with(host)
                            .load(model.getImageUrl());
                }
                glideRequest.into(holder.imageView);
            } else {
                // Without an image, the grid cell is made square using the same pixel width for
                // both sides.
                if (layoutType == 1) {
                    holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ActivityNavigator.toPixels(itemWidth, host), (int) ActivityNavigator.toPixels(itemWidth, host)));
                }

                // Clearing cancels any Glide request still pending for this recycled view, which
                // could otherwise replace the placeholder once it finishes.
                Glide.with(host).clear(holder.imageView);
                // The placeholder is the upper-cased result of CurrencyFormat.initials for the
                // name, drawn with red.
                holder.imageView.setImageDrawable(new IconDrawable.Builder()
                        .build(StringUtils.upperCase(CurrencyFormat.initials(model.getName())), Color.RED));

                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            holder.txvName.setText(model.getName());
            // Price falls through three cases. First, a price from Money.getPrice when
            // DateUtils.hasValue accepts it. Otherwise, a min ~ max range unless both ends are
            // zero. Otherwise, a formatted zero. Example: no price, min 5 and max 12 gives the two
            // formatted amounts joined by " ~ ".
            if (DateUtils.hasValue(Money.getPrice(model))) {
                holder.txvPrice.setText(CurrencyFormat.formatCurrency(Money.getPrice(model), true));
            } else if (!(DateUtils.isZero(model.getMinPrice().bigDecimalValue()) && DateUtils.isZero(model.getMaxPrice().bigDecimalValue()))) {
                holder.txvPrice.setText(CurrencyFormat.formatCurrency(model.getMinPrice().bigDecimalValue(), true) + " ~ " + CurrencyFormat.formatCurrency(model.getMaxPrice().bigDecimalValue(), true));
            } else {
                holder.txvPrice.setText(CurrencyFormat.formatCurrency(BigDecimal.ZERO, true));
            }
            // The quantity card starts hidden on every bind; the SyncHandler below is given this
            // holder.
            CommonUtils.hide(true, holder.cvQuantity);

            TransactionManager transactionManager = TransactionManager.getInstance();
            SyncHandler syncHandler = new SyncHandler(holder, 8);
            // try-with-resources closes this Realm instance as soon as execute returns.
            try (BaseRealm realm = Realm.getDefaultInstance()) {
                transactionManager.execute(false, new WebOrderCallback(model, realm, syncHandler, 2));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is always layoutType (see getItemViewType), so one adapter instance inflates a
        // single kind of layout at a time.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_list, parent, false);
            return new ViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_list_linear, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One holder class serves both layouts, so both layouts must contain all six bound ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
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

        public ViewHolder(View view) {
            super(view);

            // Binding must come before the listener setup below, since mcvDiscount is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, view);

            // Taps on the row and on the discount badge share onClick, which tells them apart by
            // the view passed in; only the row gets a long-press listener.
            view.setOnClickListener(this);
            mcvDiscount.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder has no adapter position while its row is being removed or relaid out, and
            // getItem would then be asked for -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            AccountRecord item = (AccountRecord) ItemListAdapter.this.getItem(getAdapterPosition());
            if (item == null)
                return;

            // Any exception while resolving the source or opening a sheet is logged and the tap is
            // dropped. This includes DetailAction.valueOf rejecting an unknown stored string.
            try {
                // The pair holds the source id (Long) and the source name. The fragment's settings
                // record supplies them first, and the first transaction overrides both when it has
                // a source id. An empty name becomes INSTORE and a null id becomes 0.
                Object[] campaign = {0L, null};
                // Example: settings with source id 3 and name "Web", plus a first transaction
                // whose source id is null, keep 3 and "Web". With no valid settings and no
                // transactions, the pair ends as 0 and INSTORE.
                if (ItemListAdapter.this.fragment.currentOrder != null && RealmObject.isValid(ItemListAdapter.this.fragment.currentOrder)) {
                    campaign[0] = ItemListAdapter.this.fragment.currentOrder.getDefaultSourceId();
                    campaign[1] = ItemListAdapter.this.fragment.currentOrder.getDefaultSource();
                }
                // isValid guards the read of a results list whose Realm may no longer be usable.
                if (ItemListAdapter.this.fragment.transactions.isValid() && !ItemListAdapter.this.fragment.transactions.isEmpty()) {
                    Order order = ItemListAdapter.this.fragment.transactions.get(0);
                    if (order != null && RealmObject.isValid(order)) {
                        if (order.getSourceId() != null) {
                            campaign[0] = order.getSourceId();
                            campaign[1] = order.getSource();
                        }
                    }
                }
                if (StringUtils.isEmpty((String) campaign[1])) {
                    campaign[1] = OrderSource.INSTORE.name();
                }
                if (campaign[0] == null) {
                    campaign[0] = 0L;
                }

                // The tap action comes from the ITEM_CLICK_ACTION preference, defaulting to
                // SHOW_DETAIL_ITEM; DetailAction values other than the two handled do nothing.
                if (CurrencyFormat.objectsEqual(v, itemView)) {
                    DetailAction value = DetailAction.valueOf(Preferences.get(PreferenceKey.ITEM_CLICK_ACTION, String.class, DetailAction.SHOW_DETAIL_ITEM.name()));
                    if (value == DetailAction.SHOW_DETAIL_ITEM) {
                        ItemBottomSheet.newInstance(item.getId(), 0L, (Long) campaign[0], (String) campaign[1]).show(ItemListAdapter.this.host.getSupportFragmentManager(), "ItemBottomSheet");
                    } else if (value == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL) {
                        // Items without modifiers are added directly as one unit at the item's
                        // current price, with empty lists and an empty note. Items with modifiers
                        // still open ItemBottomSheet so they can be chosen.
                        if (item.getModifiers().isEmpty()) {
                            // Unlike the sheet, this path does not pass the resolved source id and
                            // name.
                            TransactionManager.getInstance().addItem(null, null, item.getId(), Collections.emptyList(), Collections.emptyList(), "", BigDecimal.ONE, Money.getPrice(item), null, Collections.emptyList(), null);
                        } else {
                            ItemBottomSheet.newInstance(item.getId(), 0L, (Long) campaign[0], (String) campaign[1]).show(ItemListAdapter.this.host.getSupportFragmentManager(), "ItemBottomSheet");
                        }
                    }
                } else if (CurrencyFormat.objectsEqual(v, mcvDiscount)) {
                    // The promotion sheet receives only the item id, under the key ID.
                    PromotionListBottomSheet sheet = new PromotionListBottomSheet();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ID", item.getId());
                    sheet.setArguments(bundle);
                    sheet.show(ItemListAdapter.this.host.getSupportFragmentManager(), "PromotionListBottomSheet");
                }
            } catch (Exception e) {
                Log.wtf("ItemListAdapter", e);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true on every path, so the long press is always consumed, even when nothing
            // happens.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            AccountRecord item = (AccountRecord) ItemListAdapter.this.getItem(getAdapterPosition());
            if (item == null)
                return true;

            try {
                // Resolves the source the same way onClick does. Settings come first, the first
                // transaction's source overrides them when it has an id, and INSTORE and 0 are the
                // fallbacks.
                Object[] campaign = {0L, null};
                if (ItemListAdapter.this.fragment.currentOrder != null && RealmObject.isValid(ItemListAdapter.this.fragment.currentOrder)) {
                    campaign[0] = ItemListAdapter.this.fragment.currentOrder.getDefaultSourceId();
                    campaign[1] = ItemListAdapter.this.fragment.currentOrder.getDefaultSource();
                }
                if (ItemListAdapter.this.fragment.transactions.isValid() && !ItemListAdapter.this.fragment.transactions.isEmpty()) {
                    Order order = ItemListAdapter.this.fragment.transactions.get(0);
                    if (order != null && RealmObject.isValid(order)) {
                        if (order.getSourceId() != null) {
                            campaign[0] = order.getSourceId();
                            campaign[1] = order.getSource();
                        }
                    }
                }
                if (StringUtils.isEmpty((String) campaign[1])) {
                    campaign[1] = OrderSource.INSTORE.name();
                }
                if (campaign[0] == null) {
                    campaign[0] = 0L;
                }

                // Only the row itself has this listener, so no discount-badge branch is needed.
                // The default here is ADD_ITEM_TO_TRANSACTION_DETAIL, the reverse of a plain tap's
                // default.
                if (CurrencyFormat.objectsEqual(v, itemView)) {
                    DetailAction value = DetailAction.valueOf(Preferences.get(PreferenceKey.ITEM_LONG_CLICK_ACTION, String.class, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name()));
                    if (value == DetailAction.SHOW_DETAIL_ITEM) {
                        ItemBottomSheet.newInstance(item.getId(), 0L, (Long) campaign[0], (String) campaign[1]).show(ItemListAdapter.this.host.getSupportFragmentManager(), "ItemBottomSheet");
                    } else if (value == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL) {
                        if (item.getModifiers().isEmpty()) {
                            TransactionManager.getInstance().addItem(null, null, item.getId(), Collections.emptyList(), Collections.emptyList(), "", BigDecimal.ONE, Money.getPrice(item), null, Collections.emptyList(), null);
                        } else {
                            ItemBottomSheet.newInstance(item.getId(), 0L, (Long) campaign[0], (String) campaign[1]).show(ItemListAdapter.this.host.getSupportFragmentManager(), "ItemBottomSheet");
                        }
                    }
                }
            } catch (Exception e) {
                Log.wtf("ItemListAdapter", e);
            }

            return true;
        }
    }

    public ItemListAdapter(BaseActivity host, ItemListFragment fragment) {
        // The adapter starts with no Realm collection.
        super(null);
        this.host = host;
        this.fragment = fragment;

        l();
    }
}
