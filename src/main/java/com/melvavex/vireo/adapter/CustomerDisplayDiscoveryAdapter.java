/*
 * Lists Wi-Fi Direct peers for the discovery bottom sheet and starts a connection to the one whose
 * connect button is pressed. Rows show each device's name and address. connect reads the device at
 * the holder's position, asks the host's WifiDirectService to connect to it through
 * WifiP2pManager, and dismisses the sheet. When the host has no service, pressing connect does
 * nothing and the sheet stays open.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.CustomerDisplayDiscoveryBottomSheet;
import com.melvavex.vireo.service.WifiDirectService;

import app.callbacks.NoopWifiActionListener;

import java.util.ArrayList;

public final class CustomerDisplayDiscoveryAdapter extends RecyclerView.Adapter {

    public CustomerDisplayDiscoveryBottomSheet bottomSheet;

    /**
     * Public and starts empty; getItemCount returns its size, and both binding and connect index
     * into it.
     */
    public ArrayList<WifiP2pDevice> devices = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvIdentifier)
        public TextView txvIdentifier;

        @OnClick(R.id.btnConnect)
        public void connect() {

            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                WifiP2pDevice device = devices.get(adapterPosition);
                if (device != null) {
                    WifiDirectService service = bottomSheet.host.wifiDirectService;
                    if (service != null) {
                        WifiP2pConfig config = new WifiP2pConfig();
                        // groupOwnerIntent ranges from 0 to 15 in the Android API, and 15 asks
                        // most strongly for this device to become group owner.
                        config.groupOwnerIntent = 15;
                        config.deviceAddress = device.deviceAddress;
                        // The connect result goes to a NoopWifiActionListener, and the sheet is
                        // dismissed right after the request without waiting for its outcome.
                        service.wifiP2pManager.connect(service.channel, config, new NoopWifiActionListener());
                        bottomSheet.dismiss();
                    }
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_customer_display_discovery, parent, false));
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    public CustomerDisplayDiscoveryAdapter(CustomerDisplayDiscoveryBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder vh = (ViewHolder) holder;

        // Skips binding for position -1, leaving the row's previous texts.
        if (i != -1) {
            WifiP2pDevice device = devices.get(i);
            if (device != null) {
                vh.txvName.setText(device.deviceName);
                vh.txvIdentifier.setText(device.deviceAddress);
            }
        }
    }
}
