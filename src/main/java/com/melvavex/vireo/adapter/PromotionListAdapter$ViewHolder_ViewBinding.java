/*
 * Wires each view field of a PromotionListAdapter row holder to its child in the inflated row, and
 * clears those fields again on unbind. The constructor looks up all seven views by id through
 * ButterKnifeUtils.findRequiredView and casts each one with castView, passing the field
 * description alongside the id. unbind nulls the same seven fields so the holder no longer
 * references the row's views.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class PromotionListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PromotionListAdapter.ViewHolder target;

    /**
     * Stores target first, then fills each field in layout order; this same target object is the
     * one unbind later reads and clears.
     */
    public PromotionListAdapter$ViewHolder_ViewBinding(PromotionListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvPeriod = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPeriod, "field 'txvPeriod'"), R.id.txvPeriod, "field 'txvPeriod'", TextView.class);
        target.txvDay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDay, "field 'txvDay'"), R.id.txvDay, "field 'txvDay'", TextView.class);
        target.txvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
        target.txvMinimumAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvMinimumAmount, "field 'txvMinimumAmount'"), R.id.txvMinimumAmount, "field 'txvMinimumAmount'", TextView.class);
        target.txvMemberOnly = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvMemberOnly, "field 'txvMemberOnly'"), R.id.txvMemberOnly, "field 'txvMemberOnly'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Reads target into a local and nulls the field before clearing the views, so a second
        // unbind call hits the null check and throws IllegalStateException instead of running
        // twice.
        PromotionListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.txvName = null;
        target.txvPeriod = null;
        target.txvDay = null;
        target.txvChannel = null;
        target.txvMinimumAmount = null;
        target.txvMemberOnly = null;
    }
}
