/*
 * Forwards debounced clicks on the save button to savePassword of the change-password sheet it
 * holds, which validates and submits the form.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SavePasswordClickListener extends DebouncingOnClickListener {
    private final ChangePasswordBottomSheet sheet;

    public SavePasswordClickListener(ChangePasswordBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void doClick(View view) {
        sheet.savePassword();
    }
}
