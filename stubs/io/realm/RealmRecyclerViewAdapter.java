package io.realm;

/** Stands in for io.realm.RealmRecyclerViewAdapter; its members are on {@link z0_2}. */
public abstract class RealmRecyclerViewAdapter extends z0_2 {

    public RealmRecyclerViewAdapter(OrderedRealmCollection data) {
        super(data);
    }
}
