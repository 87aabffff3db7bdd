package io.realm;

import java.util.Collection;

/** Stands in for io.realm.RealmCollection. */
public interface RealmCollection<E> extends Collection<E> {
}
