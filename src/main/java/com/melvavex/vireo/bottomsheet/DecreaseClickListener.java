package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the decrease button to decrease on the configuration sheet or the SKU print sheet.
 */
public final class DecreaseClickListener extends DebouncingOnClickListener {
    private final CustomerDisplayConfigurationBottomSheet sheet;
    private final PrintSkuBottomSheet target;

    public DecreaseClickListener(CustomerDisplayConfigurationBottomSheet sheet) {
        this.sheet = sheet;
        this.target = null;
    }

    public DecreaseClickListener(PrintSkuBottomSheet target) {
        this.sheet = null;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        if (sheet != null) {
            sheet.decrease();
        } else {
            target.decrease();
        }
    }
}
