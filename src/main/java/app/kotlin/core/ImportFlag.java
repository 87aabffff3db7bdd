package app.kotlin.core;

import app.model2.Account;
import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmList;

import model2.OrderStatus;

/**
 * Transaction that parks an order offline: it stops being the current order and becomes an OPEN
 * order with the given queue number and its coupons reserved, as TransactionManager does inline
 * when it is already in a transaction.
 */
public final class ImportFlag implements Realm.Transaction {
    public final TransactionManager manager;
    public final Order order;
    public final long queueNumber;

    public ImportFlag(TransactionManager manager, Order order, long queueNumber) {
        this.manager = manager;
        this.order = order;
        this.queueNumber = queueNumber;
    }

    @Override
    public void execute(Realm realm) {
        order.realmSet$current(false);
        for (Account line : (RealmList<Account>) order.realmGet$details()) {
            if (line.getItem(true).realmGet$item() != null) {
                android.support.v4.media.a_2.y(line, true);
            }
        }
        order.realmSet$queueNumber(queueNumber);
        order.realmSet$status(OrderStatus.OPEN.toString());
        order.realmSet$pending(false);
        order.realmSet$modified(false);
        manager.markCouponUsed(realm, order);
    }
}
