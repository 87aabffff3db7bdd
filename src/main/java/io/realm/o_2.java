package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class o_2 extends u0 {

    // Looks up the referenced object by its table's class name and row key.
    public o_2(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        super(realm.v(p_2.class, Table.j(nativeRealmAny.getRealmModelTableName(realm.h)), nativeRealmAny.getRealmModelRowKey()));
    }

    /**
     * Reports p_2, the same class the constructor uses to look up the object.
     */
    @Override
    public final Class<?> c() {
        return p_2.class;
    }
}
