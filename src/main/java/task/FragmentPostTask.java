package task;

import com.melvavex.vireo.fragment.ItemListFragment;

import app.model.SettingsRecord;
import app.model2.Order;
import app.ui.listeners.ItemListResultHandler;
import app.ui.listeners.ItemListUpdateHandler;
import app.model.FlagRecord;

import io.realm.RealmQuery;
import io.realm.d1_2;

/**
 * The item screen's watches on settings, channels and the current transactions, posted by j0
 * while the Realm is in a transaction.
 */
public final class FragmentPostTask implements Runnable {

    public final ItemListFragment fragment;
    public final int kind;

    public FragmentPostTask(ItemListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.orders = fragment.realm.b0(SettingsRecord.class).n();
        fragment.channels = fragment.realm.b0(FlagRecord.class).n();
        RealmQuery<Order> query = fragment.realm.b0(Order.class);
        query.i("current", Boolean.TRUE);
        query.I("status", d1_2.DESCENDING);
        fragment.transactions = query.n();
        fragment.orders.h(new ItemListResultHandler(fragment, 0));
        fragment.channels.g(new ItemListUpdateHandler(fragment, 1));
        fragment.transactions.h(new ItemListResultHandler(fragment, 1));
    }
}
