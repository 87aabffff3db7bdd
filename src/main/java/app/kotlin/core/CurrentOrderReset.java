package app.kotlin.core;

import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Transaction task run before applyOrderResponse merges: the same step it runs inline inside a
 * transaction, removing the orders that have no status and are not current.
 */
public final class CurrentOrderReset implements Realm.Transaction {
    public static final CurrentOrderReset INSTANCE = new CurrentOrderReset();

    @Override
    public void execute(Realm db) {
        RealmQuery query = db.where(Order.class);
        query.y("status");
        query.b.e();
        query.i("current", Boolean.FALSE);
        query.m().o();
    }
}
