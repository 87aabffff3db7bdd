/*
 * Maps Reference2 onto a row of the "OrderCustomerModel" table, with an integer id, a string name
 * and a single link named customer; the parent accessors read and write that link as a
 * ProductDetail. The static schema also declares an "orders" entry tied to OrderModel's customer
 * field. copyOrUpdate always inserts a new row for the object and passes the update flag on only
 * to the copy of its parent, made by w1_2. createDetachedCopy goes the other way and builds
 * unmanaged copies, tracking each copy's depth in a shared cache. The proxy gets its state from a8
 * and compares and hashes the same way as the PriceGroupModel proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ProductDetail;
import app.model2.Reference2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e4_2 extends Reference2
        implements RealmObjectProxy {

    /**
     * Besides the three column keys, the constructor calls a with the orders, OrderModel and
     * customer names, the same entry the static schema adds through builder.a.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long customerIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderCustomerModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.customerIndex = b("customer", "customer", objectSchemaInfo);
            a(schemaInfo, "orders", "OrderModel", "customer");
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.customerIndex = srcInfo.customerIndex;
        }
    }

    public a_2 columnInfo;
    public ProxyState<Reference2> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The counts 3 and 1 match the three properties added with c and b and the single one
        // added with a.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderCustomerModel", 3, 1);
        builder.c("id", RealmFieldType.INTEGER, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.b("customer", RealmFieldType.OBJECT, "CustomerModel");
        builder.a("orders", "OrderModel", "customer");
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * Returns early once proxyState is set; otherwise it copies the context fields, and the c
     * field must hold an a_2.
     */
    @Override
    public final void a8() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        columnInfo = (a_2) context.c;
        proxyState = new ProxyState<Reference2>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Same-realm proxies return unchanged and proxies from a realm with a different e value throw,
     * as in the PriceGroupModel proxy. The method never looks for an existing row: it inserts id
     * and name, caches the new proxy, and only then copies the parent, so a parent that links back
     * finds this copy.
     */
    public static Reference2 copyOrUpdate(Realm realm, a_2 columnInfo, Reference2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.I5().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reference2) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Reference2) cachedCopy;
        }
        final Table table = realm.Z(Reference2.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.idIndex, object.getId());
        builder.O(columnInfo.nameIndex, object.getName());
        UncheckedRow row = builder.P();
        final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        copyContext.b(realm, row, realm.m.f(Reference2.class), false, Collections.<String>emptyList());
        final e4_2 realmObjectCopy = new e4_2();
        copyContext.a();
        cache.put(object, realmObjectCopy);
        ProductDetail customerObj = object.getParent();
        if (customerObj == null) {
            // A null parent is written as a null link.
            realmObjectCopy.setParent(null);
        } else {
            ProductDetail cachecustomerObj = (ProductDetail) cache.get(customerObj);
            if (cachecustomerObj != null) {
                realmObjectCopy.setParent(cachecustomerObj);
            } else {
                // A parent not yet copied is copied with the caller's update flag.
                realmObjectCopy.setParent(w1_2.copyOrUpdate(realm, (w1_2.a_2) realm.m.f(ProductDetail.class), customerObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns an unmanaged copy built from a managed object, or null for null input. The cache
     * must be a HashMap keyed by managed objects; each value pairs the copy with the maxDepth it
     * was filled at. If an entry exists and maxDepth is at least its a value, the earlier copy is
     * returned as is; otherwise that copy is refilled and its recorded depth lowered. For example,
     * an object first reached at depth 2 and later at depth 1 is refilled at depth 1.
     */
    public static Reference2 createDetachedCopy(Reference2 realmObject, int maxDepth, Map cache) {
        Reference2 unmanagedObject;
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) return null;
        HashMap cacheData = (HashMap) cache;
        RealmObjectProxy.CacheData realmSource = (RealmObjectProxy.CacheData) cacheData.get(realmObject);
        if (realmSource == null) {
            unmanagedObject = new Reference2();
            cacheData.put(realmObject, new RealmObjectProxy.CacheData<>(maxDepth, unmanagedObject));
        } else {
            if (maxDepth >= realmSource.a) {
                return (Reference2) realmSource.b;
            }
            unmanagedObject = (Reference2) realmSource.b;
            realmSource.a = maxDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).I5().e;
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        // The parent is copied one level deeper, sharing the same cache, so a parent reached
        // before returns its existing copy.
        unmanagedObject.setParent(w1_2.createDetachedCopy(realmObject.getParent(), maxDepth + 1, cache));
        return unmanagedObject;
    }

    public e4_2() {
        proxyState.d();
    }

    @Override
    public final Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.idIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.idIndex);
            return;
        }
        this.proxyState.c.setLong(columnInfo.idIndex, value);
    }

    @Override
    public final String getName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.nameIndex, value);
    }

    /**
     * A null link gives null; otherwise it asks proxyState.e.n for a ProductDetail at the linked
     * object key.
     */
    @Override
    public final ProductDetail getParent() {
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.customerIndex)) {
            return null;
        }
        return (ProductDetail) proxyState.e.n(ProductDetail.class, proxyState.c.getLink(columnInfo.customerIndex), Collections.<String>emptyList());
    }

    /**
     * The cast needs proxyState.e to be a Realm. When proxyState.b is true, the method skips the
     * write if proxyState.f is false or proxyState.g names "customer", and turns a non-proxy value
     * into one with realm.T before linking. Otherwise it calls e() and then clears the link or
     * sets it to the value's object key, calling proxyState.b on the value first.
     */
    @Override
    public final void setParent(ProductDetail value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("customer")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.T(value);
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.customerIndex);
                return;
            } else {
                proxyState.b(value);
                row.getTable().G(columnInfo.customerIndex, row.getObjectKey(), ((RealmObjectProxy) value).I5().c.getObjectKey());
                return;
            }
        }
        baseRealm.e();
        if (value == null) {
            this.proxyState.c.nullifyLink(columnInfo.customerIndex);
            return;
        }
        this.proxyState.b(value);
        this.proxyState.c.setLink(columnInfo.customerIndex, ((RealmObjectProxy) value).I5().c.getObjectKey());
    }

    /**
     * Equal only when class, realm path, K() result, version ID, table name and object key all
     * match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        Class clazzObj = o.getClass();
        Class clazz = this.getClass();

        if (clazz != clazzObj) {
            return false;
        }

        e4_2 aMa = (e4_2) o;
        String pathName = proxyState.e.f.c;
        String realmName = aMa.proxyState.e.f.c;
        if (pathName != null ? !pathName.equals(realmName) : realmName != null) {
            return false;
        }

        if (proxyState.e.K() != aMa.proxyState.e.K()) {
            return false;
        }
        if (!proxyState.e.h.getVersionID().equals(aMa.proxyState.e.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().p();
        String objTable = aMa.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(objTable) : objTable != null) {
            return false;
        }
        if (proxyState.c.getObjectKey() != aMa.proxyState.c.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same 17 and 31 mixing as the PriceGroupModel proxy; an object key of 7 adds 7 ^ 0 =
     * 7 at the last step.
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
     * Shows the parent only as "CustomerModel" or "null", never its fields, so printing does not
     * walk into linked objects.
     */
    @Override
    public final String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.a_2.s("OrderCustomerModel = proxy[", "{id:");
        android.support.v4.media.a_2.A(builder, getId() != null ? getId() : "null", "}", ",", "{name:");
        android.support.v4.media.a_2.B(builder, getName() != null ? getName() : "null", "}", ",", "{customer:");
        return android.support.v4.media.a_2.q(builder, getParent() != null ? "CustomerModel" : "null", "}", "]");
    }

}
