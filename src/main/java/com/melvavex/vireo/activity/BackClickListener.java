package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced back-button clicks, cancelling the scan without returning results.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;

    public BackClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void a() {
        this.activity.back();
    }
}
