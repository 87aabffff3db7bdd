/*
 * Serves two callbacks, chosen by which constructor is used. Built with a table activity and a
 * table id, it takes a transaction result holding an Order and updates table in-use flags in Realm
 * on the activity's own realm field, which it reopens and closes. It then marks the activity as
 * refreshing. Built with a split-bill adapter, an account and a row position, it reacts to an
 * option being checked by moving the account's selected quantity by one and redrawing that row.
 */
package app.callback;

import android.content.Context;
import android.widget.Toast;

import app.core.SettingNameReader;
import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.QuotaRecord;
import app.model2.Account;
import app.model2.Order;
import model2.PreferenceKey;
import resources.ResourceProvider;
import ui.ViewUtils;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.adapter.SplitBillCurrentDetailAdapter;
import com.bradarex.ui.adapter.CheckableAdapter;
import dex.loader.DateUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.Serializable;
import java.math.BigDecimal;

public final class TableSelectionHandler implements TransactionManager.Callback, CheckableAdapter.CheckListener {
   public final int mode;
   public final Object target;
   public final Serializable payload;

   /**
    * The table constructor fixes mode at 0 and keeps the selected table id as the payload.
    */
   public TableSelectionHandler(TableActivity activity, Long tableId) {
      this.target = activity;
      this.mode = 0;
      this.payload = tableId;
   }

   /**
    * The split-bill constructor keeps the row position in mode, which later becomes the adapter
    * position to redraw.
    */
   public TableSelectionHandler(SplitBillCurrentDetailAdapter adapter, Account account, int position) {
      this.target = adapter;
      this.payload = account;
      this.mode = position;
   }

   @Override
   public final void onResult(Object result) {
      // Valid only for an instance built by the table constructor, since target and payload are
      // cast to the activity and the table id.
      TableActivity activity = (TableActivity)this.target;
      Long tableId = (Long)this.payload;
      Order order = (Order)result;
      try {
         // The activity's realm field is replaced by a fresh default instance before any query,
         // and the finally block closes that same instance.
         if ((activity.realm = Realm.getDefaultInstance()).L()) {
            activity.realm.isClosed();
         }
         if (activity.realm.isClosed()) {
            activity.realm = Realm.getDefaultInstance();
         }
         // A value of 0 means no former table was found. It is checked later to tell a fresh order
         // from one moving between tables.
         Long previousTableId = 0L;
         // An order that moves to another table switches the status of its former table
         if (this.mode == 1 && order != null) {
            // A former table counts only when its id is non-null, non-zero and different from the
            // target id. For example, an order at table 5 sent to table 7 records 5.
            if (order.getTable(true).getId() != null && order.getTable(true).getId().longValue() != 0L
                  && order.getTable(true).getId().compareTo(tableId) != 0) {
               previousTableId = order.getTable(true).getId();
               RealmQuery query = activity.realm.where(QuotaRecord.class);
               query.j("id", order.getTable(true).getId());
               QuotaRecord previousTable = (QuotaRecord)query.o();
               if (previousTable != null) {
                  activity.realm.a();
                  // The former table's flag is inverted rather than set to false, so it flips
                  // whatever value it currently holds.
                  previousTable.setInUse(!previousTable.isInUse());
                  activity.realm.T(previousTable);
                  activity.realm.l();
               }
            }
         }
         RealmQuery query = activity.realm.where(QuotaRecord.class);
         query.j("id", tableId);
         QuotaRecord table = (QuotaRecord)query.o();
         // If no row matches the target id, all updates are skipped and isRefreshing stays unset.
         if (table != null) {
            // A fresh order on an occupied table shows a toast and aborts through the exception.
            // The catch below only logs it, and isRefreshing stays unset.
            if (table.isInUse() && order != null) {
               if (previousTableId.longValue() == 0L) {
                  Context context = activity.context;
                  PreferenceKey captionKey = PreferenceKey.DYNAMIC_CAPTION;
                  // The toast caption comes from Preferences under DYNAMIC_CAPTION, while the
                  // exception message reads the same key name through SettingNameReader. Both fall
                  // back to the table string.
                  Toast.makeText(context,
                        (String)Preferences.getOrDefault(captionKey, String.class, ResourceProvider.getInstance().getString(R.string.table)) + " "
                        + ResourceProvider.getInstance().getString(R.string.in_use), Toast.LENGTH_SHORT).show();
                  String tableCaption = ResourceProvider.getInstance().getString(R.string.table);
                  String message = (String)SettingNameReader.getOrDefault(captionKey.name(), String.class, tableCaption) + " "
                        + ResourceProvider.getInstance().getString(R.string.in_use);
                  throw new Exception(message);
               }
               // This return still runs the finally block, so the Realm is closed, but
               // isRefreshing is not set.
               if (previousTableId.compareTo(table.getId()) != 0) {
                  return;
               }
            } else {
               // This branch runs for a free table, or for an in-use table when no order was
               // passed, and inverts its in-use flag.
               activity.realm.a();
               table.setInUse(!table.isInUse());
               activity.realm.T(table);
               activity.realm.l();
            }
            // This line is reached only after a toggle, or when an in-use table's id equals
            // previousTableId.
            activity.isRefreshing = Boolean.TRUE;
         }
      } catch (Exception ex) {
         // Every exception, including the in-use one thrown above, is printed and not rethrown, so
         // the caller never sees a failure.
         ex.printStackTrace();
      } finally {
         // This runs on every exit, including the early return, and closes the realm opened above.
         activity.realm.close();
      }
   }

   @Override
   public final void onCheckedChanged(CheckableAdapter adapter, Object source, boolean checked) {
      // Valid only for an instance built by the split-bill constructor, since target and payload
      // are cast to the adapter and the account.
      SplitBillCurrentDetailAdapter detailAdapter = (SplitBillCurrentDetailAdapter)this.target;
      Account account = (Account)this.payload;
      // Sources that are not account options are ignored, leaving the quantity and the row
      // unchanged.
      if (source instanceof Account.Option) {
         ((Account.Option)source).enabled = checked;
         // Each toggle moves the quantity by exactly one. For example, 2 becomes 3 on check and 1
         // on uncheck.
         BigDecimal quantity = account.getSelectedQuantity().bigDecimalValue();
         account.selectedQuantity = ViewUtils.fromBigDecimal(checked
               ? DateUtils.add(quantity, new BigDecimal(1))
               : DateUtils.subtract(quantity, new BigDecimal(1)));
         // Only the row at the position given at construction is redrawn.
         detailAdapter.notifyItemChanged(this.mode);
      }
   }
}
