/*
 * Connects a sale payment row holder to its layout. The constructor looks up eight views by id,
 * casts each one to its field's type, and stores it on the holder. These are the name text, three
 * LinearLayout rows (received, returned, total) each with its amount text, and the total's title.
 * Unbind sets the target and every field to null, so it works once and a second call throws
 * IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.Utils;

import com.melvavex.vireo.R;

public class CashRecapitulationAddSalePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; it is null after the first unbind.
     */
    public CashRecapitulationAddSalePaymentAdapter.ViewHolder target;

    public CashRecapitulationAddSalePaymentAdapter$ViewHolder_ViewBinding(CashRecapitulationAddSalePaymentAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.txvName = Utils.castView(Utils.findRequiredView(view, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        // The received, returned and total rows are bound as LinearLayouts because the adapter
        // hides and shows whole rows, not only their text.
        viewHolder.llReceived = Utils.castView(Utils.findRequiredView(view, R.id.llReceived, "field 'llReceived'"), R.id.llReceived, "field 'llReceived'", LinearLayout.class);
        viewHolder.txvReceived = Utils.castView(Utils.findRequiredView(view, R.id.txvReceived, "field 'txvReceived'"), R.id.txvReceived, "field 'txvReceived'", TextView.class);
        viewHolder.llReturned = Utils.castView(Utils.findRequiredView(view, R.id.llReturned, "field 'llReturned'"), R.id.llReturned, "field 'llReturned'", LinearLayout.class);
        viewHolder.txvReturned = Utils.castView(Utils.findRequiredView(view, R.id.txvReturned, "field 'txvReturned'"), R.id.txvReturned, "field 'txvReturned'", TextView.class);
        viewHolder.llTotal = Utils.castView(Utils.findRequiredView(view, R.id.llTotal, "field 'llTotal'"), R.id.llTotal, "field 'llTotal'", LinearLayout.class);
        viewHolder.txvTotalTitle = Utils.castView(Utils.findRequiredView(view, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
        viewHolder.txvTotal = Utils.castView(Utils.findRequiredView(view, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationAddSalePaymentAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.txvName = null;
            viewHolder.llReceived = null;
            viewHolder.txvReceived = null;
            viewHolder.llReturned = null;
            viewHolder.txvReturned = null;
            viewHolder.llTotal = null;
            viewHolder.txvTotalTitle = null;
            viewHolder.txvTotal = null;
            return;
        }
        // Reached only when target is already null, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
