package app.kotlin.core;

import app.model2.Order;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.List;

/**
 * Transaction task that passes the order and its values to {@link TransactionManager#addLineNow}.
 */
public final class SaveOrderTask implements Realm.Transaction {
    /**
     * Chooses the branch in execute. Every value currently leads to the same addLineNow
     * call, so 0 and any other kind behave alike.
     */
    public final int kind;
    public final TransactionManager owner;
    public final Order order;
    public final Long sequenceNumber;
    public final List lineItems;
    public final List payments;
    public final String note;
    public final BigDecimal subtotal;
    public final BigDecimal total;
    public final Long createdAt;
    public final Long updatedAt;
    public final boolean closeAfterSave;
    public final List extraCharges;
    public final TransactionManager.Callback callback;

    /**
     * Only stores references. Nothing is copied or checked here, so the order and lists are read
     * as they stand when execute runs, not when the task is built.
     */
    public SaveOrderTask(TransactionManager owner, Order order, Long sequenceNumber, List lineItems, 
                         List payments, String note, BigDecimal subtotal, BigDecimal total, Long createdAt, 
                         Long updatedAt, boolean closeAfterSave, List extraCharges, 
                         TransactionManager.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.order = order;
        this.sequenceNumber = sequenceNumber;
        this.lineItems = lineItems;
        this.payments = payments;
        this.note = note;
        this.subtotal = subtotal;
        this.total = total;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closeAfterSave = closeAfterSave;
        this.extraCharges = extraCharges;
        this.callback = callback;
    }

    /**
     * Realm calls this inside the write transaction that received the task, so
     * addLineNow writes through the same db instance.
     */
    @Override
    public void execute(Realm db) {
        switch (this.kind) {
            case 0:
                this.owner.addLineNow(db, this.order, this.sequenceNumber, this.lineItems, this.payments, this.note, this.subtotal, 
                                                this.total, this.createdAt, this.updatedAt, this.closeAfterSave, 
                                                this.extraCharges, this.callback);
                return;
            default:
                this.owner.addLineNow(db, this.order, this.sequenceNumber, this.lineItems, this.payments, this.note, this.subtotal, 
                                                this.total, this.createdAt, this.updatedAt, this.closeAfterSave, 
                                                this.extraCharges, this.callback);
                return;
        }
    }
}
