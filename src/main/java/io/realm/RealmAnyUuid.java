/*
 * Wraps a UUID RealmAny value taken from value.asUUID(), and rebuilds a NativeRealmAny from the
 * inherited c field cast to UUID.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.UUID;

public final class RealmAnyUuid extends PrimitiveRealmAnyOperator {

    public RealmAnyUuid(NativeRealmAny value) {
        super(value.asUUID(), RealmAny.Type.UUID, value);
    }

    @Override
    public final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny((UUID) UUID.class.cast(c));
    }
}
