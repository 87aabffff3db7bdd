package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

/**
 * Routes add-button clicks to PrinterListActivity.add() through ButterKnife's debouncing base
 * class.
 */
public final class AddClickListener extends DebouncingClickListener {
    public final PrinterListActivity activity;

    public AddClickListener(PrinterListActivity context) {
        this.activity = context;
    }

    @Override
    public final void a() {
        activity.add();
    }
}
