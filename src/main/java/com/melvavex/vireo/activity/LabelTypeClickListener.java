/*
 * Forwards clicks on the label type button, installed by PrinterFormActivity_ViewBinding, to the
 * form activity's labelType() method.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class LabelTypeClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public LabelTypeClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.labelType();
    }
}
