/*
 * Maps the PromotionDiscountAmountModel table onto the PairRecord model, one proxy per row, with
 * an integer id, a string type and three Decimal128 amounts. Accessors work through proxyState and
 * the column keys in columnInfo, both taken from the thread's BaseRealm.objectContext in
 * realm$injectObjectContext, so that context has to be set around proxy construction and cleared
 * afterwards. The id column acts as the key: it can only be given while the object is built, and
 * copyOrUpdate searches it to decide whether to reuse an existing row or insert a new one.
 * createDetachedCopy goes the other way, producing plain PairRecord copies. There are no links, so
 * neither copy recurses.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.PairRecord;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

public final class PromotionDiscountAmountModelRealmProxy extends PairRecord implements RealmObjectProxy {

    /**
     * Schema this proxy expects for PromotionDiscountAmountModel, built once when the class loads.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    /**
     * Column keys for this table, set from the object context, so this stays null until
     * realm$injectObjectContext has run.
     */
    public PromotionDiscountAmountModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags used by every accessor, and a non-null value
     * marks the context as already injected.
     */
    public ProxyState<PairRecord> proxyState;

    static {
        // 5 matches the five properties declared below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionDiscountAmountModel", 5, 0);
        // id differs from the other properties in its third argument. It is also the column that
        // copyOrUpdate searches by and that setCount refuses to change.
        builder.c("id", RealmFieldType.INTEGER, true, false);
        // Amounts are stored as Decimal128, so values keep their exact decimal digits instead of
        // binary floating-point approximations.
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("type", RealmFieldType.STRING, false, false);
        builder.c("value", RealmFieldType.DECIMAL128, false, false);
        builder.c("maximumDiscount", RealmFieldType.DECIMAL128, false, false);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * Holds the key of each persisted field, looked up by property name in the live schema.
     */
    public static final class PromotionDiscountAmountModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long amountIndex;
        public long typeIndex;
        public long valueIndex;
        public long maximumDiscountIndex;

        public PromotionDiscountAmountModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of tracked columns and must match the addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionDiscountAmountModel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.amountIndex = this.addColumnDetails("amount", "amount", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.maximumDiscountIndex = this.addColumnDetails("maximumDiscount", "maximumDiscount", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PromotionDiscountAmountModelColumnInfo rawSrcColumnInfo = (PromotionDiscountAmountModelColumnInfo) src;
            final PromotionDiscountAmountModelColumnInfo rawDstColumnInfo = (PromotionDiscountAmountModelColumnInfo) dst;
            rawDstColumnInfo.idIndex = rawSrcColumnInfo.idIndex;
            rawDstColumnInfo.amountIndex = rawSrcColumnInfo.amountIndex;
            rawDstColumnInfo.typeIndex = rawSrcColumnInfo.typeIndex;
            rawDstColumnInfo.valueIndex = rawSrcColumnInfo.valueIndex;
            rawDstColumnInfo.maximumDiscountIndex = rawSrcColumnInfo.maximumDiscountIndex;
        }
    }

    public PromotionDiscountAmountModelRealmProxy() {
        // proxyState must already be set when this runs, so a proxy is only constructed while
        // BaseRealm.objectContext holds its realm and row, as copyOrUpdate arranges.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs only once: later calls keep the first realm and row rather than rebinding to the
        // thread's current context.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and valid only between objectContext.set and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromotionDiscountAmountModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PairRecord>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public Long getCount() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setCount(Long value) {
        // The primary key can only be set while the object is being constructed.
        if (proxyState.underConstruction) {
            // During construction the value is ignored, not written; the id reaches the row
            // through the builder in copyOrUpdate instead.
            return;
        }
        proxyState.realm.checkIfValid();
        // Once the object is built, any id change throws after the realm check, even when the new
        // value equals the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Decimal128 getTotal() {
        // getTotal is backed by the amount column, and an empty column returns null rather than
        // zero.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return proxyState.row.getDecimal128(columnInfo.amountIndex);
    }

    @Override
    public void setTotal(Decimal128 value) {
        // While the object is being built, defaults are written only when acceptDefaultValue is
        // set; otherwise the call does nothing. Writes go to the table by the row's object key,
        // and null and non-null values take different table calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), value);
            }
            return;
        }
        // After construction the realm is checked first, and null clears the column instead of
        // storing a zero amount.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.amountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.amountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.realm.checkIfValid();
        // getCode is backed by the type column, and the string is returned as the row gives it.
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void setCode(String value) {
        // Follows the same construction rule as setTotal, with the type column as the target.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public Decimal128 getBase() {
        // getBase is backed by the value column, with an empty column mapped to null.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.valueIndex)) {
            return null;
        }
        return proxyState.row.getDecimal128(columnInfo.valueIndex);
    }

    @Override
    public void setBase(Decimal128 value) {
        // Same two paths as setTotal: a default is written by object key during construction, and
        // otherwise the write goes through the row after the realm check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.valueIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.valueIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.valueIndex, value);
        }
    }

    @Override
    public Decimal128 getRate() {
        // getRate is backed by the maximumDiscount column, with an empty column mapped to null.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.maximumDiscountIndex)) {
            return null;
        }
        return proxyState.row.getDecimal128(columnInfo.maximumDiscountIndex);
    }

    @Override
    public void setRate(Decimal128 value) {
        // Same two paths as setTotal, writing the maximumDiscount column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.maximumDiscountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.maximumDiscountIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.maximumDiscountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.maximumDiscountIndex, value);
        }
    }

    /**
     * Builds a plain PairRecord holding this row's five values. The cache maps each source to its
     * copy and the shallowest depth seen. For example, an object cached at depth 1 and met again
     * at depth 1 or deeper is returned as is, while meeting it at depth 0 rewrites its fields and
     * lowers minDepth to 0. Null input returns null.
     */
    public static PairRecord createDetachedCopy(PairRecord realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check if object is already cached and use the cached object is it has a lower or equal depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PairRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PairRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PairRecord) cachedObject.object;
            }
            unmanagedObject = (PairRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Deep copy of Long
        unmanagedObject.setCount(realmObject.getCount());
        // Deep copy of Decimal128
        unmanagedObject.setTotal(realmObject.getTotal());
        // Deep copy of String
        unmanagedObject.setCode(realmObject.getCode());
        // Deep copy of Decimal128
        unmanagedObject.setBase(realmObject.getBase());
        // Deep copy of Decimal128
        unmanagedObject.setRate(realmObject.getRate());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static PairRecord copyOrUpdate(Realm realm, PromotionDiscountAmountModelColumnInfo columnInfo, PairRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PairRecord) cachedRealmObject;
        }

        PairRecord realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this id, which
        // sends the code to the insert branch below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PairRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // A null id is searched for as a null key, so an object without an id can match a
            // stored row whose id is null.
            Number value = ((Long) newObject.getCount());
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The try/finally clears the context even if wrapping the row throws, so the
                // thread is not left bound to this row for the next proxy it builds.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PromotionDiscountAmountModelRealmProxy();
                    // The proxy is cached before the fields are written, so later lookups of this
                    // source in the same call get the existing row's proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(PairRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five columns, including id, are given newObject's current values.
            builder.addInteger(columnInfo.idIndex, newObject.getCount());
            builder.addDecimal128(columnInfo.amountIndex, newObject.getTotal());
            builder.addString(columnInfo.typeIndex, newObject.getCode());
            builder.addDecimal128(columnInfo.valueIndex, newObject.getBase());
            builder.addDecimal128(columnInfo.maximumDiscountIndex, newObject.getRate());
            builder.Q();
        } else {
            // This second cache lookup covers the insert case: a copy found here is returned
            // without writing anything.
            RealmObjectProxy cachedCopy = cache.get(newObject);
            if (cachedCopy != null) {
                realmObject = (PairRecord) cachedCopy;
            } else {
                Table table = realm.getTable(PairRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idIndex, newObject.getCount());
                builder.addDecimal128(columnInfo.amountIndex, newObject.getTotal());
                builder.addString(columnInfo.typeIndex, newObject.getCode());
                builder.addDecimal128(columnInfo.valueIndex, newObject.getBase());
                builder.addDecimal128(columnInfo.maximumDiscountIndex, newObject.getRate());
                UncheckedRow row = builder.createNewObject();
                // The context must hold the new row while the proxy is constructed, because
                // realm$injectObjectContext reads its realm, row and column info from it. It is
                // cleared straight after.
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(PairRecord.class), false, Collections.<String> emptyList());
                PromotionDiscountAmountModelRealmProxy proxyObject = new PromotionDiscountAmountModelRealmProxy();
                objectContext.clear();
                // Caching the new proxy lets a repeat of the same source in this call tree reuse
                // the row instead of inserting another.
                cache.put(newObject, proxyObject);
                realmObject = proxyObject;
            }
        }
        // Every branch that reaches this line has assigned a managed proxy, either a reused row, a
        // cached copy or a newly inserted row.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row: the same realm file, the
        // same realm version and version ID, the same table name and the same object key. The five
        // field values are not compared.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        PromotionDiscountAmountModelRealmProxy aPromotionDiscountAmountModel = (PromotionDiscountAmountModelRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aPromotionDiscountAmountModel.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().p();
        String otherTableName = aPromotionDiscountAmountModel.proxyState.row.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aPromotionDiscountAmountModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three identity parts as equals, so equal proxies hash alike. Starting from
        // 17, a null path contributes 0, giving 31 * 17 + 0 = 527 before the table name is mixed
        // in. The key is folded to 32 bits by XOR of its halves.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().p();
        long rowObjectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));

        return result;
    }

    @Override
    public String toString() {
        // For an invalid object a fixed text is returned, and no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each column prints under its schema name, with null shown as text. For example, id 3
        // with only type set prints PromotionDiscountAmountModel =
        // proxy[{id:3},{amount:null},{type:fixed},{value:null},{maximumDiscount:null}].
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("PromotionDiscountAmountModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getCount() != null ? getCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getTotal() != null ? getTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getBase() != null ? getBase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumDiscount:");
        stringBuilder.append(getRate() != null ? getRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
