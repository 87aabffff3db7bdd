/*
 * Routes a click to pay() of whichever activity the listener was built with, so one listener type
 * serves both payment screens.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Forwards btnPay clicks to pay() of SplitPaymentActivity or SplitPaymentChooseActivity.
 */
public final class PayClickListener extends b_2 {
    public final SplitPaymentActivity val$target;
    public final SplitPaymentChooseActivity chooseActivity;

    public PayClickListener(SplitPaymentActivity splitPaymentActivityActivity) {
        super();
        this.val$target= splitPaymentActivityActivity;
        this.chooseActivity = null;
    }

    public PayClickListener(SplitPaymentChooseActivity activity) {
        this.val$target = null;
        this.chooseActivity = activity;
    }

    @Override
    public final void a() {
        // Each constructor sets exactly one target and leaves the other null, so this null check
        // picks the screen that created the listener.
        if (val$target != null) {
            val$target.pay();
        } else {
            chooseActivity.pay();
        }
    }
}
