/*
 * Runnable that sends one fixed confirmation action to a QR code payment activity: run passes
 * CONFIRM_GOPAY or CONFIRM_SHOPEE_PAY to onPaymentAction, chosen by the variant given at
 * construction.
 */
package app.callbacks;

import com.melvavex.vireo.activity.QrCodePaymentActivity;

/**
 * Sends a payment confirmation action to the QR code payment screen.
 */
public final class PaymentConfirmTask implements Runnable {
    public final QrCodePaymentActivity activity;
    public final int variant; // 0 = GoPay, otherwise ShopeePay

    public PaymentConfirmTask(QrCodePaymentActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void run() {
        // Only 0 selects the first action; every other value, negative ones included, falls to
        // default.
        switch (variant) {
            case 0:
                activity.onPaymentAction("CONFIRM_GOPAY");
                break;
            default:
                activity.onPaymentAction("CONFIRM_SHOPEE_PAY");
                break;
        }
    }
}
