/*
 * Passes each Realm change of an ordered collection, with its change set, to the split-payment
 * chooser's payment-type handler. Whatever mode is given, the lone default branch runs.
 */
package app.callback;

import com.melvavex.vireo.activity.SplitPaymentChooseActivity;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public final class SplitChooseUpdateCallback implements OrderedRealmCollectionChangeListener {
    public final int mode;
    public final SplitPaymentChooseActivity activity;

    public SplitChooseUpdateCallback(SplitPaymentChooseActivity splitPaymentChooseActivity, int i)
    {
        this.mode = i;
        this.activity = splitPaymentChooseActivity;
    }

    @Override
    public final void onChange(Object objectResults, OrderedCollectionChangeSet collectionChanges) {
        switch (this.mode) {
            default:
                // Registering this listener on anything other than RealmResults fails at this
                // cast.
                activity.onPaymentTypesChanged((RealmResults) objectResults, collectionChanges);
                break;
        }
    }
}
