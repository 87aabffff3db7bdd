/*
 * Binds TagEntry objects to the ItemOptionalModel table, which has an id column and a name column.
 * The nested a_2 resolves both column keys. a8 fills the per-object state g from a thread-local
 * context, and the accessors then read and write the row held in that state. A8 copies a TagEntry
 * into a realm, updating by id when asked to. B8 builds unmanaged copies under a depth cache. Both
 * key their cache by the source object. Equality and hashing use the realm path, table name and
 * object key rather than field values.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.TagEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e2_2 extends TagEntry implements ma.j_2 {

    public static final class a_2 extends ma.c_2 {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Looks up the ItemOptionalModel schema and resolves the column key for id into e and
            // for name into f.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemOptionalModel");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
        }

        @Override
        public final void c(ma.c_2 rawSrc, ma.c_2 rawDst) {
            final e2_2.a_2 src = (e2_2.a_2) rawSrc;
            final e2_2.a_2 dst = (e2_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Column keys used by every accessor; a8 sets them from the context.
     */
    public e2_2.a_2 f;
    /**
     * Per-object state holding the realm (e) and the row (c). It is null until a8 runs, and a8
     * returns early once it is set.
     */
    public f0_2<TagEntry> g;

    public e2_2() {
        g.d();
    }

    @Override
    public final void a8() {
        if (this.g != null) {
            return;
        }

        // The thread-local context must already be filled, as A8 does around proxy creation. Its c
        // supplies the column info, and its a, b, d and e go into the state fields.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        this.f = (e2_2.a_2) context.c;
        f0_2 state = new f0_2<>(this);
        this.g = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final Long a() {
        g.e.e();
        // A null id cell returns null instead of calling getLong.
        if (g.c.isNull(f.e)) {
            return null;
        }
        return g.c.getLong(f.e);
    }

    @Override
    public final void b(Long value) {
        // When g.b is set the call is ignored. Otherwise any change to id throws, since id is the
        // column A8 looks rows up by.
        if (g.b) {
            return;
        }
        throw android.support.v4.media.a_2.f(g.e,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String d() {
        g.e.e();
        return g.c.getString(f.f);
    }

    @Override
    public final void c(String value) {
        // When g.b is set, the value is written only if g.f is also set. It then goes through the
        // table, by column f.f and this row's object key, rather than through the row; otherwise
        // the call does nothing.
        if (g.b) {
            if (!g.f) {
                return;
            }

            final ma.l_2 row = g.c;
            // null clears the cell through I; any other string is written through J.
            if (value == null) {
                row.getTable().I(f.f, row.getObjectKey());
            } else {
                row.getTable().J(f.f, row.getObjectKey(), value);
            }
            return;
        }

        g.e.e();
        // The direct path writes to the row, using setNull for null and setString otherwise.
        if (value == null) {
            g.c.setNull(f.f);
            return;
        }
        g.c.setString(f.f, value);
    }

    public static final OsObjectSchemaInfo h;

    static {
        // Builds the ItemOptionalModel schema with id as INTEGER and name as STRING. The two
        // properties also differ in the flag after the type: true for id, false for name.
        long[] computedProperties = new long[2];
        // This second array stays empty, so both properties go in the first.
        long[] persistedProperties = new long[0];
        computedProperties[0] = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, false), true, false);
        computedProperties[1] = Property.nativeCreatePersistedProperty("name", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ItemOptionalModel", false);
        OsObjectSchemaInfo.a(info.d, computedProperties, persistedProperties);
        h = info;
    }

    public static TagEntry A8(g0_2 realm, e2_2.a_2 columnInfo, TagEntry object, boolean update, Map<s0_2, ma.j_2> cache, Set<u_2> flags) {
        // An object already tied to a realm is checked first. A different e on that realm throws,
        // and a matching path returns the object unchanged, without copying.
        if (object instanceof ma.j_2 && !v0_2.w8(object)) {
            final ma.j_2 objProxy = (ma.j_2) object;
            if (objProxy.I5().e != null) {
                final io.realm.a_2 otherRealm = objProxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = io.realm.a_2.l;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        // An object seen earlier in the same copy returns its existing proxy, so repeated
        // references map to one row.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TagEntry) cachedRealmObject;
        }

        TagEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z(TagEntry.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex;
            Number v = object.a();
            // A null id is searched with h, any other id with g on its long value. A result of -1
            // means no row has this id.
            if (v == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.g(pkColumnKey, v.longValue());
            }
            // Without a match, the update falls back to inserting a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before the proxy is created and cleared in finally, so it
                // does not outlast this call even if construction throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new e2_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With a matching row, for example an existing id 5, the builder writes id and name onto
        // it through Q. realmObject already holds the proxy made above.
        if (canUpdate) {
            OsObjectBuilder builder = new OsObjectBuilder(realm.Z(TagEntry.class), flags);
            builder.y(columnInfo.e, object.a());
            builder.O(columnInfo.f, object.d());
            builder.Q();
        } else {
            // This second cache check covers the insert path, including an update that found no
            // row.
            ma.j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TagEntry) cachedCopy;
            } else {
                OsObjectBuilder builder = new OsObjectBuilder(realm.Z(TagEntry.class), flags);
                builder.y(columnInfo.e, object.a());
                builder.O(columnInfo.f, object.d());

                // P creates the row. It is then wrapped as above, but with the column info that
                // realm.m holds for TagEntry.
                UncheckedRow row = builder.P();
                io.realm.a_2.b_2 copyContext = (io.realm.a_2.b_2) objectContextHolder.get();
                copyContext.b(realm, row, realm.m.f(TagEntry.class), false, Collections.emptyList());
                realmObject = new e2_2();
                copyContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * A null object yields null.
     */
    public static TagEntry B8(TagEntry realmObject, int currentDepth, Map cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was filled.
        HashMap cacheMap = (HashMap) cache;
        // Check if object is already in the cache
        ma.j_2.a_2 cachedObject = (ma.j_2.a_2) cacheMap.get(realmObject);
        TagEntry unmanagedObject;
        if (cachedObject == null) {
            // Create new object and cache it
            unmanagedObject = new TagEntry();
            cacheMap.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse previously created object
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is returned as it is. Reaching it at
                // depth 1 after depth 3 instead refills it and records 1.
                return (TagEntry) cachedObject.b;
            }
            unmanagedObject = (TagEntry) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Fill unmanaged object with latest values
        g0_2 realm = (g0_2) ((ma.j_2) realmObject).I5().e;

        unmanagedObject.b(realmObject.a());
        unmanagedObject.c(realmObject.d());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns "Invalid object" when v0_2.y8 returns false, before any field is read.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("ItemOptionalModel = proxy[", "{id:");
        // A missing id or name is shown as the text null.
        android.support.v4.media.a_2.A(stringBuilder, a() != null ? a() : "null", "}", ",", "{name:");
        return android.support.v4.media.a_2.q(stringBuilder, d() != null ? d() : "null", "}", "]");
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and object key, all of which equals also compares,
        // so equal proxies share a hash.
        String realmName = g.e.f.c;
        String tableName = g.c.getTable().p();
        long objKey = g.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. Key 7 gives 7; key 4294967297
        // gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Proxies are equal only with the same class, realm path, K() result, version ID, table
        // name and object key; field values are not compared.
        if (this == o) return true;
        if (o == null) return false;
        if (e2_2.class != o.getClass()) return false;
        e2_2 aTagEntry = (e2_2) o;

        io.realm.a_2 realm = this.g.e;
        io.realm.a_2 otherRealm = aTagEntry.g.e;

        // Compare Realm paths
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;

        // Check version
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        // Compare table names
        String tableName = this.g.c.getTable().p();
        String otherTableName = aTagEntry.g.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compare object keys
        return this.g.c.getObjectKey() == aTagEntry.g.c.getObjectKey();
    }

    @Override
    public final f0_2<?> I5() {
        return g;
    }
}
