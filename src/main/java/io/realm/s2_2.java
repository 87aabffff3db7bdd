/*
 * Backs FlagRecord objects stored in the "OutletChannelModel" table with a proxy whose getters and
 * setters read and write four columns (id, name, calculateTax, calculateServiceCharge) of a bound
 * row rather than Java fields. The nested a_2 resolves each column's index once from the schema.
 * a8 copies columnInfo and proxyState values out of the thread-local BaseRealm.l context, and does
 * nothing once proxyState is set. Every accessor then goes through proxyState's realm and row
 * using those indices. copyOrUpdate calls context.b just before each new s2_2 is constructed and
 * context.a() after it, and equals and hashCode identify a proxy by realm path, table name and
 * object key rather than by field values.
 */
package io.realm;

import app.model.FlagRecord;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class s2_2 extends FlagRecord
            implements ma.j_2 {

    /**
     * Column indices for this table, taken from the context in a8; every accessor reads its column
     * position from here.
     */
    public a_2 columnInfo;
    /**
     * Null until a8 runs; once set, a8 returns early, so a proxy takes its realm and row from the
     * context at most once.
     */
    public ProxyState<FlagRecord> proxyState;
    
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and describes the four-column
     * OutletChannelModel layout.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Maps each field to its column index in the OutletChannelModel table, so accessors never look
     * columns up by name per call.
     */
    public static final class a_2 extends ma.c_2
            {
        public long idIndex;
        public long nameIndex;
        public long calculateTaxIndex;
        public long calculateServiceChargeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns resolved below, one per field of this class.
            super(4, true);
            // All four indices come from this one object schema; in every call below the first two
            // arguments to b are the same field name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OutletChannelModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.calculateTaxIndex = b("calculateTax", "calculateTax", objectSchemaInfo);
            this.calculateServiceChargeIndex = b("calculateServiceCharge", "calculateServiceCharge", objectSchemaInfo);
        }

        // Copies the column indices from one column info into another.
        @Override
        public final void c(ma.c_2 rawSrc, ma.c_2 rawDst ){
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.calculateTaxIndex = src.calculateTaxIndex;
            dst.calculateServiceChargeIndex = src.calculateServiceChargeIndex;
        }
    }

    

    public s2_2() {
        proxyState.d();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public final void a8() {
        if (proxyState != null) return;
        // copyOrUpdate calls context.b with the realm, row and column info right before each
        // constructor call, and those values are read back here and copied one to one into the new
        // proxyState.
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.l.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }


    @Override
    public final long getId() {
        // The realm's e() runs before the row is touched, as in every getter here.
        proxyState.e.e();
        // Read straight from the bound row at idIndex; this primitive getter makes no null check.
        return (long) proxyState.c.getLong(columnInfo.idIndex);
    }
    
    @Override
    public final void setId( long value) {
        final ProxyState<FlagRecord> realmObject = proxyState;
        // id is the primary key, so this setter never writes: when the b flag is clear it throws
        // the exception built by a_2.f with the realm and message, and when set it returns without
        // touching the row.
        if (!realmObject.b) {
            throw android.support.v4.media.a_2.f(realmObject.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setName( String value) {
        final ProxyState<FlagRecord> realmObject = proxyState;
        // Two write paths: when b is set, a clear f flag makes the call a no-op, and otherwise the
        // value goes through the row's table addressed by object key; when b is clear, the row
        // itself is written after the realm's e() call.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), (String) value);
            }
        } else {
            realmObject.e.e();
            // A null name is written with setNull and returns before setString is reached.
            if (value == null) {
                proxyState.c.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.c.setString(columnInfo.nameIndex, (String) value);
        }
    }

    @Override
    public final boolean getCalculateTax() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.calculateTaxIndex);
    }

    @Override
    public final void setCalculateTax( boolean value) {
        final ProxyState<FlagRecord> realmObject = proxyState;
        // Same two-path write as setName; a boolean has no null case, so once past the f check
        // both branches write the value as given.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            row.getTable().D(columnInfo.calculateTaxIndex, row.getObjectKey(), (boolean) value);
        } else {
            realmObject.e.e();
            proxyState.c.setBoolean(columnInfo.calculateTaxIndex, (boolean) value);
        }
    }

    @Override
    public final boolean getCalculateServiceCharge() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.calculateServiceChargeIndex);
    }

    @Override
    public final void setCalculateServiceCharge( boolean value) {
        final ProxyState<FlagRecord> realmObject = proxyState;
        // Same pattern as setCalculateTax, on the calculateServiceCharge column.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            row.getTable().D(columnInfo.calculateServiceChargeIndex, row.getObjectKey(), (boolean) value);
        } else {
            realmObject.e.e();
            proxyState.c.setBoolean(columnInfo.calculateServiceChargeIndex, (boolean) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 matches the four fields added below and the 4 passed to a_2's constructor,
        // and the table name matches the one a_2 looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OutletChannelModel", 4, 0);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("calculateTax", RealmFieldType.BOOLEAN, false, true);
        builder.c("calculateServiceCharge", RealmFieldType.BOOLEAN, false, true);
        return builder.e();
    }

    /**
     * Returns a managed FlagRecord for object. That is the object itself when it is already a
     * proxy of a realm with the same e value and path, or the cached copy when this pass has
     * already handled it. With update true, a row found by id has its fields overwritten;
     * otherwise a new row is built. cache maps source objects to their proxies so each is copied
     * once, and includeFields goes to each OsObjectBuilder.
     */
    public static FlagRecord copyOrUpdate(final Realm realm, final a_2 columnInfo, final FlagRecord object, final boolean update, final Map<RealmModel, ma.j_2> cache, Set<u_2> includeFields) {
        if (object instanceof ma.j_2 && !v0_2.w8(object)) {
            final ma.j_2 proxy = (ma.j_2) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                // A proxy whose realm has a different e value is rejected before the path
                // comparison, so an object from another thread's realm is never copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path string means the object already belongs to this realm's file, so
                // it is returned with no copy.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.l.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FlagRecord) cachedRealmObject;
        }
        s2_2 realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.Z(FlagRecord.class);
            final long pkColumnIndex = columnInfo.idIndex;
                // Looks the row up by primary key; -1 means no row has this id. Example: update is
                // true and id 7 is absent, so -1 comes back, canUpdate becomes false and the else
                // branch builds a new row.
                final long rowNativePtr = table.g(pkColumnIndex, object.getId());
                if (rowNativePtr == -1L) {
                    canUpdate = false;
                } else {
                    // The context holds the found row while the constructor runs, for a8 to read;
                    // context.a() sits in finally so it runs even if construction throws.
                    try {
                        context.b(realm, table.r(rowNativePtr), columnInfo, false, Collections.emptyList());
                        realmObjectCopy = new s2_2();
                        // Caching before the fields are written means any later lookup of the same
                        // object in this pass gets this proxy.
                        cache.put(object, realmObjectCopy);
                    } finally {
                        context.a();
                    }
                }
        }

        if (canUpdate) {
            final Table table = realm.Z(FlagRecord.class);
            // Every field, id included, is set on the builder, then Q() is called and the proxy
            // bound to the found row earlier is returned.
            final OsObjectBuilder builder = new OsObjectBuilder(table, includeFields);
            
            builder.y(columnInfo.idIndex, object.getId());
            builder.O(columnInfo.nameIndex, object.getName());
            builder.e(columnInfo.calculateTaxIndex, object.getCalculateTax());
            builder.e(columnInfo.calculateServiceChargeIndex, object.getCalculateServiceCharge());
            
            builder.Q();
            return realmObjectCopy;
        } else {
            // Second cache check before a new row is built.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (FlagRecord) cachedRealmObject;
            } else {
                    final Table table = realm.Z(FlagRecord.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, includeFields);
                    
                builder.y(columnInfo.idIndex, object.getId());
                builder.O(columnInfo.nameIndex, object.getName());
                builder.e(columnInfo.calculateTaxIndex, object.getCalculateTax());
                builder.e(columnInfo.calculateServiceChargeIndex, object.getCalculateServiceCharge());
                    
                    // P() yields the new row, which goes into the context together with column
                    // info from realm.m so the constructor below can pick it up; ctx.a() follows
                    // the constructor call.
                    final UncheckedRow row = builder.P();
                    final BaseRealm.b_2 ctx = (BaseRealm.b_2) BaseRealm.l.get();
                    ctx.b(realm, row, 
                    realm.m.f(FlagRecord.class), false, Collections.emptyList());
                    realmObjectCopy = new s2_2();
                    
                    ctx.a();

                // Cached after creation so the same source object maps to this one new row.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    @Override
    public final String toString() {
        // An object failing the v0_2.y8 check prints fixed text instead of reading any columns.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each wrapped in braces as name:value and separated
        // by commas; a null name prints as the text null.
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("OutletChannelModel = proxy[", "{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        android.support.v4.media.a_2.B(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{calculateTax:");
        stringBuilder.append(getCalculateTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculateServiceCharge:");
        stringBuilder.append(getCalculateServiceCharge());
        return android.support.v4.media.a_2.p(stringBuilder, "}", "]");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a proxy never equals a plain FlagRecord.
        if (o == null || s2_2.class != o.getClass()) {
            return false;
        }
        final s2_2 other = (s2_2) o;
        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = other.proxyState.e;
        // Equality means the same stored row: same path, same K() result, same version id, same
        // table name and same object key; field values are never compared.
        final String path = realm.f.c;
        final String otherPath = otherRealm.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.K() != otherRealm.K()) {
            return false;
        }
        // Two proxies of one row read at different versions are not equal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        final String tableName = proxyState.c.getTable().p();
        final String otherTableName = other.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        final ProxyState<FlagRecord> realmObject = proxyState;
        // Hashes only the path, table name and object key, all of which equals also compares, so
        // equal proxies get equal hashes.
        final String realmName = realmObject.e.f.c;
        final String tableName = realmObject.c.getTable().p();
        final long objKey = realmObject.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for objKey 0x100000003 the shift gives 1, the XOR
        // gives 0x100000002, and the int cast keeps 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
