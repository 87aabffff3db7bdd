/*
 * Binds the OrderDetailStaffModel entity to a stored row: each getter and setter reads or writes
 * one of five columns (id, temporaryId, serverId, staffId, staffName) through proxyState, using
 * column indices held in the nested a_2. The proxy's state is filled in by a8 from the
 * thread-local object context in BaseRealm.l. copyOrUpdate sets that context before constructing a
 * proxy and clears it afterwards. copyOrUpdate returns an object already in this realm, reuses a
 * row found by primary key, or inserts a new row through OsObjectBuilder, recording each result in
 * a caller-supplied cache. createDetachedCopy goes the other way, copying the five values into a
 * plain OrderDetailStaffModel.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.OrderDetailStaffModel;

public final class s4_2 extends OrderDetailStaffModel
        implements ma.j_2 {

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo, describing the five
     * properties this proxy expects.
     */
    public static final OsObjectSchemaInfo objectSchema = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this class, assigned by a8 from the object context; every accessor finds
     * its column through it.
     */
    public s4_2.a_2 columnInfo;
    /**
     * Null until a8 runs; the accessors then go through its field e, which copyOrUpdate treats as
     * a BaseRealm, and its field c, which the setters hold as row.
     */
    public ProxyState<OrderDetailStaffModel> proxyState;

    // default constructor
    public s4_2() {
        // proxyState has no initializer, so a8 must already have assigned it before this line
        // runs, or the call throws NullPointerException.
        proxyState.d();
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> I5() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Proxies rejected by v0_2.y8 print as "Invalid object" without any column being read.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailStaffModel = proxy[");

        // id
        stringBuilder.append("{id:");
        // Each field prints as {name:value}, with a null value printed as the text null and commas
        // between fields; e.g. id 7 with nothing else set gives OrderDetailStaffModel =
        // proxy[{id:7},{temporaryId:null},{serverId:null},{staffId:null},{staffName:null}].
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        // temporaryId
        stringBuilder.append("{temporaryId:");
        stringBuilder.append(getTemporaryId() != null ? getTemporaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        // serverId
        stringBuilder.append("{serverId:");
        stringBuilder.append(getServerId() != null ? getServerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        // staffId
        stringBuilder.append("{staffId:");
        stringBuilder.append(getStaffId() != null ? getStaffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        // staffName
        stringBuilder.append("{staffName:");
        stringBuilder.append(getStaffName() != null ? getStaffName() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, the table name and the object key; equals compares all three, so
        // equal proxies always hash alike.
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its two halves; with a null path, a null table name
        // and key 5 the result is ((17*31)*31)*31+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) {
            return false;
        }

        // Only proxies of exactly this class can be equal, so a plain OrderDetailStaffModel never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        s4_2 aCurrentProxy = (s4_2) o;

        String path = proxyState.e.f.c;
        String otherPath = aCurrentProxy.proxyState.e.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Besides sharing a path, both realms must agree on K() and on the version ID, so the same
        // row seen at two versions is not equal.
        if (proxyState.e.K()
                != aCurrentProxy.proxyState.e.K()) {
            return false;
        }

        if (!proxyState.e.h.getVersionID().equals(aCurrentProxy.proxyState.e.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().p();
        String aCurrentTableName = aCurrentProxy.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(aCurrentTableName) : aCurrentTableName != null)
            return false;

        // Last, the table name and the object key must both match.
        if (proxyState.c.getObjectKey() !=
                aCurrentProxy.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /* Setters and Getters */

    @Override
    public final Long getId() {
        // Called on the realm before every read and write in these accessors; a null column yields
        // null rather than 0L.
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setId(Long value) {
        // When proxyState.b is set the call is silently ignored; otherwise the id can never be
        // rewritten, and the exception returned by android.support.v4.media.a_2.f is thrown.
        if (proxyState.b) {
            // primary key can not be changed after an object is created.
            return;
        } else {
            throw android.support.v4.media.a_2.f(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Long getTemporaryId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.temporaryIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.temporaryIdIndex);
    }

    @Override
    public final void setTemporaryId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.temporaryIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.temporaryIdIndex, row.getObjectKey(), (Long) value);

            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.temporaryIdIndex);
        } else {
            proxyState.c.setLong(columnInfo.temporaryIdIndex, (Long) value);
        }
    }

    @Override
    public final Long getServerId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.serverIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.serverIdIndex);
    }

    @Override
    public final void setServerId(Long value) {
        // Same two write paths as setTemporaryId.
        if (proxyState.b) {
            if (!proxyState.f) return;
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.serverIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.serverIdIndex, row.getObjectKey(), (Long) value);

            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.serverIdIndex);
        } else {
            proxyState.c.setLong(columnInfo.serverIdIndex, (Long) value);
        }
    }

    @Override
    public final String getStaffId() {
        proxyState.e.e();
        // Unlike the Long getters, no isNull check is made; whatever getString returns is passed
        // through directly.
        return proxyState.c.getString(columnInfo.staffIdIndex);
    }

    @Override
    public final void setStaffId(String value) {
        // Same two write paths as setTemporaryId, with J writing the string to the table.
        if (proxyState.b) {
            if (!proxyState.f) return;
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.staffIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.staffIdIndex, row.getObjectKey(), value);

            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.staffIdIndex);
        } else {
            proxyState.c.setString(columnInfo.staffIdIndex, value);
        }
    }

    @Override
    public final String getStaffName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.staffNameIndex);
    }

    @Override
    public final void setStaffName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.staffNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.staffNameIndex, row.getObjectKey(), value);

            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.staffNameIndex);
        } else {
            proxyState.c.setString(columnInfo.staffNameIndex, value);
        }
    }

    @Override
    public final void a8() {
        // The body runs only once; later calls keep the existing state.
        if (proxyState == null) {
            // Take realm, row and column info from the object context of the current thread
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            // Copies column info, realm, row and two further values out of the thread-local
            // context, so the caller must have set BaseRealm.l for this row first, as copyOrUpdate
            // does.
            this.columnInfo = (s4_2.a_2) context.c;
            this.proxyState = new ProxyState<>(this);
            proxyState.e = context.a;
            proxyState.c = context.b;
            proxyState.f = context.d;
            proxyState.g = context.e;
        }
    }

    /**
     * Returns a managed OrderDetailStaffModel for newObject in realm. When update is true, an
     * existing row with the same id is overwritten. cache maps source objects to the proxies
     * already produced, so a source that is seen again gets back the same proxy.
     */
    @SuppressWarnings("cast")
    public static OrderDetailStaffModel copyOrUpdate(Realm realm, s4_2.a_2 columnInfo,
                                            OrderDetailStaffModel newObject, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // A proxy not flagged by v0_2.w8 and bound to a realm is checked first: a realm with a
        // different e value is refused, and one with the same path is returned unchanged without
        // any copying.
        if (newObject instanceof ma.j_2 && !v0_2.w8(newObject)) {
            ma.j_2 proxy = (ma.j_2) newObject;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        ma.j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderDetailStaffModel) cachedRealmObject;
        }

        OrderDetailStaffModel realmObject = null;
        if (update) {
            Table table = realm.Z(OrderDetailStaffModel.class);

            long pkColumnIndex = columnInfo.idIndex;
            Number value = newObject.getId();
            // Primary key lookup: g searches for a non-null id and h for a null one; e.g. id 42
            // searches the id column for 42.
            long rowIndex = (value != null) ? table.g(pkColumnIndex, value.longValue()) : table.h(pkColumnIndex);

            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // With no match, the code falls through to the insert branch below.
                update = false;
            } else {
                // The proxy for the found row is created while objectContext holds that row, so a8
                // can read it; a() in finally clears the context even if construction throws.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new s4_2();
                    // Add proxy object to cache
                    cache.put(newObject, (ma.j_2) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            // update the existing row
            Table table = realm.Z(OrderDetailStaffModel.class);
            // Writes all five values, id included, and Q() applies them to the existing row; the
            // returned realmObject is the proxy made above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.y(columnInfo.idIndex, newObject.getId());
            builder.y(columnInfo.temporaryIdIndex, newObject.getTemporaryId());
            builder.y(columnInfo.serverIdIndex, newObject.getServerId());
            builder.O(columnInfo.staffIdIndex, newObject.getStaffId());
            builder.O(columnInfo.staffNameIndex, newObject.getStaffName());

            builder.Q();
        } else {
            ma.j_2 cachedObject = cache.get(newObject);
            if (cachedObject != null) {
                realmObject = (OrderDetailStaffModel) cachedObject;
            } else {
                // create a new row
                Table table = realm.Z(OrderDetailStaffModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.y(columnInfo.idIndex, newObject.getId());
                builder.y(columnInfo.temporaryIdIndex, newObject.getTemporaryId());
                builder.y(columnInfo.serverIdIndex, newObject.getServerId());
                builder.O(columnInfo.staffIdIndex, newObject.getStaffId());
                builder.O(columnInfo.staffNameIndex, newObject.getStaffName());

                // P() creates the new row. Its proxy takes column info from realm.m.f for this
                // class rather than from the columnInfo argument.
                UncheckedRow row = builder.P();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                newObjectContext.b(realm, row, realm.m.f(OrderDetailStaffModel.class), false, Collections.<String>emptyList());
                realmObject = new s4_2();
                // Cleared straight after construction so the context does not carry over to the
                // next proxy built on this thread.
                newObjectContext.a();
                cache.put(newObject, (ma.j_2) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Produces an unmanaged copy. cache must be a HashMap from each managed object to a ma.j_2.a_2
     * of (depth, copy), or the casts fail.
     */
    public static OrderDetailStaffModel createDetachedCopy(OrderDetailStaffModel realmObject, int currentDepth, Map cache) {
        // A null object gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        ma.j_2.a_2 cacheData = (ma.j_2.a_2) ((HashMap) cache).get(realmObject);
        OrderDetailStaffModel unmanagedObject;
        // A copy made at depth 1 is returned as is when reached again at depth 2. A copy first
        // made at depth 3 and now reached at depth 1 is refilled, and its recorded depth drops to
        // 1.
        if (cacheData == null) {
            unmanagedObject = new OrderDetailStaffModel();
            ((HashMap) cache).put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            //noinspection unchecked
            if (currentDepth >= cacheData.a) {
                return (OrderDetailStaffModel) cacheData.b;
            } else {
                unmanagedObject = (OrderDetailStaffModel) cacheData.b;
                //noinspection unchecked
                cacheData.a = currentDepth;
            }
        }
        Realm realm = (Realm) (((ma.j_2) realmObject).I5().e);
        // All five fields are plain values, so nothing nested is copied and currentDepth is only
        // recorded in the cache.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTemporaryId(realmObject.getTemporaryId());
        unmanagedObject.setServerId(realmObject.getServerId());
        unmanagedObject.setStaffId(realmObject.getStaffId());
        unmanagedObject.setStaffName(realmObject.getStaffName());
        return unmanagedObject;
    }

    /**
     * Holds the column index of each of the five properties, resolved by name from the
     * OrderDetailStaffModel entry of the schema.
     */
    public static final class a_2 extends ma.c_2 {
        public long idIndex;
        public long temporaryIdIndex;
        public long serverIdIndex;
        public long staffIdIndex;
        public long staffNameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 5 matches the five indices resolved below.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderDetailStaffModel");

            this.idIndex = b("id", "id", objectSchemaInfo);
            this.temporaryIdIndex = b("temporaryId", "temporaryId", objectSchemaInfo);
            this.serverIdIndex = b("serverId", "serverId", objectSchemaInfo);
            this.staffIdIndex = b("staffId", "staffId", objectSchemaInfo);
            this.staffNameIndex = b("staffName", "staffName", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src to dst; both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void c(ma.c_2 src, ma.c_2 dst) {
            final s4_2.a_2 srcInfo = (s4_2.a_2) src;
            final s4_2.a_2 dstInfo = (s4_2.a_2) dst;

            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.temporaryIdIndex = srcInfo.temporaryIdIndex;
            dstInfo.serverIdIndex = srcInfo.serverIdIndex;
            dstInfo.staffIdIndex = srcInfo.staffIdIndex;
            dstInfo.staffNameIndex = srcInfo.staffNameIndex;

        }
    }

    /**
     * Describes class OrderDetailStaffModel with five properties, three INTEGER and two STRING.
     * Only id, which copyOrUpdate uses as the primary key column, is passed true as the third
     * argument.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
            OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("OrderDetailStaffModel", 5, 0);

    // Add properties to class

        builder.c("id", RealmFieldType.INTEGER, true,
                false);

        builder.c("temporaryId", RealmFieldType.INTEGER, false,
                false);

        builder.c("serverId", RealmFieldType.INTEGER, false,
                false);

        builder.c("staffId", RealmFieldType.STRING, false,
                false);

        builder.c("staffName", RealmFieldType.STRING, false,
                false);
        return builder.e();
    }
}
