package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Forwards clicks on the scan button, installed by PrinterFormActivity_ViewBinding, to the form
 * activity's scan() method.
 */
public final class ScanClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public ScanClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.scan();
    }
}
