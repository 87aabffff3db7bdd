/*
 * Binds tvDeviceID, tvDeviceName and tvDeviceVendorID of a ShowUSBDeviceAdapter.ViewHolder to the
 * row views with the same ids, casting each to TextView. unbind nulls all three. The binding keeps
 * its target only until unbind, which may be called only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ShowUSBDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShowUSBDeviceAdapter.ViewHolder target;

    public ShowUSBDeviceAdapter$ViewHolder_ViewBinding(ShowUSBDeviceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDeviceID = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvDeviceID, "field 'tvDeviceID'"), R.id.tvDeviceID, "field 'tvDeviceID'", TextView.class);
        target.tvDeviceName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvDeviceName, "field 'tvDeviceName'"), R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceVendorID = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvDeviceVendorID, "field 'tvDeviceVendorID'"), R.id.tvDeviceVendorID, "field 'tvDeviceVendorID'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShowUSBDeviceAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeviceID = null;
        target.tvDeviceName = null;
        target.tvDeviceVendorID = null;
    }
}
