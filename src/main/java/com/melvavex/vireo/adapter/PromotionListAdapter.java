/*
 * Renders promotion rules as list rows: an icon by promotion type, the name, the date range, the
 * days the rule applies, its channels, an optional minimum amount and a member-only tag.
 * onCreateViewHolder builds a ViewHolder whose fields are filled by ButterKnife.bind, and
 * onBindViewHolder fills them from the PromotionRule cast from n(position). On each bind, channel
 * names are resolved from FlagRecord rows in the default Realm, which is opened and closed inside
 * that bind. When dimUnmatchedDays is set, rules whose day list leaves out today's day of the week
 * are drawn in lighter colours.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CurrencyFormat;
import app.core.MainApp;
import app.model.PromotionRule;
import app.model.FlagRecord;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import util.AppUtils;

import io.realm.z0_2;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import model2.PromoType;

import ui.ViewUtils;

import text.StringUtils;

import resources.ResourceProvider;

public final class PromotionListAdapter extends z0_2 {

    /**
     * When true, onBindViewHolder greys out rules limited to days that exclude today; it is read
     * on every bind, so a change applies to rows bound afterwards.
     */
    public boolean dimUnmatchedDays;

    /**
     * Passes null to the superclass constructor and stores the flag before l() runs.
     */
    public PromotionListAdapter(boolean dimUnmatchedDays) {
        super(null);
        this.dimUnmatchedDays = dimUnmatchedDays;
        l();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_promotion_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // When n returns null nothing below runs, so the holder's views keep whatever they last
        // displayed.
        PromotionRule promotionRule = (PromotionRule) n(position);
        if (promotionRule != null) {
            // Today
            final Calendar today = Calendar.getInstance();
            // today is used only by the dim check at the end, through DAY_OF_WEEK, whose values
            // run from Sunday = 1 to Saturday = 7, the same numbering the day names below use.
            today.setTime(new Date());

            // Icon
            if (StringUtils.isEqual(promotionRule.getType(), PromoType.BUY_GET.name()))
                viewHolder.imageView.setImageResource(R.drawable.ic_plus_one_black_24dp);
            else if (StringUtils.isEqual(promotionRule.getType(), PromoType.DISC_MIN_QTY.name()))
                viewHolder.imageView.setImageResource(R.drawable.ic_loyalty_black_24dp);
            else if (StringUtils.isEqual(promotionRule.getType(), PromoType.DISC_MIN_PRICE.name()))
                viewHolder.imageView.setImageResource(R.drawable.ic_local_atm_black_24dp);
            else if (StringUtils.isEqual(promotionRule.getType(), PromoType.FIXED_PRICE.name()))
                viewHolder.imageView.setImageResource(R.drawable.ic_group_work_black_24dp);
            else if (StringUtils.isEqual(promotionRule.getType(), PromoType.DISC_TRX_QTY.name()))
                viewHolder.imageView.setImageResource(R.drawable.ic_local_atm_black_24dp);

            // Name
            viewHolder.txvName.setText(promotionRule.getName());

            // Date
            viewHolder.txvPeriod.setText(AppUtils.formatDate(promotionRule.getStartDate()) + " - " + AppUtils.formatDate(promotionRule.getEndDate()));

            // Day
            if (!promotionRule.getDays().isEmpty() && promotionRule.getDays().size() != 7) {
                // Reached only when the rule lists some days but not exactly seven entries; an
                // empty list or seven entries shows the everyday string instead. For example, days
                // [2, 4, 6] produce the Monday, Wednesday and Friday strings joined by commas.
                StringBuilder dayStr = new StringBuilder();
                for (int i = 0; i < promotionRule.getDays().size(); i++) {
                    Integer day = promotionRule.getDays().get(i);
                    if (day != null) {
                        // A separator is added only for values 1 to 7 and only after something has
                        // been written, so null or out-of-range entries add neither text nor a
                        // stray comma; [9, 3] yields just the Tuesday string.
                        if (dayStr.length() > 0 && day >= 1 && day <= 7) {
                            dayStr.append(", ");
                        }
                        if (day == 1) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.sunday));
                        } else if (day == 2) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.monday));
                        } else if (day == 3) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.tuesday));
                        } else if (day == 4) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.wednesday));
                        } else if (day == 5) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.thursday));
                        } else if (day == 6) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.friday));
                        } else if (day == 7) {
                            dayStr.append(ResourceProvider.getInstance().getString(R.string.saturday));
                        }
                    }
                }
                viewHolder.txvDay.setText(dayStr.toString());
            } else {
                viewHolder.txvDay.setText(R.string.everyday);
            }

            // Channel
            if (promotionRule.getChannelIds().isEmpty()) {
                // Shown when the rule has no channel ids at all.
                viewHolder.txvChannel.setText(R.string.all_channel);
            } else {
                StringBuilder channelName = new StringBuilder();
                // Loads every FlagRecord once, then scans them for each channel id. Ids with no
                // match or with an empty name are skipped, so ids [5, 8] where only 8 is known
                // show just that one name.
                final Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<FlagRecord> flagRecords = realm.where(FlagRecord.class).findAll();
                    for (Long id : promotionRule.getChannelIds()) {
                        String name = null;
                        for (FlagRecord record : flagRecords) {
                            if (CurrencyFormat.objectsEqual(record.getId(), id)) {
                                name = record.getName();
                                break;
                            }
                        }
                        if (StringUtils.isNotEmpty(name)) {
                            if (channelName.length() > 0)
                                channelName.append(", ");
                            channelName.append(name);
                        }
                    }
                    viewHolder.txvChannel.setText(channelName.toString());
                } finally {
                    // Closing in finally releases this bind's Realm instance even if a lookup
                    // throws; the RealmResults are not used after this point.
                    realm.close();
                }
            }

            // Minimum Amount
            ViewUtils.hide(true, viewHolder.txvMinimumAmount);
            // The line is hidden just before, so a recycled holder does not keep a previous row's
            // amount. It is shown again only when AppUtils.isPositive accepts the minimum amount,
            // formatted with CurrencyFormat.formatCurrency.
            if (AppUtils.isPositive(promotionRule.getRequirement().getMinimumAmount().bigDecimalValue())) {
                viewHolder.txvMinimumAmount.setText(ResourceProvider.getInstance().getString(R.string.minimum_amount) + " " + CurrencyFormat.formatCurrency(promotionRule.getRequirement().getMinimumAmount().bigDecimalValue(), true));
                ViewUtils.show(true, viewHolder.txvMinimumAmount);
            }

            // Member Only
            ViewUtils.hide(true, viewHolder.txvMemberOnly);
            // Same hide-then-show pattern as the amount line, driven by isMemberOnly.
            if (promotionRule.isMemberOnly()) {
                ViewUtils.show(true, viewHolder.txvMemberOnly);
            }

            // Dim
            int textColor;
            // Dimming needs the flag on, a non-empty day list, and today's DAY_OF_WEEK missing
            // from it; days [1, 7] on a Wednesday (4) dim the row. An empty list never dims, which
            // matches its everyday label.
            if (dimUnmatchedDays && !promotionRule.getDays().isEmpty() && !promotionRule.getDays().contains(today.get(Calendar.DAY_OF_WEEK))) {
                textColor = R.color.colorLightGrey;
                viewHolder.txvName.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
                viewHolder.txvPeriod.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(R.color.colorPrimaryShaded));
            } else {
                textColor = R.color.colorBlack;
                viewHolder.txvName.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
                viewHolder.txvPeriod.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(R.color.colorPrimary));
            }
            // The chosen textColor also drives the day, channel, amount and member lines, so every
            // bind resets all colours whether or not the row is dimmed; txvPeriod gets its own
            // primary or shaded colour above.
            viewHolder.txvDay.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
            viewHolder.txvChannel.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
            viewHolder.txvMinimumAmount.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
            viewHolder.txvMemberOnly.setTextColor(MainApp.instance.getApplicationContext().getResources().getColor(textColor));
        }
    }

    @Override
    public final long getItemId(int position) {
        // Uses the rule's id as the item id, or -1 when n yields null for that position.
        PromotionRule promotionRule = (PromotionRule) n(position);
        return promotionRule != null ? promotionRule.getId() : -1;
    }

    /**
     * Holds the seven row views, assigned through ButterKnife.bind in the constructor from the ids
     * in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvPeriod)
        public TextView txvPeriod;

        @BindView(R.id.txvDay)
        public TextView txvDay;

        @BindView(R.id.txvChannel)
        public TextView txvChannel;

        @BindView(R.id.txvMinimumAmount)
        public TextView txvMinimumAmount;

        @BindView(R.id.txvMemberOnly)
        public TextView txvMemberOnly;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
