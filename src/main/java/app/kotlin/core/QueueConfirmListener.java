/*
 * Runs a Realm transaction for the order only when the confirmation sheet reports a confirm; a
 * cancel does nothing.
 */
package app.kotlin.core;

import app.model2.Order;
import app.ui.callback.SheetCallback;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import io.realm.Realm;

/**
 * Confirmation callback that runs a realm transaction for the order once confirmed.
 */
public final class QueueConfirmListener implements ConfirmationBottomSheet.Callback {
    public final TransactionManager manager;
    public final Realm realm;
    public final Order order;
    public final TransactionManager.Callback callback;

    public QueueConfirmListener(TransactionManager manager, Realm realm, Order order, TransactionManager.Callback callback) {
        this.manager = manager;
        this.realm = realm;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // SheetCallback gets this listener, the order, the callback and kind 8; executeTransaction
        // runs it synchronously on the stored realm.
        this.realm.executeTransaction(new SheetCallback(this, this.order, this.callback, 8));
    }

    @Override
    public void onCancel() {
    }
}
