/*
 * Maps the ScoreRecord model onto a table named PromotionDiscountQuantityModel with eight columns,
 * as a row-backed subclass whose getters and setters read and write the bound row instead of Java
 * fields. The static SCHEMA_INFO describes the table, and the nested column-info class resolves
 * each column name to a key. a8 copies realm, row and column info from the thread-local
 * BaseRealm.l context into proxyState. copyOrUpdate turns a plain ScoreRecord into a row and a
 * bound proxy, by insert or by upsert on the id column, while createDetachedCopy goes the other
 * way into a new plain ScoreRecord. equals and hashCode identify a proxy by realm path, table name
 * and object key.
 */
package io.realm;

import app.model.ScoreRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import realmcore.ColumnInfo;
import realmcore.Row;
import realmcore.RealmObjectProxy;
import realmcore.RealmObjectProxy.CacheData;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

/**
 * Subclasses ScoreRecord so a bound proxy can be used wherever a ScoreRecord is expected, with its
 * accessors overridden to go through proxyState and columnInfo.
 */
public final class PromotionDiscountQuantityModelRealmProxy
        extends ScoreRecord
        implements RealmObjectProxy {

    /**
     * Column keys resolved for the realm's schema; set only by a8 from the shared context, so it
     * stays null until a8 has run.
     */
    public PromotionDiscountQuantityModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags this proxy works through; a8 creates it once and returns
     * early on later calls, and I5 hands it to copyOrUpdate and createDetachedCopy.
     */
    public ProxyState<ScoreRecord> proxyState;

    /**
     * Caches the table's eight column keys so accessors address cells by key instead of by name on
     * every call.
     */
    public static final class PromotionDiscountQuantityModelColumnInfo
            extends ColumnInfo {
        public long idColKey;
        public long itemIdColKey;
        public long categoryIdColKey;
        public long quantityColKey;
        public long typeColKey;
        public long valueColKey;
        public long appliedOnTotalColKey;
        public long maximumDiscountColKey;

        public PromotionDiscountQuantityModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 8 matches the eight columns resolved below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo
                    .a("PromotionDiscountQuantityModel");
            // Each key comes from looking up the column name in the object schema registered under
            // the table name; the name is passed twice in each call.
            this.idColKey = this.b("id", "id", objectSchemaInfo);
            this.itemIdColKey = this.b("itemId", "itemId", objectSchemaInfo);
            this.categoryIdColKey = this.b("categoryId", "categoryId", objectSchemaInfo);
            this.quantityColKey = this.b("quantity", "quantity", objectSchemaInfo);
            this.typeColKey = this.b("type", "type", objectSchemaInfo);
            this.valueColKey = this.b("value", "value", objectSchemaInfo);
            this.appliedOnTotalColKey = this.b("appliedOnTotal", "appliedOnTotal", objectSchemaInfo);
            this.maximumDiscountColKey = this.b("maximumDiscount", "maximumDiscount", objectSchemaInfo);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionDiscountQuantityModelColumnInfo src = (PromotionDiscountQuantityModelColumnInfo) rawSrc;
            final PromotionDiscountQuantityModelColumnInfo dst = (PromotionDiscountQuantityModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.categoryIdColKey = src.categoryIdColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.typeColKey = src.typeColKey;
            dst.valueColKey = src.valueColKey;
            dst.appliedOnTotalColKey = src.appliedOnTotalColKey;
            dst.maximumDiscountColKey = src.maximumDiscountColKey;
        }
    }

    /**
     * Static description of the table, built once at class load and shared by all instances.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Declares the table with 8 properties. id is the only column whose first flag is set,
        // matching its use as the primary key in copyOrUpdate and rejectIdChange; appliedOnTotal,
        // whose getter returns a plain boolean with no null check, is the only one whose second
        // flag is set.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PromotionDiscountQuantityModel", 8, 0);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("itemId", RealmFieldType.INTEGER, false, false);
        builder.c("categoryId", RealmFieldType.INTEGER, false, false);
        builder.c("quantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("type", RealmFieldType.STRING, false, false);
        builder.c("value", RealmFieldType.DECIMAL128, false, false);
        builder.c("appliedOnTotal", RealmFieldType.BOOLEAN, false, true);
        builder.c("maximumDiscount", RealmFieldType.DECIMAL128, false, false);
        SCHEMA_INFO = builder.e();
    }

    public PromotionDiscountQuantityModelRealmProxy() {
        proxyState.d();
    }

    @Override
    public final void a8() {
        if (proxyState != null) {
            return;
        }
        // The context must already have been filled by its b call, as copyOrUpdate does around
        // each new proxy; the cast assumes the column info stored there is this class's type.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        columnInfo = (PromotionDiscountQuantityModelColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idColKey)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idColKey);
    }

    @Override
    public final void rejectIdChange(Long value) {
        if (!proxyState.b) {
            proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getItemId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.itemIdColKey)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.itemIdColKey);
    }

    @Override
    public final void setItemId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.itemIdColKey, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.itemIdColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.itemIdColKey);
            } else {
                proxyState.c.setLong(columnInfo.itemIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getCategoryId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.categoryIdColKey)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.categoryIdColKey);
    }

    @Override
    public final void setCategoryId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.categoryIdColKey, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.categoryIdColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.categoryIdColKey);
            } else {
                proxyState.c.setLong(columnInfo.categoryIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Decimal128 getQuantity() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.quantityColKey)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.quantityColKey);
    }

    @Override
    public final void setQuantity(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.quantityColKey, row.getObjectKey());
            } else {
                // F is the Decimal128 write, also used by setValue and setMaximumDiscount.
                row.getTable().F(columnInfo.quantityColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.quantityColKey);
            } else {
                proxyState.c.setDecimal128(columnInfo.quantityColKey, value);
            }
        }
    }

    @Override
    public final String getType() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.typeColKey);
    }

    @Override
    public final void setType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.typeColKey, row.getObjectKey());
            } else {
                // J writes a string by object key.
                row.getTable().J(columnInfo.typeColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.typeColKey);
            } else {
                proxyState.c.setString(columnInfo.typeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Decimal128 getValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.valueColKey)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.valueColKey);
    }

    @Override
    public final void setValue(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.valueColKey, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.valueColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.valueColKey);
            } else {
                proxyState.c.setDecimal128(columnInfo.valueColKey, value);
            }
        }
    }

    @Override
    public final boolean getAppliedOnTotal() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.appliedOnTotalColKey);
    }

    @Override
    public final void setAppliedOnTotal(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().D(columnInfo.appliedOnTotalColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setBoolean(columnInfo.appliedOnTotalColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Decimal128 getMaximumDiscount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.maximumDiscountColKey)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.maximumDiscountColKey);
    }

    @Override
    public final void setMaximumDiscount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.maximumDiscountColKey, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.maximumDiscountColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.maximumDiscountColKey);
            } else {
                proxyState.c.setDecimal128(columnInfo.maximumDiscountColKey, value);
            }
        }
    }

    /**
     * Returns a proxy bound to a row in realm that holds object's values. A proxy already in a
     * realm with the same path is returned as is, and one whose realm has a different e field is
     * rejected. An object already in cache returns its earlier copy. With update set the row is
     * found by id and overwritten; with no match, or update unset, a new row is inserted.
     */
    public static ScoreRecord copyOrUpdate(Realm realm,
                                              PromotionDiscountQuantityModelColumnInfo columnInfo,
                                              ScoreRecord object,
                                              boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            if (existingRealmObject.I5().e != null) {
                final BaseRealm otherRealm = existingRealmObject.I5().e;
                // The exception message ties a mismatch of these fields to a realm on another
                // thread.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContexts = BaseRealm.l;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache maps each source object to its copy, so a source met twice in one copy run
        // yields one proxy and one row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ScoreRecord) realmObject;
        }

        ScoreRecord realmObjectCopy = null;
        if (update) {
            final Table table = realm.Z(ScoreRecord.class);
            final long pkColumnKey = columnInfo.idColKey;
            // Example: id 42 finds the row whose id column equals 42 through g, while a null id
            // uses h to find the row whose id is null; a result of -1 means no match.
            final Number value = object.getId();
            final long objKey;
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.g(pkColumnKey, value.longValue());
            }
            if (objKey == -1L) {
                // No row has this id, so control falls through to the insert branch below.
                update = false;
            } else {
                try {
                    // The proxy is built while the context holds the found row and this column
                    // info; a sits in finally so it runs even if construction throws.
                    objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new PromotionDiscountQuantityModelRealmProxy();
                    ((Map) cache).put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            final Table table = realm.Z(ScoreRecord.class);
            // Writes all eight fields into the row matching the id, and Q applies them under the
            // given import flags; realmObjectCopy remains the proxy built above.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.idColKey, object.getId());
            builder.y(columnInfo.itemIdColKey, object.getItemId());
            builder.y(columnInfo.categoryIdColKey, object.getCategoryId());
            builder.n(columnInfo.quantityColKey, object.getQuantity());
            builder.O(columnInfo.typeColKey, object.getType());
            builder.n(columnInfo.valueColKey, object.getValue());
            builder.e(columnInfo.appliedOnTotalColKey, object.getAppliedOnTotal());
            builder.n(columnInfo.maximumDiscountColKey, object.getMaximumDiscount());
            builder.Q();
        } else {
            Object cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObjectCopy = (ScoreRecord) cachedRealmObject;
            } else {
                final Table table = realm.Z(ScoreRecord.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.idColKey, object.getId());
                builder.y(columnInfo.itemIdColKey, object.getItemId());
                builder.y(columnInfo.categoryIdColKey, object.getCategoryId());
                builder.n(columnInfo.quantityColKey, object.getQuantity());
                builder.O(columnInfo.typeColKey, object.getType());
                builder.n(columnInfo.valueColKey, object.getValue());
                builder.e(columnInfo.appliedOnTotalColKey, object.getAppliedOnTotal());
                builder.n(columnInfo.maximumDiscountColKey, object.getMaximumDiscount());

                // P inserts the row and returns it; the proxy is then built between rbContext.b
                // and rbContext.a, with column info taken from the realm's schema for ScoreRecord
                // rather than from the columnInfo argument.
                UncheckedRow row = builder.P();
                final BaseRealm.RealmObjectContext rbContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                rbContext.b(realm, row, realm.J().f(ScoreRecord.class), false, Collections.emptyList());
                PromotionDiscountQuantityModelRealmProxy newProxy = new PromotionDiscountQuantityModelRealmProxy();
                rbContext.a();
                // Recorded so a repeat of the same source in this run reuses this proxy.
                cache.put(object, newProxy);
                realmObjectCopy = newProxy;
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies a managed ScoreRecord into a new plain ScoreRecord, returning null for null input.
     * The cache stores each copy with the depth it was made at. A source seen again at the same or
     * a greater depth returns the earlier copy, while one seen at a smaller depth refills that
     * same copy and lowers its stored depth. Example: first seen at depth 2, then at depth 1, the
     * copy is rewritten and its depth becomes 1.
     */
    public static ScoreRecord createDetachedCopy(ScoreRecord realmObject,
                                                       int currentDepth,
                                                       Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ScoreRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScoreRecord();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ScoreRecord) cachedObject.b;
            }
            unmanagedObject = (ScoreRecord) cachedObject.b;
            // Remember the lower depth
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).I5().e;
            // Each field is read through the managed getters and written through the plain
            // object's own setters, with the id passed through rejectIdChange.
            unmanagedObject.rejectIdChange((Long) realmObject.getId());
            unmanagedObject.setItemId((Long) realmObject.getItemId());
            unmanagedObject.setCategoryId((Long) realmObject.getCategoryId());
            unmanagedObject.setQuantity((Decimal128) realmObject.getQuantity());
            unmanagedObject.setType((String) realmObject.getType());
            unmanagedObject.setValue((Decimal128) realmObject.getValue());
            unmanagedObject.setAppliedOnTotal((boolean) realmObject.getAppliedOnTotal());
            unmanagedObject.setMaximumDiscount((Decimal128) realmObject.getMaximumDiscount());
        return unmanagedObject;
    }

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

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (PromotionDiscountQuantityModelRealmProxy.class != o.getClass()) return false;

        PromotionDiscountQuantityModelRealmProxy aScoreRealmProxy = (PromotionDiscountQuantityModelRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aScoreRealmProxy.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().p();
        String otherTableName = aScoreRealmProxy.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.getObjectKey() != aScoreRealmProxy.proxyState.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromotionDiscountQuantityModel = proxy[");
        stringBuilder.append("{id:");
        // Nullable getters are called twice, once for the null check and once for the value.
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId() != null ? getItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(getCategoryId() != null ? getCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getQuantity() != null ? getQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliedOnTotal:");
        // Appended directly, since a primitive boolean cannot be null.
        stringBuilder.append(getAppliedOnTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumDiscount:");
        stringBuilder.append(getMaximumDiscount() != null ? getMaximumDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }
}
