/*
 * Adapter that shows one row per Wi-Fi Direct peer, with the device name above its address. The
 * public devices list is the only data source, and the adapter never edits or refreshes it itself.
 */
package com.melvavex.vireo.adapter;

import android.net.wifi.p2p.WifiP2pDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import java.util.ArrayList;

public final class CustomerDisplayListAdapter extends RecyclerView.Adapter<CustomerDisplayListAdapter.ViewHolder> {

    /**
     * Filled by the owner, which must call one of the notify methods after changing it so
     * RecyclerView redraws the rows.
     */
    public ArrayList<WifiP2pDevice> devices = new ArrayList<>();
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_customer_display_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == RecyclerView.NO_POSITION) {return;}
        WifiP2pDevice device = devices.get(position);
        // On a null entry the method returns early, so a recycled row keeps the text it showed
        // before.
        if (device == null) {return;}

        holder.txvName.setText(device.deviceName);
        holder.txvIdentifier.setText(device.deviceAddress);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvName) public TextView txvName;
        @BindView(R.id.txvIdentifier) public TextView txvIdentifier;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
