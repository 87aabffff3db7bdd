/*
 * Wraps OsResults so that size() asks the superclass once and then returns the stored count.
 */
package io.realm;

import io.realm.internal.OsResults;

/**
 * Results whose size is computed on first access and then cached.
 */
public final class d0_2<E> extends c0_2<E> {

    /**
     * -1 means the size is not yet computed; size() stores the first super.size() here and never
     * recomputes it.
     */
    public int i = -1;

    public d0_2(io.realm.a_2 realm, OsResults results, String className) {
        this(realm, results.e(), null, className);
    }

    public d0_2(io.realm.a_2 realm, OsResults results, Class<E> clazz) {
        this(realm, results.e(), clazz, null);
    }

    /**
     * Both public constructors pass results.e() here, and this constructor hands that same object
     * to the superclass and to the new c0_2.b_2.
     */
    private d0_2(io.realm.a_2 realm, OsResults copiedResults, Class<E> clazz, String className) {
        super(realm, copiedResults, clazz, className,
                new c0_2.b_2<>(realm, copiedResults, clazz, className));
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final int size() {
        if (i == -1) {
            i = super.size();
        }
        return i;
    }
}
