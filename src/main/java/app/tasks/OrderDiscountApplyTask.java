package app.tasks;

import app.model2.Order;

import io.realm.Realm;

/**
 * Stores the queue number the server handed out on the order, inside a transaction.
 */
public final class OrderDiscountApplyTask implements Realm.Transaction {

    public final Order order;
    public final Long queueNumber;
    public final int kind;

    public OrderDiscountApplyTask(Order order, Long queueNumber, int kind) {
        this.order = order;
        this.queueNumber = queueNumber;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        order.setQueueNumber(queueNumber);
    }
}
