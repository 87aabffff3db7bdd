/*
 * Routes a click on the add button to CashRecapitulationAddOtherFragment.addButton through the
 * doClick hook of DebouncingClickListener.
 */
package com.melvavex.vireo.fragment;

import binding.DebouncingClickListener;

public final class FabClickListener extends DebouncingClickListener {
    public final CashRecapitulationAddOtherFragment fragment;

    public FabClickListener(CashRecapitulationAddOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.addButton();
    }
}
