/*
 * Lists Wi-Fi Direct client devices. onResume binds WifiDirectService, and the connection callback
 * registers this activity as its listener. onGroupChanged then refreshes the adapter from the
 * group's client list on the UI thread. onPause removes the listener, unbinds and drops the
 * reference, so the service is bound only while the screen is in front. The peer and server
 * callbacks are empty here. The list is filled only by onGroupChanged.
 */
package com.melvavex.vireo.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.CustomerDisplayListAdapter;
import com.melvavex.vireo.bottomsheet.CustomerDisplayConfigurationBottomSheet;
import com.melvavex.vireo.bottomsheet.CustomerDisplayDiscoveryBottomSheet;
import com.melvavex.vireo.service.WifiDirectService;

import java.util.List;

import app.core.BaseActivity;

import ui.ViewUtils;

/**
 * Remote customer displays connected over Wi-Fi Direct. The configuration sheet starts and stops
 * the display server; the discovery sheet connects new displays. Both use wifiDirectService.
 */
public class CustomerDisplayListActivity extends BaseActivity implements WifiDirectService.WifiServerListener {

    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * Null until the service connects and again after onPause, so callers must check it before
     * use.
     */
    public WifiDirectService wifiDirectService;

    /**
     * Bound in onResume and unbound in onPause, like the other screens that use the service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast to LocalBinder works only because the service is bound from the same
            // process.
            wifiDirectService = ((WifiDirectService.LocalBinder) service).getService();
            // Registering here means group changes reach onGroupChanged only while bound.
            wifiDirectService.addListener(CustomerDisplayListActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the reference is dropped; a lost service cannot be told to remove the listener.
            wifiDirectService = null;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_display_list);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.device);
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts empty; rows appear only when onGroupChanged delivers a group.
        recyclerView.setAdapter(new CustomerDisplayListAdapter());

        findViewById(R.id.btnConfiguration).setOnClickListener(v ->
                new CustomerDisplayConfigurationBottomSheet().show(getSupportFragmentManager(), "CustomerDisplayConfigurationBottomSheet"));
        findViewById(R.id.fabAdd).setOnClickListener(v ->
                new CustomerDisplayDiscoveryBottomSheet().show(getSupportFragmentManager(), "CustomerDisplayDiscoveryBottomSheet"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE creates the service if it is not running; a new binding is made on
        // every resume.
        bindService(new Intent(this, WifiDirectService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is removed before unbinding so no callback arrives while paused; the null
        // check covers a pause before the connection was made.
        if (wifiDirectService != null) wifiDirectService.removeListener(this);
        unbindService(serviceConnection);
        // Cleared so later code does not use a service this screen no longer holds.
        wifiDirectService = null;
    }

    @Override
    public void onGroupChanged(WifiP2pGroup group) {
        // The displays connected to this device's group are its clients.
        runOnUiThread(() -> {
            // Guards against no adapter being set.
            CustomerDisplayListAdapter adapter = (CustomerDisplayListAdapter) recyclerView.getAdapter();
            if (adapter == null) return;
            // The list is replaced, not merged. A group with two clients shows two rows and hides
            // emptyView, while a null group empties the list and shows emptyView.
            adapter.devices.clear();
            if (group != null) adapter.devices.addAll(group.getClientList());
            ViewUtils.show(!adapter.devices.isEmpty(), recyclerView);
            ViewUtils.show(adapter.devices.isEmpty(), emptyView);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Peer and server events need no handling on this screen.
     */
    @Override
    public void onPeersChanged(List<WifiP2pDevice> peers) {}

    @Override
    public void onServerStarted() {}

    @Override
    public void onServerStopped() {}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
