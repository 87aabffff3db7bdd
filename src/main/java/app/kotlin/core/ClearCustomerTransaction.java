package app.kotlin.core;

import app.model2.Order;

import io.realm.Realm;

/**
 * Transaction task that sets the order's customer reference and reprices the order (kind 0), or its
 * queue number (other kinds).
 */
public final class ClearCustomerTransaction implements Realm.Transaction {
    /**
     * With 0, queueNumber goes into the order's customer reference. With any other value, it
     * becomes the order's queue number.
     */
    public final int kind;
    public final Order order;
    public final Long queueNumber;

    public ClearCustomerTransaction(Order order, Long queueNumber, int kind) {
        this.kind = kind;
        this.order = order;
        this.queueNumber = queueNumber;
    }

    @Override
    public void execute(Realm db) {
        switch (this.kind) {
            case 0:
                this.order.resolveCustomer(true).setReference(this.queueNumber, null);
                if (this.order.realmGet$date() != null) TransactionManager.getInstance().calculateOrder(this.order, db, false);
                return;
            default:
                this.order.setQueueNumber(this.queueNumber);
                return;
        }
    }
}
