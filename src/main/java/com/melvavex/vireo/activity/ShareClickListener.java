/*
 * Routes doClick, which the parent listener class invokes, to the share method of the activity
 * given at construction.
 */
package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

public final class ShareClickListener extends DebouncingClickListener {
    public final ShareInvoiceActivity activity;

    public ShareClickListener(ShareInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick() {
        this.activity.share();
    }
}
