package com.melvavex.vireo.dialog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvavex.vireo.R;

import app.callback.ViewClickHandler;
import app.core.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

import resources.ResourceProvider;

/**
 * This Activity appears as a dialog. It lists any paired devices and
 * devices detected in the area after discovery. When a device is chosen
 * by the user, the MAC address of the device is sent back to the parent
 * Activity in the result Intent.
 */
public class DeviceListDialog extends BaseActivity {
  // Member fields
  public BluetoothAdapter bluetoothAdapter;
  public ArrayAdapter<String> pairedDevicesAdapter;
  public ArrayAdapter<String> newDevicesAdapter;
  public String connectedDeviceName = null;

  public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This call must come before setContentView.
    requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

    setContentView(R.layout.device_list);

    // Touching outside the window does not close it, so the user must pick a device or leave
    // deliberately.
    setFinishOnTouchOutside(false);

    // Any finish without a choice reports RESULT_CANCELED to the caller. Only a device pick or
    // message 4 replaces it with RESULT_OK.
    setResult(DEFAULT_RESULT);

    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    if (bluetoothAdapter == null) {
      Toast.makeText(this, ResourceProvider.getInstance().getString(R.string.device_does_not_support_bluetooth), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // When Bluetooth is off, the lists are built only after the enable request returns RESULT_OK.
    // Request code 2 must match the check in onActivityResult.
    if (!bluetoothAdapter.isEnabled()) {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(enableBtIntent, 2);
    } else {
      setupDeviceLists();
    }
  }

  public void setupDeviceLists() {
    // Initialize the button to perform device discovery
    Button scanButton = (Button) findViewById(R.id.button_scan);
    scanButton.setOnClickListener(new ViewClickHandler(this, 5));

    // Initialize array adapters. One for already paired devices and
    // one for newly discovered devices
    pairedDevicesAdapter = new ArrayAdapter<>(this, R.layout.device_name);
    newDevicesAdapter = new ArrayAdapter<>(this, R.layout.device_name);

    // Find and set up the ListView for paired devices
    ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
    pairedListView.setAdapter(pairedDevicesAdapter);
    pairedListView.setOnItemClickListener(deviceClickListener);

    // Find and set up the ListView for newly discovered devices
    ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
    newDevicesListView.setAdapter(newDevicesAdapter);
    newDevicesListView.setOnItemClickListener(deviceClickListener);

    // Register for broadcasts when a device is discovered
    IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
    // The same receiver is registered for both actions, so the single unregisterReceiver in
    // onDestroy removes both.
    this.registerReceiver(discoveryReceiver, filter);

    // Register for broadcasts when discovery has finished
    filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    this.registerReceiver(discoveryReceiver, filter);

    // Get a set of currently paired devices
    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

    // If there are paired devices, add each one to the ArrayAdapter
    if (pairedDevices.size() > 0) {
      // Every entry must keep the "name\naddress" form, because deviceClickListener splits it by
      // length.
      findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
      for (BluetoothDevice device : pairedDevices) {
        pairedDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
      }
    } else {
      String noDevices = getResources().getText(R.string.there_are_no_device_is_found).toString();
      pairedDevicesAdapter.add(noDevices);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 2) {
      if (resultCode == Activity.RESULT_OK) {
        setupDeviceLists();
      } else {
        ResourceProvider.getInstance().getString(R.string.device_does_not_support_bluetooth);
        Toast.makeText(this, ResourceProvider.getInstance().getString(R.string.device_does_not_support_bluetooth), Toast.LENGTH_SHORT).show();
        finish();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Make sure we're not doing discovery anymore
    if (bluetoothAdapter != null)
      bluetoothAdapter.cancelDiscovery();

    // Unregister broadcast listeners
    try {
      // This throws if setupDeviceLists never ran, for example when Bluetooth was declined. The
      // catch keeps onDestroy from failing.
      this.unregisterReceiver(discoveryReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  // Connection handler, created with the activity
  {
    new ConnectionHandler(this);
  }

  /**
   * Holds the activity only weakly, so a queued message does not keep it alive. Messages that
   * arrive after the activity is collected are ignored.
   */
  public static final class ConnectionHandler extends Handler {
    public WeakReference<DeviceListDialog> deviceRef;

    public ConnectionHandler(DeviceListDialog activity) {
      deviceRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      DeviceListDialog activity = deviceRef.get();
      if (activity != null) {
        switch (msg.what) {
          case 1:
            break;
          // Message 4 ends the activity with the same extras as a list click, "device_address" and
          // "device_name". Other codes only show a toast or do nothing.
          case 4:
            // save the connected device's name
            activity.connectedDeviceName = msg.getData().getString("device_name");
            Toast.makeText(activity.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.connected_to)
                + activity.connectedDeviceName, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("device_address", msg.getData().getString("address"));
            intent.putExtra("device_name", activity.connectedDeviceName);
            // Set result and finish this Activity
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

            break;
          case 5:
            Toast.makeText(activity.getApplicationContext(),
                msg.getData().getString("toast"),
                Toast.LENGTH_SHORT).show();
            break;
          case 7:
            Toast.makeText(activity.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.unable_to_connect),
                Toast.LENGTH_SHORT).show();
            break;
          case 6:
            Toast.makeText(activity.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.connection_lost),
                Toast.LENGTH_SHORT).show();
            break;
        }
      }
    }
  }

  /**
   * The on-click listener for all devices in the ListViews
   */
  public AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
      // Cancel discovery because it's costly and we're about to connect
      bluetoothAdapter.cancelDiscovery();

      // Get the device MAC address, which is the last 17 chars in the View
      String info = ((TextView) v).getText().toString();
      String none0 = getResources().getText(R.string.there_are_no_device_is_found).toString();
      String none1 = getResources().getText(R.string.there_are_no_device_is_found).toString();
      // The placeholder entry has no address. Skipping it avoids cutting 17 characters from it.
      if (info.equals(none0) || info.equals(none1)) {
        return;
      }
      // For "Printer\n00:11:22:33:44:55" (length 25), the address is the last 17 characters. The
      // name is characters 0 to 7, which stops just before the "\n".
      String address = info.substring(info.length() - 17);
      String name = info.substring(0, info.length() - 18);

      // Create the result Intent and include the MAC address
      Intent intent = new Intent();
      intent.putExtra("device_address", address);
      intent.putExtra("device_name", name);
      // Set result and finish this Activity
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
  };

  // The BroadcastReceiver that listens for discovered devices and
  // changes the title when discovery is finished

  public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      // When discovery finds a device
      if (BluetoothDevice.ACTION_FOUND.equals(action)) {
        // Get the BluetoothDevice object from the Intent
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // If it's already paired, skip it, because it's been listed already
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
          // Bonded devices are already in the paired list, so only unbonded ones are added here.
          newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
        }
        // When discovery is finished, change the Activity title
      } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
        setProgressBarIndeterminateVisibility(false);
        setTitle(ResourceProvider.getInstance().getString(R.string.choose_a_connected_device));
        // The placeholder is added only when discovery found nothing.
        if (newDevicesAdapter.getCount() == 0) {
          String noDevices = getResources().getText(R.string.there_are_no_device_is_found).toString();
          newDevicesAdapter.add(noDevices);
        }
      }
    }
  };
}
