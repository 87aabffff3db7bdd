/*
 * Connects a cash recapitulation sale row holder to its layout. The constructor looks up ten views
 * by id, casts each one to its field's type, and stores it on the holder. Among them are ivStatus
 * and llBody, which the holder's click handler reads and changes to fold and unfold the card.
 * Unbind sets the target and all ten fields to null, so it succeeds once, and a second call
 * throws.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.Utils;

import com.melvavex.vireo.R;

public class CashRecapitulationAddSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; the first unbind clears it, after which any further unbind
     * throws IllegalStateException.
     */
    public CashRecapitulationAddSaleAdapter.ViewHolder target;

    public CashRecapitulationAddSaleAdapter$ViewHolder_ViewBinding(CashRecapitulationAddSaleAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivNumber = Utils.castView(Utils.findRequiredView(view, R.id.ivNumber, "field 'ivNumber'"), R.id.ivNumber, "field 'ivNumber'", ImageView.class);
        viewHolder.txvNumber = Utils.castView(Utils.findRequiredView(view, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        viewHolder.txvDate = Utils.castView(Utils.findRequiredView(view, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
        viewHolder.txvSubTotal = Utils.castView(Utils.findRequiredView(view, R.id.txvSubTotal, "field 'txvSubTotal'"), R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
        // ivStatus is the arrow image the adapter swaps when the row folds or unfolds; llBody,
        // bound next, is the group that is hidden or shown.
        viewHolder.ivStatus = Utils.castView(Utils.findRequiredView(view, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        viewHolder.llBody = Utils.castView(Utils.findRequiredView(view, R.id.llBody, "field 'llBody'"), R.id.llBody, "field 'llBody'", LinearLayout.class);
        viewHolder.txvCustomer = Utils.castView(Utils.findRequiredView(view, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
        viewHolder.txvTableTitle = Utils.castView(Utils.findRequiredView(view, R.id.txvTableTitle, "field 'txvTableTitle'"), R.id.txvTableTitle, "field 'txvTableTitle'", TextView.class);
        viewHolder.txvTable = Utils.castView(Utils.findRequiredView(view, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
        viewHolder.txvNote = Utils.castView(Utils.findRequiredView(view, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationAddSaleAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivNumber = null;
            viewHolder.txvNumber = null;
            viewHolder.txvDate = null;
            viewHolder.txvSubTotal = null;
            viewHolder.ivStatus = null;
            viewHolder.llBody = null;
            viewHolder.txvCustomer = null;
            viewHolder.txvTableTitle = null;
            viewHolder.txvTable = null;
            viewHolder.txvNote = null;
            return;
        }
        // Reached only when target is already null, meaning the bindings were cleared before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
