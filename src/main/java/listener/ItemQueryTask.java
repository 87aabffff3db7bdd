package listener;

import com.melvavex.vireo.fragment.ItemListFragment;

import app.ui.listeners.ItemListUpdateHandler;
import app.model.AccountRecord;

import io.realm.RealmQuery;
import io.realm.d1_2;

/**
 * Runs the item list query that loadItems built, after the Realm's transaction: sorted on the
 * chosen field, with the list's change listener.
 */
public final class ItemQueryTask implements Runnable {

    public final ItemListFragment fragment;
    public final RealmQuery<AccountRecord> query;
    public final String[] fieldNames;
    public final int kind;

    public ItemQueryTask(ItemListFragment fragment, RealmQuery<AccountRecord> query, String[] fieldNames, int kind) {
        this.fragment = fragment;
        this.query = query;
        this.fieldNames = fieldNames;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // sortOrder 1 is ascending; any other value sorts descending.
        query.I(fieldNames[0], fragment.sortOrder == 1 ? d1_2.ASCENDING : d1_2.DESCENDING);
        fragment.items = query.n();
        fragment.items.g(new ItemListUpdateHandler(fragment, 0));
    }
}
