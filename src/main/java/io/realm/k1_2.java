/*
 * Backs the RangeEntry model with a row in a Realm table named "CashRecapitulationAutoDetail" that
 * holds one string column and three Decimal128 columns. The static block declares that table's
 * schema. The nested a_2 class resolves each column's key from the live schema so every getter and
 * setter can address its column. copyOrUpdate inserts a new row from an unmanaged object and wraps
 * it in a proxy, while createDetachedCopy fills a plain RangeEntry from a managed one. A proxy
 * takes its state in a8 from a per-thread context, so that context must be loaded before the proxy
 * is built.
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

import app.model.RangeEntry;

import org.bson.types.Decimal128;

public final class k1_2 extends RangeEntry implements ma.j_2 {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this table, taken from the thread context in a8; every accessor indexes the
     * row with them.
     */
    public a_2 columnInfo;
    /**
     * Ties the proxy to its Realm (e) and row (c), plus flags b and f that the setters test to
     * choose how to write; null until a8 runs.
     */
    public ProxyState<RangeEntry> proxyState;

    /**
     * Inserts a row for the given object and returns its managed proxy; map records each source
     * already copied, so a repeated source gets the same proxy back instead of a second row.
     */
    public static RangeEntry copyOrUpdate(Realm realm, a_2 columnInfo, RangeEntry rangeEntry, Map map, Set set) {
        // An object that already belongs to this Realm is returned unchanged
        if ((rangeEntry instanceof ma.j_2) && !RealmObject.w8(rangeEntry)) {
            ma.j_2 realmObjectProxy = (ma.j_2) rangeEntry;
            if (realmObjectProxy.I5().e != null) {
                BaseRealm baseRealm = realmObjectProxy.I5().e;
                // A source whose Realm has a different e value is rejected; one sharing both e and
                // path c is returned as is, and any other falls through to copying.
                if (baseRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.f.c.equals(realm.f.c)) {
                    return rangeEntry;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // A source already mapped to a proxy yields that proxy without writing a new row.
        ma.j_2 realmObjectProxy2 = (ma.j_2) map.get(rangeEntry);
        if (realmObjectProxy2 != null) {
            return (RangeEntry) realmObjectProxy2;
        }
        ma.j_2 realmObjectProxy3 = (ma.j_2) map.get(rangeEntry);
        if (realmObjectProxy3 != null) {
            return (RangeEntry) realmObjectProxy3;
        }
        RangeEntry rangeEntry3 = rangeEntry;
        Table table = realm.Z(RangeEntry.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // All four field values are handed to the builder under their column keys before the row
        // exists, passed unchanged even when null.
        osObjectBuilder.O(columnInfo.itemIndex, rangeEntry3.getItem());
        osObjectBuilder.n(columnInfo.quantityIndex, rangeEntry3.getQuantity());
        osObjectBuilder.n(columnInfo.priceIndex, rangeEntry3.getPrice());
        osObjectBuilder.n(columnInfo.amountIndex, rangeEntry3.getAmount());
        UncheckedRow row = osObjectBuilder.P();
        BaseRealm.RealmObjectContext realmContext2 = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The context must hold this Realm, the new row and the column info before the constructor
        // runs, because the constructor body dereferences proxyState, which only a8 fills, from
        // this context.
        realmContext2.b(realm, row, realm.m.f(RangeEntry.class), false, Collections.emptyList());
        k1_2 proxy = new k1_2();
        realmContext2.a();
        // Registering the proxy lets later references to the same source within this copy reuse
        // it.
        map.put(rangeEntry, proxy);
        return proxy;
    }

    /**
     * Builds an unmanaged RangeEntry with this object's current values; map must be a HashMap,
     * since it is cast, and caches one entry per source built from the depth and the copy.
     */
    public static RangeEntry createDetachedCopy(RangeEntry rangeEntry, int depth, Map map) {
        RangeEntry rangeEntry2;
        if (depth > Integer.MAX_VALUE || rangeEntry == null) {
            return null;
        }
        ma.j_2.a_2 cacheData = (ma.j_2.a_2) ((HashMap) map).get(rangeEntry);
        if (cacheData == null) {
            // A source seen for the first time gets a fresh object, cached before its fields are
            // filled.
            rangeEntry2 = new RangeEntry();
            ((HashMap) map).put(rangeEntry, new ma.j_2.a_2<>(depth, rangeEntry2));
        } else if (depth >= cacheData.a) {
            // Example: an entry stored at depth 3 is returned untouched for a request at depth 5,
            // while a request at depth 1 reuses the same copy, lowers the stored depth to 1 and
            // refills the fields below.
            return (RangeEntry) cacheData.b;
        } else {
            rangeEntry2 = (RangeEntry) cacheData.b;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((ma.j_2) rangeEntry).I5().e;
        // All four columns are copied by value through the getters; nothing else on the source is
        // carried over.
        rangeEntry2.setItem(rangeEntry.getItem());
        rangeEntry2.setQuantity(rangeEntry.getQuantity());
        rangeEntry2.setPrice(rangeEntry.getPrice());
        rangeEntry2.setAmount(rangeEntry.getAmount());
        return rangeEntry2;
    }

    @Override
    public final String toString() {
        // A proxy failing the y8 check prints "Invalid object" instead of reading any column.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        // Each value is passed to the builder helpers between its literal label and closing brace,
        // with the text null substituted for an absent value.
        StringBuilder builder = android.support.v4.media.a_2.s("CashRecapitulationAutoDetail = proxy[", "{item:");
        android.support.v4.media.a_2.B(builder, getItem() != null ? getItem() : "null", "}", ",", "{quantity:");
        android.support.v4.media.a_2.A(builder, getQuantity() != null ? getQuantity() : "null", "}", ",", "{price:");
        android.support.v4.media.a_2.A(builder, getPrice() != null ? getPrice() : "null", "}", ",", "{amount:");
        builder.append(getAmount() != null ? (Object) getAmount() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the Realm path, the table name and the object key, all of which equals also
        // compares, so equal proxies hash alike.
        String path = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long objectKey = this.proxyState.c.getObjectKey();
        // The sum starts from 17*31 = 527; with a null path and table name and object key 5 the
        // result is (0 + 527*31)*31 + 5 = 506452. The key's high and low 32 bits are XORed down to
        // an int.
        return ((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final void a8() {
        // Runs only while proxyState is unset: the first call copies Realm, row, column info and
        // two flags from the per-thread context, and later calls change nothing.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            this.columnInfo = (a_2) realmContext.c;
            ProxyState<RangeEntry> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmContext.a;
            proxyState2.c = realmContext.b;
            proxyState2.f = realmContext.d;
            proxyState2.g = realmContext.e;
        }
    }

    @Override
    public final ProxyState<?> I5() {
        return this.proxyState;
    }

    @Override
    public final String getItem() {
        // Each getter calls e() on the owning Realm before it touches the row.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.itemIndex);
    }

    @Override
    public final Decimal128 getPrice() {
        this.proxyState.e.e();
        // The null check comes first so an empty cell returns null rather than reaching
        // getDecimal128.
        if (this.proxyState.c.isNull(this.columnInfo.priceIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.priceIndex);
    }

    @Override
    public final Decimal128 getQuantity() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.quantityIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.quantityIndex);
    }

    @Override
    public final void setAmount(Decimal128 decimal128) {
        ProxyState<RangeEntry> proxyState2 = this.proxyState;
        // With b clear the value goes through the row after e(); with b set it is written through
        // the table by object key only when f is also set, and otherwise the call does nothing.
        if (!proxyState2.b) {
            proxyState2.e.e();
            // Null clears the cell with setNull rather than storing a value.
            if (decimal128 == null) {
                this.proxyState.c.setNull(this.columnInfo.amountIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.amountIndex, decimal128);
            }
        } else if (proxyState2.f) {
            // While under construction, values are written straight to the table
            ma.l_2 row = proxyState2.c;
            if (decimal128 == null) {
                row.getTable().I(this.columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(this.columnInfo.amountIndex, row.getObjectKey(), decimal128);
            }
        }
    }

    @Override
    public final void setItem(String str) {
        ProxyState<RangeEntry> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.itemIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.itemIndex, str);
            }
        } else if (proxyState2.f) {
            ma.l_2 row = proxyState2.c;
            if (str == null) {
                row.getTable().I(this.columnInfo.itemIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.itemIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setPrice(Decimal128 decimal128) {
        ProxyState<RangeEntry> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.e();
            if (decimal128 == null) {
                this.proxyState.c.setNull(this.columnInfo.priceIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.priceIndex, decimal128);
            }
        } else if (proxyState2.f) {
            ma.l_2 row = proxyState2.c;
            if (decimal128 == null) {
                row.getTable().I(this.columnInfo.priceIndex, row.getObjectKey());
            } else {
                row.getTable().F(this.columnInfo.priceIndex, row.getObjectKey(), decimal128);
            }
        }
    }

    @Override
    public final void setQuantity(Decimal128 decimal128) {
        ProxyState<RangeEntry> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.e();
            if (decimal128 == null) {
                this.proxyState.c.setNull(this.columnInfo.quantityIndex);
            } else {
                this.proxyState.c.setDecimal128(this.columnInfo.quantityIndex, decimal128);
            }
        } else if (proxyState2.f) {
            ma.l_2 row = proxyState2.c;
            if (decimal128 == null) {
                row.getTable().I(this.columnInfo.quantityIndex, row.getObjectKey());
            } else {
                row.getTable().F(this.columnInfo.quantityIndex, row.getObjectKey(), decimal128);
            }
        }
    }

    @Override
    public final Decimal128 getAmount() {
        this.proxyState.e.e();
        if (this.proxyState.c.isNull(this.columnInfo.amountIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.amountIndex);
    }

    static {
        // Declares 4 persisted and 0 computed properties; these names must match the ones a_2
        // looks up in the live schema.
        OsObjectSchemaInfo.a_2 aVar = new OsObjectSchemaInfo.a_2("CashRecapitulationAutoDetail", 4, 0);
        aVar.c("item", RealmFieldType.STRING, false, false);
        RealmFieldType realmFieldType = RealmFieldType.DECIMAL128;
        // The three numeric columns share the DECIMAL128 type and the same two false flags as
        // item.
        aVar.c("quantity", realmFieldType, false, false);
        aVar.c("price", realmFieldType, false, false);
        aVar.c("amount", realmFieldType, false, false);
        schemaInfo = aVar.e();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two proxies are equal only when they share Realm path, K() value, version ID, table name
        // and object key, so the same row seen at two versions compares unequal.
        if (this == obj) {
            return true;
        }
        if (obj == null || k1_2.class != obj.getClass()) {
            return false;
        }
        k1_2 other = (k1_2) obj;
        String path = this.proxyState.e.f.c;
        String path2 = other.proxyState.e.f.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (this.proxyState.e.K() != other.proxyState.e.K()) {
            return false;
        }
        if (!this.proxyState.e.h.getVersionID().equals(other.proxyState.e.h.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().p();
        String tableName2 = other.proxyState.c.getTable().p();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        if (this.proxyState.c.getObjectKey() != other.proxyState.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    public k1_2() {
        // proxyState is dereferenced here, so a8 must already have set it by the time this body
        // runs.
        this.proxyState.d();
    }

    /**
     * Maps the four field names to column keys for one schema; a8 takes an instance from the
     * thread context.
     */
    public static final class a_2 extends ma.c_2 {
        public long amountIndex;
        public long itemIndex;
        public long priceIndex;
        public long quantityIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            // Looks the table up by the same name the static block declared, and each b call
            // resolves one column by name within it.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("CashRecapitulationAutoDetail");
            this.itemIndex = b("item", "item", objectSchemaInfo);
            this.quantityIndex = b("quantity", "quantity", objectSchemaInfo);
            this.priceIndex = b("price", "price", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
        }

        @Override
        public final void c(ma.c_2 columnInfo, ma.c_2 columnInfo2) {
            // Copies every column key from source into target, so the target addresses the same
            // columns afterwards.
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.itemIndex = source.itemIndex;
            target.quantityIndex = source.quantityIndex;
            target.priceIndex = source.priceIndex;
            target.amountIndex = source.amountIndex;
        }
    }
}
