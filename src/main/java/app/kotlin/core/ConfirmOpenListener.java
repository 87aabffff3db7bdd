package app.kotlin.core;

import app.core.BaseActivity;
import app.model2.Order;
import loading.LoadingView;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import io.realm.Realm;

/**
 * Confirmation callback that passes the order to {@link TransactionManager#openOrder} once confirmed.
 */
public final class ConfirmOpenListener implements ConfirmationBottomSheet.Callback {
    public final TransactionManager manager;
    public final BaseActivity view;
    public final Realm realm;
    public final Order order;
    public final TransactionManager.Callback callback;
    public final LoadingView presenter;

    /**
     * Keeps every argument of openOrder, so that call happens only once the user
     * confirms.
     */
    public ConfirmOpenListener(TransactionManager manager, BaseActivity view, Realm realm, Order order, TransactionManager.Callback callback, LoadingView presenter) {
        this.manager = manager;
        this.view = view;
        this.realm = realm;
        this.order = order;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        this.manager.openOrder(this.view, this.realm, this.order, this.callback, this.presenter);
    }

    /**
     * Cancelling sends nothing and leaves the order as it was.
     */
    @Override
    public void onCancel() {
    }
}
