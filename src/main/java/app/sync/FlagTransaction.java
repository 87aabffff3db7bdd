/*
 * Sets the syncing flag of one product detail inside a Realm transaction. Mode 0 sets it to true,
 * and mode 1 or any other mode sets it to false.
 */
package app.sync;

import app.model.ProductDetail;

import io.realm.Realm;

public final class FlagTransaction implements Realm.Transaction {
    public final int mode;
    public final ProductDetail target;

    public FlagTransaction(ProductDetail t, int m) {
        mode = m;
        target = t;
    }

    @Override
    public final void execute(Realm realm) {
        switch (mode) {
            case 0 :
                target.setSyncing(true);
                break ;

            case 1 :
                target.setSyncing(false);
                break ;

            default :
                target.setSyncing(false);
        }
    }
}
