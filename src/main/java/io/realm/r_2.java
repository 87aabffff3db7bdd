/*
 * Holds a FLOAT value read from a NativeRealmAny, and a() turns the stored Float back into a new
 * NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class r_2 extends e0_2 {
    public r_2(NativeRealmAny nativeRealmAny) {
        super(Float.valueOf(nativeRealmAny.asFloat()), RealmAny.Type.FLOAT, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny((Float) Float.class.cast(this.c));
    }
}
