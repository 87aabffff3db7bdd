package com.melvavex.vireo.activity;

/**
 * Click handler for the add button that forwards the tap to the add method of the screen that
 * created it: addBtn on the cash recapitulation list, add() on the customer and printer lists.
 */
public final class AddClickListener extends c1.b_2 {
    public final CashRecapitulationListActivity activity;
    public final ListCustomerActivity customerActivity;
    public final PrinterListActivity printerActivity;

    public AddClickListener(CashRecapitulationListActivity activity) {
        this.activity = activity;
        this.customerActivity = null;
        this.printerActivity = null;
    }

    public AddClickListener(ListCustomerActivity activity) {
        this.activity = null;
        this.customerActivity = activity;
        this.printerActivity = null;
    }

    public AddClickListener(PrinterListActivity context) {
        this.activity = null;
        this.customerActivity = null;
        this.printerActivity = context;
    }

    @Override
    public final void a() {
        if (activity != null) {
            activity.addBtn();
        } else if (customerActivity != null) {
            customerActivity.add();
        } else {
            printerActivity.add();
        }
    }
}
