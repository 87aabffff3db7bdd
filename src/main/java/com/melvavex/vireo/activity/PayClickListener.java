package com.melvavex.vireo.activity;

import c1.b_2;

/**
 * Forwards btnPay clicks to SplitPaymentActivity.pay().
 */
public final class PayClickListener extends b_2 {
    public final SplitPaymentActivity val$target;

    public PayClickListener(SplitPaymentActivity splitPaymentActivityActivity) {
        super();
        this.val$target= splitPaymentActivityActivity;
    }

    @Override
    public final void a() {
        val$target.pay();
    }
}
