/*
 * Maps the fields of PromotionBuyGetModel onto the columns of a Realm table, so that an object of
 * that model can be read and written through a table row. A static block declares the expected
 * eight-column schema. The nested column-info class looks up each column's key in the live schema.
 * a8 binds the proxy to the context stored for the current thread, which fills columnInfo and
 * proxyState before any accessor can use them. Each getter and setter works on the bound row at
 * the stored column key, and each setter has a second branch, chosen by proxyState.b, that writes
 * through the row's table instead. copyOrUpdate puts a given object into a Realm by updating the
 * row with the same id or inserting a new row, and createDetachedCopy fills a new
 * PromotionBuyGetModel from the values of an existing one.
 */
package io.realm;

import model.PromotionBuyGetModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import ma.c_2;
import ma.j_2;
import ma.l_2;

import org.bson.types.Decimal128;

/**
 * Extends the model class so it can stand in for it, overriding every getter and setter. It also
 * implements j_2, whose I5 returns the proxy state that copyOrUpdate and createDetachedCopy read
 * the BaseRealm from.
 */
public final class PromotionBuyGetModelRealmProxy extends PromotionBuyGetModel implements j_2 {

    /**
     * Built once in the static block below from the eight column declarations, in the order they
     * are added there.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys read by every accessor; they are assigned only in a8, so an accessor that runs
     * before a8 has no keys to use.
     */
    public PromotionBuyGetModelColumnInfo columnInfo;
    /**
     * Stays null until a8 runs, and a8 returns at once when it is already set, so a proxy is bound
     * only the first time.
     */
    public ProxyState<PromotionBuyGetModel> proxyState;

    /**
     * Holds one long key per persisted field. The keys are looked up by field name, so they follow
     * the schema actually found rather than the order of the static block.
     */
    public static final class PromotionBuyGetModelColumnInfo extends c_2 {
        public long idIndex;
        public long sourceQuantityIndex;
        public long sourceItemIdIndex;
        public long sourceCategoryIdIndex;
        public long destinationQuantityIndex;
        public long destinationItemIdIndex;
        public long destinationCategoryIdIndex;
        public long notMultipliedIndex;

        public PromotionBuyGetModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 agrees with the eight columns looked up below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PromotionBuyGetModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.sourceQuantityIndex = b("sourceQuantity", "sourceQuantity", objectSchemaInfo);
            this.sourceItemIdIndex = b("sourceItemId", "sourceItemId", objectSchemaInfo);
            this.sourceCategoryIdIndex = b("sourceCategoryId", "sourceCategoryId", objectSchemaInfo);
            this.destinationQuantityIndex = b("destinationQuantity", "destinationQuantity", objectSchemaInfo);
            this.destinationItemIdIndex = b("destinationItemId", "destinationItemId", objectSchemaInfo);
            this.destinationCategoryIdIndex = b("destinationCategoryId", "destinationCategoryId", objectSchemaInfo);
            this.notMultipliedIndex = b("notMultiplied", "notMultiplied", objectSchemaInfo);
        }

        @Override
        public final void c(c_2 rawSrc, c_2 rawDst) {
            final PromotionBuyGetModelColumnInfo src = (PromotionBuyGetModelColumnInfo) rawSrc;
            final PromotionBuyGetModelColumnInfo dst = (PromotionBuyGetModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sourceQuantityIndex = src.sourceQuantityIndex;
            dst.sourceItemIdIndex = src.sourceItemIdIndex;
            dst.sourceCategoryIdIndex = src.sourceCategoryIdIndex;
            dst.destinationQuantityIndex = src.destinationQuantityIndex;
            dst.destinationItemIdIndex = src.destinationItemIdIndex;
            dst.destinationCategoryIdIndex = src.destinationCategoryIdIndex;
            dst.notMultipliedIndex = src.notMultipliedIndex;
        }
    }

