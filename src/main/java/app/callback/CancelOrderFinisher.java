/*
 * Closes the cancel-order activity when a payment-type sheet or transaction callback reports back.
 */
package app.callback;

import android.app.Activity;

import app.kotlin.core.TransactionManager;

import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;

public final class CancelOrderFinisher implements SelectPaymentTypeBottomSheet.SelectPaymentTypeListener, TransactionManager.Callback {
    public final CancelOrderActivity activity;

    public CancelOrderFinisher(CancelOrderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object extra) {
        Activity activity = this.activity;
        // Void has no instances, so only a null result passes this cast; any other value throws
        // before finish is reached.
        Void voidResult = (Void) extra;
        activity.finish();
    }
}
