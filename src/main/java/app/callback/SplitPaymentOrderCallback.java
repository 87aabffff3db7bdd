/*
 * Carries a fetched order response through two steps for split payment. As a Realm transaction,
 * execute hands the realm and the response to TransactionManager.applyOrderResponse, with a fresh
 * instance holding the same values as the callback. As that callback, onResult calls m on the
 * activity's order results when they exist. It then asks the manager to settle the response's
 * payment items for the current order, passing a kind 6 coordinator with ID and PAY_IMMEDIATELY
 * extras. If that throws, it sets up order listening again, either posted through a Handler or
 * registered on the results directly.
 */
package app.callback;

import android.os.Bundle;
import android.os.Handler;

import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import app.kotlin.core.TransactionManager;
import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Objects;

public final class SplitPaymentOrderCallback implements Realm.Transaction, TransactionManager.Callback {
    public final SplitPaymentActivity activity;
    public final GetOrderResponse order;
    public final boolean payImmediately;

    public SplitPaymentOrderCallback(SplitPaymentActivity mActivity, GetOrderResponse mOrder, boolean mPayImmediately)
    {
        activity = mActivity;
        order = mOrder;
        payImmediately = mPayImmediately;
    }

    /**
     * Sets the same three fields as the first constructor, with the flag ahead of the response;
     * execute builds its callback through this form.
     */
    public SplitPaymentOrderCallback(SplitPaymentActivity mActivity, boolean mPayImmediately, GetOrderResponse mOrder)
    {
        activity = mActivity;
        payImmediately = mPayImmediately;
        order = mOrder;
    }

    @Override
    public final void execute(Realm realm) {
        SplitPaymentActivity activity = this.activity;
        GetOrderResponse order = this.order;
        boolean payImmediately = this.payImmediately;
        Objects.requireNonNull(activity);
        SplitPaymentOrderCallback splitPaymentOrderCallback = new SplitPaymentOrderCallback(activity, payImmediately, order);
        TransactionManager.applyOrderResponse(realm, order, splitPaymentOrderCallback);
    }

    @Override
    public final void onResult(Object obj) {
        SplitPaymentActivity activity = this.activity;
        boolean z = this.payImmediately;
        GetOrderResponse getOrderResponse = this.order;
        // The manager reports the order id as a Long.
        Long orderId = (Long) obj;
        RealmResults<Order> realmResults = activity.orderResults;
        if (realmResults != null) {
            realmResults.m();
        }
        try {
            Bundle extras = new Bundle();
            // The ID extra is read from the activity's current order; if that order is null, the
            // NullPointerException is caught by the handler below.
            extras.putLong("ID", activity.currentOrder.getId());
            extras.putBoolean("PAY_IMMEDIATELY", z);
            // Payment items are taken from the response map under "PAYMENT_ITEMS" and passed as a
            // raw List.
            TransactionManager.getInstance().settlePayments(activity, activity.currentOrder, (List) getOrderResponse.getMap().get("PAYMENT_ITEMS"), new TransactionFlowCoordinator(activity, extras, 6));
        } catch (Exception e) {
            if (activity.orderResults != null) {
                if (activity.realm.L()) {
                    new Handler().post(new SplitPaymentRunnable(activity, 1));
                } else {
                    activity.orderResults.g(new SplitPaymentRetryCallback(activity, 1));
                }
            }
        }
    }
}
