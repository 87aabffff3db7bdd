/*
 * Proxy subclass of TimeSlot that reads and writes its four properties (id, temporaryId, serverId,
 * number) through a stored row instead of fields, using the column keys held in the nested a_2.
 * The schema it expects is built once into schemaInfo under the name OrderDetailSerialNumberModel,
 * with one extra entry named orders tied to OrderDetailModel and serialNumbers. copyOrUpdate moves
 * a plain TimeSlot into a Realm by matching or inserting a row, and fills the shared context
 * object from BaseRealm.l with that row before constructing the proxy so a8 can pick it up.
 * createDetachedCopy goes the other way and fills a plain TimeSlot from a proxy. Equality and
 * hashing rest on realm path, table name and object key, not on property values.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.model2.TimeSlot;

public final class q4_2 extends TimeSlot
        implements ma.j_2 {
    /**
     * Built once when the class loads, from the layout described in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until a8 runs, and every accessor dereferences both, so
     * a8 must have run before any getter or setter is called.
     */
    public a_2 columnInfo;
    public ProxyState<TimeSlot> proxyState;

    /**
     * Holds the column key of each of the four properties, looked up by name; every accessor
     * indexes the row with these keys.
     */
    public static final class a_2 extends ma.c_2 {
        public long idColumnIndex;
        public long numberColumnIndex;
        public long serverIdColumnIndex;
        public long temporaryIdColumnIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            // The schema is looked up under OrderDetailSerialNumberModel, the same name the
            // builder and toString use, not the TimeSlot class name.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OrderDetailSerialNumberModel");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.temporaryIdColumnIndex = b("temporaryId", "temporaryId", objectSchemaInfo);
            this.serverIdColumnIndex = b("serverId", "serverId", objectSchemaInfo);
            this.numberColumnIndex = b("number", "number", objectSchemaInfo);
            // Mirrors the a call in createExpectedObjectSchemaInfo, naming orders against
            // OrderDetailModel and serialNumbers.
            a(osSchemaInfo, "orders", "OrderDetailModel", "serialNumbers");
        }

        @Override
        public final void c(ma.c_2 copyFrom, ma.c_2 modifyColumn) {
            a_2 src = (a_2) copyFrom;
            a_2 dst = (a_2) modifyColumn;
            dst.idColumnIndex = src.idColumnIndex;
            dst.temporaryIdColumnIndex = src.temporaryIdColumnIndex;
            dst.serverIdColumnIndex = src.serverIdColumnIndex;
            dst.numberColumnIndex = src.numberColumnIndex;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 and 1 equal the number of c calls and a calls that follow, so they have to change
        // together with them.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("OrderDetailSerialNumberModel", 4, 1);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // id is the only property passed true as the third argument, and it is the column
        // copyOrUpdate searches when matching an existing row.
        builder.c("id", realmFieldType, true, false);
        builder.c("temporaryId", realmFieldType, false, false);
        builder.c("serverId", realmFieldType, false, false);
        builder.c("number", RealmFieldType.STRING, false, false);
        builder.a("orders", "OrderDetailModel", "serialNumbers");
        return builder.e();
    }

    @Override
    public final ProxyState<?> I5() {
        return this.proxyState;
    }

    public q4_2() {
        this.proxyState.d();
    }

    @Override
    public final void a8() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            this.columnInfo = (a_2) context.c;
            ProxyState<TimeSlot> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.e = context.a;
            proxyState.c = context.b;
            proxyState.f = context.d;
            proxyState.g = context.e;
        }
    }

    @Override
    public final Long realmGet$id() {
        // e() is called on the realm before each read; the isNull check returns null for an empty
        // column without calling getLong.
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.idColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getLong(this.columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(Long value) {
        // Never writes the value: when proxyState.b is false it throws the exception built from
        // the realm and the message, and when b is true the argument is ignored.
        if (!this.proxyState.b) {
            throw android.support.v4.media.a_2.f(this.proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Long realmGet$temporaryId() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.temporaryIdColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getLong(this.columnInfo.temporaryIdColumnIndex);
    }

    @Override
    public final void realmSet$temporaryId(Long value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.temporaryIdColumnIndex);
            } else {
                this.proxyState.c.setLong(this.columnInfo.temporaryIdColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.temporaryIdColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().H(this.columnInfo.temporaryIdColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    @Override
    public final Long realmGet$serverId() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.serverIdColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getLong(this.columnInfo.serverIdColumnIndex);
    }

    @Override
    public final void realmSet$serverId(Long value) {
        // Same two-path write as realmSet$temporaryId, aimed at serverIdColumnIndex.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.serverIdColumnIndex);
            } else {
                this.proxyState.c.setLong(this.columnInfo.serverIdColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.serverIdColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().H(this.columnInfo.serverIdColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    @Override
    public final String realmGet$number() {
        // Unlike the Long getters, there is no isNull check; the result of getString is returned
        // as is.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.numberColumnIndex);
    }

    @Override
    public final void realmSet$number(String value) {
        // Same two-path write as the Long setters, except that the table path uses J for a
        // non-null string.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.numberColumnIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.numberColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.numberColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().J(this.columnInfo.numberColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    public static TimeSlot copyOrUpdate(Realm realm, a_2 columnInfo, TimeSlot object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Result order: the object itself if it is already a proxy in a realm with the same path;
        // a proxy found in cache; with update set and an id match, the matched row after its
        // columns are overwritten; otherwise a newly inserted row. Each new proxy goes into cache
        // keyed by the source, so a source repeated in one import yields one row.
        if ((object instanceof ma.j_2) && !RealmObject.w8(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.I5().e != null) {
                BaseRealm otherRealm = proxy.I5().e;
                // A proxy whose realm has a different e from this realm is rejected; equal e and
                // the same path means no copy is needed, while equal e and another path falls
                // through to copying.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        ma.j_2 realmObject = cache.get(object);
        if (realmObject != null) {
            return (TimeSlot) realmObject;
        }
        if (update) {
            Table table = realm.getTable(TimeSlot.class);
            Number primaryKeyValue = object.realmGet$id();
            // A null id is matched with h and a non-null one with g on its long value; no match
            // gives -1, so id 42 with no row holding 42 turns update off and the code inserts
            // instead.
            long objKey = primaryKeyValue == null ? table.h(columnInfo.idColumnIndex) : table.g(columnInfo.idColumnIndex, primaryKeyValue.longValue());
            if (objKey == -1) {
                update = false;
            } else {
                // The context holds the matched row while the constructor runs so a8 binds the
                // proxy to it, and finally clears it with a() even if construction throws.
                try {
                    context.set(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new q4_2();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // Reached only after a match; all four values, id included, go to the builder, Q() applies
        // them, and the proxy built above on that row is returned.
        if (update) {
            // Write the new values over the existing row with the same primary key
            Table table = realm.getTable(TimeSlot.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.idColumnIndex, object.realmGet$id());
            builder.y(columnInfo.temporaryIdColumnIndex, object.realmGet$temporaryId());
            builder.y(columnInfo.serverIdColumnIndex, object.realmGet$serverId());
            builder.O(columnInfo.numberColumnIndex, object.realmGet$number());
            builder.Q();
            return (TimeSlot) realmObject;
        }
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeSlot) cachedRealmObject;
        }
        // Insert path: P() creates the row from the four values, then the context is filled with
        // that row and the column info from realm.m before the proxy is constructed.
        Table table2 = realm.getTable(TimeSlot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table2, flags);
        builder.y(columnInfo.idColumnIndex, object.realmGet$id());
        builder.y(columnInfo.temporaryIdColumnIndex, object.realmGet$temporaryId());
        builder.y(columnInfo.serverIdColumnIndex, object.realmGet$serverId());
        builder.O(columnInfo.numberColumnIndex, object.realmGet$number());
        UncheckedRow row = builder.P();
        BaseRealm.RealmObjectContext context2 = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        context2.set(realm, row, realm.m.f(TimeSlot.class), false, Collections.emptyList());
        realmObject = new q4_2();
        context2.a();
        cache.put(object, realmObject);
        return (TimeSlot) realmObject;
    }

    public static TimeSlot createDetachedCopy(TimeSlot realmObject, int currentDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Returns null for a null input; otherwise builds an unmanaged TimeSlot holding the four
        // values.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        TimeSlot unmanagedObject;
        // cache keeps each source's copy with the smallest depth it was reached at: first seen at
        // depth 3 it gets a new copy recorded at 3, asked again at 5 the cached copy returns
        // untouched, and asked at 1 the same copy is refilled and its depth lowered to 1.
        ma.j_2.a_2<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new TimeSlot();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.a) {
            return (TimeSlot) cacheData.b;
        } else {
            TimeSlot unmanagedObject2 = (TimeSlot) cacheData.b;
            cacheData.a = currentDepth;
            unmanagedObject = unmanagedObject2;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).I5().e;
        TimeSlot timeSlot = (TimeSlot) realmObject;
        // Each value is read through the proxy getters, so every read goes through the realm's e()
        // call.
        unmanagedObject.realmSet$id(timeSlot.realmGet$id());
        unmanagedObject.realmSet$temporaryId(timeSlot.realmGet$temporaryId());
        unmanagedObject.realmSet$serverId(timeSlot.realmGet$serverId());
        unmanagedObject.realmSet$number(timeSlot.realmGet$number());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Returns Invalid object when RealmObject.y8 is false; otherwise lists the four values
        // under OrderDetailSerialNumberModel, printing the word null for each null value.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OrderDetailSerialNumberModel = proxy[");
        stringBuilder.append("{id:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{temporaryId:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$temporaryId() != null ? realmGet$temporaryId() : "null", "}", ",", "{serverId:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$serverId() != null ? realmGet$serverId() : "null", "}", ",", "{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only for two q4_2 proxies sharing realm path, K() result, version id of h, table
        // name and object key; the same row seen at two different versions is not equal.
        if (this == o) {
            return true;
        }
        if (o == null || q4_2.class != o.getClass()) {
            return false;
        }
        q4_2 aOrderDetailSerialNumberModel = (q4_2) o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aOrderDetailSerialNumberModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.K() != otherRealm.K() || !realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().p();
        String otherTableName = aOrderDetailSerialNumberModel.proxyState.c.getTable().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.c.getObjectKey() != aOrderDetailSerialNumberModel.proxyState.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes realm path, table name and object key but not the version that equals checks, so
        // equal proxies still hash alike. 527 is 17 times 31, and the key is folded to int by XOR
        // of its two halves: key 5 adds 5, key 2^32 adds 1.
        String realmName = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long objKey = this.proxyState.c.getObjectKey();
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }
}
