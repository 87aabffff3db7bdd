/*
 * Confirmation-sheet listener that, when confirmed, calls submitOrdersOnline on the captured
 * TransactionManager. It passes the product ref, amount, string, list, callback and loading view
 * in constructor order.
 */
package app.kotlin.core;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import loading.LoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class SaveOrderListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final TransactionManager owner;
    public final TransactionManager.ProductRef listener;
    public final String preference;
    public final TransactionManager.Callback callback;
    public final ArrayList language;
    public final BigDecimal code;
    public final LoadingView format;

    public SaveOrderListener(TransactionManager owner, TransactionManager.ProductRef listener, BigDecimal code, String preference, ArrayList language, TransactionManager.Callback callback, LoadingView format) {
        this.owner = owner;
        this.listener = listener;
        this.code = code;
        this.preference = preference;
        this.language = language;
        this.callback = callback;
        this.format = format;
    }

    /**
     * Cancelling sends nothing and never calls the callback, so a caller waiting on it gets no
     * result.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        owner.submitOrdersOnline(listener, code, preference, language, callback, format);
    }
}
