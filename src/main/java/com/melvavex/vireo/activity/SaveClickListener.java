package com.melvavex.vireo.activity;

/**
 * Click handler for the save button that forwards the tap to the save method of the screen that
 * created it: saveBtn on the cash recapitulation form, save() on the printer form and staff screen.
 */
public final class SaveClickListener extends c1.b_2 {
    public final CashRecapitulationAddActivity activity;
    public final PrinterFormActivity printerFormActivity;
    public final StaffActivity staffActivity;

    public SaveClickListener(CashRecapitulationAddActivity activity) {
        this.activity = activity;
        this.printerFormActivity = null;
        this.staffActivity = null;
    }

    public SaveClickListener(PrinterFormActivity activity) {
        this.activity = null;
        this.printerFormActivity = activity;
        this.staffActivity = null;
    }

    public SaveClickListener(StaffActivity activity) {
        this.activity = null;
        this.printerFormActivity = null;
        this.staffActivity = activity;
    }

    @Override
    public final void a() {
        if (activity != null) {
            activity.saveBtn();
        } else if (printerFormActivity != null) {
            printerFormActivity.save();
        } else {
            staffActivity.save();
        }
    }
}
