/*
 * Forwards clicks, debounced by ButterKnife's DebouncingOnClickListener, to the action method of
 * the customer display configuration sheet it holds.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ActionClickListener extends DebouncingOnClickListener {
    private final CustomerDisplayConfigurationBottomSheet sheet;

    public ActionClickListener(CustomerDisplayConfigurationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void doClick(View view) {
        sheet.action();
    }
}
