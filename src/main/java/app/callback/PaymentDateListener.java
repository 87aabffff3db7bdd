/*
 * Handles a confirmed date pick on the payment screen by starting TransactionManager checkout with
 * a kind 3 TaskDispatcher that carries the picked value and a kind 0 PaymentResultCallback.
 */
package app.callback;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.melvavex.vireo.activity.PaymentActivity;

import java.util.Objects;

import app.kotlin.core.TransactionManager;

public final class PaymentDateListener implements MaterialPickerOnPositiveButtonClickListener {
    public final PaymentActivity activity;

    public PaymentDateListener(PaymentActivity paymentActivity) {
        activity = paymentActivity;
    }

    @Override
    public void onPositiveButtonClick(Object obj) {
        PaymentActivity paymentActivity = activity;
        // The Material picker delivers the selection as a Long of epoch milliseconds; a null
        // selection does nothing.
        Long l2 = (Long)obj;
        Objects.requireNonNull(paymentActivity);
        if (l2 != null) {
            TransactionManager.getInstance().checkout(paymentActivity, new TaskDispatcher(paymentActivity, l2,
                    3), new PaymentResultCallback(paymentActivity, 0));
        }
    }
}
