/*
 * Class names are looked up in the in-memory store's schema, and where gives an empty query for an
 * unknown name, whereas Realm's DynamicRealm.where throws IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

/** Stands in for io.realm.DynamicRealm: the store addressed by class names, as migrations do. */
public class DynamicRealm extends BaseRealm {

    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm.configuration);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        e();
        Class<?> clazz = new RealmSchema(store).type(className);
        return new RealmQuery<>(this, () -> {
            java.util.List<Object> rows = new java.util.ArrayList<>();
            if (clazz != null) {
                for (Object o : store.all(clazz)) rows.add(new DynamicRealmObject(this, o));
            }
            return rows;
        });
    }

    public RealmQuery<DynamicRealmObject> Q(String className) {
        return where(className);
    }

    public DynamicRealmObject createObject(String className) {
        return new DynamicRealmObject(this, Realm.create(this, type(className), null));
    }

    public DynamicRealmObject createObject(String className, Object primaryKey) {
        return new DynamicRealmObject(this, Realm.create(this, type(className), primaryKey));
    }

    private Class<?> type(String className) {
        Class<?> clazz = new RealmSchema(store).type(className);
        if (clazz == null) {
            throw new IllegalArgumentException("Class '" + className + "' doesn't exist.");
        }
        return clazz;
    }

    /** delete(className). */
    public void P(String className) {
        e();
        store.checkWrite();
        Class<?> clazz = new RealmSchema(store).type(className);
        if (clazz != null) store.delete(store.all(clazz));
    }
}
