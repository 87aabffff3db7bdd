package io.realm;

import io.realm.internal.OsResults;

/** Stands in for io.realm.RealmResults (R8 name a1_2): the concrete live results; members on {@link c0_2}. */
public final class a1_2<E> extends RealmResults<E> {

    a1_2(a_2 realm, OsResults results, Class<E> clazz) {
        super(realm, results, clazz);
    }
}
