/*
 * Binds the four views of a ScanEfakturFragmentAdapter row holder to their children in the
 * inflated item view, and clears them on unbind. The constructor looks up each id with
 * ButterKnifeUtils.findRequiredView and casts it with castView: the parent LinearLayout and three
 * TextViews. unbind nulls the same four fields after dropping its target.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ScanEfakturFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ScanEfakturFragmentAdapter.ViewHolder target;

    public ScanEfakturFragmentAdapter$ViewHolder_ViewBinding(ScanEfakturFragmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layoutParent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.adapter_scan_efaktur_parent_view, "field 'layoutParent'"), R.id.adapter_scan_efaktur_parent_view, "field 'layoutParent'", LinearLayout.class);
        target.mNomor = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.adapter_scan_efaktur_nomor_faktur, "field 'mNomor'"), R.id.adapter_scan_efaktur_nomor_faktur, "field 'mNomor'", TextView.class);
        target.mTanggal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.adapter_scan_efaktur_tanggal_faktur, "field 'mTanggal'"), R.id.adapter_scan_efaktur_tanggal_faktur, "field 'mTanggal'", TextView.class);
        target.mNama = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.adapter_scan_efaktur_nama_faktur, "field 'mNama'"), R.id.adapter_scan_efaktur_nama_faktur, "field 'mNama'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Clearing target before the view fields makes a repeated unbind throw
        // IllegalStateException at the null check.
        ScanEfakturFragmentAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutParent = null;
        target.mNomor = null;
        target.mTanggal = null;
        target.mNama = null;
    }
}
