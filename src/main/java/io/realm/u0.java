/*
 * Wraps a Realm object as an OBJECT-typed j0_2 value. It is built either from a model already in
 * hand or by loading the row a NativeRealmAny points to. c reports the model class behind a proxy,
 * and a converts back to NativeRealmAny for managed objects only. Equality, hashing and text all
 * defer to the wrapped object.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class u0 extends j0_2 {

    public final RealmModel value;
    public final Class<? extends RealmModel> clazz;

    public u0(RealmModel value) {
        super(h0_2.a_2.OBJECT);

        this.value = value;
        this.clazz = value.getClass();
    }

    public <T extends RealmModel> u0(BaseRealm realm, NativeRealmAny nativeRealmAny, Class<T> clazz) {
        super(h0_2.a_2.OBJECT, nativeRealmAny);
        this.clazz = clazz;
        // Loads the clazz object stored at the row key that the native value carries.
        this.value = realm.n(clazz, nativeRealmAny.getRealmModelRowKey(), Collections.emptyList());
    }

    @Override
    public Class<?> c() {
        // A proxy class is reported as its superclass; e.g. s4_2 gives OrderDetailStaffModel,
        // while a plain model class is returned unchanged.
        if (ma.j_2.class.isAssignableFrom(clazz)) {
            //noinspection ConstantConditions
            return clazz.getSuperclass();
        }
        return clazz;
    }

    @Override
    public final NativeRealmAny a() {
        if (!(value instanceof ma.j_2)) {
            // If the stored RealmModel is not a managed Realm object we cannot insert it
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        //noinspection cast
        return new NativeRealmAny((ma.j_2) value);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        u0 that = (u0) o;
        return value == null ? that.value == null : value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value.toString();
    }

    @Override
    public final <T> T d(Class<T> c) {
        // Throws ClassCastException when the wrapped object is not an instance of c.
        return c.cast(value);
    }
}
