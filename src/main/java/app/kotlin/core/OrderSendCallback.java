/*
 * Handles the outcome of sending an order and makes matching changes to it in Realm. accept
 * receives a Throwable, logs it, runs a transaction on the default Realm with code 7 (when the
 * code is 2) or code 5 (otherwise), both of which clear FlagC0, and then sets
 * ApiCalls.useLiveServer to false. execute changes the order by code, and onResult sets FlagL4.
 */
package app.kotlin.core;

import android.util.Log;

import io.realm.Realm;

import app.api.ApiCalls;
import app.model2.Account;
import app.model2.Order;
import app.model2.OrderPromotionModel;
import app.model2.OrderRecord;
import app.model2.Reference2;

import io.reactivex.functions.Consumer;

/**
 * One instance carries an order and an int code, and the same code picks the branch in both
 * execute and accept, so a caller must choose the code for the method that will run.
 */
public final class OrderSendCallback implements Realm.Transaction, Consumer, TransactionManager.Callback {

    /**
     * Codes execute acts on are 0, 1, 4 to 7, 9, 10 and a default; accept acts on 2 and treats
     * everything else alike.
     */
    public final int i;
    public final Order order;

    public OrderSendCallback(Order order, int i) {
        this.i = i;
        this.order = order;
    }

    @Override
    public void onResult(Object result) {
        order.setFlagL4(true);
    }

    @Override
    public void accept(Object o) {
        switch (i) {
            case 2: {
                // o must be a Throwable, or the cast throws.
                Throwable throwable = (Throwable) o;
                Log.wtf("SendService", throwable);
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(new OrderSendCallback(order, 7));
                }
                // Set only after the write completes. The field is static, so every later caller
                // that reads it sees false.
                ApiCalls.useLiveServer = false;
                break;
            }
            default: {
                Throwable throwable = (Throwable) o;
                Log.wtf("SendService", throwable);
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(new OrderSendCallback(order, 5));
                }
                ApiCalls.useLiveServer = false;
                break;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        switch (i) {
            case 0:
                // Sets FlagJ0, then calls a_2.y only for items whose loaded details are non-null.
                order.setFlagJ0(true);
                for (Account details : order.getListK()) {
                    if (details.loadDetails(true).getDetails() != null) {
                        android.support.v4.media.a_2.y(details, true);
                    }
                }
                break;
            case 1:
                // The order is recalculated only when its raw date field is set, using the same
                // realm inside this transaction.
                order.resolveCustomer(true).bindTo(null, null);
                if (order.realmGet$date() != null) TransactionManager.getInstance().calculateOrder(order, realm, false);
                break;
            // Codes 4, 5, 6 and 7 have identical effects.
            case 4:
                order.setFlagC0(false);
                break;
            case 5:
                order.setFlagC0(false);
                break;
            case 6:
                order.setFlagC0(false);
                break;
            case 7:
                order.setFlagC0(false);
                break;
            case 9:
                order.setEmbeddedS2(order.getHelper().createObject(Reference2.class));
                break;
            case 10:
                order.setEmbeddedT6(order.getHelper().createObject(OrderPromotionModel.class));
                break;
            // The default covers 2, 3, 8 and 11 and above, so running new OrderSendCallback(order,
            // 2) as a transaction attaches a new OrderRecord.
            default:
                order.setEmbeddedG6(order.getHelper().createObject(OrderRecord.class));
                break;
        }
    }
}
