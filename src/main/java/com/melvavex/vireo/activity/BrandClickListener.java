/*
 * Forwards clicks on the brand button, installed by PrinterFormActivity_ViewBinding, to the form
 * activity's brand() method.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Holds no state besides the activity reference, so one instance serves every click until the
 * binding removes it.
 */
public final class BrandClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public BrandClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.brand();
    }
}
