/*
 * Debounced click handler for the flash button; each accepted click calls flashLight() on the
 * activity given at construction, which toggles the torch based on its tag.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlashLightClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;

    public FlashLightClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.flashLight();
    }
}
