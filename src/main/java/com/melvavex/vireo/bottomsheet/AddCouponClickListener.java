/*
 * Forwards debounced clicks on the add button to AddCouponBottomSheet.add();
 * DebouncingClickListener decides which clicks get through.
 */
package com.melvavex.vireo.bottomsheet;

import binding.DebouncingClickListener;

public final class AddCouponClickListener extends DebouncingClickListener {
    public final AddCouponBottomSheet sheet;

    public AddCouponClickListener(AddCouponBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDebouncedClick() {
        sheet.add();
    }
}
