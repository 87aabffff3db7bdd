/*
 * Stores a String as a RealmAny, taken directly or from NativeRealmAny.asString(); a() wraps it in
 * a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class e1_2 extends e0_2 {

    public e1_2(String value) {
        super(value, h0_2.a_2.STRING);
    }

    public e1_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asString(), h0_2.a_2.STRING, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(d(String.class));
    }
}
