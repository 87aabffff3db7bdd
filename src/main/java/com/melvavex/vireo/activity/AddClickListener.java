package com.melvavex.vireo.activity;

/**
 * Click handler for the add button that forwards the tap to addBtn.
 */
public final class AddClickListener extends c1.b_2 {
    public final CashRecapitulationListActivity activity;

    public AddClickListener(CashRecapitulationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.addBtn();
    }
}
