package io.realm;

import java.util.List;

/** Stands in for io.realm.OrderedRealmCollection. */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
