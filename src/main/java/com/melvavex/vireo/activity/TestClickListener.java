package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Forwards clicks on the test button, installed by PrinterFormActivity_ViewBinding, to the form
 * activity's test() method.
 */
public final class TestClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public TestClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.test();
    }
}
