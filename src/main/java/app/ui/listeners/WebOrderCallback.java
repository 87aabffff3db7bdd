/*
 * Serves four roles, picked by which interface method is called and, for onResult, by kind. As a
 * Realm transaction it recalculates an order's totals. As a result callback it applies a scanned
 * web order (kind 0), sums item quantities (kind 2) or syncs staff (any other kind). As a
 * void-authentication callback it prints for a target. The meaning of target, payload and callback
 * changes with the role, and each branch casts them to the types it expects, so each constructor
 * call must pair them with the matching role.
 */
package app.ui.listeners;

import dialog.DialogHelper;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.FlagRecord;
import app.model2.Order;
import app.money.Money;
import app.print.OutletActionHandler;
import app.print.ReceiptPrinter;
import resources.ResourceProvider;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.melvavex.vireo.fragment.ItemListFragment;
import com.melvavex.vireo.holder.WebOrderData;
import com.melvavex.vireo.holder.WebOrderItemData;
import dex.loader.DateUtils;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.c0_2;
import io.realm.v0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import org.bson.types.Decimal128;

public final class WebOrderCallback implements TransactionManager.Callback, VoidAuthenticationBottomSheet.VoidAuthenticationCallback, Realm.Transaction {
   // Selects which of the callbacks below this instance serves.
   public final int kind;
   /**
    * TransactionManager for execute and staff sync, ItemListFragment for kind 0, AccountRecord for
    * kind 2, and a Long for onAuthenticated.
    */
   public final Object target;
   /**
    * The Order for execute, FlagRecord for kind 0, Realm for kind 2, the staff ArrayList for staff
    * sync, and a ReceiptPrinter.PrintTarget for onAuthenticated.
    */
   public final Object payload;
   /**
    * A TransactionManager.Callback for execute, kind 2 and staff sync, WebOrderData for kind 0,
    * and a boolean array whose first element onAuthenticated reads.
    */
   public final Object callback;

   @Override
   public final void execute(Realm realm) {
      TransactionManager manager = (TransactionManager)this.target;
      Order order = (Order)this.payload;
      TransactionManager.Callback resultCallback = (TransactionManager.Callback)this.callback;
      TransactionManager instance = TransactionManager.instance;
      // Totals are recalculated in the realm of the running write transaction, and the callback
      // then receives null while still inside execute.
      manager.recalculateTotals(order, realm, false);
      resultCallback.onResult(null);
   }

   @Override
   public final void onResult(Object data) {
      switch (this.kind) {
         case 0: {
            ItemListFragment fragment = (ItemListFragment)this.target;
            FlagRecord flag = (FlagRecord)this.payload;
            WebOrderData webOrder = (WebOrderData)this.callback;
            Order order = (Order)data;
            int mode = ItemListFragment.defaultMode;
            Objects.requireNonNull(fragment);
            int messageId;
            SellingActivity activity;
            // With a null order only the try-again message is shown; no transaction is opened and
            // no items are added.
            if (order != null) {
               // Opens a transaction from the flag's id and code and loads the table's voucher
               // when the web order names a table. It then adds each item in list order with its
               // note, quantity and price, plus fresh empty lists for the list arguments.
               TransactionManager.getInstance().openTransaction(flag.getId(), flag.getCode());
               if (webOrder.getTableId() != null) {
                  TransactionManager.getInstance().loadVoucher(webOrder.getTableId(), null);
               }

               for (WebOrderItemData item : webOrder.getItems()) {
                  TransactionManager.getInstance().addSimpleItem(fragment.realm, order, item.getId(), new ArrayList<>(), new ArrayList<>(), item.getNote(), item.getQuantity(), item.getPrice(), null, new ArrayList<>(), null);
               }

               activity = fragment.activity;
               ResourceProvider resources = ResourceProvider.getInstance();
               messageId = R.string.web_order_qr_has_been_successfully_scanned;
               DialogHelper.show(activity, resources.getString(messageId));
            } else {
               activity = fragment.activity;
               ResourceProvider resources = ResourceProvider.getInstance();
               messageId = R.string.there_is_something_wrong_please_try_again_later;
               DialogHelper.show(activity, resources.getString(messageId));
            }
            return;
         }
         case 2: {
            AccountRecord account = (AccountRecord)this.target;
            Realm realm = (Realm)this.payload;
            TransactionManager.Callback resultCallback = (TransactionManager.Callback)this.callback;
            Order order = (Order)data;
            TransactionManager instance = TransactionManager.instance;
            BigDecimal quantity = BigDecimal.ZERO;
            // For a null order, or one for which v0_2.y8 is false, the callback still receives
            // BigDecimal.ZERO.
            if (order != null && v0_2.y8(order)) {
               Decimal128 sum;
               if (DateUtils.isEmpty(Money.of(account))) {
                  // This path filters the order's items on item.id equal to the account's own id;
                  // a null sum keeps the zero.
                  RealmQuery query = order.getItems().t();
                  query.j("item.id", account.getId());
                  sum = (Decimal128)query.L("quantity");
                  if (sum != null) {
                     quantity = sum.bigDecimalValue();
                  }
               } else {
                  // Sum the quantities of all child records of this account.
                  RealmQuery childQuery = realm.where(AccountRecord.class);
                  childQuery.j("parent.id", account.getId());
                  c0_2 children = childQuery.m();
                  // The array is sized to the child count, and a null child leaves its slot null.
                  Long[] childIds = new Long[children.size()];

                  for (int i = 0; i < children.size(); ++i) {
                     AccountRecord child = (AccountRecord)children.get(i);
                     if (child != null) {
                        childIds[i] = child.getId();
                     }
                  }

                  RealmQuery itemQuery = order.getItems().t();
                  itemQuery.r("item.id", childIds);
                  sum = (Decimal128)itemQuery.L("quantity");
                  if (sum != null) {
                     quantity = sum.bigDecimalValue();
                  }
               }
            }

            resultCallback.onResult(quantity);
            return;
         }
         default: {
            TransactionManager manager = (TransactionManager)this.target;
            ArrayList staffs = (ArrayList)this.payload;
            TransactionManager.Callback resultCallback = (TransactionManager.Callback)this.callback;
            Order order = (Order)data;
            TransactionManager instance = TransactionManager.instance;
            Objects.requireNonNull(manager);
            // With a null order, staff sync is skipped and the callback is not called.
            if (order != null) {
               // This Realm instance is opened for this call only and closed on both paths; on
               // error, a failure to close is added as suppressed and the original error is
               // rethrown.
               Realm realm = Realm.getDefaultInstance();
               try {
                  // Runs directly inside an open write transaction, otherwise opens one.
                  if (realm.isInTransaction()) {
                     manager.syncStaffs(order, realm, staffs, resultCallback);
                  } else {
                     // OutletActionHandler of kind 2 carries the manager, order, realm, staff list
                     // and callback into the new write transaction.
                     realm.executeTransaction(new OutletActionHandler(manager, order, realm, staffs, resultCallback, 2));
                  }
               } catch (Throwable error) {
                  if (realm != null) {
                     try {
                        realm.close();
                     } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                     }
                  }

                  throw error;
               }

               realm.close();
            }
            return;
         }
      }
   }

   public WebOrderCallback(Object target, Object payload, Object callback, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.callback = callback;
   }

   @Override
   public final void onAuthenticated(Long companyid) {
      // Kind is not consulted here: the Long target, the print target payload and the first
      // element of the boolean array are passed to printForTarget.
      ReceiptPrinter.printForTarget((Long)this.target, (ReceiptPrinter.PrintTarget)this.payload, ((boolean[])this.callback)[0]);
   }
}
