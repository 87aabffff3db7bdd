/*
 * Bound service that registers for Wi-Fi P2P broadcasts, starts peer discovery and keeps the
 * latest peer list and group. Changes are fanned out to registered WifiServerListener objects, and
 * each new listener first gets a replay of the current state. The service acts as its own
 * discovery ActionListener, PeerListListener, GroupInfoListener and WifiStateReceiver callback.
 * When socketServer is set, its thread accepts TCP clients into a shared list, and
 * broadcastMessage sends a string to each of them on separate threads.
 */
package com.melvavex.vireo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.listeners.MessageSendRunnable;

public class WifiDirectService extends Service implements WifiP2pManager.ActionListener,
        WifiP2pManager.PeerListListener , WifiP2pManager.GroupInfoListener ,
        WifiStateReceiver.WifiReceiverCallback {

    public final LocalBinder binder = new LocalBinder();

    /**
     * Refilled in place on each peer update; listeners receive this same list object, not a copy.
     */
    public ArrayList<WifiP2pDevice> peers = new ArrayList<>();
    /**
     * Guarded by its own monitor in add, remove and snapshot; the server thread reads only through
     * listenerSnapshot.
     */
    public HashSet<WifiServerListener> listeners = new HashSet<>();
    public WifiP2pGroup group;

    public IntentFilter intentFilter;
    public WifiStateReceiver receiver;
    public WifiP2pManager wifiP2pManager;
    public WifiP2pManager.Channel channel;
    public SocketServerThread socketServer;


    public interface WifiServerListener {
        public void onPeersChanged(List<WifiP2pDevice> peers);
        public void onServerStarted();
        public void onServerStopped();
        public void onGroupChanged(WifiP2pGroup group);
    }

    public final class LocalBinder extends Binder {
        public WifiDirectService getService() {
            return WifiDirectService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A newly added listener immediately receives the current peers, the group (null before any
     * group info) and the server state, so it does not wait for the next change.
     */
    public void addListener(WifiServerListener listener) {

        synchronized (listeners) {
            this.listeners.add(listener);
        }

        listener.onPeersChanged(peers);
        listener.onGroupChanged(group);

        // isAlive is false both before start() and after run() returns, and either case is
        // reported as stopped.
        if (null != socketServer && socketServer.isAlive()) {
            listener.onServerStarted();
        }

        else {
            listener.onServerStopped();
        }

    }

    public void removeListener(WifiServerListener listener) {
        synchronized (listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Callbacks run on a copy taken under the lock, so a listener may add or remove listeners
     * during a callback without the lock being held.
     */
    private List<WifiServerListener> listenerSnapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    public void broadcastMessage(String message) {
        if (null != socketServer) {
            // each client gets the message on its own thread, last connected first
            synchronized (socketServer.clients) {
                // The clients monitor is held only while the send threads are started, not while
                // they send; each client gets one new thread with code 2.
                for (int i = socketServer.clients.size() - 1; i >= 0; i--) {
                    Socket client = socketServer.clients.get(i);
                    new Thread(new MessageSendRunnable(socketServer, client, message, 2)).start();
                }
            }
        }
    }

    /**
     * Both results of discoverPeers, which reports to this listener, are ignored.
     */
    @Override
    public void onFailure(int reason) {}

    @Override
    public void onSuccess() {}

    @Override
    public void onPeersAvailable(WifiP2pDeviceList wifiP2pDeviceList) {
        // clear then addAll replaces the whole list, so peers missing from the new device list
        // disappear.
        peers.clear();
        peers.addAll(wifiP2pDeviceList.getDeviceList());

        for (WifiServerListener listener : listeners) {
            listener.onPeersChanged(peers);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        intentFilter = new IntentFilter();

        /**
         *  Indicates a change in the Wi-Fi P2P status.
         */

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);

        /**
         *  Indicates a change in the list of available peers.
         */

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);

        /**
         * Indicates the state of Wi-Fi P2P connectivity has changed.
         */

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);

        /**
         *  Indicates this device"s details have changed.
         */

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);

        this.wifiP2pManager = (WifiP2pManager) getSystemService(Context.WIFI_P2P_SERVICE);

        if (null != this.wifiP2pManager) {
            // The main looper makes P2P callbacks arrive on the main thread. If the device has no
            // P2P service, channel and receiver stay null and nothing is registered.
            this.channel = wifiP2pManager.initialize(this,getMainLooper(),null);
            this.receiver = new WifiStateReceiver(this);
            wifiP2pManager.discoverPeers(this.channel,this);
        }

        if (null != receiver) {
            // receiver is non-null only when a manager was found, so registration and discovery
            // happen together.
            registerReceiver(this.receiver,intentFilter);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != receiver) {
            // The same null check pairs this with the conditional registration in onCreate.
            unregisterReceiver(this.receiver);
        }

    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {

        // Stored so that listeners added later get it through addListener.
        this.group = wifiP2pGroup;

        for (WifiServerListener listener : listeners) {
            listener.onGroupChanged(wifiP2pGroup);
        }

    }

    /**
     * A caller starts the thread and sets stopped to end it. Accepted sockets are collected in
     * clients under that list's monitor, which broadcastMessage also takes.
     */
    public final class SocketServerThread extends Thread {

        public int port;
        public ArrayList<Socket> clients = new ArrayList<>();

        /**
         * volatile so that a write from another thread is seen by the accept loop.
         */
        public volatile boolean stopped;

        public SocketServerThread(int port) {
            this.port = port;
        }

        public void run() {

            try (ServerSocket serverSocket = new ServerSocket()){
                // Reuse must be set before bind; it allows rebinding the port right after an
                // earlier server closed it.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(this.port));
                System.err.println("Server socket started on " + this.port + ".");

                for (WifiServerListener listener : listenerSnapshot()) {
                    listener.onServerStarted();
                }

                // accept now throws every 3 s without a connection, so the loop rechecks stopped;
                // stopping can take up to 3 s to take effect.
                serverSocket.setSoTimeout(3000);

                while (!stopped) {
                    try {
                        Socket client = serverSocket.accept();
                        synchronized (clients) {
                            clients.add(client);
                        }
                        System.err.println("Accept client socket.");
                    } catch (Exception e) {
                        // no connection found in 3 seconds
                    }
                }

                // Reached only when the loop ends normally. If bind or setup throws, the outer
                // catch logs it and listeners get neither the started nor the stopped callback.
                for (WifiServerListener listener : listenerSnapshot()) {
                    listener.onServerStopped();
                }


            }

            catch (Exception e) {
                Log.wtf(WifiDirectService.class.getSimpleName(),e);
            }

        }

    }

}
