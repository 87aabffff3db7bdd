package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Keeps the form activity and calls its save() from a().
 */
public final class SaveClickListener extends b_2 {
    public final PrinterFormActivity activity;

    public SaveClickListener(PrinterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.save();
    }
}
