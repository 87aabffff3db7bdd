/*
 * Callback whose kind, fixed at construction, chooses how the transaction detail screen reacts to
 * a TransactionManager result. Kind 4 is the only branch that uses the data's value; the other
 * branches cast it to Void and then navigate or show a message. Kind 1 saves the open transaction
 * and chains a kind 4 handler, and kind 2 voids a pending transaction and chains a kind 6 handler
 * together with a kind 2 TransactionDetailNavigator.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Bundle;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import dialog.DialogHelper;
import app.display.sunmi.LcdDisplayManager;
import app.kotlin.core.OrderSaveTransaction2;
import app.kotlin.core.TransactionManager;
import app.print.ReceiptPrinter;
import resources.ResourceProvider;
import io.reactivex.disposables.Disposable;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

import java.util.Objects;

public final class TransactionDetailActionHandler implements TransactionManager.Callback {
   public final int kind;
   public final TransactionDetailFragment fragment;

   @Override
   public final void onResult(Object data) {
      switch (this.kind) {
         // The screen is closed only when its host is a TransactionDetailActivity; under any other
         // host the fragment stays as it is.
         case 0: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            Activity host = fragment.host;
            if (host instanceof TransactionDetailActivity) {
               host.finish();
            }
            return;
         }
         // Calls loadOpenTransaction with false and an OrderSaveTransaction2 of kind 2 whose save
         // callback is a kind 4 handler of this class, so the outcome of the save arrives in case
         // 4.
         case 1: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            int state = TransactionDetailFragment.INITIAL_STATE;
            Objects.requireNonNull(fragment);
            TransactionManager manager = TransactionManager.getInstance();
            BaseActivity host = fragment.host;
            TransactionDetailActionHandler onSaved = new TransactionDetailActionHandler(fragment, 4);
            Objects.requireNonNull(manager);
            manager.loadOpenTransaction(false, new OrderSaveTransaction2(manager, host, onSaved, fragment, 2));
            return;
         }
         case 2: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            // A pending transaction is voided. The kind 2 navigator passed along opens
            // PaymentActivity, and the kind 6 handler opens SellingActivity.
            if (fragment.transaction.isPending()) {
               TransactionManager.getInstance().voidTransaction(fragment.host, new TransactionDetailNavigator(fragment, 2), new TransactionDetailActionHandler(fragment, 6));
            } else {
               BaseActivity host = fragment.host;
               // A transaction that is not pending goes back to selling; the start is skipped when
               // the host already is SellingActivity.
               if (!(host instanceof SellingActivity)) {
                  ActivityNavigator.start(host, SellingActivity.class, null, true);
               }
            }
            return;
         }
         case 3: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            ActivityNavigator.start(fragment.host, SellingActivity.class, null, true);
            return;
         }
         case 4: {
            TransactionDetailFragment fragment = this.fragment;
            int state = TransactionDetailFragment.INITIAL_STATE;
            Objects.requireNonNull(fragment);
            // A disposable means the order is still being saved; otherwise data is the saved order id.
            if (data instanceof Disposable) {
               // The disposable is kept on the fragment, and this call neither navigates nor
               // prints.
               fragment.disposable = (Disposable)data;
            } else {
               // The customer display shows the thank-you title before the receipt step.
               LcdDisplayManager.getInstance().sendTitle(ResourceProvider.getInstance().getString(R.string.thank_you));
               BaseActivity host = fragment.host;
               // From any other host, SellingActivity is started with the id under
               // ORDER_ID_TO_PRINT. Inside SellingActivity, the print option dialog opens directly
               // for that id and fragment.order. Data that is neither a Disposable nor a Long
               // fails the cast.
               if (!(host instanceof SellingActivity)) {
                  Bundle extras = new Bundle();
                  extras.putLong("ORDER_ID_TO_PRINT", ((Long)data).longValue());
                  ActivityNavigator.start(fragment.host, SellingActivity.class, extras, true);
               } else {
                  ReceiptPrinter.showPrintOptionDialog((Long)data, false, host, fragment.order);
               }
            }
            return;
         }
         case 5: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            DialogHelper.show(fragment.host, ResourceProvider.getInstance().getString(R.string.transaction_has_been_successfuly_cancelled));
            return;
         }
         case 6: {
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            ActivityNavigator.start(fragment.host, SellingActivity.class, null, true);
            return;
         }
         default: {
            // Every kind above 6, and any negative kind, ends here and shows the pay-later due
            // message.
            TransactionDetailFragment fragment = this.fragment;
            Void unused = (Void)data;
            DialogHelper.show(fragment.host, ResourceProvider.getInstance().getString(R.string.paylater_due_has_been_successfully_updated));
            return;
         }
      }
   }

   public TransactionDetailActionHandler(TransactionDetailFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }
}
