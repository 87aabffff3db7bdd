/*
 * Debounced click handler for the scanner's casing button; each accepted click calls casing() on
 * the activity passed at construction.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CasingClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;

    public CasingClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.casing();
    }
}
