package io.realm;

import io.realm.internal.OsResults;

/** Stands in for io.realm.RealmResults: live results of a query (the concrete one is {@link a1_2}); members on {@link c0_2}. */
public abstract class RealmResults<E> extends c0_2<E> {

    RealmResults(a_2 realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz, clazz == null ? null : clazz.getSimpleName(), null);
    }
}
