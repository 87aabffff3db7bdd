/*
 * Forwards debounced clicks on the save button to AddMemberBottomSheet.save(), which validates the
 * inputs and sends the request.
 */
package com.melvavex.vireo.bottomsheet;

import binding.DebouncingClickListener;

public final class SaveClickListener extends DebouncingClickListener {
    public final AddMemberBottomSheet sheet;

    public SaveClickListener(AddMemberBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDebouncedClick() {
        sheet.save();
    }
}
