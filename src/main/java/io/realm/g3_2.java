/*
 * Binds a PriceModel to a row of the Realm table "PriceModel", so its five properties are read
 * from and written to that row through a ProxyState rather than Java fields. The static block
 * builds the schema the proxy expects, and the nested ColumnInfo subclass resolves each column's
 * key from the live schema; every getter and setter indexes the row with those keys. copyOrUpdate
 * turns an unmanaged or foreign PriceModel into a managed one, either rewriting the row that
 * already has the same id or inserting a new row. createDetachedCopy goes the other way, filling
 * an unmanaged PriceModel from a managed one. copyOrUpdate sets the per-thread object context
 * before each `new g3_2()` and clears it afterwards, because realm$injectObjectContext takes the
 * proxy's realm, row and column info from that context.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

import model.PriceModel;

public final class g3_2 extends PriceModel implements RealmObjectProxy {

    /**
     * Expected layout of the "PriceModel" table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    /**
     * Column keys for the table this proxy is bound to, taken from the object context; every
     * accessor reads and writes the row through these keys.
     */
    public g3_2.a_2 columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set, so a proxy
     * keeps its first binding.
     */
    public ProxyState<PriceModel> proxyState;
    static {
        // Declares five properties, one for each of the five column calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PriceModel", 5, 0);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("referenceType", RealmFieldType.STRING, false, false);
        builder.c("referenceId", RealmFieldType.INTEGER, false, false);
        builder.c("minimalQuantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("price", RealmFieldType.DECIMAL128, false, false);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * Column keys are looked up by name in the schema of the open file rather than assumed, so
     * each field holds whatever key that file assigned.
     */
    public static final class a_2 extends ColumnInfo {

        public long idColKey;
        public long referenceTypeColKey;
        public long referenceIdColKey;
        public long minimalQuantityColKey;
        public long priceColKey;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PriceModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.referenceTypeColKey = addColumnDetails("referenceType", "referenceType", objectSchemaInfo);
            this.referenceIdColKey = addColumnDetails("referenceId", "referenceId", objectSchemaInfo);
            this.minimalQuantityColKey = addColumnDetails("minimalQuantity", "minimalQuantity", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
        }

        /**
         * Copies all five keys field by field; both arguments must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.referenceTypeColKey = srcInfo.referenceTypeColKey;
            dstInfo.referenceIdColKey = srcInfo.referenceIdColKey;
            dstInfo.minimalQuantityColKey = srcInfo.minimalQuantityColKey;
            dstInfo.priceColKey = srcInfo.priceColKey;
        }
    }

    public g3_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed PriceModel for the given object, reusing a proxy already made in this pass
     * where the cache has one. With update set and a row already holding the same id, that row is
     * overwritten; otherwise a new row is inserted.
     */
    public static PriceModel copyOrUpdate(Realm realm, g3_2.a_2 columnInfo, PriceModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from the same file is returned unchanged, since it already is the
        // managed object. Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Managed objects can't cross threads, so a source whose realm was opened on
                // another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it, so an object
        // reached twice in one copy pass yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceModel) cachedRealmObject;
        }

        PriceModel realmObject = null;
        // Looks the row up by primary key; a null id is matched with findFirstNull. For id 42 the
        // call is findFirstLong(idColKey, 42), and a result of -1 means no such row, so the method
        // falls back to inserting.
        if (update) {
            Table table = realm.getTable(PriceModel.class);
            long pkColumnKey = columnInfo.idColKey;
            Number value = object.realmGet$id();
            long objKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstLong(pkColumnKey, value.longValue());
            if (objKey == -1L) {
                update = false;
            } else {
                // The finally clears the thread's object context even if creating the proxy
                // throws, so a later construction on this thread doesn't pick up this row.
                try {
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new g3_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // Writes all five columns, id included, onto the row found above; realmObject is already
        // the proxy bound to that row.
        if (update) {
            Table table = realm.getTable(PriceModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.referenceTypeColKey, object.realmGet$referenceType());
            builder.addInteger(columnInfo.referenceIdColKey, object.realmGet$referenceId());
            builder.addDecimal128(columnInfo.minimalQuantityColKey, object.realmGet$minimalQuantity());
            builder.addDecimal128(columnInfo.priceColKey, object.realmGet$price());
            builder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again because the update branch may have been skipped after an
            // unsuccessful lookup.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (PriceModel) cachedObject;
            } else {
                Table table = realm.getTable(PriceModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idColKey, object.realmGet$id());
                builder.addString(columnInfo.referenceTypeColKey, object.realmGet$referenceType());
                builder.addInteger(columnInfo.referenceIdColKey, object.realmGet$referenceId());
                builder.addDecimal128(columnInfo.minimalQuantityColKey, object.realmGet$minimalQuantity());
                builder.addDecimal128(columnInfo.priceColKey, object.realmGet$price());
                // Inserts the row with the collected values. The new proxy is then bound to it
                // using column info taken from realm.schema, not the columnInfo argument.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                objectContext.set(realm, row, realm.schema.getColumnInfo(PriceModel.class), false, Collections.emptyList());
                realmObject = new g3_2();
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final Long realmGet$id() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.idColKey)) {
            return null;
        }
        return this.proxyState.row.getLong(columnInfo.idColKey);
    }

    @Override
    public final void realmSet$id(Long value) {
        if (this.proxyState.underConstruction) {
            return;
        } else {
            throw android.support.v4.media.a_2.f(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$referenceType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.referenceTypeColKey);
    }

    @Override
    public final void realmSet$referenceType(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceTypeColKey, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.referenceTypeColKey, row.getObjectKey(), value);
            }
            return;
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.referenceTypeColKey);
            } else {
                this.proxyState.row.setString(columnInfo.referenceTypeColKey, value);
            }
        }
    }

    @Override
    public final Long realmGet$referenceId() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.referenceIdColKey)) {
            return null;
        }
        return this.proxyState.row.getLong(columnInfo.referenceIdColKey);
    }

    @Override
    public final void realmSet$referenceId(Long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceIdColKey, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.referenceIdColKey, row.getObjectKey(), value);
            }
            return;
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.referenceIdColKey);
            } else {
                this.proxyState.row.setLong(columnInfo.referenceIdColKey, value);
            }
        }
    }

    @Override
    public final Decimal128 realmGet$minimalQuantity() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.minimalQuantityColKey)) {
            return null;
        }
        return this.proxyState.row.getDecimal128(columnInfo.minimalQuantityColKey);
    }

    @Override
    public final void realmSet$minimalQuantity(Decimal128 value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.minimalQuantityColKey, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.minimalQuantityColKey, row.getObjectKey(), value);
            }
            return;
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.minimalQuantityColKey);
            } else {
                this.proxyState.row.setDecimal128(columnInfo.minimalQuantityColKey, value);
            }
        }
    }

    @Override
    public final Decimal128 realmGet$price() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.priceColKey)) {
            return null;
        }
        return this.proxyState.row.getDecimal128(columnInfo.priceColKey);
    }

    @Override
    public final void realmSet$price(Decimal128 value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.priceColKey, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.priceColKey, row.getObjectKey(), value);
            }
            return;
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.priceColKey);
            } else {
                this.proxyState.row.setDecimal128(columnInfo.priceColKey, value);
            }
        }
    }

    /**
     * The cache records the shallowest depth at which each managed object was copied. If the
     * object was already copied at the same or a smaller depth, that copy is returned as is. If it
     * is now reached at a smaller depth, the existing copy is refilled and its minDepth is
     * lowered. For example, an object first copied at depth 2 and met again at depth 1 is refilled
     * with minDepth 1, while meeting it at depth 3 returns the stored copy.
     */
    public static PriceModel createDetachedCopy(PriceModel realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        PriceModel unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PriceModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PriceModel) cachedObject.object;
            }
            unmanagedObject = (PriceModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        PriceModel unmanagedCopy = unmanagedObject;
        // Each value is read from the managed row and passed to the unmanaged object's setter.
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        unmanagedCopy.realmSet$referenceType(realmObject.realmGet$referenceType());
        unmanagedCopy.realmSet$referenceId(realmObject.realmGet$referenceId());
        unmanagedCopy.realmSet$minimalQuantity(realmObject.realmGet$minimalQuantity());
        unmanagedCopy.realmSet$price(realmObject.realmGet$price());
        return unmanagedObject;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null)
            return;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (g3_2.a_2) context.columnInfo;
        proxyState = new ProxyState<PriceModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("PriceModel = proxy[", "{id:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{referenceType:");
        android.support.v4.media.a_2.B(stringBuilder, realmGet$referenceType() != null ? realmGet$referenceType() : "null", "}", ",", "{referenceId:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$referenceId() != null ? realmGet$referenceId() : "null", "}", ",", "{minimalQuantity:");
        android.support.v4.media.a_2.A(stringBuilder, realmGet$minimalQuantity() != null ? realmGet$minimalQuantity() : "null", "}", ",", "{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (g3_2.class != o.getClass())
            return false;

        g3_2 object = (g3_2) o;

        BaseRealm currentRealm = this.proxyState.realm;
        BaseRealm otherRealm = object.proxyState.realm;
        String path1 = currentRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null)
            return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = object.proxyState.row.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == object.proxyState.row.getObjectKey();
    }

}
