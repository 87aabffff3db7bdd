package app.sync;

import android.util.Log;

import app.model.ProductDetail;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

/**
 * Ends a failed customer upload. Kinds 0 (edit) and 1 (add) receive the request's error: it is
 * logged and the customer's syncing flag is cleared in a transaction, so the next pass sends it
 * again. Kind 2 is that transaction itself.
 */
public final class CustomerSyncErrorHandler implements Consumer<Throwable>, Realm.Transaction {

    public final ProductDetail data;
    public final int kind;

    public CustomerSyncErrorHandler(ProductDetail data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        Log.wtf("SendService", error);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.X(new CustomerSyncErrorHandler(data, 2));
        } finally {
            realm.close();
        }
    }

    @Override
    public final void execute(Realm realm) {
        data.setSyncing(false);
    }
}
