/*
 * Debounced click handler for the finish button; each accepted click calls finishScanning() on the
 * activity given at construction, returning the collected list to the caller.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FinishClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;

    public FinishClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.finishScanning();
    }
}
