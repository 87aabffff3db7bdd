/*
 * Backs the RevisionedRecord model with a row in a table named "LoyaltyProgramDetailModel" that
 * holds a long point, a string amountType and a Decimal128 amount. The static block registers that
 * schema through native property handles, and the nested a_2 class turns the three names into the
 * column keys every accessor uses. copyOrUpdate writes an unmanaged record into a new row and
 * returns a proxy over it, and createDetachedCopy reads a managed record back into a plain object.
 * A proxy gets its Realm, row and column keys in a8 from the per-thread context, which
 * copyOrUpdate fills just before constructing the proxy.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.RevisionedRecord;

import org.bson.types.Decimal128;

public final class k2_2 extends RevisionedRecord implements ma.j_2 {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys copied from the thread context in a8 and used by every getter and setter.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm (e), row (c) and the flags b and f that decide how setters write; null until
     * a8 runs.
     */
    public ProxyState<RevisionedRecord> proxyState;

    /**
     * Returns a managed proxy for the record, inserting a new row unless the record already lives
     * in this Realm or was copied earlier in the same call, as recorded in map.
     */
    public static RevisionedRecord copyOrUpdate(Realm realm, a_2 columnInfo, RevisionedRecord revisionedRecord, Map map, Set set) {
        // An object that already belongs to this Realm is returned unchanged
        if ((revisionedRecord instanceof ma.j_2) && !RealmObject.w8(revisionedRecord)) {
            ma.j_2 realmObjectProxy = (ma.j_2) revisionedRecord;
            if (realmObjectProxy.I5().e != null) {
                BaseRealm baseRealm = realmObjectProxy.I5().e;
                // A record tied to a Realm with a different e value is rejected; one with the same
                // e and the same path c comes back unchanged, and anything else is copied.
                if (baseRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.f.c.equals(realm.f.c)) {
                    return revisionedRecord;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // A record already in map returns its existing proxy, so one source never produces two
        // rows.
        ma.j_2 realmObjectProxy2 = (ma.j_2) map.get(revisionedRecord);
        if (realmObjectProxy2 != null) {
            return (RevisionedRecord) realmObjectProxy2;
        }
        ma.j_2 realmObjectProxy3 = (ma.j_2) map.get(revisionedRecord);
        if (realmObjectProxy3 != null) {
            return (RevisionedRecord) realmObjectProxy3;
        }
        RevisionedRecord revisionedRecord3 = revisionedRecord;
        Table table = realm.Z(RevisionedRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Each value goes through the builder call matching its column type: y for the long point,
        // O for the string, n for the decimal.
        osObjectBuilder.y(columnInfo.pointIndex, revisionedRecord3.getPoint());
        osObjectBuilder.O(columnInfo.amountTypeIndex, revisionedRecord3.getAmountType());
        osObjectBuilder.n(columnInfo.amountIndex, revisionedRecord3.getAmount());
        UncheckedRow row = osObjectBuilder.P();
        BaseRealm.RealmObjectContext realmContext2 = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // Loading Realm, row and column info into the context here is what lets a8 populate
        // proxyState before the constructor body dereferences it.
        realmContext2.b(realm, row, realm.m.f(RevisionedRecord.class), false, Collections.emptyList());
        k2_2 proxy = new k2_2();
        realmContext2.a();
        // Recording the proxy makes later references to this record in the same copy resolve to
        // it.
        map.put(revisionedRecord, proxy);
        return proxy;
    }

    /**
     * Produces a plain RevisionedRecord holding the current values; map must be a HashMap because
     * it is cast, and caches each copy together with the shallowest depth it was made at.
     */
    public static RevisionedRecord createDetachedCopy(RevisionedRecord revisionedRecord, int depth, Map map) {
        RevisionedRecord revisionedRecord2;
        if (depth > Integer.MAX_VALUE || revisionedRecord == null) {
            return null;
        }
        ma.j_2.a_2 cacheData = (ma.j_2.a_2) ((HashMap) map).get(revisionedRecord);
        if (cacheData == null) {
            revisionedRecord2 = new RevisionedRecord();
            ((HashMap) map).put(revisionedRecord, new ma.j_2.a_2<>(depth, revisionedRecord2));
        } else if (depth >= cacheData.a) {
            return (RevisionedRecord) cacheData.b;
        } else {
            revisionedRecord2 = (RevisionedRecord) cacheData.b;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((ma.j_2) revisionedRecord).I5().e;
        // The three columns are copied by value through the getters; nothing else on the source is
        // carried over.
        revisionedRecord2.setPoint(revisionedRecord.getPoint());
        revisionedRecord2.setAmountType(revisionedRecord.getAmountType());
        revisionedRecord2.setAmount(revisionedRecord.getAmount());
        return revisionedRecord2;
    }

    @Override
    public final String toString() {
        // A proxy failing the y8 check yields "Invalid object" without reading any column.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.a_2.s("LoyaltyProgramDetailModel = proxy[", "{point:");
        // point is a primitive long, so it is appended directly with no null substitution, unlike
        // the other two fields.
        builder.append(getPoint());
        builder.append("}");
        builder.append(",");
        builder.append("{amountType:");
        android.support.v4.media.a_2.B(builder, getAmountType() != null ? getAmountType() : "null", "}", ",", "{amount:");
        builder.append(getAmount() != null ? (Object) getAmount() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines Realm path, table name and object key, a subset of what equals compares, so
        // equal proxies share a hash.
        String path = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long objectKey = this.proxyState.c.getObjectKey();
        // The folded key XORs its high and low halves: key 4294967297 (2^32 + 1) gives 1 ^
        // 4294967297 = 2^32, which casts to int 0.
        return ((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final void a8() {
        // Only the first call does anything, copying Realm, row, column info and both flags from
        // the per-thread context.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            this.columnInfo = (a_2) realmContext.c;
            ProxyState<RevisionedRecord> proxyState2 = new ProxyState<>(this);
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
    public final long getPoint() {
        // The column holds a primitive long, so there is no null check before getLong.
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.pointIndex);
    }

    @Override
    public final String getAmountType() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.amountTypeIndex);
    }

    @Override
    public final void setAmount(Decimal128 decimal128) {
        ProxyState<RevisionedRecord> proxyState2 = this.proxyState;
        // With b clear the write goes through the row after e(); with b set it goes through the
        // table by object key only if f is also set, and is dropped otherwise.
        if (!proxyState2.b) {
            proxyState2.e.e();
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
    public final void setAmountType(String str) {
        ProxyState<RevisionedRecord> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.amountTypeIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.amountTypeIndex, str);
            }
        } else if (proxyState2.f) {
            ma.l_2 row = proxyState2.c;
            if (str == null) {
                row.getTable().I(this.columnInfo.amountTypeIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.amountTypeIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setPoint(long value) {
        // A long cannot be null, so unlike the other setters there is no setNull branch; under b
        // with f the value is written through the table's H call by object key.
        ProxyState<RevisionedRecord> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.e();
            this.proxyState.c.setLong(this.columnInfo.pointIndex, value);
        } else if (proxyState2.f) {
            ma.l_2 row = proxyState2.c;
            row.getTable().H(this.columnInfo.pointIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final Decimal128 getAmount() {
        this.proxyState.e.e();
        // An empty amount cell returns null instead of being read as a Decimal128.
        if (this.proxyState.c.isNull(this.columnInfo.amountIndex)) {
            return null;
        }
        return this.proxyState.c.getDecimal128(this.columnInfo.amountIndex);
    }

    static {
        // Builds the schema by hand: three persisted property handles from native calls and an
        // empty computed list, then registers them on the schema object's d handle; point is the
        // only one made with true as the second argument of Property.a.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("point", "", Property.a(RealmFieldType.INTEGER, true), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("amountType", "", Property.a(RealmFieldType.STRING, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("amount", "", Property.a(RealmFieldType.DECIMAL128, false), false, false);
        // a_2 looks up this same name, so the two must stay identical.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "LoyaltyProgramDetailModel", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.d, properties, computedProperties);
        schemaInfo = osObjectSchemaInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs matching Realm path, K() value, version ID, table name and object key, so
        // one row read at two versions is unequal.
        if (this == obj) {
            return true;
        }
        if (obj == null || k2_2.class != obj.getClass()) {
            return false;
        }
        k2_2 other = (k2_2) obj;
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

    public k2_2() {
        // Relies on a8 having set proxyState before this body runs, since it is dereferenced
        // without a check.
        this.proxyState.d();
    }

    /**
     * Holds the three column keys for one schema; a8 reads an instance of it from the thread
     * context.
     */
    public static final class a_2 extends ma.c_2 {
        public long amountIndex;
        public long amountTypeIndex;
        public long pointIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            // Each b call resolves one field name to its column key in the schema named by the
            // static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("LoyaltyProgramDetailModel");
            this.pointIndex = b("point", "point", objectSchemaInfo);
            this.amountTypeIndex = b("amountType", "amountType", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
        }

        @Override
        public final void c(ma.c_2 columnInfo, ma.c_2 columnInfo2) {
            // All three keys are copied from source to target, leaving target pointing at the same
            // columns.
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.pointIndex = source.pointIndex;
            target.amountTypeIndex = source.amountTypeIndex;
            target.amountIndex = source.amountIndex;
        }
    }
}
