/*
 * Adapter for the home screen menu, with one row per DashboardItem constant in declaration order,
 * so a position is the constant's ordinal. Binding first resets the row to a disabled look. It
 * then fills the icon and label, turns on the enabled background and click handling only for
 * enabled items, and shows a badge when the count is positive. A tap maps the item to an activity
 * and starts it from the activity of the HomeFragment passed in as the listener.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.PromotionListActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.fragment.HomeFragment;

import app.core.ActivityNavigator;
import app.core.CurrencyFormat;
import app.menu.DashboardItem;

import ui.ViewUtils;

import resources.ResourceProvider;

@SuppressLint("NonConstantResourceId")
public final class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    /**
     * Has to be a HomeFragment, because onClick casts it and any other MenuListener would throw
     * ClassCastException on the first tap.
     */
    public MenuListener listener;
    public HomeMenuAdapter(MenuListener listener) {this.listener = listener;}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder may still carry the click listener, enabled background or badge of its
        // last item, so all three are reset before the new item is applied.
        holder.itemView.setOnClickListener(null);
        holder.ivBackground.setImageResource(R.drawable.ll_circle_home_menu_disabled);

        ViewUtils.setHidden(true, holder.txvBadge);

        if (position == RecyclerView.NO_POSITION) {return;}
        // Position 0 is the first declared constant, position 1 the second, and so on.
        // getItemCount keeps positions inside that range.
        DashboardItem item = DashboardItem.values()[position];
        if (item == null) {return;}
        holder.ivImage.setImageResource(item.getIcon());
        holder.txvName.setText(ResourceProvider.getInstance().getString(item.getText()));

        if (item.isEnabled()) {
            holder.ivBackground.setImageResource(R.drawable.ll_circle_home_menu_enabled);
            holder.itemView.setOnClickListener(holder);
        }

        // A badge of 0 or less leaves the badge hidden by the reset above. A badge of 5, for
        // example, shows the text formatPlain gives for 5.
        if (item.getBadge() > 0) {
            ViewUtils.setVisible(true, holder.txvBadge);
            holder.txvBadge.setText(CurrencyFormat.formatPlain(item.getBadge()));
        }

        // Stores the holder on the enum constant. Enum constants are single app-wide instances, so
        // the last holder bound for each entry stays reachable through it.
        item.setViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return DashboardItem.values().length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivBackground) public ImageView ivBackground;
        @BindView(R.id.ivImage) public ImageView ivImage;
        @BindView(R.id.txvName) public TextView txvName;
        @BindView(R.id.txvBadge) public TextView txvBadge;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {return;}
            DashboardItem item = DashboardItem.values()[getAdapterPosition()];
            if (item == null) {return;}
            if (listener == null) {return;}
            HomeFragment fragment = (HomeFragment) listener;

            // Saved transactions and pay later open the same TransactionActivity and differ only
            // in the MODE extra, 0 or 1. Entries with no branch here do nothing when tapped.
            if (item == DashboardItem.SAVED_TRANSACTION) {
                Bundle bundle = new Bundle();
                bundle.putInt("MODE", 0);
                ActivityNavigator.start(fragment.activity, TransactionActivity.class, bundle,false);
            } else if (item == DashboardItem.PAY_LATER) {
                Bundle bundle = new Bundle();
                bundle.putInt("MODE", 1);
                ActivityNavigator.start(fragment.activity, TransactionActivity.class, bundle,false);
            } else if (item == DashboardItem.CASH_RECAPITULATION) {
                ActivityNavigator.start(fragment.activity, CashRecapitulationListActivity.class, null,false);
            } else if (item == DashboardItem.CUSTOMER) {
                ActivityNavigator.start(fragment.activity, ListCustomerActivity.class, null,false);
            } else if (item == DashboardItem.TABLE) {
                ActivityNavigator.start(fragment.activity, TableActivity.class, null,false);
            } else if (item == DashboardItem.STAFF) {
                ActivityNavigator.start(fragment.activity, StaffActivity.class, null,false);
            } else if (item == DashboardItem.PROMOTION) {
                ActivityNavigator.start(fragment.activity, PromotionListActivity.class, null,false);
            }
        }
    }
    /**
     * Has no methods. The adapter only checks it for null and casts it to HomeFragment.
     */
    public interface MenuListener {}
}
