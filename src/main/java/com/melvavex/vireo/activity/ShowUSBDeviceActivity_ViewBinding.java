/*
 * Assigns the activity's rvUsbDevice from the given root view and nulls it on unbind. A second
 * unbind throws IllegalStateException because the first one clears target.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShowUSBDeviceActivity_ViewBinding implements Unbinder {
    public ShowUSBDeviceActivity target;

    public ShowUSBDeviceActivity_ViewBinding(ShowUSBDeviceActivity target, View source) {
        this.target = target;

        target.rvUsbDevice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rvUsbDevice, "field 'rvUsbDevice'"), R.id.rvUsbDevice, "field 'rvUsbDevice'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ShowUSBDeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so any later unbind call fails the check above.
        this.target = null;

        target.rvUsbDevice = null;
    }
}
