/*
 * Binds a payment-share row holder to its name and amount text views by id, throwing if either
 * view is missing or is not a TextView. unbind clears both fields and drops the holder reference,
 * so it can run only once; a second call throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class SplitPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SplitPaymentAdapter.ViewHolder target;

    public SplitPaymentAdapter$ViewHolder_ViewBinding(SplitPaymentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.txvAmount = Utils.castView(Utils.findRequiredView(source, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        SplitPaymentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeat unbind trips the null check above.
        this.target = null;

        target.txvName = null;
        target.txvAmount = null;
    }
}
