package com.melvavex.vireo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pManager;

/**
 * Hears the Wi-Fi P2P broadcasts the service registers for: a changed peer list asks the manager
 * for the peers, a changed connection for the group, and the answers go back to the service.
 */
public class WifiStateReceiver extends BroadcastReceiver {

    /** Marks the service that the answers go to. */
    public interface WifiReceiverCallback {
    }

    public final WifiDirectService service;

    public WifiStateReceiver(WifiDirectService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            service.wifiP2pManager.requestPeers(service.channel, service);
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            service.wifiP2pManager.requestGroupInfo(service.channel, service);
        }
    }
}
