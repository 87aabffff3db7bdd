package app.kotlin.core;

import android.support.v4.media.a_2;

import app.model2.Account;
import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmList;

import model2.OrderStatus;

/**
 * Transaction task that marks an order as open.
 */
public final class OpenOrderTask implements Realm.Transaction {
    public final TransactionManager manager;
    public final Order order;
    public final long timestamp;

    public OpenOrderTask(TransactionManager manager, Order order, long timestamp) {
        this.manager = manager;
        this.order = order;
        this.timestamp = timestamp;
    }

    /**
     * The status is OPEN and the queue number is the timestamp before markCouponUsed runs, so the
     * manager sees the order already open.
     */
    @Override
    public void execute(Realm db) {
        this.order.setDraft(false);
        for (Account account : (RealmList<Account>) this.order.getAccounts()) {
            if (account.loadDetails(true).getDetails() != null) {
                a_2.y(account, true);
            }
        }
        this.order.setQueueNumber(this.timestamp);
        this.order.setStatus(OrderStatus.OPEN.toString());
        // Reset so the changed order is no longer marked synced or uploaded.
        this.order.setSynced(false);
        this.order.setUploaded(false);
        this.manager.markCouponUsed(db, this.order);
    }
}
