/*
 * Lists customers and reacts to a tap in one of two ways, chosen by the owning activity's mode.
 * Rows are filled from customers by position with an initials avatar, contact text and a
 * membership badge. A tap on a row either returns the customer's id to the caller through
 * setResult and finishes the activity, or opens a MenuSheet of customer actions.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ListCustomerActivity;

import app.model.ProductDetail;

import java.util.ArrayList;

import app.core.CurrencyFormat;

import text.StringUtils;

import ui.ViewUtils;

import drawable.IconDrawable;

import menu.MenuSheet;

public final class CustomerAdapter extends RecyclerView.Adapter {

    public ListCustomerActivity activity;

    /**
     * Entries are ProductDetail records used as customers; the list is public, starts empty and
     * sets the row count.
     */
    public ArrayList<ProductDetail> customers = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.cvMembership)
        public MaterialCardView cvMembership;

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvPhone)
        public TextView txvPhone;

        @BindView(R.id.txvAddress)
        public TextView txvAddress;

        @Override
        public final void onClick(View v) {
            int position = getAdapterPosition();
            // Only taps on the whole row count, and only while the holder still has a position, so
            // a stale holder does nothing.
            if (v == itemView && position != RecyclerView.NO_POSITION) {
                ProductDetail pd = customers.get(position);
                if (pd != null) {
                    // Picker mode: hand the chosen customer back to the caller
                    if (activity.mode == 111) {
                        Intent intent = new Intent();
                        // Prefers the server id and falls back to the local id when the server id
                        // is null.
                        intent.putExtra("CUSTOMER_ID", pd.getServerId() != null ? pd.getServerId() : pd.getId());
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        MenuSheet.Builder builder = new MenuSheet.Builder();
                        builder.setMenu(R.menu.menu_popup_customer_list);
                        // The sheet is shown with the row position as its tag, so the fourth row
                        // gives "3".
                        builder.show(activity.getSupportFragmentManager(), String.valueOf(getAdapterPosition()));
                    }
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder vh = (ViewHolder) holder;
        ProductDetail pd = customers.get(i);

        String name = pd.getName();
        // The avatar is a red icon built from the capitalized result of CurrencyFormat.initials
        // applied to the name.
        vh.imageView.setImageDrawable(new IconDrawable.Builder()
                .build(StringUtils.capitalize(CurrencyFormat.initials(name)), Color.RED));
        vh.txvName.setText(name);
        vh.txvPhone.setText(pd.getPhone());
        vh.txvAddress.setText(pd.getAddress());
        // Both branches are needed because holders are recycled: without the hide call, a
        // non-member row could keep a previous member's visible card.
        if (pd.isMember()) {
            ViewUtils.show(true, vh.cvMembership);
        } else {
            ViewUtils.hide(true, vh.cvMembership);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_customer_list, parent, false));
    }

    @Override
    public final int getItemCount() {
        return customers.size();
    }

    public CustomerAdapter(ListCustomerActivity activity) {
        this.activity = activity;
    }
}
