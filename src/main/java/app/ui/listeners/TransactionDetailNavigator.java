/*
 * Navigation callback for the transaction detail screen, with its kind chosen at construction.
 * Kind 0 opens SellingActivity, kinds 1 and 2 open PaymentActivity, and any other kind finishes
 * the host if it is a TransactionDetailActivity. The result passed in is cast to Void and not
 * otherwise used. SellingActivity is started with a final argument of true, PaymentActivity with
 * false.
 */
package app.ui.listeners;

import android.app.Activity;

import app.core.ActivityNavigator;
import app.kotlin.core.TransactionManager;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

public final class TransactionDetailNavigator implements TransactionManager.Callback {
   public final int kind;
   public final TransactionDetailFragment fragment;

   @Override
   public final void onResult(Object data) {
      switch (this.kind) {
         case 0: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            ActivityNavigator.start(fragment.host, SellingActivity.class, null, true);
            return;
         }
         case 1: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            ActivityNavigator.start(fragment.host, PaymentActivity.class, null, false);
            return;
         }
         // Kind 2 is the instance that TransactionDetailActionHandler passes to voidTransaction
         // for a pending transaction.
         case 2: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            ActivityNavigator.start(fragment.host, PaymentActivity.class, null, false);
            return;
         }
         default: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            Activity host = fragment.host;
            if (host instanceof TransactionDetailActivity) {
               host.finish();
            }
            return;
         }
      }
   }

   public TransactionDetailNavigator(TransactionDetailFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
