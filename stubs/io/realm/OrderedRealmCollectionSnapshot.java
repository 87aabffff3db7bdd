package io.realm;

/** Stands in for io.realm.OrderedRealmCollectionSnapshot: a collection whose rows stay as they were taken. */
public interface OrderedRealmCollectionSnapshot<E> extends OrderedRealmCollection<E> {
}
