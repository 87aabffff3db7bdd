/*
 * Forwards clicks on the model button, installed by PrinterFormActivity_ViewBinding, to the form
 * activity's model() method.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class ModelClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public ModelClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.model();
    }
}
