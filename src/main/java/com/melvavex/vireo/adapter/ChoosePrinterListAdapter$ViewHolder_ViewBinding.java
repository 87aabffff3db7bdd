/*
 * Fills the five view fields of a printer-list row holder from its inflated row, and later
 * releases them. The constructor looks up each id in source through ButterKnifeUtils, casts the
 * result to the field's widget type and stores it on the holder. The holder's text and icon fields
 * are therefore usable as soon as construction returns, and unbind reverses this once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ChoosePrinterListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChoosePrinterListAdapter.ViewHolder target;

    /**
     * target is stored first so unbind can find it later; the quoted string passed with each id
     * names the field that lookup is for.
     */
    public ChoosePrinterListAdapter$ViewHolder_ViewBinding(ChoosePrinterListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvIdentifier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvIdentifier, "field 'txvIdentifier'"), R.id.txvIdentifier, "field 'txvIdentifier'", TextView.class);
        target.txvBrand = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvBrand, "field 'txvBrand'"), R.id.txvBrand, "field 'txvBrand'", TextView.class);
        target.txvModel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvModel, "field 'txvModel'"), R.id.txvModel, "field 'txvModel'", TextView.class);
    }

    @Override
    public final void unbind() {
        ChoosePrinterListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the null check above and
        // throw.
        this.target = null;

        target.imageView = null;
        target.txvName = null;
        target.txvIdentifier = null;
        target.txvBrand = null;
        target.txvModel = null;
    }
}
