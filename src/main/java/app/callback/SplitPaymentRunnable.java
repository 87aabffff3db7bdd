/*
 * Sets up order listening for the split-payment activity; SplitPaymentOrderCallback posts it to a
 * Handler with mode 1. Mode 0 builds a fresh Order query with "current" set to true and a
 * descending "status" sort, stores the results on the activity and registers a mode 1 reload
 * callback on them. Any other mode registers a mode 3 reload callback on the results already
 * stored.
 */
package app.callback;

import com.melvavex.vireo.activity.SplitPaymentActivity;

import app.model2.Order;

import io.realm.RealmQuery;
import io.realm.Sort;

public final class SplitPaymentRunnable implements Runnable {
    public final int mode;
    public final SplitPaymentActivity activity;

    public SplitPaymentRunnable(SplitPaymentActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    SplitPaymentActivity activity = this.activity;
                    RealmQuery<Order> query = activity.realm.b0(Order.class);
                    query.i("current", Boolean.TRUE);
                    query.I("status", Sort.DESCENDING);
                    activity.orderResults = query.n();
                    activity.orderResults.g(new SplitPaymentReloadCallback(activity, 1));
                    break;
                }
            default:
                {
                    SplitPaymentActivity activity = this.activity;
                    // orderResults must already be set, as a mode 0 run does; if the field is
                    // null, this line throws NullPointerException.
                    activity.orderResults.g(new SplitPaymentReloadCallback(activity, 3));
                    break;
                }
        }
    }
}
