/*
 * On click, hands the chosen USB device back to ShowUSBDeviceActivity, the adapter's listener, and
 * closes that activity. The result carries the device name under device_name and the numeric
 * device id, as text, under device_address, with result code -1 (Activity.RESULT_OK).
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.view.View;

import com.melvavex.vireo.activity.ShowUSBDeviceActivity;
import com.melvavex.vireo.adapter.ShowUSBDeviceAdapter;

public final class UsbDeviceClickListener implements View.OnClickListener
{
    public final ShowUSBDeviceAdapter adapter;
    public final UsbDevice device;

    public UsbDeviceClickListener(final ShowUSBDeviceAdapter adapter, final UsbDevice device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onClick(final View view) {
        final String deviceName = this.device.getDeviceName();
        final String deviceId = String.valueOf(this.device.getDeviceId());
        // The cast throws ClassCastException if the adapter's listener is some other activity.
        final Activity activity = (ShowUSBDeviceActivity) this.adapter.listener;
        final Intent intent = new Intent();
        intent.putExtra("device_name", deviceName);
        intent.putExtra("device_address", deviceId);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
