/*
 * When the sheet is confirmed, decides whether the order goes to the server. It does when the
 * MUST_ONLINE preference is true or any of the order's accounts has enabled details. If so, it
 * builds an OrderRequest with status OPEN and either edits or creates the order through ApiCalls.
 * It subscribes an OrderFetchCallback plus error and completion handlers and passes the value
 * returned by subscribe to callback. Otherwise callback receives null.
 */
package app.kotlin.core;

import app.api.ApiCalls;
import app.api.ErrorCallback;
import app.api.SimpleTaskCallback;
import app.db.migration.Preferences;
import app.model2.Account;
import app.model2.Order;

import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import io.realm.RealmList;

import loading.LoadingView;

import java.util.List;

import model2.OrderStatus;
import model2.PreferenceKey;

public final class SubmitOrderListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final Order outlet;
    public final TransactionManager.Callback callback;
    public final List items;
    public final LoadingView listener;

    public SubmitOrderListener(Order outlet, TransactionManager.Callback callback, List items, LoadingView listener) {
        this.outlet = outlet;
        this.callback = callback;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onCancel() {

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onConfirm() {
        // MUST_ONLINE defaults to false. When it is true, the account scan is skipped and the
        // order is always sent.
        final boolean changed = Preferences.getOrDefault(PreferenceKey.MUST_ONLINE, Boolean.class, false);
        boolean r = changed;

        if (!changed) {
            for (Account account : (RealmList<Account>) outlet.getAccounts()) {
                // Otherwise one account whose loaded details exist and are enabled is enough to
                // send; the loop stops at the first match.
                if (account.loadDetails(true).getDetails() != null && account.loadDetails(true).getDetails().isEnabled()) {
                    r = true;
                    break;
                }
            }
        }

        if (r) {
            final OrderRequest request = OrderRequest.from(outlet);
            request.setStatus(OrderStatus.OPEN.toString());

            // An order with a remote id is edited under that id; one without is created under its
            // local id. Kinds 0 and 1 select OrderFetchCallback branches that behave the same.
            if (outlet.getRemoteId() != null) {
                callback.onResult(
                        ApiCalls.editOrderAndObserve(outlet.getRemoteId(), request, false)
                                .subscribe(
                                        new OrderFetchCallback(items, listener, 0),
                                        new ErrorCallback(listener, 23),
                                        new SimpleTaskCallback(listener, 13),
                                        new ErrorCallback(listener, 24)
                                )
                );
            } else {
                callback.onResult(
                        ApiCalls.createOrder2(outlet.getLocalId(), request, false)
                                .subscribe(
                                        new OrderFetchCallback(items, listener, 1),
                                        new ErrorCallback(listener, 25),
                                        new SimpleTaskCallback(listener, 14),
                                        new ErrorCallback(listener, 26)
                                )
                );
            }
        } else {
            // Nothing is sent, and callback receives null instead of a subscription result.
            callback.onResult(null);
        }
    }
}
