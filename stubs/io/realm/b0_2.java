package io.realm;

/** Stands in for io.realm.OrderedRealmCollectionChangeListener (R8 name b0_2, method a). */
public interface b0_2<T> extends OrderedRealmCollectionChangeListener<T> {
    void a(T t, a0_2 changeSet);

    @Override
    default void onChange(T t, OrderedCollectionChangeSet changeSet) {
        a(t, (a0_2) changeSet);
    }
}
