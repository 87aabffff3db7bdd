package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on the pay button to the activity's pay().
 */
public final class PayClickListener extends DebouncingClickListener {
    public final SplitPaymentChooseActivity activity;

    public PayClickListener(SplitPaymentChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.pay();
    }
}
