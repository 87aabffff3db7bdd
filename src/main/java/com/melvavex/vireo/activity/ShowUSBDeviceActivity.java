/*
 * Lists the USB devices attached at creation time in a vertical RecyclerView and asks the system
 * for permission on each one. onCreate binds the views and installs a ShowUSBDeviceAdapter created
 * with this activity. It then reads UsbManager's device map, appends each device to the adapter's
 * list and refreshes the list once.
 */
package com.melvavex.vireo.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ShowUSBDeviceAdapter;

import app.core.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

public class ShowUSBDeviceActivity extends BaseActivity implements ShowUSBDeviceAdapter.UsbDeviceListener {
    @BindView(R.id.rvUsbDevice)
    public RecyclerView rvUsbDevice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_usbdevice);

        // This must come before any use of rvUsbDevice, which stays null until the binding assigns
        // it.
        ButterKnife.bind(this);
        ShowUSBDeviceAdapter showUSBDeviceAdapter = new ShowUSBDeviceAdapter(this);
        rvUsbDevice.setAdapter(showUSBDeviceAdapter);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvUsbDevice.setLayoutManager(layoutManager);

        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // requireNonNull throws NullPointerException here if no USB service is returned, instead
        // of failing later at getDeviceList.
        HashMap<String, UsbDevice> usbDevices = Objects.requireNonNull(usbManager).getDeviceList();

        ShowUSBDeviceAdapter adapter = (ShowUSBDeviceAdapter) rvUsbDevice.getAdapter();
        if (adapter != null) {
            for (UsbDevice usbDevice : usbDevices.values()) {
                Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                // Every request uses request code 0 and an equal intent, so the system may hand
                // back the same PendingIntent for each device.
                PendingIntent pIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                usbManager.requestPermission(usbDevice, pIntent);
                adapter.usbDevices.add(usbDevice);
            }
            // Called once after the loop, including when the map is empty, so the list redraws a
            // single time.
            adapter.notifyDataSetChanged();
        }
    }
}
