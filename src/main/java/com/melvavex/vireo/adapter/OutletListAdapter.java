/*
 * Lists GetOutletResponseDetail records, each with an image or an initials icon, a name, an
 * address and a phone number, and turns a tap into an outlet selection call. The owning
 * OutletListActivity supplies the Glide context, the device id and the field that stores the
 * call's result. items is a raw list and must hold only GetOutletResponseDetail objects, because
 * both binding and click handling cast its entries.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.OutletListActivity;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;

import java.util.ArrayList;

import app.api.ApiCalls;
import app.core.CurrencyFormat;

import drawable.IconDrawable;

import text.StringUtils;

public final class OutletListAdapter
        extends RecyclerView.Adapter {

    public OutletListActivity activity;

    public ArrayList items = new ArrayList();

    public OutletListAdapter(OutletListActivity listActivity) {
        activity = listActivity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_outlet_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holder = (ViewHolder) viewHolder;

        GetOutletResponseDetail item = (GetOutletResponseDetail) items.get(i);

        // The image arrives as a Base64 string and is decoded to bytes for Glide. Base64.decode
        // throws IllegalArgumentException on malformed text, and any value that isNotEmpty rejects
        // takes the icon branch instead.
        if (StringUtils.isNotEmpty(item.getImage())) {

            Glide.with(activity)
                    .load(Base64.decode(item.getImage(), Base64.DEFAULT))
                    .into(holder.imageView);

        } else {
            // This cancels a pending load on the recycled view before the icon is set, so a late
            // image from an earlier row cannot replace it.
            Glide.with(activity).clear(holder.imageView);
            holder.imageView.setImageDrawable(new IconDrawable.Builder().build(StringUtils.forDisplay(CurrencyFormat.initials(item.getName())), Color.RED));
        }

        holder.txvName.setText(item.getName());
        holder.txvAddress.setText(item.getAddress());
        holder.txvPhone.setText(item.getPhoneNumber());

    }

    @Override
    public final int getItemCount() {

        return items.size();
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.imageView)
        public ImageView imageView;
        @BindView(R.id.txvAddress)
        public TextView txvAddress;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvPhone)
        public TextView txvPhone;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public final void onClick(View v) {

            // When getAdapterPosition() returns -1 the tap is ignored, so items.get never receives -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            GetOutletResponseDetail outlet = (GetOutletResponseDetail) items.get(getAdapterPosition());
            // A null entry makes the tap do nothing.
            if (outlet == null) return;

            if (v == itemView) {

                // The returned object replaces whatever activity.disposable held. The device id
                // comes from activity.signInResponse, which must be non-null by the time a row is
                // tapped.
                activity.disposable = ApiCalls.selectOutlet2(activity, outlet.getId(), activity.signInResponse.getDeviceId(), false);

            }

        }

    }
}
