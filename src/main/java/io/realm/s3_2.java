/*
 * Backs FixedPriceRule objects stored in the "PromotionFixedPriceModel" table with a proxy whose
 * getters and setters read and write seven columns of a bound row: a nullable Long id, a name, two
 * Decimal128 values, a boolean and two lists of Long values. The nested a_2 resolves column
 * indices from the schema, and a8 copies the realm, row and column info out of the thread-local
 * BaseRealm.l context. Accessors then work on proxyState's row by those indices. copyOrUpdate
 * turns any FixedPriceRule into a managed one, while createDetachedCopy builds a plain
 * FixedPriceRule whose lists are new RealmList instances; each keeps a cache map so an object
 * reached twice is copied once.
 */
package io.realm;

import app.model.FixedPriceRule;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

public final class s3_2 extends FixedPriceRule
            implements ma.j_2 {

    public a_2 columnInfo;
    public ProxyState<FixedPriceRule> proxyState;
    /**
     * Built on the first getItemIds or getCategoryIds call and returned as the same instance after
     * that.
     */
    public RealmList<Long> itemIdsList;
    public RealmList<Long> categoryIdsList;
    
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and describes the seven-column
     * PromotionFixedPriceModel layout.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column index table for PromotionFixedPriceModel, including the two list columns.
     */
    public static final class a_2 extends ma.c_2
            {
        public long idIndex;
        public long nameIndex;
        public long quantityIndex;
        public long valueIndex;
        public long notMultipliedIndex;
        public long itemIdsIndex;
        public long categoryIdsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns resolved below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PromotionFixedPriceModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.quantityIndex = b("quantity", "quantity", objectSchemaInfo);
            this.valueIndex = b("value", "value", objectSchemaInfo);
            this.notMultipliedIndex = b("notMultiplied", "notMultiplied", objectSchemaInfo);
            this.itemIdsIndex = b("itemIds", "itemIds", objectSchemaInfo);
            this.categoryIdsIndex = b("categoryIds", "categoryIds", objectSchemaInfo);
        }

        // Copies the column indices from one column info into another.
        @Override
        public final void c(ma.c_2 rawSrc, ma.c_2 rawDst ){
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.valueIndex = src.valueIndex;
            dst.notMultipliedIndex = src.notMultipliedIndex;
            dst.itemIdsIndex = src.itemIdsIndex;
            dst.categoryIdsIndex = src.categoryIdsIndex;
        }
    }

    

    public s3_2() {
        proxyState.d();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public final void a8() {
        // Runs its body once per proxy; copyOrUpdate calls context.b with the realm, row and
        // column info right before each constructor call, and they are read back here.
        if (proxyState != null) return;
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
    public final Long getId() {
        proxyState.e.e();
        // The Long id is checked with isNull first, so a null cell yields null and any other
        // yields the long value boxed.
        return proxyState.c.isNull(((a_2) columnInfo).idIndex) ? null : (long) proxyState.c.getLong(((a_2) columnInfo).idIndex);
    }
    
    @Override
    public final void setId( Long value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // id is the primary key, so this setter never writes: a clear b flag throws the exception
        // built by a_2.f, and a set one returns without touching the row.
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
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // When b is set, a clear f flag makes the call a no-op, and otherwise the write goes
        // through the row's table by object key; when b is clear, the row is written directly
        // after the realm's e() call.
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
            if (value == null) {
                proxyState.c.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.c.setString(columnInfo.nameIndex, (String) value);
        }
    }

    @Override
    public final Decimal128 getQuantity() {
        proxyState.e.e();
        // A null cell yields null without calling getDecimal128; otherwise the stored Decimal128
        // is returned.
        final Decimal128 value = (Decimal128) (proxyState.c.isNull(columnInfo.quantityIndex) ? null : proxyState.c.getDecimal128(columnInfo.quantityIndex));
        if (value == null) return null;
        return (Decimal128) value;
    }

    @Override
    public final void setQuantity( Decimal128 value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            if (value == null) {
                row.getTable().I(columnInfo.quantityIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.quantityIndex, row.getObjectKey(), (Decimal128) value);
            }
        } else {
            realmObject.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.quantityIndex);
                return;
            }
            proxyState.c.setDecimal128(columnInfo.quantityIndex, (Decimal128) value);
        }
    }

    @Override
    public final Decimal128 getValue() {
        proxyState.e.e();
        final Decimal128 value = (Decimal128) (proxyState.c.isNull(columnInfo.valueIndex) ? null : proxyState.c.getDecimal128(columnInfo.valueIndex));
        if (value == null) return null;
        return (Decimal128) value;
    }

    @Override
    public final void setValue( Decimal128 value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // Same pattern as setQuantity, on the value column.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            if (value == null) {
                row.getTable().I(columnInfo.valueIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.valueIndex, row.getObjectKey(), (Decimal128) value);
            }
        } else {
            realmObject.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.valueIndex);
                return;
            }
            proxyState.c.setDecimal128(columnInfo.valueIndex, (Decimal128) value);
        }
    }

    @Override
    public final boolean getNotMultiplied() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.notMultipliedIndex);
    }

    @Override
    public final void setNotMultiplied( boolean value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // Same two-path write as setName with no null case.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            final ma.l_2 row = realmObject.c;
            row.getTable().D(columnInfo.notMultipliedIndex, row.getObjectKey(), (boolean) value);
        } else {
            realmObject.e.e();
            proxyState.c.setBoolean(columnInfo.notMultipliedIndex, (boolean) value);
        }
    }

    @Override
    public final RealmList<Long> getItemIds() {
        proxyState.e.e();
        // The first call wraps the row's INTEGER_LIST value list at itemIdsIndex in a RealmList
        // tied to this proxy's realm and keeps it, so later calls skip building a new wrapper.
        if ((RealmList<Long>) this.itemIdsList != null) {
            return (RealmList<Long>) this.itemIdsList;
        } else {
                this.itemIdsList = new RealmList<Long>(Long.class, proxyState.c.getValueList(columnInfo.itemIdsIndex, RealmFieldType.INTEGER_LIST), proxyState.e);
            return (RealmList<Long>) this.itemIdsList;
        }
    }

    @Override
    public final void setItemIds(RealmList<Long> value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // When b is set, a clear f flag or an "itemIds" entry in g makes the call a no-op; in
        // every other case the stored list is rewritten from value.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            if (realmObject.g.contains("itemIds")) { return; }
        }
        proxyState.e.e();
        final OsList osList = proxyState.c.getValueList(columnInfo.itemIdsIndex, RealmFieldType.INTEGER_LIST);
        // M() runs ahead of the null check, so every call that gets this far resets the stored
        // list before anything is added.
        osList.M();
        // A null value leaves the list empty.
        if (value == null) {
            return;
        }
        // Elements are handled in value's iteration order: a null element takes the i() call and
        // any other is passed to h() as a Long.
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.i();
            } else {
                osList.h((Long) linkedObject);
            }
        }
    }

    @Override
    public final RealmList<Long> getCategoryIds() {
        proxyState.e.e();
        // Same one-time wrapping as getItemIds, on the categoryIds column.
        if ((RealmList<Long>) this.categoryIdsList != null) {
            return (RealmList<Long>) this.categoryIdsList;
        } else {
                this.categoryIdsList = new RealmList<Long>(Long.class, proxyState.c.getValueList(columnInfo.categoryIdsIndex, RealmFieldType.INTEGER_LIST), proxyState.e);
            return (RealmList<Long>) this.categoryIdsList;
        }
    }

    @Override
    public final void setCategoryIds(RealmList<Long> value) {
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // Same guards as setItemIds, checked against "categoryIds" in g.
        if (realmObject.b) {
            if (!realmObject.f) {
                return;
            }
            if (realmObject.g.contains("categoryIds")) { return; }
        }
        proxyState.e.e();
        final OsList osList = proxyState.c.getValueList(columnInfo.categoryIdsIndex, RealmFieldType.INTEGER_LIST);
        // Same reset-then-refill as setItemIds; a null value returns with the list as M() left it.
        osList.M();
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.i();
            } else {
                osList.h((Long) linkedObject);
            }
        }
    }

    /**
     * 7 covers the five scalar fields added with c and the two INTEGER_LIST fields added with d.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionFixedPriceModel", 7, 0);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("quantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("value", RealmFieldType.DECIMAL128, false, false);
        builder.c("notMultiplied", RealmFieldType.BOOLEAN, false, true);
        builder.d("itemIds", RealmFieldType.INTEGER_LIST);
        builder.d("categoryIds", RealmFieldType.INTEGER_LIST);
        return builder.e();
    }

    /**
     * Returns a managed FixedPriceRule for object, in the same order as the other proxies: the
     * object itself when it already belongs to a realm with the same e value and path, then the
     * cached copy, then a row found by id and overwritten when update is true, else a newly built
     * row.
     */
    public static FixedPriceRule copyOrUpdate(final Realm realm, final a_2 columnInfo, final FixedPriceRule object, final boolean update, final Map<RealmModel, ma.j_2> cache, Set<u_2> includeFields) {
        if (object instanceof ma.j_2 && !v0_2.w8(object)) {
            final ma.j_2 proxy = (ma.j_2) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                // A proxy whose realm has a different e value is rejected before the path check,
                // so objects from another thread's realm are never copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path string means no copy is needed.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        
        final BaseRealm.b_2 context = (BaseRealm.b_2) BaseRealm.l.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FixedPriceRule) cachedRealmObject;
        }
        s3_2 realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.Z(FixedPriceRule.class);
            final long pkColumnIndex = columnInfo.idIndex;
                // The id may be null, so a null key is looked up with table.h and any other with
                // table.g on its long value. -1 from either turns the update into an insert.
                // Example: update is true, id is null and no row has a null id, so canUpdate
                // becomes false and a new row is built.
                final Number value = object.getId();
                final long rowNativePtr;
                if (value == null) {
                    rowNativePtr = table.h(pkColumnIndex);
                } else {
                    rowNativePtr = table.g(pkColumnIndex, value.longValue());
                }
                if (rowNativePtr == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is put in the context for the constructor's binding;
                        // context.a() in finally runs even if construction throws.
                        context.b(realm, table.r(rowNativePtr), columnInfo, false, Collections.emptyList());
                        realmObjectCopy = new s3_2();
                        cache.put(object, realmObjectCopy);
                    } finally {
                        context.a();
                    }
                }
        }

        if (canUpdate) {
            final Table table = realm.Z(FixedPriceRule.class);
            // The Decimal128 fields go to the builder through n and both list fields through K,
            // next to the scalar setters.
            final OsObjectBuilder builder = new OsObjectBuilder(table, includeFields);
            
            builder.y(columnInfo.idIndex, ((Long)object.getId()));
            builder.O(columnInfo.nameIndex, object.getName());
            builder.n(columnInfo.quantityIndex, object.getQuantity());
            builder.n(columnInfo.valueIndex, object.getValue());
            builder.e(columnInfo.notMultipliedIndex, object.getNotMultiplied());
            builder.K(columnInfo.itemIdsIndex, object.getItemIds());
            builder.K(columnInfo.categoryIdsIndex, object.getCategoryIds());
            
            builder.Q();
            return realmObjectCopy;
        } else {
            // Second cache check before a new row is built.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (FixedPriceRule) cachedRealmObject;
            } else {
                    final Table table = realm.Z(FixedPriceRule.class);
                    final OsObjectBuilder builder = new OsObjectBuilder(table, includeFields);
                    
                builder.y(columnInfo.idIndex, ((Long)object.getId()));
                builder.O(columnInfo.nameIndex, object.getName());
                builder.n(columnInfo.quantityIndex, object.getQuantity());
                builder.n(columnInfo.valueIndex, object.getValue());
                builder.e(columnInfo.notMultipliedIndex, object.getNotMultiplied());
                builder.K(columnInfo.itemIdsIndex, object.getItemIds());
                builder.K(columnInfo.categoryIdsIndex, object.getCategoryIds());
                    
                    // Column info for binding the new row comes from realm.J().f rather than the
                    // columnInfo parameter.
                    final UncheckedRow row = builder.P();
                    final BaseRealm.b_2 ctx = (BaseRealm.b_2) BaseRealm.l.get();
                    ctx.b(realm, row, 
                    realm.J().f(FixedPriceRule.class), false, Collections.emptyList());
                    realmObjectCopy = new s3_2();
                    
                    ctx.a();

                // Cached after creation so the same source object maps to this one new row.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }


    /**
     * Builds a plain FixedPriceRule holding the same values as realmObject. cache maps each source
     * object to an entry whose a field holds the depth at which it was copied and whose b field
     * holds the copy, so an object reached again returns that same copy unless it is now met at a
     * smaller depth.
     */
    public static FixedPriceRule createDetachedCopy(final FixedPriceRule realmObject, int currentDepth, Map cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
			return null;
		}
		final HashMap cacheMap = (HashMap) cache;
		// Check if object is already in the cache
		ma.j_2.a_2 cachedObject = (ma.j_2.a_2) cacheMap.get(realmObject);
        FixedPriceRule standaloneObject;
        // The empty copy is cached before its fields are filled, so any later lookup of this
        // object during the copy finds it.
        if (cachedObject == null) {
            standaloneObject = new FixedPriceRule();
			
            
            cacheMap.put(realmObject, new ma.j_2.a_2<>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 2 and met again at depth 3 returns the stored
                // copy as is, while meeting it at depth 1 falls through, records depth 1 and
                // refills that same copy.
                return (FixedPriceRule) cachedObject.b;
            }
			standaloneObject = (FixedPriceRule) cachedObject.b;
			cachedObject.a = currentDepth;
		}
        
        final Realm realm = (Realm) (((ma.j_2) realmObject).I5().e);
        // Scalar values are copied through the getters, so each is read from the bound row at this
        // moment.
        standaloneObject.setId(
            realmObject.getId()
        );
        standaloneObject.setName(
            (String)realmObject.getName()
        );
        standaloneObject.setQuantity(
            realmObject.getQuantity()
        );
        standaloneObject.setValue(
            realmObject.getValue()
        );
        standaloneObject.setNotMultiplied(
            (boolean)realmObject.getNotMultiplied()
        );
        // Each list field gets a new empty RealmList and then addAll from the managed list, so the
        // copy holds its own list of the same Long values rather than the managed wrapper.
        standaloneObject.setItemIds(
            new RealmList<Long>()
        );
        standaloneObject.getItemIds().addAll(realmObject.getItemIds());
        standaloneObject.setCategoryIds(
            new RealmList<Long>()
        );
        standaloneObject.getCategoryIds().addAll(realmObject.getCategoryIds());
        
        return standaloneObject;
    }

    @Override
    public final String toString() {
        // An object failing the v0_2.y8 check prints fixed text instead of reading any columns.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        // Scalars print as name:value in braces separated by commas, with null id, name, quantity
        // or value shown as the text null.
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("PromotionFixedPriceModel = proxy[", "{id:");
        android.support.v4.media.a_2.A(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{name:");
        android.support.v4.media.a_2.B(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{quantity:");
        android.support.v4.media.a_2.A(stringBuilder, getQuantity() != null ? getQuantity() : "null", "}", ",", "{value:");
        android.support.v4.media.a_2.A(stringBuilder, getValue() != null ? getValue() : "null", "}", ",", "{notMultiplied:");
        stringBuilder.append(getNotMultiplied());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemIds:");
        // Lists print only their size: three item ids give {itemIds:RealmList<Long>[3]}.
        stringBuilder.append("RealmList<Long>[").append(getItemIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryIds:");
        stringBuilder.append("RealmList<Long>[").append(getCategoryIds().size());
        return android.support.v4.media.a_2.q(stringBuilder, "]", "}", "]");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a proxy never equals a plain FixedPriceRule.
        if (o == null || s3_2.class != o.getClass()) {
            return false;
        }
        final s3_2 other = (s3_2) o;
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
        final ProxyState<FixedPriceRule> realmObject = proxyState;
        // Hashes only values that equals also compares, so equal proxies get equal hashes.
        final String realmName = realmObject.e.f.c;
        final String tableName = realmObject.c.getTable().p();
        final long objKey = realmObject.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its high word before the int cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
