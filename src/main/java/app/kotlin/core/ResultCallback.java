/*
 * Acts on an Order according to kind, then notifies the wrapped callback with null. For kinds 0
 * and 1, a null Order does nothing and the wrapped callback is not called. Otherwise a Realm is
 * opened, and realm.L() chooses between working on the order directly and passing
 * OrderSendCallback (kind 0) or OrderResponseCallback (kind 1) to realm.X.
 */
package app.kotlin.core;

import app.model2.Order;

import io.realm.Realm;

public final class ResultCallback implements TransactionManager.Callback {
    public final TransactionManager.Callback callback;
    public final int kind;

    public ResultCallback(TransactionManager.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        switch (kind) {
            case 0: {
                final Order target = (Order) o;
                if (target != null) {
                    try (Realm realm = Realm.Y()) {
                        if (realm.L()) {
                            target.resolveCustomer(true).update(null, null);
                            // Totals are recalculated only for an order that has a date.
                            if (target.realmGet$date() != null) TransactionManager.getInstance().calculateOrder(target, realm, false);
                        } else {
                            realm.X(new OrderSendCallback(target, 1));
                        }

                        if (callback != null) callback.onResult(null);
                    }
                }
                break;
            }
            case 1: {
                final Order target = (Order) o;
                if (target != null) {
                    try (Realm realm = Realm.Y()) {
                        if (realm.L()) {
                            target.getLinkedItems().m();
                        } else {
                            realm.X(new OrderResponseCallback(target, 0));
                        }

                        if (callback != null) callback.onResult(null);
                    }
                }
                break;
            }
            default: {
                // Any other kind ignores its argument and calls the wrapped callback without a
                // null check, so it needs a non-null callback.
                final Void target = (Void) o;
                callback.onResult(null);
            }
        }
    }
}
