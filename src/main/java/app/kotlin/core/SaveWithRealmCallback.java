/*
 * Adds a line to an order once onResult supplies it, choosing which Realm instance and transaction
 * carry the write. If the captured realm is already in a transaction, addLineNow runs on it
 * directly. Otherwise a default instance is opened and used by addLineNow if it is in a
 * transaction, or by SaveOrderTask inside executeTransaction if it is not.
 */
package app.kotlin.core;

import io.realm.Realm;

import app.model2.Order;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class SaveWithRealmCallback implements TransactionManager.Callback {
    public final TransactionManager manager;
    /**
     * May be null; it is used only when already in a transaction and is never closed here, so the
     * caller keeps ownership.
     */
    public final Realm realm;
    public final Long id;
    public final List items;
    public final List payments;
    public final String note;
    public final BigDecimal total;
    public final BigDecimal discount;
    public final Long customerId;
    public final Long outletId;
    public final boolean enabled;
    public final List lines;
    public final TransactionManager.Callback callback;

    public SaveWithRealmCallback(TransactionManager manager, Realm realm, Long id, List items, List payments, String note, BigDecimal total, BigDecimal discount, Long customerId, Long outletId, boolean enabled, List lines, TransactionManager.Callback callback) {
        this.manager = manager;
        this.realm = realm;
        this.id = id;
        this.items = items;
        this.payments = payments;
        this.note = note;
        this.total = total;
        this.discount = discount;
        this.customerId = customerId;
        this.outletId = outletId;
        this.enabled = enabled;
        this.lines = lines;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        TransactionManager manager = this.manager;
        Realm realm = this.realm;
        Long id = this.id;
        List items = this.items;
        List payments = this.payments;
        String note = this.note;
        BigDecimal total = this.total;
        BigDecimal discount = this.discount;
        Long customerId = this.customerId;
        Long outletId = this.outletId;
        boolean enabled = this.enabled;
        List lines = this.lines;
        TransactionManager.Callback callback = this.callback;
        Order order = (Order) object;
        Objects.requireNonNull(manager);
        // A null order is ignored without notifying the callback.
        if (order == null) {
            return;
        }
        // Reuse the given realm while it is already inside a transaction
        if (realm != null && realm.isInTransaction()) {
            manager.addLineNow(realm, order, id, items, payments, note, total, discount, customerId, outletId, enabled, lines, callback);
            return;
        }
        // Realm returns the thread's cached instance, which may already be in a transaction opened
        // elsewhere; hence the second check, because executeTransaction cannot nest.
        Realm ownRealm = Realm.getDefaultInstance();
        try {
            if (ownRealm.isInTransaction()) {
                manager.addLineNow(ownRealm, order, id, items, payments, note, total, discount, customerId, outletId, enabled, lines, callback);
            } else {
                ownRealm.executeTransaction(new SaveOrderTask(manager, order, id, items, payments, note, total, discount, customerId, outletId, enabled, lines, callback, 1));
            }
        }
        catch (Throwable throwable) {
            try {
                ownRealm.close();
            }
            catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        // Releases this method's own reference on the normal path.
        ownRealm.close();
    }
}
