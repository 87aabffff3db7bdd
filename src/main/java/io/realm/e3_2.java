/*
 * Maps PriceGroupModel onto a row of the "PriceGroupModel" table, so every getter reads and every
 * setter writes that row directly. A static block builds the expected schema: an integer id, a
 * string name and a list of links named details that points at PriceGroupDetailModel. The nested
 * a_2 looks up those three column keys in the live schema, and a8 fills columnInfo and proxyState
 * from the context object in BaseRealm.l. copyOrUpdate creates a proxy only between calls to
 * context.b and context.a, so that context matches the new row. equals and hashCode identify a
 * proxy by its realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.PriceGroupDetailModel;
import app.model.PriceGroupModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class e3_2 extends PriceGroupModel
        implements RealmObjectProxy {

    /**
     * Holds the column key for each field, found by name in the "PriceGroupModel" object schema;
     * super gets 3 to match the three key fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long detailsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PriceGroupModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.detailsIndex = b("details", "details", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst; both arguments must be a_2 or the casts throw
         * ClassCastException.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.detailsIndex = srcInfo.detailsIndex;
        }
    }

    /**
     * Stays null until a8 runs; every accessor reads its column keys from here.
     */
    public a_2 columnInfo;
    public ProxyState<PriceGroupModel> proxyState;
    /**
     * Filled by the first getDetails call; later calls return this same wrapper.
     */
    public RealmList<PriceGroupDetailModel> detailsList;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array holds one native handle per stored property, at positions 0 to 2; id is the
        // only property given true after its type, and it is the field copyOrUpdate uses to find
        // rows.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("details", "",
                Property.a(RealmFieldType.LIST, false),
                "PriceGroupDetailModel");
        // Runs once, when the class loads, so expectedObjectSchemaInfo is ready before any
        // instance exists.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "PriceGroupModel", false);
        OsObjectSchemaInfo.a(info.d, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    @Override
    public final void a8() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cast fails unless the caller stored an a_2 in the context's c field.
        columnInfo = (a_2) context.c;
        proxyState = new ProxyState<PriceGroupModel>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Returns a proxy for object in realm, using the row whose id matches when update is true and
     * a new row otherwise. The cache maps each source object to its proxy, so one object reached
     * twice, for example through two lists, ends up as one managed object. A null id is looked up
     * with table.h and a set id with table.g; a result of -1 means no such row, and the method
     * then inserts instead.
     */
    public static PriceGroupModel copyOrUpdate(Realm realm, a_2 columnInfo, PriceGroupModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.I5().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.I5().e;
                // A proxy whose realm has a different e value is rejected before anything is
                // written.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object whose realm has the same path as the target is already stored there,
                // so it comes back unchanged.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source that was converted earlier in the same operation reuses its earlier proxy
        // instead of getting a second row.
        if (cachedRealmObject != null) {
            return (PriceGroupModel) cachedRealmObject;
        }
        PriceGroupModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key
            final Table table = realm.Z(PriceGroupModel.class);
            long pkColumnKey = columnInfo.idIndex;
            Long identifierValue = object.getId();
            long rowIndex;
            if (identifierValue == null) {
                rowIndex = table.h(pkColumnKey);
            } else  {
                rowIndex = table.g(pkColumnKey, identifierValue.longValue());
            }
            // With no matching id, canUpdate turns false, so the insert branch below runs.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes context.a run even when building the proxy throws, so no
                // row is left set in the shared context.
                try {
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new e3_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // Rewrites id, name and the whole details list of the found row in one builder, then
        // commits it with builder.Q().
        if (canUpdate) {
            final Table table = realm.Z(PriceGroupModel.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.idIndex, object.getId());
            builder.O(columnInfo.nameIndex, object.getName());
            RealmList<PriceGroupDetailModel> detailsList = object.getDetails();
            // A null details list is written as an empty list, so the stored list is cleared
            // rather than kept.
            if (detailsList != null) {
                RealmList<PriceGroupDetailModel> detailsManagedList = new RealmList<>();
                for (int i = 0; i < detailsList.size(); i++) {
                    PriceGroupDetailModel detailsItem = detailsList.get(i);
                    PriceGroupDetailModel cachepriceGroupDetailModel = (PriceGroupDetailModel) cache.get(detailsItem);
                    if (cachepriceGroupDetailModel != null) {
                        detailsManagedList.add(cachepriceGroupDetailModel);
                    } else {
                        // Each element not yet in the cache is copied with update forced to true,
                        // matching this branch.
                        detailsManagedList.add(c3_2.copyOrUpdate(realm, (c3_2.a_2) realm.m.f(PriceGroupDetailModel.class), detailsItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.detailsIndex, detailsManagedList);
            } else {
                builder.N(columnInfo.detailsIndex, new RealmList<PriceGroupDetailModel>());
            }
            builder.Q();
        } else {
            // Inserts a new row that holds only id and name; details are added afterwards through
            // the new proxy.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (PriceGroupModel) cachedCopy;
            } else {
                final Table table = realm.Z(PriceGroupModel.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.idIndex, object.getId());
                builder.O(columnInfo.nameIndex, object.getName());
                UncheckedRow row = builder.P();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                copyContext.b(realm, row, realm.m.f(PriceGroupModel.class), false, Collections.<String>emptyList());
                final e3_2 realmObjectCopy = new e3_2();
                realmObject = realmObjectCopy;
                copyContext.a();
                // The new proxy goes into the cache before any elements are copied, so an element
                // that links back to this object finds this proxy instead of recursing.
                cache.put(object, realmObjectCopy);
                RealmList<PriceGroupDetailModel> detailsList = object.getDetails();
                if (detailsList != null) {
                    RealmList<PriceGroupDetailModel> detailsRealmList = realmObjectCopy.getDetails();
                    // Empties the new row's list before appending, so it ends with exactly the
                    // source elements in source order.
                    detailsRealmList.clear();
                    for (int i = 0; i < detailsList.size(); i++) {
                        PriceGroupDetailModel detailsItem = detailsList.get(i);
                        PriceGroupDetailModel cachePriceGroupDetailModel = (PriceGroupDetailModel) cache.get(detailsItem);
                        if (cachePriceGroupDetailModel != null) {
                            detailsRealmList.add(cachePriceGroupDetailModel);
                        } else {
                            // Elements here receive the caller's update flag unchanged.
                            detailsRealmList.add(c3_2.copyOrUpdate(realm, (c3_2.a_2) realm.m.f(PriceGroupDetailModel.class), detailsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    public e3_2() {
        proxyState.d();
    }

    /**
     * Returns null when the id column is null, and otherwise its long value boxed.
     */
    @Override
    public final Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    /**
     * Throws the exception built by the helper whenever proxyState.b is false; when it is true,
     * this method writes nothing.
     */
    @Override
    public final void setId(Long value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.f(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        this.proxyState.c.setString(columnInfo.nameIndex, value);
    }

    /**
     * Builds the wrapper from the row's list column once; later changes to the row show through
     * the same wrapper.
     */
    @Override
    public final RealmList<PriceGroupDetailModel> getDetails() {
        proxyState.e.e();
        if (detailsList != null) {
            return detailsList;
        }
        detailsList = new RealmList<PriceGroupDetailModel>(PriceGroupDetailModel.class, proxyState.c.getModelList(columnInfo.detailsIndex), proxyState.e);
        return detailsList;
    }

    /**
     * When proxyState.b is true, the method returns at once if proxyState.f is false or
     * proxyState.g names "details"; otherwise it passes each non-proxy element through realm.T,
     * keeps null elements, and uses the new list.
     */
    @Override
    public final void setDetails(RealmList<PriceGroupDetailModel> arrayList) {
        if(proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("details")) {
                return;
            }
            if (arrayList != null && !arrayList.l()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<PriceGroupDetailModel> items = new RealmList<>();
                for (PriceGroupDetailModel item : arrayList) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.T(item);
                    }
                    items.add(item);
                }
                arrayList = items;
            }
        }
        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.detailsIndex);
        // The equal-size case keeps the stored list's length and replaces entries in place: 3
        // stored and 3 given goes here, while 3 stored and 2 given goes to the else branch.
        if (arrayList != null && arrayList.size() == osList.b0()) {
            // Same size: replace the entries in place
            int objects = arrayList.size();
            PriceGroupDetailModel linkedObject;
            // The loop index moves forward by the value the helper returns, and the helper
            // receives the current element's row, the list and the index; proxyState.b is called
            // on each element before its row is read.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.c(((RealmObjectProxy) linkedObject).I5().c, osList, i, i, 1)) {
                linkedObject = arrayList.get(i);
                this.proxyState.b(linkedObject);
            }
        } else {
            // Clears the stored list first, so a null argument leaves it empty and a non-null list
            // is appended from index 0.
            osList.M();
            if (arrayList == null) {
                return;
            }
            int objects = arrayList.size();
            PriceGroupDetailModel linkedObject;
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.b(((RealmObjectProxy) linkedObject).I5().c, osList, i, 1)) {
                linkedObject = arrayList.get(i);
                this.proxyState.b(linkedObject);
            }
        }
    }

    /**
     * Two proxies are equal only when they share the class, realm path, K() result, version ID,
     * table name and object key, so one row seen at two versions is not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        Class clazzObj = o.getClass();
        Class clazz = this.getClass();

        if (clazz != clazzObj) {
            return false;
        }

        e3_2 aMa = (e3_2) o;
        String pathName = proxyState.e.f.c;
        String realmName = aMa.proxyState.e.f.c;
        if (pathName != null ? !pathName.equals(realmName) : realmName != null) {
            return false;
        }

        if (proxyState.e.K() != aMa.proxyState.e.K()) {
            return false;
        }
        if (!proxyState.e.h.getVersionID().equals(aMa.proxyState.e.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().p();
        String objTable = aMa.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(objTable) : objTable != null) {
            return false;
        }
        if (proxyState.c.getObjectKey() != aMa.proxyState.c.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines realm path, table name and object key with the multipliers 17 and 31. The key's
     * upper 32 bits are folded into the lower ones: a key of 0x100000002 gives 0x100000002 ^ 0x1 =
     * 0x100000003, which casts to 3. All three inputs are also checked by equals, so equal proxies
     * hash equal.
     */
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

    /**
     * Returns "Invalid object" when RealmObject.y8 is false; otherwise it prints id and name, with
     * "null" for missing values, and shows details only by its element count.
     */
    @Override
    public final String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.a_2.s("PriceGroupModel = proxy[", "{id:");
        android.support.v4.media.a_2.A(builder, getId() != null ? getId() : "null", "}", ",", "{name:");
        android.support.v4.media.a_2.B(builder, getName() != null ? getName() : "null", "}", ",", "{details:");
        return builder.append("RealmList<PriceGroupDetailModel>[").append(getDetails().size()).append("]").append("}")
                .append("]").toString();
    }

}
