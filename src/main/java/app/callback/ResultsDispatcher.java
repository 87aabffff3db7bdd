/*
 * Routes Realm change notifications for an ordered collection to one of three screens, chosen by
 * the mode fixed at construction. Mode 0 goes to API history, mode 1 to the payment-type sheet,
 * and any other mode to the home fragment's tutorial videos. The target must be the type its mode
 * expects, because it is cast on every change.
 */
package app.callback;

import com.melvavex.vireo.activity.ApiHistoryActivity;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;
import com.melvavex.vireo.fragment.HomeFragment;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public final class ResultsDispatcher implements OrderedRealmCollectionChangeListener {
    public final int mode;
    public final Object target;

    public ResultsDispatcher(Object object, int mode)
    {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onChange(Object objectResults, OrderedCollectionChangeSet collectionChanges) {
        switch (this.mode) {
            case 0:
                ApiHistoryActivity.bindHistory((ApiHistoryActivity) target, (RealmResults) objectResults, collectionChanges);
                break;
            case 1:
                SelectPaymentTypeBottomSheet.onPaymentTypesChanged((SelectPaymentTypeBottomSheet) target, (RealmResults) objectResults, collectionChanges);
                break;
            // Any other mode, such as 2 or -1, lands here.
            default:
                HomeFragment.onTutorialVideosChanged((HomeFragment) target, (RealmResults) objectResults, collectionChanges);
                break;
        }
    }
}
