/*
 * Proxy subclass of PriceTier whose four properties, name plus the Decimal128 amounts received,
 * returned and total, live in a table row reached through the column keys in the nested a_2. The
 * expected schema is built once under the name CashRecapitulationPayment, with every property
 * passed false for both flags and no extra entries. copyOrUpdate inserts a new row unless the
 * source is already a proxy in this realm or is already cached; createDetachedCopy fills a plain
 * PriceTier from a proxy. Equality and hashing use realm path, table name and object key.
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

import org.bson.types.Decimal128;

import app.model.PriceTier;

public final class s1_2 extends PriceTier implements ma.j_2 {
    /**
     * Built once when the class loads, from the layout in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public a_2 columnInfo;
    public ProxyState<PriceTier> proxyState;

    /**
     * Holds the column key of each property, looked up by name in the CashRecapitulationPayment
     * schema; every accessor indexes the row with these keys.
     */
    public static final class a_2 extends ma.c_2 {
        public long nameColumnIndex;
        public long receivedColumnIndex;
        public long returnedColumnIndex;
        public long totalColumnIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("CashRecapitulationPayment");
            this.nameColumnIndex = b("name", "name", objectSchemaInfo);
            this.receivedColumnIndex = b("received", "received", objectSchemaInfo);
            this.returnedColumnIndex = b("returned", "returned", objectSchemaInfo);
            this.totalColumnIndex = b("total", "total", objectSchemaInfo);
        }

        @Override
        public final void c(ma.c_2 copyFrom, ma.c_2 modifyColumn) {
            a_2 src = (a_2) copyFrom;
            a_2 dst = (a_2) modifyColumn;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.receivedColumnIndex = src.receivedColumnIndex;
            dst.returnedColumnIndex = src.returnedColumnIndex;
            dst.totalColumnIndex = src.totalColumnIndex;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 and 0 equal the number of c calls and a calls that follow; unlike the TimeSlot
        // proxy, there is no a call here.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CashRecapitulationPayment", 4, 0);
        builder.c("name", RealmFieldType.STRING, false, false);
        // The three amount columns share the DECIMAL128 type, and no property is passed true for
        // either flag.
        RealmFieldType realmFieldType = RealmFieldType.DECIMAL128;
        builder.c("received", realmFieldType, false, false);
        builder.c("returned", realmFieldType, false, false);
        builder.c("total", realmFieldType, false, false);
        return builder.e();
    }

    @Override
    public final ProxyState<?> I5() {
        return this.proxyState;
    }

    public s1_2() {
        this.proxyState.d();
    }

    @Override
    public final void a8() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            this.columnInfo = (a_2) context.c;
            ProxyState<PriceTier> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.e = context.a;
            proxyState.c = context.b;
            proxyState.f = context.d;
            proxyState.g = context.e;
        }
    }

    @Override
    public final String realmGet$name() {
        // e() is called on the realm before the read; there is no isNull check, so getString's
        // result is returned as is.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameColumnIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.nameColumnIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.nameColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.nameColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().J(this.columnInfo.nameColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    @Override
    public final Decimal128 realmGet$received() {
        // The isNull check comes first, so an empty column returns null without calling
        // getDecimal128.
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.receivedColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.receivedColumnIndex);
    }

    @Override
    public final void realmSet$received(Decimal128 value) {
        // Same two-path write as realmSet$name, but the table path uses F for a non-null amount.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.receivedColumnIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.receivedColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.receivedColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().F(this.columnInfo.receivedColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    @Override
    public final Decimal128 realmGet$returned() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.returnedColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.returnedColumnIndex);
    }

    @Override
    public final void realmSet$returned(Decimal128 value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.returnedColumnIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.returnedColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.returnedColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().F(this.columnInfo.returnedColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    @Override
    public final Decimal128 realmGet$total() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.totalColumnIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.totalColumnIndex);
    }

    @Override
    public final void realmSet$total(Decimal128 value) {
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.totalColumnIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.totalColumnIndex, value);
            }
        } else if (this.proxyState.f) {
            ma.l_2 obj = this.proxyState.c;
            if (value == null) {
                obj.getTable().I(this.columnInfo.totalColumnIndex, obj.getObjectKey());
            } else {
                obj.getTable().F(this.columnInfo.totalColumnIndex, obj.getObjectKey(), value);
            }
        }
    }

    public static PriceTier copyOrUpdate(Realm realm, a_2 columnInfo, PriceTier object, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // There is no update flag and no search for a matching row. After the same-realm check and
        // the cache lookup it always inserts, so one unmanaged PriceTier copied twice with one
        // cache yields one row, but with two separate caches it yields two.
        if ((object instanceof ma.j_2) && !RealmObject.w8(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.I5().e != null) {
                BaseRealm otherRealm = proxy.I5().e;
                // A proxy whose realm has a different e is rejected with IllegalArgumentException;
                // equal e and the same path returns the object itself, and equal e with another
                // path is copied.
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
            return (PriceTier) realmObject;
        }
        ma.j_2 realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (PriceTier) realmObjectProxy;
        }
        // O writes the name and n writes each amount; P() then creates the row the new proxy will
        // be bound to.
        Table table = realm.getTable(PriceTier.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.O(columnInfo.nameColumnIndex, object.realmGet$name());
        builder.n(columnInfo.receivedColumnIndex, object.realmGet$received());
        builder.n(columnInfo.returnedColumnIndex, object.realmGet$returned());
        builder.n(columnInfo.totalColumnIndex, object.realmGet$total());
        UncheckedRow row = builder.P();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The context must hold the new row and the column info from realm.m while the constructor
        // runs, so a8 binds the proxy to that row; a() clears it afterwards.
        objectContext.set(realm, row, realm.m.f(PriceTier.class), false, Collections.emptyList());
        s1_2 realmObjectCopy = new s1_2();
        objectContext.a();
        // Keyed by the source object, so a later call with the same cache returns this proxy
        // instead of inserting again.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static PriceTier createDetachedCopy(PriceTier realmObject, int currentDepth, Map<RealmModel, ma.j_2.a_2<RealmModel>> cache) {
        // Returns null for a null input; otherwise builds an unmanaged PriceTier holding the four
        // values.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        PriceTier unmanagedObject;
        // cache keeps each source's copy with the smallest depth seen: first reached at depth 2 a
        // new copy is recorded at 2, reached at 4 the copy returns untouched, and reached at 0 the
        // same copy is refilled and its depth set to 0.
        ma.j_2.a_2<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new PriceTier();
            cache.put(realmObject, new ma.j_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.a) {
            return (PriceTier) cacheData.b;
        } else {
            PriceTier unmanagedObject2 = (PriceTier) cacheData.b;
            cacheData.a = currentDepth;
            unmanagedObject = unmanagedObject2;
        }
        Realm realm = (Realm) ((ma.j_2) realmObject).I5().e;
        PriceTier priceTier = (PriceTier) realmObject;
        // Each value is read through the proxy getters, so every read goes through the realm's e()
        // call.
        unmanagedObject.realmSet$name(priceTier.realmGet$name());
        unmanagedObject.realmSet$received(priceTier.realmGet$received());
        unmanagedObject.realmSet$returned(priceTier.realmGet$returned());
        unmanagedObject.realmSet$total(priceTier.realmGet$total());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Returns Invalid object when RealmObject.y8 is false; otherwise lists name and the three
        // amounts under CashRecapitulationPayment, printing the word null for each null value.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CashRecapitulationPayment = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{received:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$received() != null ? realmGet$received() : "null", "}", ",", "{returned:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$returned() != null ? realmGet$returned() : "null", "}", ",", "{total:");
        stringBuilder.append(realmGet$total() != null ? (Object) realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only for two s1_2 proxies sharing realm path, K() result, version id of h, table
        // name and object key; the same row at two versions is not equal.
        if (this == o) {
            return true;
        }
        if (o == null || s1_2.class != o.getClass()) {
            return false;
        }
        s1_2 aCashRecapitulationPayment = (s1_2) o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aCashRecapitulationPayment.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.K() != otherRealm.K() || !realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().p();
        String otherTableName = aCashRecapitulationPayment.proxyState.c.getTable().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.c.getObjectKey() != aCashRecapitulationPayment.proxyState.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long objKey = this.proxyState.c.getObjectKey();
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }
}
