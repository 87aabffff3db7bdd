/*
 * Forwards each a() call to printBtn of the CashRecapitulationDetailActivity given at
 * construction.
 */
package com.melvavex.vireo.activity;

public final class PrintClickListener extends c1.b_2 {
    public final CashRecapitulationDetailActivity activity;

    public PrintClickListener(CashRecapitulationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.printBtn();
    }
}
