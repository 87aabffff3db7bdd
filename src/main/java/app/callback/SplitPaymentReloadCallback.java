/*
 * Forwards each Realm change of an ordered collection, with its change set, to the split-payment
 * activity's order handler. SplitPaymentRunnable registers it with mode 1 or 3, but the switch
 * holds only a default branch, so the mode picks nothing.
 */
package app.callback;

import com.melvavex.vireo.activity.SplitPaymentActivity;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public final class SplitPaymentReloadCallback implements OrderedRealmCollectionChangeListener {
    public final int mode;
    public final SplitPaymentActivity activity;

    public SplitPaymentReloadCallback(SplitPaymentActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChange(Object objectResults, OrderedCollectionChangeSet collectionChanges) {
        switch (this.mode) {
            default:
                activity.onOrderChanged((RealmResults) objectResults, collectionChanges);
                break;
        }
    }
}
