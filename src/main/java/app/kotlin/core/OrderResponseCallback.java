/*
 * Turns the server's reply to an order edit or creation into local Realm writes, and also serves
 * as a Realm transaction and a TransactionManager callback for the same order. In accept, a
 * successful reply with a body goes to OrderTransaction inside a transaction on the default Realm.
 * An empty body or a failed reply is logged, then a second transaction is run: OrderSendCallback
 * code 4 or 6 for the empty body, or this class with code 4 or 5, each of which clears FlagC0. A
 * failed reply also sets ApiCalls.useLiveServer to false. onResult ignores its argument and sets
 * FlagL4 on the order.
 */
package app.kotlin.core;

import android.util.Log;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import io.realm.Realm;

import retrofit2.HttpException;
import retrofit2.Response;

import app.api.ApiCalls;
import app.model2.DeliveryRecord;
import app.model2.Order;
import app.model2.OrderExtra;
import app.model2.OrderStatusInfo;
import app.model2.OrderTableModel;
import app.sync.OrderTransaction;

import io.reactivex.functions.Consumer;

/**
 * The int code selects the branch in execute and in accept alike, so callers pick it for the
 * method that will run.
 */
public final class OrderResponseCallback implements Realm.Transaction, Consumer, TransactionManager.Callback {

    /**
     * Codes execute acts on are 0, 1, 4, 5, 7, 8, 9 and a default for all others; accept acts on 2
     * and treats every other value alike.
     */
    public final int i;
    /**
     * Changed in place by onResult and execute, and handed on to each transaction that accept
     * starts.
     */
    public final Order order;

    public OrderResponseCallback(Order order, int i) {
        this.i = i;
        this.order = order;
    }

    @Override
    public void onResult(Object aLong) {
        order.setFlagL4(true);
    }

    @Override
    public void accept(Object o) {
        // Code 2 handles the reply to an edit. Any other code, including 0 and 1, handles the
        // reply to a creation.
        switch (i) {
            case 2: {
                // Unchecked cast: o must be a Retrofit Response, or a ClassCastException is thrown
                // here.
                Response<GetOrderResponse> response = (Response<GetOrderResponse>) o;
                GetOrderResponse getOrderResponse = response.body();
                if (response.isSuccessful()) {
                    if (getOrderResponse != null) {
                        // Try-with-resources closes the default Realm after the transaction.
                        // executeTransaction runs OrderTransaction synchronously with mode 0 for
                        // an edit.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(new OrderTransaction(getOrderResponse, order, 0));
                        }
                    }
                    else {
                        // A successful reply with no body counts as a failure. OrderSendCallback
                        // code 4 clears FlagC0 on the order.
                        Log.wtf("SendService", new NullPointerException("Server returned nothing when editing order."));
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(new OrderSendCallback(order, 4));
                        }
                    }
                }
                else {
                    // A non-2xx reply is wrapped in HttpException only so it can be logged. If the
                    // transaction below throws, the useLiveServer assignment after it is skipped.
                    Log.wtf("SendService", new HttpException(response));
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(new OrderResponseCallback(order, 4));
                    }
                    // Static field, so every later caller that reads it sees false.
                    ApiCalls.useLiveServer = false;
                }
                break;
            }
            default: {
                Response<GetOrderResponse> response = (Response<GetOrderResponse>) o;
                GetOrderResponse getOrderResponse = response.body();
                if (response.isSuccessful()) {
                    if (getOrderResponse != null) {
                        try (Realm realm = Realm.getDefaultInstance()) {
                            // Mode 1 here, against mode 0 in the edit branch; that is the only
                            // difference between the two success paths.
                            realm.executeTransaction(new OrderTransaction(getOrderResponse, order, 1));
                        }
                    }
                    else {
                        Log.wtf("SendService", new NullPointerException("Server returned nothing when creating order."));
                        try (Realm realm = Realm.getDefaultInstance()) {
                            // OrderSendCallback code 6 clears FlagC0, just as code 4 does in the
                            // edit branch.
                            realm.executeTransaction(new OrderSendCallback(order, 6));
                        }
                    }
                }
                else {
                    Log.wtf("SendService", new HttpException(response));
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // Code 5 has the same effect as code 4 in execute.
                        realm.executeTransaction(new OrderResponseCallback(order, 5));
                    }
                    ApiCalls.useLiveServer = false;
                }
                break;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        // Codes 4 and 5 do the same thing. The default also covers 2, 3 and 6, so running new
        // OrderResponseCallback(order, 2) as a transaction attaches a new OrderTableModel.
        switch (i) {
            case 0:
                // deleteAllFromRealm removes every element of list L0 from the database, not just
                // from the list.
                order.getListL0().deleteAllFromRealm();
                break;
            case 1:
                order.setFlagC0(true);
                break;
            case 4:
                order.setFlagC0(false);
                break;
            case 5:
                order.setFlagC0(false);
                break;
            case 7:
                order.setEmbeddedW7(order.getHelper().createObject(OrderStatusInfo.class));
                break;
            case 8:
                order.setOrderExtra(order.getHelper().createObject(OrderExtra.class));
                break;
            case 9:
                order.setEmbeddedP5(order.getHelper().createObject(DeliveryRecord.class));
                break;
            default:
                order.setEmbeddedS7(order.getHelper().createObject(OrderTableModel.class));
                break;
        }
    }
}
