/*
 * Holds the arguments for a line update until an order is available; onResult then passes them,
 * with the received order, to TransactionManager.updateLine.
 */
package app.kotlin.core;

import app.model2.Order;

import java.math.BigDecimal;
import java.util.List;

/**
 * Forwards the received order, together with the captured arguments, to updateLine.
 */
public final class DelegatingTransactionCallback implements TransactionManager.Callback {
    public final TransactionManager manager;
    public final Long id;
    public final List items;
    public final List payments;
    public final String note;
    public final BigDecimal total;
    public final BigDecimal discount;
    public final boolean enabled;
    public final List lines;
    public final TransactionManager.Callback callback;

    @Override
    public final void onResult(Object object) {
        // The cast makes any non-Order value throw ClassCastException, while a null order is
        // passed on as null.
        this.manager.updateLine((Order) object, this.id, this.items, this.payments, this.note, this.total, this.discount, this.enabled, this.lines, this.callback);
    }

    public DelegatingTransactionCallback(TransactionManager manager, Long id, List items, List payments, String note, BigDecimal total, BigDecimal discount, List lines, TransactionManager.Callback callback) {
        this.manager = manager;
        this.id = id;
        this.items = items;
        this.payments = payments;
        this.note = note;
        this.total = total;
        this.discount = discount;
        // Always true; unlike every other field it is not taken from a constructor argument.
        this.enabled = true;
        this.lines = lines;
        this.callback = callback;
    }
}
