package com.melvavex.vireo.bottomsheet;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the increase button to increase on the configuration sheet.
 */
public final class IncreaseClickListener extends DebouncingOnClickListener {
    private final CustomerDisplayConfigurationBottomSheet sheet;

    public IncreaseClickListener(CustomerDisplayConfigurationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void a() {
        sheet.increase();
    }
}
