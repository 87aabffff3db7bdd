/*
 * Forwards clicks on the paper size button, installed by PrinterFormActivity_ViewBinding, to the
 * form activity's paperSize() method.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class PaperSizeClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public PaperSizeClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.paperSize();
    }
}
