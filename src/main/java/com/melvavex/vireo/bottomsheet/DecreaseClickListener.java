package com.melvavex.vireo.bottomsheet;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the decrease button to decrease on the configuration sheet.
 */
public final class DecreaseClickListener extends DebouncingOnClickListener {
    private final CustomerDisplayConfigurationBottomSheet sheet;

    public DecreaseClickListener(CustomerDisplayConfigurationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void a() {
        sheet.decrease();
    }
}
