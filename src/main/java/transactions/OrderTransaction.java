package transactions;

import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Lowers kitchenNotify on every order whose ready notice was just shown, so the notice is not
 * shown again.
 */
public final class OrderTransaction implements Realm.Transaction {

    public final RealmResults<Order> results;
    public final int kind;

    public OrderTransaction(RealmResults<Order> results, int kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        // A copy, because each change drops the order from the live results.
        for (Order order : new ArrayList<>(results)) {
            order.resolvePickup().setKitchenNotify(false);
        }
    }
}
