package app.kotlin.core;

import app.model2.Order;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import io.realm.Realm;

/**
 * Asked when an order with lines has no value. Confirming cancels the order the way
 * confirmDeleteTransaction does (OrderSaveTransaction2 mode 3), which then calls callback.
 * Cancelling the sheet does nothing.
 */
public final class CancelTransactionListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final TransactionManager manager;
    public final Realm realm;
    public final Order order;
    public final TransactionManager.Callback callback;

    public CancelTransactionListener(TransactionManager manager, Realm realm, Order order, TransactionManager.Callback callback) {
        this.manager = manager;
        this.realm = realm;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        realm.executeTransaction(new OrderSaveTransaction2(manager, order, realm, callback, 3));
    }
}
