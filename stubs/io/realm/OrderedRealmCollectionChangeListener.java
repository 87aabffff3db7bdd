package io.realm;

/** Stands in for io.realm.OrderedRealmCollectionChangeListener. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
