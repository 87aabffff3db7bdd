package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the increase button to increase on the configuration sheet or the SKU print sheet.
 */
public final class IncreaseClickListener extends DebouncingOnClickListener {
    private final CustomerDisplayConfigurationBottomSheet sheet;
    private final PrintSkuBottomSheet target;

    public IncreaseClickListener(CustomerDisplayConfigurationBottomSheet sheet) {
        this.sheet = sheet;
        this.target = null;
    }

    public IncreaseClickListener(PrintSkuBottomSheet target) {
        this.sheet = null;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        if (sheet != null) {
            sheet.increase();
        } else {
            target.increase();
        }
    }
}
