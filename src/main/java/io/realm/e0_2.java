/*
 * Holds one boxed value for a RealmAny variant and bases typed access, equality and hashing on
 * that value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * RealmAny that wraps a single value.
 */
public abstract class e0_2 extends j0_2 {

    public final Object c;

    public e0_2(Object value, h0_2.a_2 type) {
        super(type);
        this.c = value;
    }

    public e0_2(Object value, h0_2.a_2 type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.c = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T d(Class<T> clazz) {
        // Throws ClassCastException when clazz does not match the stored value; a null value casts
        // to null for any class.
        return clazz.cast(c);
    }

    @Override
    public boolean equals(Object o) {
        // Requires exactly the same runtime class, so two different subclasses holding equal
        // values are never equal.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        e0_2 that = (e0_2) o;
        return (c == null) ? that.c == null : c.equals(that.c);
    }

    @Override
    public final int hashCode() {
        return (c == null) ? 0 : c.hashCode();
    }

    @Override
    public final String toString() {
        return c.toString();
    }
}
