/*
 * Maps the OrderDetailTrackingModel schema onto Measurement objects: three print counters, an int
 * kitchenStatus, a nullable Decimal128 quantity, and a computed orders property derived from
 * OrderDetailModel.tracking. The static block builds the schema,
 * OrderDetailTrackingModelColumnInfo resolves the five column keys, and each proxy reads and
 * writes its row through proxyState. copyOrUpdate never looks up an existing row. Objects already
 * in the same Realm file come back as is, cached sources return their earlier copy, and everything
 * else goes to copy, which inserts a new row. createDetachedCopy builds plain Measurement objects
 * from managed ones.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.c_2;
import ma.j_2;
import ma.l_2;
import app.model2.Measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

public final class OrderDetailTrackingModelRealmProxy extends Measurement
    implements j_2 {

    public static final OsObjectSchemaInfo schemaInfo;
    public OrderDetailTrackingModelColumnInfo columnInfo;
    public ProxyState<Measurement> proxyState;

    /**
     * Returns at once if proxyState is already set. Otherwise it fills columnInfo and proxyState
     * from the thread-local context BaseRealm.l, on which copy calls objectContext.b just before
     * constructing the proxy. The proxyState.f copied here decides whether each setter's
     * proxyState.b branch writes at all.
     */
    @Override
    public final void a8() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (OrderDetailTrackingModelColumnInfo) context.c;

        this.proxyState = new ProxyState<Measurement>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    /**
     * Holds one column key per persisted property. The a call in the constructor also registers
     * the computed orders property, which gets no key field here.
     */
    public static final class OrderDetailTrackingModelColumnInfo extends c_2 {
        public long receiptPrintCountIndex;
        public long kitchenPrintCountIndex;
        public long labelPrintCountIndex;
        public long kitchenStatusIndex;
        public long kitchenProcessedQuantityIndex;

        public OrderDetailTrackingModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderDetailTrackingModel");
            this.receiptPrintCountIndex = b("receiptPrintCount", "receiptPrintCount", objectSchemaInfo);
            this.kitchenPrintCountIndex = b("kitchenPrintCount", "kitchenPrintCount", objectSchemaInfo);
            this.labelPrintCountIndex = b("labelPrintCount", "labelPrintCount", objectSchemaInfo);
            this.kitchenStatusIndex = b("kitchenStatus", "kitchenStatus", objectSchemaInfo);
            this.kitchenProcessedQuantityIndex = b("kitchenProcessedQuantity", "kitchenProcessedQuantity", objectSchemaInfo);
            a(schemaInfo, "orders", "OrderDetailModel", "tracking");
        }

        /**
         * Copies all five keys; the computed orders property has no key to copy.
         */
        @Override
        public final void c(c_2 rawSrc, c_2 rawDst) {
            final OrderDetailTrackingModelColumnInfo src = (OrderDetailTrackingModelColumnInfo) rawSrc;
            final OrderDetailTrackingModelColumnInfo dst = (OrderDetailTrackingModelColumnInfo) rawDst;
            dst.receiptPrintCountIndex = src.receiptPrintCountIndex;
            dst.kitchenPrintCountIndex = src.kitchenPrintCountIndex;
            dst.labelPrintCountIndex = src.labelPrintCountIndex;
            dst.kitchenStatusIndex = src.kitchenStatusIndex;
            dst.kitchenProcessedQuantityIndex = src.kitchenProcessedQuantityIndex;
        }
    }

    /**
     * Takes no update flag and never searches for an existing row. A proxy whose Realm has the
     * same path is returned as is, and one whose Realm's e differs throws the other-thread error.
     * A source already in the cache returns its earlier copy; anything else is inserted by copy.
     */
    public static Measurement copyOrUpdate(Realm realm, OrderDetailTrackingModelColumnInfo columnInfo, Measurement object, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j_2 && !v0_2.w8(object)) {
            final j_2 objProxy = (j_2) object;
            if (objProxy.I5().e != null) {
                BaseRealm otherRealm = ((j_2) object).I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Measurement) cachedRealmObject;
        }

        return copy(realm, (OrderDetailTrackingModelColumnInfo) columnInfo, object, cache, flags);
    }

    /**
     * Inserts one row with all five values set through the builder before the row exists; with no
     * links, nothing is added after the proxy is cached. Each column uses the builder call for its
     * type: y for the long counters, v for the int status and n for the Decimal128 quantity.
     */
    private static Measurement copy(Realm realm, OrderDetailTrackingModelColumnInfo columnInfo, Measurement newObject, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Measurement) cachedRealmObject;
        }

        Table table = realm.Z(Measurement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.y(columnInfo.receiptPrintCountIndex, newObject.getReceiptPrintCount());
        builder.y(columnInfo.kitchenPrintCountIndex, newObject.getKitchenPrintCount());
        builder.y(columnInfo.labelPrintCountIndex, newObject.getLabelPrintCount());
        builder.v(columnInfo.kitchenStatusIndex, newObject.getKitchenStatus());
        builder.n(columnInfo.kitchenProcessedQuantityIndex, newObject.getKitchenProcessedQuantity());

        // Create the underlying object and cache it
        UncheckedRow row = builder.P();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // Column info for the new proxy comes from realm.m.f for Measurement, not from the
        // columnInfo argument, and objectContext.a follows the constructor at once.
        objectContext.b(realm, row, realm.m.f(Measurement.class), false, Collections.emptyList());
        OrderDetailTrackingModelRealmProxy realmObjectCopy = new OrderDetailTrackingModelRealmProxy();
        objectContext.a();
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Copies the five values into an unmanaged Measurement. With no links to follow, currentDepth
     * only decides cache reuse: a visit at the stored depth or deeper returns the cached copy, and
     * a shallower one rewrites it and lowers the stored depth. cache must be a HashMap or the cast
     * throws.
     */
    public static Measurement createDetachedCopy(Measurement realmObject, int currentDepth, Map cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            HashMap detachedCache = (HashMap) cache;
            j_2.a_2 cachedObject = (j_2.a_2) detachedCache.get(realmObject);
            Measurement unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Measurement();
                detachedCache.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (Measurement) cachedObject.b;
                }
                unmanagedObject = (Measurement) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((j_2) realmObject).I5().e;
            unmanagedObject.setReceiptPrintCount(realmObject.getReceiptPrintCount());
            unmanagedObject.setKitchenPrintCount(realmObject.getKitchenPrintCount());
            unmanagedObject.setLabelPrintCount(realmObject.getLabelPrintCount());
            unmanagedObject.setKitchenStatus(realmObject.getKitchenStatus());
            unmanagedObject.setKitchenProcessedQuantity(realmObject.getKitchenProcessedQuantity());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final long getReceiptPrintCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.receiptPrintCountIndex);
    }

    /**
     * With proxyState.b set, the value is written to the table by object key, and only when
     * proxyState.f is set; otherwise it goes straight to the row. The other long setters below
     * follow the same two paths.
     */
    @Override
    public final void setReceiptPrintCount(long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
            row.getTable().H(columnInfo.receiptPrintCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.receiptPrintCountIndex, value);
        }
    }

    @Override
    public final long getKitchenPrintCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.kitchenPrintCountIndex);
    }

    @Override
    public final void setKitchenPrintCount(long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
            row.getTable().H(columnInfo.kitchenPrintCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.kitchenPrintCountIndex, value);
        }
    }

    @Override
    public final long getLabelPrintCount() {
        proxyState.e.e();
        return proxyState.c.getLong(columnInfo.labelPrintCountIndex);
    }

    @Override
    public final void setLabelPrintCount(long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
            row.getTable().H(columnInfo.labelPrintCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.labelPrintCountIndex, value);
        }
    }

    /**
     * The value is stored as a 64-bit long and narrowed with (int), so only int-range values
     * round-trip; for example, a stored 4294967297 reads back as 1.
     */
    @Override
    public final int getKitchenStatus() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.kitchenStatusIndex);
    }

    /**
     * The int is widened to long in both paths, so every int value is stored exactly.
     */
    @Override
    public final void setKitchenStatus(int value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
            row.getTable().H(columnInfo.kitchenStatusIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.kitchenStatusIndex, (long) value);
        }
    }

    /**
     * isNull is checked first, so an unset quantity returns null rather than going through
     * getDecimal128.
     */
    @Override
    public final Decimal128 getKitchenProcessedQuantity() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.kitchenProcessedQuantityIndex)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.kitchenProcessedQuantityIndex);
    }

    /**
     * Follows the same two paths as the long setters, but a null value clears the cell, through
     * table.I or row.setNull, instead of writing a number.
     */
    @Override
    public final void setKitchenProcessedQuantity(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
                if (value == null) {
                    row.getTable().I(columnInfo.kitchenProcessedQuantityIndex, row.getObjectKey());
                    return;
                }
                row.getTable().F(columnInfo.kitchenProcessedQuantityIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.kitchenProcessedQuantityIndex);
                return;
            }
            proxyState.c.setDecimal128(columnInfo.kitchenProcessedQuantityIndex, value);
        }
    }

    /**
     * Returns "Invalid object" when v0_2.y8(this) is false. Otherwise it lists the five values in
     * schema order, e.g. OrderDetailTrackingModel =
     * proxy[{receiptPrintCount:1},{kitchenPrintCount:0},{labelPrintCount:2},{kitchenStatus:3},{kitchenProcessedQuantity:null}];
     * the computed orders property is not shown.
     */
    @Override
    public final String toString() {
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailTrackingModel = proxy[");
        stringBuilder.append("{receiptPrintCount:");
        stringBuilder.append(getReceiptPrintCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenPrintCount:");
        stringBuilder.append(getKitchenPrintCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelPrintCount:");
        stringBuilder.append(getLabelPrintCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenStatus:");
        stringBuilder.append(getKitchenStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchenProcessedQuantity:");
        stringBuilder.append(getKitchenProcessedQuantity() != null ? (Object) getKitchenProcessedQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Uses only the Realm path, table name and object key, combined with 17 and 31 and the key's
     * halves XORed, so changing a counter never changes the hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the same proxy class, Realm path, K() result, version ID of realm.h, table name and
     * object key. A proxy compares equal to itself without reading any state.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderDetailTrackingModelRealmProxy aMeasurement = (OrderDetailTrackingModelRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMeasurement.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aMeasurement.proxyState.c.getTable().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.getObjectKey() != aMeasurement.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * In this file a proxy is created only in copy, between objectContext.b and objectContext.a.
     */
    public OrderDetailTrackingModelRealmProxy() {
        proxyState.d();
    }

    static {

        // 5 and 1 are the persisted and computed property counts, matching the five c calls and
        // the one a call below, so they must change together. kitchenProcessedQuantity passes
        // false as its last flag where the counters pass true, and it is the only column read with
        // a null check.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("OrderDetailTrackingModel", 5, 1);
        builder.c("receiptPrintCount", RealmFieldType.INTEGER,false,  true);
        builder.c("kitchenPrintCount", RealmFieldType.INTEGER,false,  true);
        builder.c("labelPrintCount", RealmFieldType.INTEGER,false,  true);
        builder.c("kitchenStatus", RealmFieldType.INTEGER,false,  true);
        builder.c("kitchenProcessedQuantity", RealmFieldType.DECIMAL128,false,  false);
        builder.a("orders", "OrderDetailModel", "tracking");
        schemaInfo = builder.e();
    }
}
