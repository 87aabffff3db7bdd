package com.melvavex.vireo.bottomsheet;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the save button to savePassword on the sheet.
 */
public final class SavePasswordClickListener extends DebouncingOnClickListener {
    private final ChangePasswordBottomSheet sheet;

    public SavePasswordClickListener(ChangePasswordBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void a() {
        sheet.savePassword();
    }
}
