/*
 * Maps the getters and setters of OrderDetailPromotionModel onto five schema columns: id,
 * uniqueId, type, name and a promotion link to PromotionModel. A proxy takes its column indices
 * and row state in a8 from the context returned by BaseRealm.l.get(), so that context has to be
 * filled before a proxy is built, as copyOrUpdate does. copyOrUpdate writes the four scalar values
 * of a new source into a fresh row and caches the managed proxy. It then links the owner, either
 * reusing a cached PromotionModel or copying it through u3_2. copyWithDepth goes the other way and
 * builds an unmanaged copy whose owner is detached one level deeper. equals and hashCode identify
 * a proxy by the realm's f.c string, the table's p() string and the row's object key.
 */
package io.realm;

import app.model.PromotionModel;
import app.model2.OrderDetailPromotionModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.RealmObjectProxy;
import ma.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class o4_2 extends OrderDetailPromotionModel implements RealmObjectProxy {

    /**
     * Built once when the class loads; lists the four scalar columns, the promotion link and the
     * computed 'orders' property expected for OrderDetailPromotionModel.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each persisted property, looked up by name in the
     * OrderDetailPromotionModel schema; every accessor reads its index from here, so a wrong index
     * sends a value to another column.
     */
    public static final class a_2 extends ma.ColumnInfo {
        public long idIndex;
        public long uniqueIdIndex;
        public long typeIndex;
        public long nameIndex;
        public long promotionIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderDetailPromotionModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.promotionIndex = b("promotion", "promotion", objectSchemaInfo);
            // 'orders' is registered through OrderDetailModel's promotion field and gets no index
            // field, matching the builder.a call in createExpectedObjectSchemaInfo.
            a(schemaInfo, "orders", "OrderDetailModel", "promotion");
        }

        @Override
        public final void c(ma.ColumnInfo columnInfo, ma.ColumnInfo other) {
            // Copies all five indices from the first argument into the second; a column added to
            // this class must also be copied here, or the target keeps its old index.
            final a_2 src = (a_2) columnInfo;
            final a_2 dst = (a_2) other;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.promotionIndex = src.promotionIndex;
        }
    }

    /**
     * Both fields stay null until a8 fills them, and every accessor dereferences them without a
     * check.
     */
    public a_2 columnInfo;
    public ProxyState<OrderDetailPromotionModel> proxyState;

    public o4_2() {
        proxyState.d();
    }

    @Override
    public final void a8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<OrderDetailPromotionModel>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final Long getId() {
        // e() is called on the realm before the read. A null id cell returns null rather than
        // being unboxed to 0L.
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.idIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.idIndex);
            } else {
                proxyState.c.setLong(columnInfo.idIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Long getParentId() {
        // Reads the uniqueId column, not one named parentId, and like getId maps a null cell to
        // null.
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.uniqueIdIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.uniqueIdIndex);
    }

    @Override
    public final void setParentId(Long value) {
        // Writes the uniqueId column through the same two branches as setId.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.uniqueIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.uniqueIdIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.uniqueIdIndex);
            } else {
                proxyState.c.setLong(columnInfo.uniqueIdIndex, value);
            }
        }
    }

    @Override
    public final String getName() {
        // Reads the type column, not the name column, and returns getString's result with no null
        // check.
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.typeIndex);
    }

    @Override
    public final void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.typeIndex);
            } else {
                proxyState.c.setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public final String getLabel() {
        // Reads the name column, which toString prints under the key name.
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setLabel(String value) {
        // Writes the name column with the same null and non-null split as setName.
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
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.nameIndex);
            } else {
                proxyState.c.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public final PromotionModel getOwner() {
        // An empty link yields null; otherwise the row key in the promotion column is resolved
        // through the realm's n method as a PromotionModel, with an empty list.
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.promotionIndex)) {
            return null;
        }
        return proxyState.e.n(PromotionModel.class, proxyState.c.getLink(columnInfo.promotionIndex), Collections.emptyList());
    }

    @Override
    public final void setOwner(PromotionModel value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Besides the f check, a write to promotion is skipped when the g collection contains
            // the field name.
            if (proxyState.g.contains("promotion")) {
                return;
            }
            // An unmanaged object is copied into the Realm before it is linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.T(value);
            }
            Row row = proxyState.c;
            // A null owner clears the link and returns before proxyState.b(value) is reached.
            if (value == null) {
                row.nullifyLink(columnInfo.promotionIndex);
                return;
            }
            // proxyState.b(value) runs before the link is stored; the stored value is the object
            // key of the target's row, read through its I5() state.
            proxyState.b(value);
            row.getTable().G(columnInfo.promotionIndex, row.getObjectKey(), ((RealmObjectProxy) value).I5().c.getObjectKey());
            return;
        }
        // Row path: after e(), a null owner nullifies the link, and any other value is linked by
        // its object key with no copy step, so it must already be a RealmObjectProxy or the cast
        // throws.
        proxyState.e.e();
        if (value == null) {
            proxyState.c.nullifyLink(columnInfo.promotionIndex);
            return;
        }
        proxyState.b(value);
        proxyState.c.setLink(columnInfo.promotionIndex, ((RealmObjectProxy) value).I5().c.getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property names must match the names a_2 looks up: two INTEGER and two STRING columns, an
        // OBJECT link to PromotionModel and 'orders' computed from OrderDetailModel.promotion;
        // builder.e() returns the finished schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDetailPromotionModel", 5, 1);
        builder.c("id", RealmFieldType.INTEGER, false, false);
        builder.c("uniqueId", RealmFieldType.INTEGER, false, false);
        builder.c("type", RealmFieldType.STRING, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.b("promotion", RealmFieldType.OBJECT, "PromotionModel");
        builder.a("orders", "OrderDetailModel", "promotion");
        return builder.e();
    }

    @SuppressWarnings("cast")
    public static OrderDetailPromotionModel copyOrUpdate(Realm realm, a_2 columnInfo, OrderDetailPromotionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The checks apply only to a proxy for which RealmObject.w8 returns false. A proxy whose
        // BaseRealm differs in its e field throws, and one whose f.c string matches this realm's
        // is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        //noinspection cast
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (OrderDetailPromotionModel) obj;
        }

        obj = cache.get(object);
        if (obj != null) {
            return (OrderDetailPromotionModel) obj;
        } else {
            Table table = realm.Z(OrderDetailPromotionModel.class);
            // update is passed on only to the owner copy; the builder takes the four scalar values
            // keyed by column index, and P() yields the new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.y(columnInfo.idIndex, object.getId());
            builder.y(columnInfo.uniqueIdIndex, object.getParentId());
            builder.O(columnInfo.typeIndex, object.getName());
            builder.O(columnInfo.nameIndex, object.getLabel());

            UncheckedRow row = builder.P();

            final BaseRealm.RealmObjectContext realmContext1 = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            // The context is filled with realm, row and this class's column info before the
            // constructor runs, and a() is called on it right after; a8 on a proxy reads these
            // same context fields.
            realmContext1.b(realm, row, realm.m.f(OrderDetailPromotionModel.class), false, Collections.emptyList());
            o4_2 managedObject = new o4_2();
            realmContext1.a();
            // Cached before the owner is linked, so a path that leads back to this source through
            // the same map finds this proxy instead of copying again.
            cache.put(object, managedObject);

            // A null owner clears the link, an owner already in the cache is reused, and any other
            // owner is copied by u3_2.copyOrUpdate with the PromotionModel column info from
            // realm.m.f.
            PromotionModel promotionModel = object.getOwner();
            if (promotionModel == null) {
                managedObject.setOwner(null);
            } else {
                //noinspection cast
                PromotionModel cachePromotionModel = (PromotionModel) cache.get(promotionModel);
                if (cachePromotionModel != null) {
                    managedObject.setOwner(cachePromotionModel);
                } else {
                    managedObject.setOwner(u3_2.copyOrUpdate(realm, (u3_2.a_2) realm.m.f(PromotionModel.class), promotionModel, update, cache, flags));
                }
            }
            return managedObject;
        }
    }

    public static OrderDetailPromotionModel copyWithDepth(OrderDetailPromotionModel realmObject, int depth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null. The cache keeps one unmanaged copy per source, together with
        // the smallest depth at which that source was reached.
        if (depth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        OrderDetailPromotionModel unmanagedObject;

        RealmObjectProxy.CacheData<OrderDetailPromotionModel> cachedRealmObj = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedRealmObj == null) {
            unmanagedObject = new OrderDetailPromotionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(depth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is reused as is. If it was cached at 3
            // and is reached again at 1, then 1 >= 3 is false, so its fields are copied again and
            // the entry drops to depth 1.
            if (depth >= cachedRealmObj.a) {
                return (OrderDetailPromotionModel) cachedRealmObj.b;
            }

            unmanagedObject = (OrderDetailPromotionModel) cachedRealmObj.b;
            cachedRealmObj.a = depth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).I5().e;
        // Each value moves through a matching getter and setter pair, for example the type column
        // through getName and setName.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setParentId(realmObject.getParentId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setLabel(realmObject.getLabel());

        // Create the unmanaged copy of the linked promotion and set it on the copy.
        unmanagedObject.setOwner(u3_2.createDetachedCopy(realmObject.getOwner(), depth + 1, cache));
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> I5() {
        // Returns the state that a8 filled; setOwner and copyOrUpdate read another proxy's realm
        // and row key through this method.
        return proxyState;
    }

    @Override
    public final String toString() {
        // When RealmObject.y8 returns false, this prints 'Invalid object'. Otherwise each column
        // appears under its schema name and the link only as the text PromotionModel, for example
        // OrderDetailPromotionModel =
        // proxy[{id:7},{uniqueId:null},{type:a},{name:b},{promotion:null}].
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("OrderDetailPromotionModel = proxy[");

        sb.append("{id:");
        // Each getter runs twice, once for the null test and once for the value, so e() runs twice
        // as well.
        sb.append(getId() != null ? getId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{uniqueId:");
        sb.append(getParentId() != null ? getParentId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(getName() != null ? getName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(getLabel() != null ? getLabel() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{promotion:");
        sb.append(getOwner() != null ? "PromotionModel" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the f.c string, the table's p() string and the object key in the 17/31 scheme.
        // With both strings null and key 5, 17 becomes 527, then 16337, then 31*16337+5 = 506452;
        // the key's halves are XORed, so key 2^32+1 adds 0.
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
        // The classes must be equal, and then the f.c strings, the K() results, the version IDs
        // from h, the p() strings and the object keys must all match, so equal keys at different
        // version IDs still compare unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        o4_2 aOrderDetailPromotionProxy = (o4_2) o;

        String path = proxyState.e.f.c;
        String otherPath = aOrderDetailPromotionProxy.proxyState.e.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        if (proxyState.e.K() != aOrderDetailPromotionProxy.proxyState.e.K()) {
            return false;
        }

        if (!proxyState.e.h.getVersionID().equals(aOrderDetailPromotionProxy.proxyState.e.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().p();
        String otherTableName = aOrderDetailPromotionProxy.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.getObjectKey() != aOrderDetailPromotionProxy.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
