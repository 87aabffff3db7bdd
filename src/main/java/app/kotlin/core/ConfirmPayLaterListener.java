/*
 * Holds every argument of TransactionManager.saveAsPayLater, including the chosen due date, and
 * makes that call only when the confirmation sheet reports a confirm.
 */
package app.kotlin.core;

import app.core.BaseActivity;
import app.model2.Order;
import loading.LoadingView;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import io.realm.Realm;

import java.util.Date;

/**
 * Confirmation callback that passes the order and its due date to {@link TransactionManager#saveAsPayLater} once confirmed.
 */
public final class ConfirmPayLaterListener implements ConfirmationBottomSheet.Callback {
    public final TransactionManager manager;
    public final BaseActivity view;
    public final Realm realm;
    public final Order order;
    public final TransactionManager.Callback callback;
    public final LoadingView presenter;
    /**
     * Passed unchanged as the last argument of saveAsPayLater.
     */
    public final Date dueDate;

    public ConfirmPayLaterListener(TransactionManager manager, BaseActivity view, Realm realm, Order order, TransactionManager.Callback callback, LoadingView presenter, Date dueDate) {
        this.manager = manager;
        this.view = view;
        this.realm = realm;
        this.order = order;
        this.callback = callback;
        this.presenter = presenter;
        this.dueDate = dueDate;
    }

    @Override
    public void onConfirm() {
        this.manager.saveAsPayLater(this.view, this.realm, this.order, this.callback, this.presenter, this.dueDate);
    }

    /**
     * Cancelling does nothing, so the order is not saved as pay-later and the callback is never
     * invoked.
     */
    @Override
    public void onCancel() {
    }
}
