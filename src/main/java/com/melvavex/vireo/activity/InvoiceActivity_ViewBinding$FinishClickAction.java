/*
 * Click action for the finish button: a() calls finishTransaction() on the activity given to the
 * constructor.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class InvoiceActivity_ViewBinding$FinishClickAction extends b_2 {
    private final InvoiceActivity activity;

    public InvoiceActivity_ViewBinding$FinishClickAction(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.finishTransaction();
    }
}
