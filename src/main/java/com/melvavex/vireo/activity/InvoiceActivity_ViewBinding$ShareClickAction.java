/*
 * Click action for the share button: a() calls share() on the activity given to the constructor.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class InvoiceActivity_ViewBinding$ShareClickAction extends b_2 {
    private final InvoiceActivity activity;

    public InvoiceActivity_ViewBinding$ShareClickAction(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.share();
    }
}
