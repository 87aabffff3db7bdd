package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for io.realm.RealmRecyclerViewAdapter (R8 name z0_2) on androidx RecyclerView: shows a Realm
 * collection and follows its change sets ({@link y0_2}) while attached to a RecyclerView. While it follows
 * them it shows the rows as of the last change set it was told of, so the RecyclerView sees each change
 * in the same step as its notification (as Realm's results advance only when their listeners run).
 */
public abstract class z0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** updateOnModification: changed rows are redrawn too. */
    public boolean d_3 = true;
    private OrderedRealmCollection data;
    private final y0_2 relay = new y0_2(this);
    private final b0_2 listener = (collection, changes) -> {
        shown = reported((OrderedRealmCollection) collection);
        relay.a(collection, changes);
    };
    private boolean attached;
    /** The rows last reported to the RecyclerView while following the collection; null when not following it. */
    private List<Object> shown;

    public z0_2(OrderedRealmCollection data) {
        this.data = data;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = true;
        listen(data);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
        unlisten(data);
    }

    @SuppressWarnings("unchecked")
    private void listen(OrderedRealmCollection collection) {
        if (collection instanceof c0_2 && ((c0_2) collection).isValid()) ((c0_2) collection).g(listener);
        else if (collection instanceof p0 && ((p0) collection).isManaged()) ((p0) collection).addChangeListener(listener);
        else return;
        shown = reported(collection);
    }

    private void unlisten(OrderedRealmCollection collection) {
        shown = null;
        if (collection instanceof c0_2) ((c0_2<?>) collection).realm.store.unwatch(collection, listener);
        else if (collection instanceof p0 && ((p0<?>) collection).store != null) ((p0<?>) collection).store.unwatch(collection, listener);
    }

    /** The rows of a followed collection as its listeners were last told of them (a change not yet reported is left out). */
    private static List<Object> reported(OrderedRealmCollection collection) {
        RealmStore store = collection instanceof c0_2 ? ((c0_2<?>) collection).realm.store : ((p0<?>) collection).store;
        return new ArrayList<>(store.watch(collection, null).lastRows);
    }

    private List<?> rows() {
        return shown != null ? shown : data;
    }

    private boolean valid() {
        return data != null && (!(data instanceof c0_2) || ((c0_2) data).isValid());
    }

    @Override
    public int getItemCount() {
        return valid() ? rows().size() : 0;
    }

    public Object getItem(int index) {
        return valid() && index >= 0 && index < rows().size() ? rows().get(index) : null;
    }

    public Object n(int index) {
        return getItem(index);
    }

    /** updateData: shows another collection and follows it instead. */
    public void q(OrderedRealmCollection collection) {
        if (attached) {
            unlisten(data);
            listen(collection);
        }
        data = collection;
        notifyDataSetChanged();
    }

    /** setHasStableIds(true): the adapters give each row its model's id. */
    public void l() {
        setHasStableIds(true);
    }

    /** notifyDataSetChanged. */
    public void d() {
        notifyDataSetChanged();
    }
}
