/*
 * Maps two long counters, an int status and a boolean flag of OrderTrackingModel onto four table
 * columns; this class has no links of its own. A proxy takes its column indices and state in a8
 * from the context returned by BaseRealm.l.get(). copyOrUpdate fills that context before
 * constructing a proxy and calls a() on it afterwards. copyOrUpdate writes a new source's four
 * values into a fresh row and caches the result per source, while copyWithDepth builds an
 * unmanaged copy field by field. equals and hashCode use the f.c string, the table's p() string
 * and the object key, and equals also matches K() and the version ID.
 */
package io.realm;

import app.model2.OrderTrackingModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.RealmObjectProxy;
import ma.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class o5_2 extends OrderTrackingModel implements RealmObjectProxy {

    /**
     * Built once at class load; describes three INTEGER columns, one BOOLEAN column and the
     * computed 'orders' property.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the four properties, each looked up by name in the OrderTrackingModel
     * schema; every accessor below reads its index from here.
     */
    public static final class a_2 extends ma.ColumnInfo {
        public long receiptPrintCountIndex;
        public long kitchenPrintCountIndex;
        public long kitchenStatusIndex;
        public long kitchenNotifyIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderTrackingModel");
            this.receiptPrintCountIndex = b("receiptPrintCount", "receiptPrintCount", objectSchemaInfo);
            this.kitchenPrintCountIndex = b("kitchenPrintCount", "kitchenPrintCount", objectSchemaInfo);
            this.kitchenStatusIndex = b("kitchenStatus", "kitchenStatus", objectSchemaInfo);
            this.kitchenNotifyIndex = b("kitchenNotify", "kitchenNotify", objectSchemaInfo);
            // 'orders' comes through OrderModel's tracking field and gets no index field here.
            a(schemaInfo, "orders", "OrderModel", "tracking");
        }

        @Override
        public final void c(ma.ColumnInfo columnInfo, ma.ColumnInfo other) {
            // Copies all four indices from the first argument into the second; a new column needs
            // a line here too.
            final a_2 src = (a_2) columnInfo;
            final a_2 dst = (a_2) other;
            dst.receiptPrintCountIndex = src.receiptPrintCountIndex;
            dst.kitchenPrintCountIndex = src.kitchenPrintCountIndex;
            dst.kitchenStatusIndex = src.kitchenStatusIndex;
            dst.kitchenNotifyIndex = src.kitchenNotifyIndex;
        }
    }

    /**
     * Both fields stay null until a8 runs, and the accessors dereference them without a check.
     */
    public a_2 columnInfo;
    public ProxyState<OrderTrackingModel> proxyState;

    public o5_2() {
        proxyState.d();
    }

    @Override
    public final void a8() {
        // Runs once per proxy, because later calls return early and keep the first state. The
        // context's c value must be this class's a_2, or the cast throws ClassCastException.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<OrderTrackingModel>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final long getReceiptPrintCount() {
        // Has no null branch: the primitive long is read after the realm's e() call.
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.receiptPrintCountIndex);
    }

    @Override
    public final void setReceiptPrintCount(long value) {
        // With the b flag set, the value goes to the table by object key through H and is dropped
        // while f is false; otherwise e() runs and the row stores it with setLong.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().H(columnInfo.receiptPrintCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.receiptPrintCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final long getKitchenPrintCount() {
        // Same read path as getReceiptPrintCount, on the kitchenPrintCount column.
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.kitchenPrintCountIndex);
    }

    @Override
    public final void setKitchenPrintCount(long value) {
        // Same two write paths as setReceiptPrintCount, on the kitchenPrintCount column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().H(columnInfo.kitchenPrintCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.kitchenPrintCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getKitchenStatus() {
        // The value is read as a long and narrowed to int, so only the low 32 bits survive: a
        // stored 4294967297 reads back as 1.
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.kitchenStatusIndex);
    }

    @Override
    public final void setKitchenStatus(int value) {
        // The int is widened to long for both H and setLong, matching the INTEGER column declared
        // in the schema.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().H(columnInfo.kitchenStatusIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.kitchenStatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean getKitchenNotify() {
        // Read with getBoolean after e(), from the BOOLEAN column.
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.kitchenNotifyIndex);
    }

    @Override
    public final void setKitchenNotify(boolean value) {
        // The table path uses D instead of H because the value is a boolean; the f check and the
        // row path match the other setters.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().D(columnInfo.kitchenNotifyIndex, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setBoolean(columnInfo.kitchenNotifyIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names must match those that a_2 looks up. Every column passes true as its last flag, and
        // no setter here has a null branch because all four values are primitives.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderTrackingModel", 4, 1);
        builder.c("receiptPrintCount", RealmFieldType.INTEGER, false, true);
        builder.c("kitchenPrintCount", RealmFieldType.INTEGER, false, true);
        builder.c("kitchenStatus", RealmFieldType.INTEGER, false, true);
        builder.c("kitchenNotify", RealmFieldType.BOOLEAN, false, true);
        builder.a("orders", "OrderModel", "tracking");
        return builder.e();
    }

    @SuppressWarnings("cast")
    public static OrderTrackingModel copyOrUpdate(Realm realm, a_2 columnInfo, OrderTrackingModel object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Takes no update flag and follows no links. A source proxy whose BaseRealm differs in its
        // e field throws, and one whose f.c string matches is returned unchanged; these checks run
        // only when RealmObject.w8 returns false.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // If the source is already in the cache, its earlier managed copy is returned instead of
        // making a second row.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (OrderTrackingModel) obj;
        }

        obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (OrderTrackingModel) obj;
        } else {
            Table table = realm.Z(OrderTrackingModel.class);
            // The builder takes the two counts through y, the status through v and the flag
            // through e, each keyed by its column index; P() then yields the new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.y(columnInfo.receiptPrintCountIndex, object.getReceiptPrintCount());
            builder.y(columnInfo.kitchenPrintCountIndex, object.getKitchenPrintCount());
            builder.v(columnInfo.kitchenStatusIndex, object.getKitchenStatus());
            builder.e(columnInfo.kitchenNotifyIndex, object.getKitchenNotify());

            UncheckedRow row = builder.P();

            final BaseRealm.RealmObjectContext realmContext1 = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            // The context is filled with realm, row and column info before the constructor runs,
            // and a() is called right after; a8 on the new proxy reads those fields.
            realmContext1.b(realm, row, realm.m.f(OrderTrackingModel.class), false, Collections.emptyList());
            o5_2 managedObject = new o5_2();
            realmContext1.a();
            // Maps the source to its managed proxy for any later lookup in the same cache map.
            cache.put(object, managedObject);
            return managedObject;
        }
    }

    public static OrderTrackingModel copyWithDepth(OrderTrackingModel realmObject, int depth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null. The cache keeps one unmanaged copy per source, together with
        // the smallest depth at which it was reached.
        if (depth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        OrderTrackingModel unmanagedObject;

        RealmObjectProxy.CacheData<OrderTrackingModel> cachedRealmObj = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedRealmObj == null) {
            unmanagedObject = new OrderTrackingModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(depth, unmanagedObject));
        } else {
            // A source reached again at the same or a greater depth returns its cached copy
            // untouched. If it was cached at depth 2 and is reached at 0, the fields are copied
            // again and the stored depth becomes 0.
            if (depth >= cachedRealmObj.a) {
                return (OrderTrackingModel) cachedRealmObj.b;
            }

            unmanagedObject = (OrderTrackingModel) cachedRealmObj.b;
            cachedRealmObj.a = depth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).I5().e;
        // All four fields are primitives copied by value, and with no links there is no deeper
        // copy to make.
        unmanagedObject.setReceiptPrintCount(realmObject.getReceiptPrintCount());
        unmanagedObject.setKitchenPrintCount(realmObject.getKitchenPrintCount());
        unmanagedObject.setKitchenStatus(realmObject.getKitchenStatus());
        unmanagedObject.setKitchenNotify(realmObject.getKitchenNotify());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Prints 'Invalid object' when RealmObject.y8 returns false, and otherwise something like
        // OrderTrackingModel =
        // proxy[{receiptPrintCount:2},{kitchenPrintCount:1},{kitchenStatus:0},{kitchenNotify:false}].
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("OrderTrackingModel = proxy[");

        sb.append("{receiptPrintCount:");
        sb.append(getReceiptPrintCount());
        sb.append("}");
        sb.append(",");
        sb.append("{kitchenPrintCount:");
        sb.append(getKitchenPrintCount());
        sb.append("}");
        sb.append(",");
        sb.append("{kitchenStatus:");
        sb.append(getKitchenStatus());
        sb.append("}");
        sb.append(",");
        sb.append("{kitchenNotify:");
        sb.append(getKitchenNotify());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // A 17/31 mix of the f.c string, the table's p() string and the object key, whose two
        // halves are combined by XOR. With both strings null and key 3, the steps give 527, then
        // 16337, then 506450.
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long rowIndex = proxyState.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // After the class check, the f.c strings (null matches null), the K() results, the version
        // IDs from h, the p() strings and the object keys must all match; the first mismatch
        // returns false.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        o5_2 aOrderTrackingProxy = (o5_2) o;

        String path = proxyState.e.f.c;
        String otherPath = aOrderTrackingProxy.proxyState.e.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        if (proxyState.e.K() != aOrderTrackingProxy.proxyState.e.K()) {
            return false;
        }

        if (!proxyState.e.h.getVersionID().equals(aOrderTrackingProxy.proxyState.e.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().p();
        String otherTableName = aOrderTrackingProxy.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.getObjectKey() != aOrderTrackingProxy.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
