/*
 * Click action for the print button: a() calls print() on the activity given to the constructor.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class InvoiceActivity_ViewBinding$PrintClickAction extends b_2 {
    private final InvoiceActivity activity;

    public InvoiceActivity_ViewBinding$PrintClickAction(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.print();
    }
}
