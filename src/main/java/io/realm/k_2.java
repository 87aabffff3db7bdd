/*
 * Holds a NativeRealmAny's Decimal128 value tagged DECIMAL128, and a() wraps c, cast to
 * Decimal128, in a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

public final class k_2 extends e0_2 {

    public k_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDecimal128(), h0_2.a_2.DECIMAL128, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Decimal128.class.cast(c));
    }
}
