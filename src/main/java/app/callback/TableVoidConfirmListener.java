/*
 * When the void is confirmed, asks the server to set the chosen table's in-use status to the
 * inverse of its current flag. The observer it passes mirrors that same value locally on success.
 * Cancelling does nothing.
 */
package app.callback;

import app.api.ApiCalls;
import app.model.QuotaRecord;
import com.melvavex.vireo.activity.TableActivity;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

public final class TableVoidConfirmListener implements ConfirmationBottomSheet.ConfirmationListener {
   public final TableActivity activity;
   public final QuotaRecord voidedTable;

   public TableVoidConfirmListener(TableActivity activity, QuotaRecord table) {
      this.activity = activity;
      this.voidedTable = table;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onConfirm() {
      Long tableId = voidedTable.getId();
      // The inverted flag is computed once and used for both the request and the observer, so the
      // server and local values agree.
      boolean inUse = !voidedTable.isInUse();
      ApiCalls.updateTableStatus2(tableId, inUse, new TableUpdateObserver(activity, tableId, inUse), false);
   }
}
