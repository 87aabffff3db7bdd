/*
 * Holds a Boolean tagged BOOLEAN, made either from a Boolean or from a NativeRealmAny's asBoolean,
 * and wraps it back into a new NativeRealmAny in a().
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Boolean-valued variant of {@link e0_2}.
 */
public final class g_2 extends e0_2 {
    
    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Boolean.class.cast(c));
    }
    
    public g_2(NativeRealmAny nativeRealmAny) {
        super(Boolean.valueOf(nativeRealmAny.asBoolean()), h0_2.a_2.BOOLEAN, nativeRealmAny);
    }
    
    public g_2(Boolean value) {
        super(value, h0_2.a_2.BOOLEAN);
    }
}
