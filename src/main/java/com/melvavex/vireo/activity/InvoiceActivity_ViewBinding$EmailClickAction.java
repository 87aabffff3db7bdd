/*
 * Click action for the email button: a() calls email() on the activity given to the constructor.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class InvoiceActivity_ViewBinding$EmailClickAction extends b_2 {
    private final InvoiceActivity activity;

    public InvoiceActivity_ViewBinding$EmailClickAction(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.email();
    }
}
