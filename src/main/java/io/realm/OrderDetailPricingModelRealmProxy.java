/*
 * Maps the OrderDetailPricingModel table onto the Group model, with each proxy instance reading
 * and writing one database row through proxyState, using the column keys held in columnInfo. A
 * proxy takes its realm, row and flags from the thread's BaseRealm.objectContext in
 * realm$injectObjectContext, so callers set that context before constructing a proxy and clear it
 * afterwards, as copyOrUpdate does. Setters have two paths: while proxyState is under construction
 * they write straight to the table or skip the write, and otherwise they check the realm and write
 * through the row. createDetachedCopy turns a managed row into a plain Group, and copyOrUpdate
 * turns a plain Group into a new managed row; both recurse into the price link through
 * PriceModelRealmProxy and share a cache keyed by the source object.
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
import app.model.LimitRecord;
import app.model2.Group;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class OrderDetailPricingModelRealmProxy extends Group implements RealmObjectProxy {

    /**
     * Schema this proxy expects for OrderDetailPricingModel, built once when the class loads.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    /**
     * Column keys for this object's table, taken from the object context, so this stays null until
     * realm$injectObjectContext has run.
     */
    public OrderDetailPricingModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags, and every accessor goes through it. A
     * non-null value means the context has already been injected.
     */
    public ProxyState<Group> proxyState;

    static {
        // The count 4 matches the four properties declared below, so adding or removing a property
        // means changing it too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDetailPricingModel", 4, 0);
        builder.c("id", RealmFieldType.INTEGER, false, false);
        builder.c("referenceType", RealmFieldType.STRING, false, false);
        builder.c("referenceId", RealmFieldType.INTEGER, false, false);
        // price is a link to a PriceModel row rather than a stored value, which is why its
        // accessors use link calls and why copies recurse into PriceModelRealmProxy.
        builder.addPersistedLinkProperty("price", RealmFieldType.OBJECT, "PriceModel");
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * Holds the key of each property, looked up by name in the live schema, so the proxy does not
     * depend on column order.
     */
    public static final class OrderDetailPricingModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long referenceTypeIndex;
        public long referenceIdIndex;
        public long priceIndex;

        public OrderDetailPricingModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns this info tracks and must match the addColumnDetails
            // calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderDetailPricingModel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.referenceTypeIndex = this.addColumnDetails("referenceType", "referenceType", objectSchemaInfo);
            this.referenceIdIndex = this.addColumnDetails("referenceId", "referenceId", objectSchemaInfo);
            this.priceIndex = this.addColumnDetails("price", "price", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrderDetailPricingModelColumnInfo rawSrcColumnInfo = (OrderDetailPricingModelColumnInfo) src;
            final OrderDetailPricingModelColumnInfo rawDstColumnInfo = (OrderDetailPricingModelColumnInfo) dst;
            rawDstColumnInfo.idIndex = rawSrcColumnInfo.idIndex;
            rawDstColumnInfo.referenceTypeIndex = rawSrcColumnInfo.referenceTypeIndex;
            rawDstColumnInfo.referenceIdIndex = rawSrcColumnInfo.referenceIdIndex;
            rawDstColumnInfo.priceIndex = rawSrcColumnInfo.priceIndex;
        }
    }

    public OrderDetailPricingModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs only once: a second call keeps the first realm and row instead of rebinding to
        // whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only meaningful between objectContext.set and clear. Read
        // outside that window, its values belong to another object or have been cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderDetailPricingModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Group>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public Long getId() {
        // Every read first checks that the realm is still usable, so using a proxy after its realm
        // is closed fails here rather than inside the row.
        proxyState.realm.checkIfValid();
        // The nullable Long is mapped so that an empty column gives null instead of 0.
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(Long value) {
        // While the object is being built, defaults are written only when acceptDefaultValue is
        // set; otherwise the call is dropped without error. Writes go to the table by the row's
        // object key, and null and non-null values take different table calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.idIndex, row.getObjectKey(), value);
            }
            return;
        }
        // After construction the realm is checked before the row changes, and null clears the
        // column rather than storing 0.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.realm.checkIfValid();
        // getLabel is backed by the referenceType column, and the string is returned as the row
        // gives it, with no separate null check.
        return (java.lang.String) proxyState.row.getString(columnInfo.referenceTypeIndex);
    }

    @Override
    public void setLabel(String value) {
        // Follows the same construction rule as setId: the default is skipped unless accepted,
        // then written by object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceTypeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.referenceTypeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceTypeIndex);
        } else {
            proxyState.row.setString(columnInfo.referenceTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getParentId() {
        // getParentId is backed by the referenceId column, with an empty column mapped to null.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.referenceIdIndex)) {
            return null;
        }
        return (Long) proxyState.row.getLong(columnInfo.referenceIdIndex);
    }

    @Override
    public void setParentId(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.referenceIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.referenceIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LimitRecord getTarget() {
        proxyState.realm.checkIfValid();
        // An unset link returns null. Otherwise the linked row's key is passed to the realm, and
        // the result is cast to LimitRecord.
        if (proxyState.row.isNullLink(columnInfo.priceIndex)) {
            return null;
        }
        return (LimitRecord) proxyState.realm.n(LimitRecord.class, proxyState.row.getLink(columnInfo.priceIndex), Collections.<String>emptyList());
    }

    @Override
    public void setTarget(LimitRecord value) {
        // The realm is cast to Realm up front because the construction path may need it to copy an
        // unmanaged value before linking.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)  {
                return;
            }
            // A price listed in excludeFields is left unset during construction.
            if (proxyState.excludeFields.contains("price")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before being linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.T(value);
            }

            // This local copy shadows the field for the rest of the construction branch.
            final ProxyState<Group> proxyState = this.proxyState;
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.priceIndex);
                return;
            }
            // checkValidObject rejects a value that is not usable in this realm before its row key
            // is read. The cast to RealmObjectProxy relies on value being a proxy by this point.
            proxyState.checkValidObject(value);
            row.getTable().G(columnInfo.priceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // Outside construction, null clears the link, and a non-null value must be a valid managed
        // object whose row key is stored as the link.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.priceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.priceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Builds a plain Group from this row's values, following the price link one level deeper each
     * step. The cache maps each source to its copy and the shallowest depth seen. For example, an
     * object first copied at depth 2 and met again at depth 3 is returned as is, while meeting it
     * at depth 1 rewrites its fields and lowers minDepth to 1. Null input returns null.
     */
    public static Group createDetachedCopy(Group realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check if object is already cached and use the cached object is it has a lower or equal depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Group unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Group();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Group) cachedObject.object;
            }
            unmanagedObject = (Group) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Deep copy of Long
        unmanagedObject.setId(realmObject.getId());
        // Deep copy of String
        unmanagedObject.setLabel(realmObject.getLabel());
        // Deep copy of Long
        unmanagedObject.setParentId(realmObject.getParentId());
        // Deep copy of PriceModel
        unmanagedObject.setTarget(PriceModelRealmProxy.createDetachedCopy(realmObject.getTarget(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static Group copyOrUpdate(Realm realm, OrderDetailPricingModelColumnInfo columnInfo, Group newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this check and is copied even when it belongs to this same realm.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
                // Managed objects may be reused only on the realm's own thread; from another
                // thread the call throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm, so it is
                // returned unchanged rather than duplicated.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same call tree, for example
        // when the price graph links back to it, and that copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Group) cachedRealmObject;
        }
        Group realmObject;
        RealmObjectProxy cachedCopy = cache.get(newObject);
        if (cachedCopy != null) {
            realmObject = (Group) cachedCopy;
        } else {
            Table table = realm.getTable(Group.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the scalar columns go into the builder. The price link is set after the row
            // exists, because setting it needs the new proxy.
            builder.addInteger(columnInfo.idIndex, newObject.getId());
            builder.addString(columnInfo.referenceTypeIndex, newObject.getLabel());
            builder.addInteger(columnInfo.referenceIdIndex, newObject.getParentId());
            UncheckedRow row = builder.createNewObject();
            // The context must hold the new row while the proxy is constructed, because
            // realm$injectObjectContext takes its realm, row and column info from it. It is
            // cleared right afterwards so the next construction on this thread does not pick it
            // up.
            objectContext.set(realm, row, realm.schema.getColumnInfo(Group.class), false, Collections.<String> emptyList());
            OrderDetailPricingModelRealmProxy proxyObject = new OrderDetailPricingModelRealmProxy();
            objectContext.clear();
            // The proxy is cached before the code recurses into price, so a cycle that leads back
            // to newObject finds this proxy instead of creating a second row.
            cache.put(newObject, proxyObject);
            LimitRecord targetObj = newObject.getTarget();
            LimitRecord cachetarget;
            if (targetObj == null) {
                cachetarget = null;
            } else {
                cachetarget = (LimitRecord) cache.get(targetObj);
                if (cachetarget == null) {
                    // An uncached target is copied into the realm first, using the same update
                    // flag, cache and import flags.
                    cachetarget = PriceModelRealmProxy.copyOrUpdate(realm, (PriceModelRealmProxy.PriceModelColumnInfo) realm.schema.getColumnInfo(LimitRecord.class), targetObj, update, cache, flags);
                }
            }
            proxyObject.setTarget(cachetarget);
            realmObject = proxyObject;
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row: the same realm file, the
        // same realm version and version ID, the same table name and the same object key. Field
        // values are not compared.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        OrderDetailPricingModelRealmProxy aOrderDetailPricingModel = (OrderDetailPricingModelRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aOrderDetailPricingModel.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().p();
        String otherTableName = aOrderDetailPricingModel.proxyState.row.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aOrderDetailPricingModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines only the realm path, the table name and the object key, matching what equals
        // compares, so equal proxies hash alike. The key is folded to 32 bits by XOR of its
        // halves: 0x100000002 becomes 0x100000002 ^ 0x1, whose low 32 bits are 3.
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
        // For an invalid object a fixed text is returned, and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("OrderDetailPricingModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceType:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(getParentId() != null ? getParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The price link is shown only as the literal PriceModel or null, never its contents. For
        // example, id 5, no referenceType, referenceId 7 and a set link print as
        // OrderDetailPricingModel =
        // proxy[{id:5},{referenceType:null},{referenceId:7},{price:PriceModel}].
        stringBuilder.append("{price:");
        stringBuilder.append(getTarget() != null ? "PriceModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
