/*
 * Connects a cash recapitulation "other" row holder to its layout. The constructor looks up five
 * views by id, casts each one to its field's type, and stores it on the holder. Unbind sets the
 * target and those fields to null, so it succeeds only once; a second call throws
 * IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.Utils;

import com.melvavex.vireo.R;

public class CashRecapitulationAddOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; it is null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    public CashRecapitulationAddOtherAdapter.ViewHolder target;

    public CashRecapitulationAddOtherAdapter$ViewHolder_ViewBinding(CashRecapitulationAddOtherAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivNumber = Utils.castView(Utils.findRequiredView(view, R.id.ivNumber, "field 'ivNumber'"), R.id.ivNumber, "field 'ivNumber'", ImageView.class);
        viewHolder.txvType = Utils.castView(Utils.findRequiredView(view, R.id.txvType, "field 'txvType'"), R.id.txvType, "field 'txvType'", TextView.class);
        viewHolder.txvDate = Utils.castView(Utils.findRequiredView(view, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
        viewHolder.txvAmount = Utils.castView(Utils.findRequiredView(view, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
        viewHolder.txvNote = Utils.castView(Utils.findRequiredView(view, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationAddOtherAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivNumber = null;
            viewHolder.txvType = null;
            viewHolder.txvDate = null;
            viewHolder.txvAmount = null;
            viewHolder.txvNote = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
