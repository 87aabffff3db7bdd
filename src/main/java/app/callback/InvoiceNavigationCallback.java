/*
 * Moves from the payment screen to the invoice screen when a transaction result arrives,
 * forwarding the bundle supplied at construction and passing true as the navigator's last
 * argument.
 */
package app.callback;

import android.os.Bundle;

import app.core.ActivityNavigator;
import app.kotlin.core.TransactionManager;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;

public final class InvoiceNavigationCallback implements TransactionManager.Callback {
   public final int mode;
   public final PaymentActivity activity;
   public final Bundle bundle;

   public InvoiceNavigationCallback(PaymentActivity activity, Bundle bundle, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.bundle = bundle;
   }

   @Override
   public final void onResult(Object value) {
      // All three branches make the identical navigate call, so neither the mode nor the result
      // value changes what happens.
      switch (mode) {
         case 0:
            ActivityNavigator.navigate(activity, InvoiceActivity.class, bundle, true);
            break;
         case 1:
            ActivityNavigator.navigate(activity, InvoiceActivity.class, bundle, true);
            break;
         default:
            ActivityNavigator.navigate(activity, InvoiceActivity.class, bundle, true);
            break;
      }
   }
}
