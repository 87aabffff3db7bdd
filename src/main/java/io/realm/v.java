/*
 * Wraps an integer value for a Realm any-typed field. Integer, Long and a native value read with
 * asLong are all tagged INTEGER, and a turns c back into a NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class v extends e0_2 {

    public v(Integer value) {
        super(value, h0_2.a_2.INTEGER);
    }

    public v(Long value) {
        super(value, h0_2.a_2.INTEGER);
    }

    public v(NativeRealmAny nativeRealmAny) {
        super(Long.valueOf(nativeRealmAny.asLong()), h0_2.a_2.INTEGER, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        Number number = Number.class.cast(c);
        return new NativeRealmAny(number);
    }

    /**
     * Only another v can match. Values compare by longValue, so instances built from Integer 7 and
     * Long 7 are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!v.class.equals(other.getClass())) {
            return false;
        } else {
            j0_2 otherOperator = (j0_2) other;
            Number numberA = Number.class.cast(c);
            Number numberB = otherOperator.d(Number.class);
            return numberA.longValue() == numberB.longValue();
        }
    }
}
