package app.kotlin.core;

import app.core.BaseActivity;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

/**
 * Bridges the confirmation sheet to OrderManager.checkout. Cancelling does nothing, and confirming
 * passes the stored activity and callbacks through unchanged.
 */
public final class ConfirmDeleteListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final OrderManager owner;
    public final OrderManager.Callback onFailure;
    public final OrderManager.Callback onSuccess;
    public final BaseActivity item;

    public ConfirmDeleteListener(OrderManager owner, BaseActivity item, OrderManager.Callback onSuccess, OrderManager.Callback onFailure) {
        this.owner = owner;
        this.item = item;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        owner.checkout(item, onSuccess, onFailure);
    }
}
