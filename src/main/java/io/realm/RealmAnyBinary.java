/*
 * Wraps a binary RealmAny value taken from value.asBinary() with type BINARY. createNativeRealmAny
 * rebuilds a NativeRealmAny from the inherited c field cast to byte[], and equals compares byte
 * contents against the exact same class only.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

public final class RealmAnyBinary extends PrimitiveRealmAnyOperator {

    public RealmAnyBinary(NativeRealmAny value) {
        super(value.asBinary(), RealmAny.Type.BINARY, value);
    }

    @Override
    public final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny((byte[]) byte[].class.cast(c));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !RealmAnyBinary.class.equals(o.getClass())) {
            return false;
        }
        RealmAnyOperator compareTo = (RealmAnyOperator) o;
        return Arrays.equals((byte[]) byte[].class.cast(c), (byte[]) compareTo.getValue(byte[].class));
    }
}
