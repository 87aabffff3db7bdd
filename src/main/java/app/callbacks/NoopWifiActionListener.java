package app.callbacks;

import android.net.wifi.p2p.WifiP2pManager;

/**
 * Wi-Fi P2P action listener that ignores both outcomes.
 */
public final class NoopWifiActionListener implements WifiP2pManager.ActionListener {

    /**
     * The failure reason is dropped, so callers get no error signal.
     */
    @Override
    public final void onFailure(int reason) {
    }

    @Override
    public final void onSuccess() {
    }
}
