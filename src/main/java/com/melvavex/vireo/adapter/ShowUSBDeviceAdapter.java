/*
 * Shows the UsbDevice objects held in usbDevices, one row per device. Each row shows the device
 * id, the manufacturer name and the vendor id. At bind time, the row's item view gets a
 * UsbDeviceClickListener built from this adapter and that row's device. The listener passed to the
 * constructor is kept in a public field.
 */
package com.melvavex.vireo.adapter;

import android.hardware.usb.UsbDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import java.util.ArrayList;

import app.ui.UsbDeviceClickListener;

public final class ShowUSBDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list. getItemCount reads its size, so after changing it the caller must
     * notify this adapter.
     */
    public ArrayList<UsbDevice> usbDevices = new ArrayList<>();
    public UsbDeviceListener listener;

    public ShowUSBDeviceAdapter(UsbDeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_show_usb_devices, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShowUSBDeviceAdapter.ViewHolder holder = (ShowUSBDeviceAdapter.ViewHolder) viewHolder;
        // Unlike the invoice adapters, this one has no -1 check, so the position must be a valid
        // index into usbDevices.
        UsbDevice usbDevice = usbDevices.get(position);
        if (usbDevice != null) {
            // The int ids are turned into text with String.valueOf. For example, device id 1002 is
            // shown as "1002".
            holder.tvDeviceID.setText(String.valueOf(usbDevice.getDeviceId()));
            holder.tvDeviceName.setText(usbDevice.getManufacturerName());
            holder.tvDeviceVendorID.setText(String.valueOf(usbDevice.getVendorId()));

            // A new click listener is set on every bind and replaces the one left by the row's
            // previous device. A click therefore always refers to the device last bound to that
            // row.
            holder.itemView.setOnClickListener(new UsbDeviceClickListener(this, usbDevice));
        }
    }

    @Override
    public final int getItemCount() {
        return usbDevices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDeviceID)
        public TextView tvDeviceID;

        @BindView(R.id.tvDeviceName)
        public TextView tvDeviceName;

        @BindView(R.id.tvDeviceVendorID)
        public TextView tvDeviceVendorID;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface UsbDeviceListener {

    }
}
