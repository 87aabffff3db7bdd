/*
 * Multi-role callback whose role is set by the constructor used. The id constructor serves two
 * roles, both driven by the stored id and flag. As a Realm transaction, it sets the matching
 * table's in-use flag to the flag. As a void authentication callback, it prints all receipts for
 * the id. The request constructor fixes mode 3 and serves as a consumer: when its flag is false,
 * it switches ApiCalls.useLiveServer off and runs the version check again.
 */
package app.callback;

import app.api.ApiCalls;
import app.model.QuotaRecord;
import app.print.ReceiptPrinter;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;
import com.bradarex.api.endpoint.account.request.CheckVersionRequest;
import io.realm.Realm;

public final class VoidAuthCallback
   implements Realm.Transaction, VoidAuthenticationBottomSheet.VoidAuthenticationCallback, io.reactivex.functions.Consumer {
   public final int mode;
   public final Object value;
   public final boolean flag;

   public VoidAuthCallback(Long id, boolean isSyncedToServer, int mode) {
      this.mode = mode;
      this.value = id;
      this.flag = isSyncedToServer;
   }

   public VoidAuthCallback(boolean useProxy, CheckVersionRequest request) {
      this.mode = 3;
      this.flag = useProxy;
      this.value = request;
   }

   @Override
   public final void onAuthenticated(Long id) {
      // Both branches make the same call, and the id argument is ignored in favour of the id
      // stored at construction.
      switch (mode) {
         case 1:
            ReceiptPrinter.printAll((Long) value, flag);
            return;
         default:
            ReceiptPrinter.printAll((Long) value, flag);
            return;
      }
   }

   @Override
   public final void accept(Object error) {
      // Valid only for an instance built by the request constructor, since value is cast to
      // CheckVersionRequest. The received error object is not used.
      CheckVersionRequest request = (CheckVersionRequest) value;
      // On failure, turn the proxy off and check the version again
      if (!flag) {
         ApiCalls.useLiveServer = false;
         // The repeated check passes true as its second argument. When the flag is true, this
         // consumer does nothing.
         ApiCalls.checkVersion2(request, true);
      }
   }

   @Override
   public final void execute(Realm realm) {
      // Valid only for an instance built by the id constructor, since value is cast to Long.
      Long id = (Long) value;
      QuotaRecord table = (QuotaRecord) android.support.v4.media.a_2.h(realm, QuotaRecord.class, "id", id);
      // If no row has that id, the database is left unchanged.
      if (table != null) {
         table.setInUse(flag);
      }
   }
}
