package io.realm;

import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for io.realm.RealmSchema: the classes of a store, named by their model class's simple name.
 * Schema changes (migrations) are recorded per class name.
 */
public class RealmSchema {

    public final OsKeyPathMapping e = new OsKeyPathMapping();
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    Class<?> type(String className) {
        synchronized (store) {
            for (Class<?> clazz : store.tables.keySet()) {
                if (clazz.getSimpleName().equals(className)) return clazz;
            }
        }
        return null;
    }

    /** Every class that holds objects, and every class declared by a schema change. */
    public Set<RealmObjectSchema> e() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        synchronized (store) {
            for (Class<?> clazz : store.tables.keySet()) all.add(d(clazz.getSimpleName()));
        }
        synchronized (store.schemas) {
            all.addAll(store.schemas.values());
        }
        return all;
    }

    /** The table of a class: clearing it deletes every object of the class. */
    public Table k(String className) {
        return new Table(className, () -> {
            Class<?> clazz = type(className);
            if (clazz != null) {
                store.checkWrite();
                store.delete(store.all(clazz));
            }
        });
    }

    /** get. */
    public RealmObjectSchema d(String className) {
        synchronized (store.schemas) {
            RealmObjectSchema s = store.schemas.get(className);
            return s != null ? s : new RealmObjectSchema(this, className);
        }
    }

    /** create. */
    public RealmObjectSchema b(String className) {
        synchronized (store.schemas) {
            return store.schemas.computeIfAbsent(className, n -> new RealmObjectSchema(this, n));
        }
    }

    /** createWithPrimaryKeyField("id", type). */
    public RealmObjectSchema c(String className, Class<?> primaryKeyType) {
        return b(className).a("id", primaryKeyType, FieldAttribute.PRIMARY_KEY);
    }

    /** remove. */
    public void l(String className) {
        synchronized (store.schemas) {
            store.schemas.remove(className);
        }
    }

    /** rename. */
    public RealmObjectSchema m(String oldName, String newName) {
        synchronized (store.schemas) {
            RealmObjectSchema s = store.schemas.remove(oldName);
            if (s == null) s = new RealmObjectSchema(this, newName);
            s.className = newName;
            store.schemas.put(newName, s);
            return s;
        }
    }

    RealmStore store() {
        return store;
    }
}
