/*
 * Debounced click handler for the scanner's clear button; each accepted click calls clear() on the
 * activity given at construction, emptying the scan list.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;

    public ClearClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.clear();
    }
}
