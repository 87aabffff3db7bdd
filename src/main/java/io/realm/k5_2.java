/*
 * Persists OrderStaffModel objects in the OrderStaffModel table. The static schema lists five
 * columns and an 'orders' entry tied to OrderModel's 'staffs', and the nested column-info class
 * resolves each column name to a key. The proxy accesses its row through proxyState and
 * columnInfo, which a8 fills from the object context returned by io.realm.a_2.l.get().
 * copyOrUpdate loads that context just before each new k5_2() and releases it with a().
 * getParentId reads temporaryId and getOwnerId reads serverId, while staffId and staffName match
 * their getters.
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

import app.model2.OrderStaffModel;

@SuppressWarnings("all")
public final class k5_2 extends OrderStaffModel implements ma.j_2 {

    /**
     * Stays null until a8 runs. Every accessor reads through it, and its b and f values pick the
     * write path in each setter.
     */
    public f0_2<OrderStaffModel> proxyState;

    /**
     * Returned to copyOrUpdate and createDetachedCopy, which take its e from the object they are
     * handed.
     */
    @Override
    public final f0_2<?> I5() {
        return proxyState;
    }

    // Binds this proxy to the row and column info prepared in the current thread's object context.
    @Override
    public final void a8() {
        // Returns at once if the proxy is already bound, so the first context seen wins.
        if (proxyState != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        // The column info is taken from context.c rather than built here, so all proxies bound
        // from one context share the same object.
        columnInfo = (OrderStaffModelColumnInfo) context.c;
        proxyState = new f0_2<>(this);
        // context.a, b, d and e are stored in proxyState e, c, f and g; c is the row that every
        // getter reads.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Keys for the five OrderStaffModel columns, resolved once per schema and read on every proxy
     * access.
     */
    public static final class OrderStaffModelColumnInfo extends ma.c_2 {

        public long idIndex;
        public long temporaryIdIndex;
        public long serverIdIndex;
        public long staffIdIndex;
        public long staffNameIndex;

        public OrderStaffModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the column count and has to track the five lookups below.
            super(5, true);
            OsObjectSchemaInfo table = schemaInfo.a("OrderStaffModel");
            // Field names follow the columns, so temporaryIdIndex backs getParentId and
            // serverIdIndex backs getOwnerId.
            idIndex = b("id", "id", table);
            temporaryIdIndex = b("temporaryId", "temporaryId", table);
            serverIdIndex = b("serverId", "serverId", table);
            staffIdIndex = b("staffId", "staffId", table);
            staffNameIndex = b("staffName", "staffName", table);

            // Links 'orders' to OrderModel's 'staffs', mirroring builder.a in the static schema.
            a(schemaInfo, "orders", "OrderModel", "staffs");
        }

        @Override
        public final void c(ma.c_2 src, ma.c_2 dst) {
            OrderStaffModelColumnInfo srcInfo = (OrderStaffModelColumnInfo) src;
            OrderStaffModelColumnInfo dstInfo = (OrderStaffModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.temporaryIdIndex = srcInfo.temporaryIdIndex;
            dstInfo.serverIdIndex = srcInfo.serverIdIndex;
            dstInfo.staffIdIndex = srcInfo.staffIdIndex;
            dstInfo.staffNameIndex = srcInfo.staffNameIndex;
        }
    }

    /**
     * Assigned once in the static block; it describes the table, not any one row.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The counts 5 and 1 match the five column definitions and the one 'orders' entry that
        // follow.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("OrderStaffModel", 5, 1);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("temporaryId", RealmFieldType.INTEGER, false, false);
        builder.c("serverId", RealmFieldType.INTEGER, false, false);
        // staffId is a STRING column here, so it goes through O in copyOrUpdate and through
        // getString and setString in the proxy.
        builder.c("staffId", RealmFieldType.STRING, false, false);
        builder.c("staffName", RealmFieldType.STRING, false, false);
        builder.a("orders", "OrderModel", "staffs");
        schemaInfo = builder.e();
    }

    /**
     * Set only by a8; until then any getter or setter dereferences null.
     */
    public OrderStaffModelColumnInfo columnInfo;

    public k5_2() {
        proxyState.d();
    }

    // Returns the managed object for the given one, updating the row with the same primary key when update is set.
    public static OrderStaffModel copyOrUpdate(g0_2 realm, OrderStaffModelColumnInfo columnInfo,
                                        OrderStaffModel object, boolean update, Map<s0_2, ma.j_2> cache, Set<u_2> flags) {
        // A proxy for which v0_2.w8 is false gets its realm checked. A different e throws, and a
        // matching f.c string returns the object itself without copying.
        if (object instanceof ma.j_2 && !v0_2.w8(object)) {
            final io.realm.a_2 otherRealm = ((ma.j_2) object).I5().e;
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        io.realm.a_2.b_2 realmContext = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        // An object reached twice in a single copy resolves to the proxy already cached for it.
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderStaffModel) cachedRealmObject;
        }

        // Stays true only when update is set and a row with this id exists; otherwise the insert
        // branch runs.
        boolean isExistingPrimaryKeyObject = update;
        OrderStaffModel realmObject = null;
        if (update) {
            Table table = realm.Z(OrderStaffModel.class);
            long pkColumnKey = columnInfo.idIndex;
            Number value = object.getId();
            long objKey;
            // h handles a null id and g a numeric one; -1 from either sends the object to the
            // insert branch.
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.g(pkColumnKey, value.longValue());
            }
            // Example: update is true, getId() is 42 and g returns 9, so row 9 is bound and each
            // of its columns is rewritten from the object. Had g returned -1, a new row would be
            // built.
            if (objKey == -1L) {
                isExistingPrimaryKeyObject = false;
            } else {
                try {
                    // The context must be filled before new k5_2() is constructed, and the finally
                    // makes a() run even if construction or caching fails.
                    realmContext.b(realm, table.r(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new k5_2();
                    cache.put(object, (ma.j_2) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        if (isExistingPrimaryKeyObject) {
            Table table = realm.Z(OrderStaffModel.class);
            // Writes the id and the other four values onto the found row; Long values go through y
            // and String values through O.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.idIndex, object.getId());
            builder.y(columnInfo.temporaryIdIndex, object.getParentId());
            builder.y(columnInfo.serverIdIndex, object.getOwnerId());
            builder.O(columnInfo.staffIdIndex, object.getStaffId());
            builder.O(columnInfo.staffNameIndex, object.getStaffName());
            // This path calls Q(), while the insert path calls P() and keeps the row it returns.
            builder.Q();
        } else {
            // A cache hit here skips building a row and reuses the proxy.
            ma.j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (OrderStaffModel) cachedCopy;
            } else {
                Table table = realm.Z(OrderStaffModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.idIndex, object.getId());
                builder.y(columnInfo.temporaryIdIndex, object.getParentId());
                builder.y(columnInfo.serverIdIndex, object.getOwnerId());
                builder.O(columnInfo.staffIdIndex, object.getStaffId());
                builder.O(columnInfo.staffNameIndex, object.getStaffName());
                // The proxy for the new row is bound with realm.m.f(OrderStaffModel.class) as its
                // column info, not with the columnInfo argument used on the update path.
                UncheckedRow row = builder.P();
                io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.l.get();
                objectContext.b(realm, row, realm.m.f(OrderStaffModel.class), false, Collections.<String> emptyList());
                realmObject = new k5_2();
                objectContext.a();
                cache.put(object, (ma.j_2) realmObject);
            }
        }
        return realmObject;
    }

    // Builds an unmanaged copy, reusing a cached copy unless this one is reached at a shallower depth.
    public static OrderStaffModel createDetachedCopy(OrderStaffModel realmObject, int currentDepth, Map cache) {
        // A null object returns null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // a records the shallowest depth at which the object has been copied so far, and b holds
        // the copy made for it.
        final ma.j_2.a_2<OrderStaffModel> cacheData = (ma.j_2.a_2) cache.get(realmObject);
        final OrderStaffModel unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new OrderStaffModel();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.a) {
            return (OrderStaffModel) cacheData.b;
        } else {
            unmanagedObject = (OrderStaffModel) cacheData.b;
            cacheData.a = currentDepth;
        }

        g0_2 realm = (g0_2) ((ma.j_2) realmObject).I5().e;

        // Fills the copy from the proxy's getters, so each value is read from the row at this
        // point.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setParentId(realmObject.getParentId());
        unmanagedObject.setOwnerId(realmObject.getOwnerId());
        unmanagedObject.setStaffId(realmObject.getStaffId());
        unmanagedObject.setStaffName(realmObject.getStaffName());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public Long getId() {
        // e.e() runs before the read, and a null column returns null rather than 0.
        this.proxyState.e.e();

        if ((this.proxyState.c.isNull(this.columnInfo.idIndex))) {
            return null;
        }
        return (Long) (this.proxyState.c.getLong(this.columnInfo.idIndex));
    }

    @Override
    public void setId(Long value) {
        // With b true the value is dropped. With b false the exception from the a_2.f helper is
        // thrown, so id cannot be rewritten here.
        if (this.proxyState.b) {
        } else {
            throw android.support.v4.media.a_2.f(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");

        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long getParentId() {
        // Reads the temporaryId column.
        this.proxyState.e.e();

        if ((this.proxyState.c.isNull(this.columnInfo.temporaryIdIndex))) {
            return null;
        }
        return (Long) (this.proxyState.c.getLong(this.columnInfo.temporaryIdIndex));
    }

    @Override
    public void setParentId(Long value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                ma.l_2 row = this.proxyState.c;
                if (value == null) {
                    row.getTable().I(this.columnInfo.temporaryIdIndex, row.getObjectKey());
                } else {
                    // (long) unboxes only after the null test, so a null never reaches it.
                    row.getTable().H(this.columnInfo.temporaryIdIndex, row.getObjectKey(), (long) value);
                }
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.temporaryIdIndex);
            } else {
                this.proxyState.c.setLong(this.columnInfo.temporaryIdIndex, (long) value);
            }

        }
    }

    @Override
    public Long getOwnerId() {
        this.proxyState.e.e();

        // Backed by the serverId column.
        if ((this.proxyState.c.isNull(this.columnInfo.serverIdIndex))) {
            return null;
        }
        return (Long) (this.proxyState.c.getLong(this.columnInfo.serverIdIndex));
    }

    @Override
    public void setOwnerId(Long value) {
        // Writes serverId along the same three paths as setParentId.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                ma.l_2 row = this.proxyState.c;
                if (value == null) {
                    row.getTable().I(this.columnInfo.serverIdIndex, row.getObjectKey());
                } else {
                    row.getTable().H(this.columnInfo.serverIdIndex, row.getObjectKey(), (long) value);
                }
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.serverIdIndex);
            } else {
                this.proxyState.c.setLong(this.columnInfo.serverIdIndex, (long) value);
            }

        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getStaffId() {
        this.proxyState.e.e();

        // Returns getString's result for staffId without a null check of its own.
        return (java.lang.String) (this.proxyState.c.getString(this.columnInfo.staffIdIndex));
    }

    @Override
    public void setStaffId(String value) {
        // Same paths as the Long setters, but a non-null value is written with J or setString.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                ma.l_2 row = this.proxyState.c;
                if (value == null) {
                    row.getTable().I(this.columnInfo.staffIdIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.staffIdIndex, row.getObjectKey(), (String) value);
                }
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.staffIdIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.staffIdIndex, (String) value);
            }

        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getStaffName() {
        // Reads staffName like getStaffId, with no separate null test.
        this.proxyState.e.e();

        return (java.lang.String) (this.proxyState.c.getString(this.columnInfo.staffNameIndex));
    }

    @Override
    public void setStaffName(String value) {
        // Writes staffName the way setStaffId writes staffId.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                ma.l_2 row = this.proxyState.c;
                if (value == null) {
                    row.getTable().I(this.columnInfo.staffNameIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.staffNameIndex, row.getObjectKey(), (String) value);
                }
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.staffNameIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.staffNameIndex, (String) value);
            }

        }
    }

    @Override
    public String toString() {
        // An object for which v0_2.y8 is false prints as 'Invalid object' without touching its
        // row.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("OrderStaffModel = proxy[", "{id:");
        // Each label is a column name and each value a getter result, with null replaced by the
        // text "null". The staffId line uses B instead of A.
        android.support.v4.media.a_2.A(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{temporaryId:");
        android.support.v4.media.a_2.A(stringBuilder, getParentId() != null ? getParentId() : "null", "}", ",", "{serverId:");
        android.support.v4.media.a_2.A(stringBuilder, getOwnerId() != null ? getOwnerId() : "null", "}", ",", "{staffId:");
        android.support.v4.media.a_2.B(stringBuilder, getStaffId() != null ? getStaffId() : "null", "}", ",", "{staffName:");
        return android.support.v4.media.a_2.q(stringBuilder, getStaffName() != null ? getStaffName() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Hashes the f.c string, the table name and the object key, all of which equals also
        // compares, so equal proxies give equal hashes.
        String realmName = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long rowIndex = this.proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XORed before the cast. Key 0x200000005 gives
        // 0x200000005 ^ 0x2 = 0x200000007, which casts to 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A match needs the exact class k5_2.
        if (o == null || getClass() != o.getClass()) return false;

        k5_2 aOrderStaffModel = (k5_2)o;

        io.realm.a_2 realm = this.proxyState.e;
        io.realm.a_2 otherRealm = aOrderStaffModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        // Null-safe comparison of the two f.c strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // K() and the version ID of h must also agree, so the same row read at different versions
        // is unequal.
        if (realm.K() != otherRealm.K()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.getTable().p();
        String otherTableName = aOrderStaffModel.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the object keys must be equal.
        if (this.proxyState.c.getObjectKey() != aOrderStaffModel.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
