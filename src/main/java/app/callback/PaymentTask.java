/*
 * Runnable for PaymentActivity: kind 0 builds the order results and attaches a kind 2
 * PaymentRealmListener through g, and any other kind attaches a kind 3 listener to the results
 * already stored.
 */
package app.callback;

import com.melvavex.vireo.activity.PaymentActivity;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.model2.Order;

public final class PaymentTask implements Runnable {
    public final int kind;
    public final PaymentActivity activity;

    public void run() {
        switch (kind) {
            default:
                PaymentActivity paymentActivity = activity;
                paymentActivity.orderResults.g(
                        new PaymentRealmListener(paymentActivity, 3));
                return;
            case 0:
                PaymentActivity paymentActivity0 = activity;
                RealmResults<Order> orderResults;
                // With orderIds set, the id query is built from that list copied into a Long array
                // of its size; without it, the query takes current with Boolean.TRUE through i and
                // sorts by status descending.
                if (paymentActivity0.orderIds != null) {
                    Long[] orderIds = new Long[paymentActivity0.orderIds.size()];
                    RealmQuery<Order> orderRealmQuery =
                            paymentActivity0.realm.where(Order.class);
                    orderRealmQuery.in("id", paymentActivity0.orderIds.toArray(orderIds));
                    orderResults = orderRealmQuery.n();
                } else {
                    RealmQuery<Order> orderRealmQuery2 =
                            paymentActivity0.realm.where(Order.class);
                    orderRealmQuery2.i("current", Boolean.TRUE);
                    orderRealmQuery2.sort("status", Sort.DESCENDING);
                    orderResults = orderRealmQuery2.n();
                }
                // The results are stored on the activity before the listener is attached, so tasks
                // run later, such as PaymentDelayedTask, can reach them.
                paymentActivity0.orderResults = (RealmResults<Order>)orderResults;
                orderResults.g(new PaymentRealmListener(paymentActivity0, 2));
                return;
        }
    }

    public PaymentTask(PaymentActivity paymentActivity, int i) {
        kind = i;
        activity = paymentActivity;
    }
}
