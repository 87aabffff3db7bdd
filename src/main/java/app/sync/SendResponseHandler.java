/*
 * Handles the server's reply after a product detail is sent, chosen by mode. Mode 0 expects a
 * response with no body, and any other mode expects a Long id in the body. On success, the detail
 * goes to the service's markCustomerSynced with null or the id. On failure, the error is logged, a
 * flag transaction is passed to the default Realm, and the shared ApiCalls.useLiveServer switch is
 * turned off.
 */
package app.sync;

import android.util.Log;

import com.bradarex.api.service.SendService;

import app.model.ProductDetail;

import app.api.ApiCalls;

import io.realm.Realm;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class SendResponseHandler implements Consumer {
    public final SendService service;
    public final int mode;
    public final ProductDetail data;

    public SendResponseHandler(SendService service, ProductDetail data, int mode) {
        this.mode = mode;
        this.service = service;
        this.data = data;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0 :
                Response<Void> response = (Response<Void>) value;
                if (response.isSuccessful()) {
                    service.markCustomerSynced(data, null);
                } else {
                    Log.wtf("SendService", new HttpException(response));

                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // FlagTransaction mode 2 falls to its default case and clears the syncing
                        // flag. The Realm is closed in finally even if this throws.
                        realm.X(new FlagTransaction(data, 2));
                    } finally {
                        realm.close();
                    }

                    ApiCalls.useLiveServer = false;
                }

                break ;

            default :
                Response<Long> response2 = (Response<Long>) value;
                Long id = response2.body();
                // The body is read before the success check. A successful reply with no id is
                // logged and passed on with CustomerSyncErrorHandler instead of being marked
                // synced, and in that case useLiveServer is left unchanged.
                if (response2.isSuccessful()) {
                    if (id != null) service.markCustomerSynced(data, id);
                    else {
                        Log.wtf("SendService", new NullPointerException("Server returned nothing when adding data."));

                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.X(new CustomerSyncErrorHandler(data, 2));
                        } finally {
                            realm.close();
                        }
                    }
                } else {
                    Log.wtf("SendService", new HttpException(response2));

                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // Mode 1 clears the syncing flag, the same result as mode 2 above.
                        realm.X(new FlagTransaction(data, 1));
                    } finally {
                        realm.close();
                    }

                    ApiCalls.useLiveServer = false;
                }

                break ;
        }
    }
}
