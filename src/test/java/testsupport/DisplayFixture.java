package testsupport;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.melvavex.vireo.service.WifiDirectService;

import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the customer display tests: the Wi-Fi Direct service on Robolectric's shadows. */
public final class DisplayFixture {
    private DisplayFixture() {
    }

    /** Creates WifiDirectService as Android does and hands its binder to every screen that binds it. */
    public static WifiDirectService bindService() {
        WifiDirectService service = Robolectric.buildService(WifiDirectService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WifiDirectService.class), service.onBind(null));
        return service;
    }

    /**
     * Robolectric's WifiP2pManager shadow with the peer discovery it lacks: discovery reports the peers in
     * range with WIFI_P2P_PEERS_CHANGED_ACTION, and requestPeers answers with them, as the platform does.
     */
    @Implements(WifiP2pManager.class)
    public static class WifiP2p extends ShadowWifiP2pManager {
        /** The Wi-Fi Direct devices in range. */
        public static final ArrayList<WifiP2pDevice> peers = new ArrayList<>();
        /** The last connection asked for. */
        public static WifiP2pConfig connected;

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            if (listener != null) listener.onSuccess();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
        }

        @Implementation
        protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener) {
            WifiP2pDeviceList list = ReflectionHelpers.callConstructor(WifiP2pDeviceList.class,
                    ClassParameter.from(ArrayList.class, new ArrayList<>(peers)));
            new Handler(Looper.getMainLooper()).post(() -> listener.onPeersAvailable(list));
        }

        @Implementation
        @Override
        protected void connect(WifiP2pManager.Channel channel, WifiP2pConfig config, WifiP2pManager.ActionListener listener) {
            connected = config;
            super.connect(channel, config, listener);
        }
    }
}
