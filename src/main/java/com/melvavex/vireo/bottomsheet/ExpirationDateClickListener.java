/*
 * Forwards debounced clicks on the expiration-date button to
 * AddMemberBottomSheet.expirationDate(), which opens the date picker.
 */
package com.melvavex.vireo.bottomsheet;

import binding.DebouncingClickListener;

public final class ExpirationDateClickListener extends DebouncingClickListener {
    public final AddMemberBottomSheet sheet;

    public ExpirationDateClickListener(AddMemberBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDebouncedClick() {
        sheet.expirationDate();
    }
}
