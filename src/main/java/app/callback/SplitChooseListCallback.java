/*
 * Passes each Realm change of an ordered collection, with its change set, to the split-payment
 * chooser's order handler. The mode is stored, but the switch has only a default branch, so every
 * value behaves the same.
 */
package app.callback;

import com.melvavex.vireo.activity.SplitPaymentChooseActivity;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public final class SplitChooseListCallback implements OrderedRealmCollectionChangeListener {
    public final int mode;
    public final SplitPaymentChooseActivity activity;

    @Override
    public final void onChange(Object objectResults, OrderedCollectionChangeSet collectionChanges) {
        switch (mode) {
            default:
                // The collection is cast to RealmResults without a check, so this listener only
                // suits a RealmResults source.
                activity.onOrderChanged((RealmResults) objectResults, collectionChanges);
                break;
        }
    }

    public SplitChooseListCallback(SplitPaymentChooseActivity splitPaymentChooseActivity, int i)
    {
        this.mode = i;
        this.activity = splitPaymentChooseActivity;
    }
}
