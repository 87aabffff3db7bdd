/*
 * Observes the server call that updates a table's status on the table screen. On a successful HTTP
 * response it shows a success message. It then hands a mode-0 VoidAuthCallback, built with the
 * order id and requested flag, to a short-lived Realm; that callback's execute sets the stored
 * table's in-use flag. Finally it reloads the tables. A failed response or a stream error shows an
 * error toast instead. The subscription is kept on the activity.
 */
package app.callback;

import app.api.ApiCalls;
import dialog.DialogHelper;
import resources.ResourceProvider;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TableActivity;
import io.realm.Realm;
import retrofit2.HttpException;
import retrofit2.Response;

public final class TableUpdateObserver
   implements io.reactivex.Observer {
   public final TableActivity activity;
   public final Long orderId;
   public final boolean updateFlag;

   public TableUpdateObserver(TableActivity activity, Long orderId, boolean updateFlag) {
      this.activity = activity;
      this.orderId = orderId;
      this.updateFlag = updateFlag;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      ApiCalls.showErrorToast(activity, error);
   }

   @Override
   public final void onNext(Object responseObj) {
      // Each emission is treated as a Retrofit Response. A non-2xx status is wrapped in
      // HttpException so the same error toast serves both failure paths.
      Response response = (Response)responseObj;
      if (response.isSuccessful()) {
         DialogHelper.showMessage(activity, ResourceProvider.getInstance().getString(R.string.data_has_been_successfully_updated));
         // Mirror the new table status in the local database
         try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new VoidAuthCallback(orderId, updateFlag, 0));
         }
         activity.loadTables();
      } else {
         ApiCalls.showErrorToast(activity, new HttpException(response));
      }
   }

   @Override
   public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      activity.disposables = disposable;
   }
}
