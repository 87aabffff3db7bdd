package com.melvavex.vireo.activity;

/**
 * Click handler for the save button that forwards the tap to saveBtn.
 */
public final class SaveClickListener extends c1.b_2 {
    public final CashRecapitulationAddActivity activity;

    public SaveClickListener(CashRecapitulationAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.saveBtn();
    }
}
