/*
 * Fills a scan-item row holder's single txvName field from its row view and clears it again on
 * unbind.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CustomScanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomScanItemAdapter.ViewHolder target;

    public CustomScanItemAdapter$ViewHolder_ViewBinding(CustomScanItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CustomScanItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field so a repeated unbind trips the null check and throws
        // IllegalStateException.
        this.target = null;

        target.txvName = null;
    }
}
