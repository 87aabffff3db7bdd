/*
 * Forwards each call of a, with the results object and the change set, to PaymentActivity: kind 1
 * goes to onPaymentMethodsChanged and every other kind to onOrdersChanged, so kinds 0, 2, 3 and 4
 * behave alike.
 */
package app.callback;

import com.melvavex.vireo.activity.PaymentActivity;

import io.realm.RealmResults;

public final class PaymentRealmListener implements io.realm.b0_2 {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentRealmListener(PaymentActivity paymentActivity, int i) {
        kind = i;
        activity = paymentActivity;
    }

    @Override
    public void a(Object obj, io.realm.a0_2 changeSet) {
        switch (kind) {
            case 0:
                // obj is cast to RealmResults, so any other type throws ClassCastException.
                activity.onOrdersChanged((RealmResults)obj, changeSet);
                return;
            case 1:
                activity.onPaymentMethodsChanged((RealmResults)obj, changeSet);
                return;
            case 2:
                activity.onOrdersChanged((RealmResults)obj, changeSet);
                return;
            case 3:
                activity.onOrdersChanged((RealmResults)obj, changeSet);
                return;
            default:
                activity.onOrdersChanged((RealmResults)obj, changeSet);
                return;
        }
    }
}
