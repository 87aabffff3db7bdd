/*
 * Forwards a click on a serial-number row's remove button to that row holder's remove method,
 * after the debouncing base class has filtered rapid repeat taps.
 */
package com.melvavex.vireo.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveClickListener extends DebouncingOnClickListener {
    private final SplitBillSerialNumberAdapter.ViewHolder holder;

    public RemoveClickListener(SplitBillSerialNumberAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.remove();
    }
}