    static {
        // The count of 8 passed here agrees with the eight columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionBuyGetModel", 8, 0);
        // id is the only column given true as its third argument, and it is the field that setId
        // guards and that copyOrUpdate searches by.
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("sourceQuantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("sourceItemId", RealmFieldType.INTEGER, false, false);
        builder.c("sourceCategoryId", RealmFieldType.INTEGER, false, false);
        builder.c("destinationQuantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("destinationItemId", RealmFieldType.INTEGER, false, false);
        builder.c("destinationCategoryId", RealmFieldType.INTEGER, false, false);
        // notMultiplied is the only column given true as its fourth argument, and it is the only
        // field read and written as a primitive without a null branch.
        builder.c("notMultiplied", RealmFieldType.BOOLEAN, false, true);
        expectedObjectSchemaInfo = builder.e();
    }

    public PromotionBuyGetModelRealmProxy() {
        proxyState.d();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void a8() {
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate stores a row and column info in this per-thread context through b(...) just
        // before it creates a proxy, so the proxy takes whatever the context holds at this moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cast needs the context to hold this table's column info; any other type throws a
        // ClassCastException.
        this.columnInfo = (PromotionBuyGetModelColumnInfo) context.c;
        this.proxyState = new ProxyState<PromotionBuyGetModel>(this);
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
    public Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    // The primary key can only be set while the object is being constructed.
    @Override
    public void setId(Long value) {
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.f(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Decimal128 getSourceQuantity() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.sourceQuantityIndex)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.sourceQuantityIndex);
    }

    @Override
    public void setSourceQuantity(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.sourceQuantityIndex, row.getObjectKey());
                return;
            }
            row.getTable().F(columnInfo.sourceQuantityIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        // A null Decimal128 becomes setNull, so setDecimal128 is only ever given a value.
        if (value == null) {
            proxyState.c.setNull(columnInfo.sourceQuantityIndex);
            return;
        }
        proxyState.c.setDecimal128(columnInfo.sourceQuantityIndex, value);
    }

    @Override
    public Long getSourceItemId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.sourceItemIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.sourceItemIdIndex);
    }

