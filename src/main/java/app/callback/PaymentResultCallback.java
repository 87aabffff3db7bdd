/*
 * Receives transaction results on the payment screen and returns to the selling screen. Mode 0
 * navigates at once and ignores the result. Other modes expect two kinds of result. An RxJava
 * Disposable is stored on the activity. Any other value is treated as the saved order's Long id:
 * it puts a thank-you line on the LCD display and is passed to the selling screen for printing.
 */
package app.callback;

import android.os.Bundle;

import app.core.ActivityNavigator;
import app.display.sunmi.LcdDisplayManager;
import app.kotlin.core.TransactionManager;
import resources.ResourceProvider;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;

public final class PaymentResultCallback implements TransactionManager.Callback {
    public final int mode;
    public final PaymentActivity activity;

    public PaymentResultCallback(PaymentActivity paymentActivity, int i) {
        this.mode = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                ActivityNavigator.navigate(activity, SellingActivity.class, null, true);
                return;
            default:
                // The subscription arrives first, the saved order's id afterwards
                if (obj instanceof io.reactivex.disposables.Disposable) {
                    activity.disposable = (io.reactivex.disposables.Disposable) obj;
                } else {
                    LcdDisplayManager.getInstance().showText(ResourceProvider.getInstance().getString(R.string.thank_you));
                    Bundle bundle = new Bundle();
                    // Any result that is not a Disposable must be a non-null Long; otherwise the
                    // cast or the unboxing throws before navigation.
                    bundle.putLong("ORDER_ID_TO_PRINT", (Long) obj);
                    ActivityNavigator.navigate(activity, SellingActivity.class, bundle, true);
                }
                return;
        }
    }
}
