package app.kotlin.core;

import app.core.BaseActivity;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

/**
 * Bridges the confirmation sheet to TransactionManager.checkout. Cancelling does nothing, and confirming
 * passes the stored activity and callbacks through unchanged.
 */
public final class ConfirmDeleteListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final TransactionManager owner;
    public final TransactionManager.Callback onFailure;
    public final TransactionManager.Callback onSuccess;
    public final BaseActivity item;

    public ConfirmDeleteListener(TransactionManager owner, BaseActivity item, TransactionManager.Callback onSuccess, TransactionManager.Callback onFailure) {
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
