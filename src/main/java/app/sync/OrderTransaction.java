/*
 * Applies an order response to the Realm inside a transaction, passing the order through a
 * callback chosen by mode. Mode 0 uses an OrderSendCallback built with 8, and any other mode uses
 * an OrderResponseCallback built with 6. The constructor's step argument becomes that mode.
 */
package app.sync;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import app.kotlin.core.OrderResponseCallback;
import app.kotlin.core.OrderSendCallback;
import app.kotlin.core.TransactionManager;

import app.model2.Order;

import io.realm.Realm;

public final class OrderTransaction implements Realm.Transaction {
    public final GetOrderResponse response;
    public final Order order;
    public final int mode;

    public OrderTransaction(GetOrderResponse response, Order order, int step) {
        this.mode = step;
        this.response = response;
        this.order = order;
    }

    @Override
    public final void execute(Realm realm) {
        switch (mode) {
            case 0 :
                TransactionManager.applyOrderResponse(realm, response, new OrderSendCallback(order, 8));
                break ;

            default :
                TransactionManager.applyOrderResponse(realm, response, new OrderResponseCallback(order, 6));
        }
    }
}
