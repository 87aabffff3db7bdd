/*
 * Maps the CategoryModel schema (an integer primary key id, a nullable name and a promotions list
 * linking to PromotionModel) onto ProductGroup objects. The static block builds the schema,
 * ProductGroupColumnInfo resolves its column keys, and each proxy reads and writes its row through
 * proxyState using those keys. copyOrUpdate returns objects already in the same Realm file
 * unchanged. When updating, it overwrites the row with the same id; otherwise copy inserts a new
 * row. createDetachedCopy goes the other way, building plain ProductGroup objects from managed
 * ones.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.c_2;
import ma.j_2;
import ma.l_2;
import app.model.ProductGroup;
import app.model.PromotionRule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every overridden getter and setter goes to the row held in proxyState, addressed by the column
 * keys in columnInfo.
 */
public final class CategoryModelRealmProxy extends ProductGroup
        implements j_2 {

    public static final OsObjectSchemaInfo schemaInfo;
    public ProductGroupColumnInfo columnInfo;
    public ProxyState<ProductGroup> proxyState;
    /**
     * Set by the first getPromotions call and returned by every later call on this proxy.
     */
    public RealmList<PromotionRule> promotionsList;

    /**
     * Returns at once if proxyState is already set, so the first state is kept. Otherwise it takes
     * the column info, realm, row, and the f and g values that the setters test, all from the
     * thread-local context BaseRealm.l. copy and copyOrUpdate call objectContext.b on that context
     * just before constructing a proxy.
     */
    @Override
    public final void a8() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (ProductGroupColumnInfo) context.c;

        this.proxyState = new ProxyState<ProductGroup>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    /**
     * Holds one column key per CategoryModel property, looked up by property name in the schema;
     * the accessors pass these keys to the row.
     */
    public static final class ProductGroupColumnInfo extends c_2 {
        public long idIndex;
        public long nameIndex;
        public long promotionsIndex;

        public ProductGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.promotionsIndex = b("promotions", "promotions", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst. Both arguments must be ProductGroupColumnInfo or
         * the casts throw, and any key added to this class needs its own line here or dst keeps
         * its old value.
         */
        @Override
        public final void c(c_2 rawSrc, c_2 rawDst) {
            final ProductGroupColumnInfo src = (ProductGroupColumnInfo) rawSrc;
            final ProductGroupColumnInfo dst = (ProductGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.promotionsIndex = src.promotionsIndex;
        }
    }

    /**
     * A proxy whose Realm has the same path is returned as is, and one whose Realm's e differs
     * from this realm's e throws the other-thread error. The cache is shared by the whole call
     * tree, so a source met twice yields one managed object. With update set and a row already
     * holding object's id, update overwrites that row; otherwise copy inserts a new one.
     */
    public static ProductGroup copyOrUpdate(Realm realm, ProductGroupColumnInfo columnInfo, ProductGroup object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        if (object instanceof j_2 && !v0_2.w8(object)) {
            final j_2 objProxy = (j_2) object;
            if (objProxy.I5().e != null) {
                BaseRealm otherRealm = ((j_2) object).I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        }

        ProductGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z(ProductGroup.class);
            Number num = null;
            long pkColumnKey = columnInfo.idIndex;
            num = object.getId();
            long rowIndex;
            // A null id is searched with table.h and any other id with table.g on its long value.
            // A result of -1 means no row has that id, and the object is then inserted as new even
            // though update was asked for.
            if (num == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.g(pkColumnKey, num.longValue());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a whether or not construction throws, so
                // each objectContext.b here is paired with one objectContext.a.
                try {
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CategoryModelRealmProxy();
                    cache.put(object, (j_2) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, (ProductGroupColumnInfo) columnInfo, realmObject, object, cache, flags) : copy(realm, (ProductGroupColumnInfo) columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one row for newObject and returns its proxy. id and name go through the builder
     * before the row exists; promotions are linked afterwards on the new proxy, one element at a
     * time.
     */
    private static ProductGroup copy(Realm realm, ProductGroupColumnInfo columnInfo, ProductGroup newObject, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        j_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        }

        Table table = realm.Z(ProductGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.y(columnInfo.idIndex, newObject.getId());
        builder.O(columnInfo.nameIndex, newObject.getName());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.P();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        objectContext.b(realm, row, realm.m.f(ProductGroup.class), false, Collections.emptyList());
        CategoryModelRealmProxy realmObjectCopy = new CategoryModelRealmProxy();
        objectContext.a();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PromotionRule> promotionsList = newObject.getPromotions();
        // A null source list leaves the new row's promotions untouched. Otherwise the managed list
        // is cleared and refilled in source order, reusing elements already in the cache and
        // copying the rest with the same update flag.
        if (promotionsList != null) {
            RealmList<PromotionRule> promotionsRealmList = realmObjectCopy.getPromotions();
            promotionsRealmList.clear();
            for (int i = 0; i < promotionsList.size(); i++) {
                PromotionRule promotionsItem = promotionsList.get(i);
                PromotionRule cachepromotions = (PromotionRule) cache.get(promotionsItem);
                if (cachepromotions != null) {
                    promotionsRealmList.add(cachepromotions);
                } else {
                    promotionsRealmList.add(PromotionModelProxy.copyOrUpdate(realm, (PromotionModelProxy.PromotionRuleColumnInfo) realm.m.f(PromotionRule.class), promotionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the row that copyOrUpdate found and returns the proxy made for it, so the caller
     * gets the existing object. Every column, the list included, is queued on the builder and
     * written by the single builder.Q call. Example: a source whose promotions list is null takes
     * the else branch and stores an empty list, dropping all the row's old links.
     */
    private static ProductGroup update(Realm realm, ProductGroupColumnInfo columnInfo, ProductGroup realmObject, ProductGroup newObject, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        Table table = realm.Z(ProductGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.idIndex, newObject.getId());
        builder.O(columnInfo.nameIndex, newObject.getName());


        RealmList<PromotionRule> promotionsList = newObject.getPromotions();
        if (promotionsList != null) {
            RealmList<PromotionRule> promotionsManagedCopy = new RealmList<PromotionRule>();
            for (int i = 0; i < promotionsList.size(); i++) {
                PromotionRule promotionsItem = promotionsList.get(i);
                PromotionRule cache_promotions = (PromotionRule) cache.get(promotionsItem);
                if (cache_promotions == null) {
                    // update is passed as true because this method is reached only when
                    // copyOrUpdate was called with update set.
                    cache_promotions = PromotionModelProxy.copyOrUpdate(realm, (PromotionModelProxy.PromotionRuleColumnInfo) realm.m.f(PromotionRule.class), promotionsItem, true, cache, flags);
                }
                promotionsManagedCopy.add(cache_promotions);
            }
            builder.N(columnInfo.promotionsIndex, promotionsManagedCopy);
        } else {
            builder.N(columnInfo.promotionsIndex, new RealmList<PromotionRule>());
        }

        builder.Q();
        return realmObject;
    }

    /**
     * Builds an unmanaged ProductGroup, following promotions one level deeper per step. cache must
     * be a HashMap; it maps each managed object to its copy and the smallest depth at which it was
     * reached. A visit at that depth or deeper returns the stored copy, while a shallower visit
     * refills it. Example: an object reached at depth 3 and then at depth 1 is rewritten at depth
     * 1, and its promotions are refilled from depth 2.
     */
    public static ProductGroup createDetachedCopy(ProductGroup realmObject, int currentDepth, Map cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            HashMap detachedCache = (HashMap) cache;
            j_2.a_2 cachedObject = (j_2.a_2) detachedCache.get(realmObject);
            ProductGroup unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ProductGroup();
                detachedCache.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (ProductGroup) cachedObject.b;
                }
                unmanagedObject = (ProductGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((j_2) realmObject).I5().e;
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setName(realmObject.getName());
            // Promotions are set to null here rather than followed, because nextDepth =
            // currentDepth + 1 would wrap to Integer.MIN_VALUE.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setPromotions(null);
            } else {
                RealmList<PromotionRule> managedPromotions = realmObject.getPromotions();
                RealmList<PromotionRule> unmanagedPromotions = new RealmList<>();
                unmanagedObject.setPromotions(unmanagedPromotions);
                int nextDepth = currentDepth + 1;
                int size = managedPromotions.size();
                for (int i = 0; i < size; i++) {
                    unmanagedPromotions.add(PromotionModelProxy.createDetachedCopy(managedPromotions.get(i), nextDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * The value is never stored. With proxyState.b set the call does nothing; otherwise it throws
     * what a_2.f builds from the realm and the primary-key message.
     */
    @Override
    public final void setId(Long value) {
        if (proxyState.b) {
            // An object under construction may set its primary key.
        } else {
            throw android.support.v4.media.a_2.f(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.c.getLong(columnInfo.idIndex);
    }

    /**
     * With proxyState.b set, nothing is written unless proxyState.f is also set, and then the
     * value goes to the table by the row's object key. Otherwise the row is written directly. In
     * both paths null is stored as a null cell.
     */
    @Override
    public final void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.nameIndex, value);
    }

    @Override
    public final String getName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * With proxyState.b set, the call returns early if proxyState.f is clear or proxyState.g
     * contains "promotions". If value.l() is false, it builds a new list in the same order,
     * replacing each non-null element that is not a j_2 with realm.T(item); the caller's list is
     * left as it was.
     */
    @Override
    public final void setPromotions(RealmList<PromotionRule> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("promotions")) return;
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.e;
                final RealmList<PromotionRule> original = value;
                value = new RealmList<>();
                for (PromotionRule item : original) {
                    if (item != null && !(item instanceof j_2)) {
                        item = (PromotionRule) (realm.T(item));
                    }
                    value.add(item);
                }
            }
        }
        proxyState.e.e();
        OsList linkList = proxyState.c.getModelList(columnInfo.promotionsIndex);
            if (value != null && value.size() == linkList.b0()) {
                // Lists of equal length: each element is set in place.
                int objects = value.size();
                PromotionRule linkedObject;
                // Each element is cast to j_2 in the update expression, so a non-proxy element
                // throws ClassCastException; the counter takes the a_2.c helper's return value.
                for (int i = 0; i < objects; i = android.support.v4.media.a_2.c(((j_2) linkedObject).I5().c, linkList, i, i, 1)) {
                    linkedObject = value.get(i);
                    proxyState.b(linkedObject);
                }
            } else {
                // This branch runs when the sizes differ or value is null: the native list is
                // emptied, and null leaves it empty. For example, 3 stored links and a 2-element
                // value end as just the 2 new links.
                linkList.M();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                PromotionRule linkedObject;
                for (int i = 0; i < objects; i = android.support.v4.media.a_2.b(((j_2) linkedObject).I5().c, linkList, i, 1)) {
                    linkedObject = value.get(i);
                    proxyState.b(linkedObject);
                }
            }

    }

    @Override
    public final RealmList<PromotionRule> getPromotions() {
        proxyState.e.e();
        if (promotionsList != null) {
            return promotionsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.promotionsIndex);
            promotionsList = new RealmList<PromotionRule>(PromotionRule.class, osList, proxyState.e);
            return promotionsList;
        }
    }

    /**
     * Returns "Invalid object" when v0_2.y8(this) is false. Otherwise it gives, for example,
     * CategoryModel = proxy[{id:5},{name:null},{promotions:RealmList<PromotionModel>[2]}], showing
     * only the list's size.
     */
    @Override
    public final String toString() {
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotions:");
        stringBuilder.append("RealmList<PromotionModel>[").append(getPromotions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with multipliers 17 and 31, folding the
     * 64-bit key into an int by XOR of its high and low halves. No field values are read, so the
     * hash holds while name changes, and proxies that equals accepts share all three inputs.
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
     * Besides path, table and key, this also compares K() and the version ID of realm.h. So two
     * proxies of one row whose realms are at different versions are unequal, though their hashes
     * match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryModelRealmProxy aProductGroup = (CategoryModelRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aProductGroup.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aProductGroup.proxyState.c.getTable().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.getObjectKey() != aProductGroup.proxyState.c.getObjectKey()) return false;

        return true;
    }

    public CategoryModelRealmProxy() {
        proxyState.d();
    }

    static {
        // The true after id's type marks it as the primary key that copyOrUpdate searches by.
        // promotions links to the PromotionModel table, and no computed properties are added.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("promotions", "", Property.a(RealmFieldType.LIST, false), "PromotionModel");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "CategoryModel", false);
        OsObjectSchemaInfo.a(info.d, persistedProperties, computedProperties);
        schemaInfo = info;
    }
}