    @Override
    public void setSourceItemId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.sourceItemIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().H(columnInfo.sourceItemIdIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.sourceItemIdIndex);
            return;
        }
        proxyState.c.setLong(columnInfo.sourceItemIdIndex, value);
    }

    @Override
    public Long getSourceCategoryId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.sourceCategoryIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.sourceCategoryIdIndex);
    }

    @Override
    public void setSourceCategoryId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.sourceCategoryIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().H(columnInfo.sourceCategoryIdIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.sourceCategoryIdIndex);
            return;
        }
        proxyState.c.setLong(columnInfo.sourceCategoryIdIndex, value);
    }

    @Override
    public Decimal128 getDestinationQuantity() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.destinationQuantityIndex)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.destinationQuantityIndex);
    }

    @Override
    public void setDestinationQuantity(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.destinationQuantityIndex, row.getObjectKey());
                return;
            }
            row.getTable().F(columnInfo.destinationQuantityIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.destinationQuantityIndex);
            return;
        }
        proxyState.c.setDecimal128(columnInfo.destinationQuantityIndex, value);
    }

    @Override
    public Long getDestinationItemId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.destinationItemIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.destinationItemIdIndex);
    }

    @Override
    public void setDestinationItemId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.destinationItemIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().H(columnInfo.destinationItemIdIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.destinationItemIdIndex);
            return;
        }
        proxyState.c.setLong(columnInfo.destinationItemIdIndex, value);
    }

    @Override
    public Long getDestinationCategoryId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.destinationCategoryIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.destinationCategoryIdIndex);
    }

    @Override
    public void setDestinationCategoryId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.destinationCategoryIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().H(columnInfo.destinationCategoryIdIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.destinationCategoryIdIndex);
            return;
        }
        proxyState.c.setLong(columnInfo.destinationCategoryIdIndex, value);
    }

    @Override
    public boolean getNotMultiplied() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.notMultipliedIndex);
    }

    @Override
    public void setNotMultiplied(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            l_2 row = proxyState.c;
            row.getTable().D(columnInfo.notMultipliedIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.notMultipliedIndex, value);
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path. Otherwise it
     * returns the cached result when cache already maps the object, the row found by id when
     * update is true and such a row exists, or a newly inserted row. Each result is put in cache,
     * so the same source object passed again gives back the same proxy.
     */
    public static PromotionBuyGetModel copyOrUpdate(Realm realm, PromotionBuyGetModelColumnInfo columnInfo, PromotionBuyGetModel object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> excludeFields) {
        if (object instanceof j_2 && !RealmObject.w8(object)) {
            final j_2 realmObjectProxy = (j_2) object;
            final BaseRealm otherRealm = realmObjectProxy.I5().e;
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                       " threads cannot be copied into this Realm instance.");
                }
                // The f.c string is the same path that equals and hashCode compare. When it
                // matches, the object is returned as it is, with no copy.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // This is checked only after the ownership test, so an object already in this Realm is
        // returned even when cache holds an entry for it.
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionBuyGetModel) cachedRealmObject;
        }

        PromotionBuyGetModel realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by primary key. A null id and a non-null id take different table
        // lookups, h and g, and g receives the id's long value.
        if (canUpdate) {
            Table table = realm.Z(PromotionBuyGetModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            Number value = object.getId();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value.longValue());
            }
            // -1 means no row has that id, so the method falls through to inserting a new object,
            // just as when update is false.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes objContext.a() run even when binding or proxy
                // construction throws.
                try {
                    objContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // Created between objContext.b and objContext.a, while the context holds the
                    // row that was found.
                    realmObject = new PromotionBuyGetModelRealmProxy();
                    cache.put(object, (j_2) realmObject);
                } finally {
                    objContext.a();
                }
            }
        }

        // Every field, id included, is handed to the builder, and any column in excludeFields is
        // passed to it at construction. This path ends with builder.Q(), while the insert path
        // ends with builder.P().
        if (canUpdate) {
            Table table = realm.Z(PromotionBuyGetModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.y(columnInfo.idIndex, object.getId());
            builder.n(columnInfo.sourceQuantityIndex, object.getSourceQuantity());
            builder.y(columnInfo.sourceItemIdIndex, object.getSourceItemId());
            builder.y(columnInfo.sourceCategoryIdIndex, object.getSourceCategoryId());
            builder.n(columnInfo.destinationQuantityIndex, object.getDestinationQuantity());
            builder.y(columnInfo.destinationItemIdIndex, object.getDestinationItemId());
            builder.y(columnInfo.destinationCategoryIdIndex, object.getDestinationCategoryId());
            builder.e(columnInfo.notMultipliedIndex, object.getNotMultiplied());

            builder.Q();
        } else {
            j_2 copiedRealmObject = cache.get(object);
            if (copiedRealmObject != null) {
                realmObject = (PromotionBuyGetModel) copiedRealmObject;
            } else {
                // No existing row to update, so a new object is created.
                Table table = realm.Z(PromotionBuyGetModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

                builder.y(columnInfo.idIndex, object.getId());
                builder.n(columnInfo.sourceQuantityIndex, object.getSourceQuantity());
                builder.y(columnInfo.sourceItemIdIndex, object.getSourceItemId());
                builder.y(columnInfo.sourceCategoryIdIndex, object.getSourceCategoryId());
                builder.n(columnInfo.destinationQuantityIndex, object.getDestinationQuantity());
                builder.y(columnInfo.destinationItemIdIndex, object.getDestinationItemId());
                builder.y(columnInfo.destinationCategoryIdIndex, object.getDestinationCategoryId());
                builder.e(columnInfo.notMultipliedIndex, object.getNotMultiplied());

                // P() returns the new row, which is then bound to a fresh proxy through the
                // per-thread context.
                UncheckedRow row = builder.P();
                BaseRealm.RealmObjectContext newObjContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                // This path takes its column info from realm.J().f(...) rather than from the
                // columnInfo argument used on the update path.
                newObjContext.b(realm, row, realm.J().f(PromotionBuyGetModel.class), false, Collections.<String> emptyList());
                PromotionBuyGetModelRealmProxy proxy = new PromotionBuyGetModelRealmProxy();
                newObjContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        // realmObject is set on every path that reaches here: the update path assigns it after
        // finding a row, and the insert path assigns it from cache or from the new proxy.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.a_2.s("PromotionBuyGetModel = proxy[", "{id:");
        android.support.v4.media.a_2.A(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{sourceQuantity:");
        android.support.v4.media.a_2.A(stringBuilder, getSourceQuantity() != null ? getSourceQuantity() : "null", "}", ",", "{sourceItemId:");
        android.support.v4.media.a_2.A(stringBuilder, getSourceItemId() != null ? getSourceItemId() : "null", "}", ",", "{sourceCategoryId:");
        android.support.v4.media.a_2.A(stringBuilder, getSourceCategoryId() != null ? getSourceCategoryId() : "null", "}", ",", "{destinationQuantity:");
        android.support.v4.media.a_2.A(stringBuilder, getDestinationQuantity() != null ? getDestinationQuantity() : "null", "}", ",", "{destinationItemId:");
        android.support.v4.media.a_2.A(stringBuilder, getDestinationItemId() != null ? getDestinationItemId() : "null", "}", ",", "{destinationCategoryId:");
        android.support.v4.media.a_2.A(stringBuilder, getDestinationCategoryId() != null ? getDestinationCategoryId() : "null", "}", ",", "{notMultiplied:");
        return stringBuilder.append(getNotMultiplied()).append("}").append("]").toString();
    }

    @Override
    public int hashCode() {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionBuyGetModelRealmProxy aPromotionBuyGetModel = (PromotionBuyGetModelRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aPromotionBuyGetModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) {
            return false;
        }
        // Proxies from different versions of the same Realm are unequal even when they point at
        // the same row.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aPromotionBuyGetModel.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.getObjectKey() != aPromotionBuyGetModel.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Fills a new PromotionBuyGetModel from the given object. cache maps each source object to its
     * copy and to the smallest depth at which it has been reached so far.
     */
    public static PromotionBuyGetModel createDetachedCopy(PromotionBuyGetModel realmObject, int currentDepth, Map<RealmModel, j_2.a_2<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        j_2.a_2<RealmModel> cachedObject = cache.get(realmObject);
        PromotionBuyGetModel unmanagedObject;
        // On the first visit the depth and the still empty copy are recorded before any field is
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new PromotionBuyGetModel();
            cache.put(realmObject, new j_2.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned unchanged. For
            // example, a stored depth of 0 with currentDepth 2 returns the copy as it is, while a
            // stored depth of 3 with currentDepth 1 refills the copy and lowers the stored depth
            // to 1.
            if (currentDepth >= cachedObject.a){
                return (PromotionBuyGetModel) cachedObject.b;
            }
            unmanagedObject = (PromotionBuyGetModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm currentRealm = (Realm) ((j_2) realmObject).I5().e;
        // All eight fields are copied through the getters of the source and the setters of the new
        // object created above.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setSourceQuantity(realmObject.getSourceQuantity());
        unmanagedObject.setSourceItemId(realmObject.getSourceItemId());
        unmanagedObject.setSourceCategoryId(realmObject.getSourceCategoryId());
        unmanagedObject.setDestinationQuantity(realmObject.getDestinationQuantity());
        unmanagedObject.setDestinationItemId(realmObject.getDestinationItemId());
        unmanagedObject.setDestinationCategoryId(realmObject.getDestinationCategoryId());
        unmanagedObject.setNotMultiplied(realmObject.getNotMultiplied());
        return unmanagedObject;
    }
}
