/*
 * Runnable for PaymentActivity that passes a PaymentRealmListener to orderResults.g: kind 0 builds
 * it with kind 2 and any other kind with kind 4, and both forward to onOrdersChanged.
 */
package app.callback;

import com.melvavex.vireo.activity.PaymentActivity;

public final class PaymentDelayedTask implements Runnable {
    public final int kind;
    public final PaymentActivity activity;

    public void run() {
        switch (kind) {
            default:
                PaymentActivity paymentActivity = activity;
                // orderResults must already be set, as PaymentTask kind 0 does, or this throws
                // NullPointerException.
                paymentActivity.orderResults.g(
                        new PaymentRealmListener(paymentActivity, 4));
                return;
            case 0:
                PaymentActivity paymentActivity0 = activity;
                paymentActivity0.orderResults.g(
                        new PaymentRealmListener(paymentActivity0, 2));
                return;
        }
    }

    public PaymentDelayedTask(PaymentActivity paymentActivity, int i) {
        kind = i;
        activity = paymentActivity;
    }
}
