/*
 * Realm proxy for PriceGroupDetailModel. The static block declares a schema with an integer id,
 * start and end dates, and a prices list of PriceModel, and a_2 resolves those properties to
 * column keys. Instance accessors read and write the bound row held in i rather than the model's
 * own fields; a8 fills h and i from a thread-local context that B8 prepares just before
 * constructing a proxy. B8 copies an object into a Realm, either overwriting the row found by id
 * or inserting a new one, while C8 builds a detached plain copy down to a depth limit. Both use a
 * caller-supplied identity map, so each source object is copied only once.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.PriceGroupDetailModel;
import model.PriceModel;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c3_2
    extends PriceGroupDetailModel
    implements ma.j_2 {

    /**
     * Built once when the class loads; the 4 passed to the builder matches the four properties
     * added to it.
     */
    public static final OsObjectSchemaInfo k;
    /**
     * Column keys used by every accessor: e for id, f for start, g for end and h for prices.
     */
    public c3_2.a_2 h;
    /**
     * Per-proxy state: i.e is the owning Realm and i.c the row. i.b is true while the object is
     * still being built, and i.f and i.g are copied from the thread-local context in a8.
     */
    public f0_2<PriceGroupDetailModel> i;
    /**
     * Created on the first getPrices call and returned unchanged on later calls.
     */
    public p0<PriceModel> j;

    public c3_2() {
        i.d();
    }

    static {
        OsObjectSchemaInfo.a_2 osObjectSchemaInfo =
                new OsObjectSchemaInfo.a_2("PriceGroupDetailModel", 4, 0);
        osObjectSchemaInfo.c("id", RealmFieldType.INTEGER, true, false);
        osObjectSchemaInfo.c("start", RealmFieldType.DATE, false, false);
        osObjectSchemaInfo.c("end", RealmFieldType.DATE, false, false);
        osObjectSchemaInfo.b("prices", RealmFieldType.LIST, "PriceModel");
        k = osObjectSchemaInfo.e();
    }

    /**
     * Returns a Realm-backed equivalent of object. A proxy that is already valid and on the same
     * Realm path is returned as it is, and a proxy from a Realm with a different e is rejected.
     * Next, a cached copy of the same source is returned. With update set, a row found by id is
     * reused and all its columns are overwritten. Otherwise a new row is inserted and its prices
     * list is rebuilt, with each element taken from the cache or copied by g3_2.C8 using this same
     * cache.
     */
    public static PriceGroupDetailModel B8(final g0_2 realm,
                                           final c3_2.a_2 columnInfo,
                                           final PriceGroupDetailModel object,
                                           final boolean update,
                                           final Map<s0_2, ma.j_2> cache,
                                           final Set<u_2> flags) {
        PriceGroupDetailModel newObj = null;

        if (object instanceof ma.j_2 && !v0_2.w8(object)) {
            final ma.j_2 pdmp = (ma.j_2) object;
            if (pdmp.I5().e != null) {
                final io.realm.a_2 pmdpStateRealm = pdmp.I5().e;
                if (pmdpStateRealm.e != realm.e)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot "
                            + "be copied into this Realm instance.");
                // 已属于同一个 Realm 的对象直接返回。
                if (pmdpStateRealm.f.c.equals(realm.f.c))
                    return object;
            }
        }
        final ThreadLocal localRealm = io.realm.a_2.l;
        final io.realm.a_2.b_2 brrc = (io.realm.a_2.b_2) localRealm.get();
        // The cache maps each source object to its copy, so a source met again anywhere in the
        // same pass yields the same copy.
        final ma.j_2 cacheData = cache.get(object);
        if (cacheData != null)
            return (PriceGroupDetailModel) cacheData;
        if (update) {
            final Table table = realm.Z(PriceGroupDetailModel.class);
            final long pkColumnIndex = columnInfo.e;
            final Number object$id = object.getId();
            long rowIndex;
            // A null id needs a separate lookup call from a numeric one. A result of -1 means no
            // row has that key, and the insert path below runs instead.
            if (object$id == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, object$id.longValue());
            }
            if (rowIndex != -1L) {  // 已经存在这样的对象。
                // The context is filled before the proxy is constructed so that its a8 binds to
                // this row. It is cleared in finally, even if construction throws.
                try {
                    brrc.b(realm, table.r(rowIndex),
                            columnInfo,
                            false,
                            Collections.emptyList());
                    c3_2 pdmp = new c3_2();
                    // The proxy is cached before any list element is copied, so elements that lead
                    // back to this source find this proxy.
                    cache.put(object, pdmp);
                    newObj = pdmp;
                } finally {
                    brrc.a();
                }
            }
        }

        if (newObj != null) {
            // 用传入对象的值更新已存在的行。
            final Table table = realm.Z(PriceGroupDetailModel.class);
            // The same column keys are staged as on insert. When the source has no prices list, an
            // empty p0 is passed instead of skipping the column.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.e, object.getId());
            builder.l(columnInfo.f, object.getStart());
            builder.l(columnInfo.g, object.getEnd());
            final p0<PriceModel> pricesList = object.getPrices();
            if (pricesList != null) {
                final p0<PriceModel> pricesRealmList = new p0<>();
                for (int i = 0; i < pricesList.size(); i++) {
                    final PriceModel priceModelItem = pricesList.get(i);
                    // List elements met earlier in this pass are reused; new ones are copied with
                    // update forced to true, whatever this call received.
                    PriceModel cachePriceModelItem = (PriceModel) cache.get(priceModelItem);
                    if (cachePriceModelItem == null) {
                        cachePriceModelItem = g3_2.C8(realm,
                                (g3_2.a_2) realm.m.f(PriceModel.class),
                                priceModelItem, true, cache, flags);
                    }
                    pricesRealmList.add(cachePriceModelItem);
                }
                builder.N(columnInfo.h, pricesRealmList);
            } else {
                builder.N(columnInfo.h, new p0<PriceModel>());
            }
            builder.Q();
            return newObj;
        }
        final ma.j_2 cacheObject = cache.get(object);
        if (cacheObject != null) {
            return (PriceGroupDetailModel) cacheObject;
        }
        final Table table = realm.Z(PriceGroupDetailModel.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.e, object.getId());
        builder.l(columnInfo.f, object.getStart());
        builder.l(columnInfo.g, object.getEnd());
        // Only the scalar columns are written when the row is created; prices is filled afterwards
        // through the new proxy's own list.
        final UncheckedRow row = builder.P();
        final io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) localRealm.get();
        // The column info passed to the context here comes from the Realm's schema, not from the
        // columnInfo argument.
        rowContext.b(realm, row, realm.m.f(PriceGroupDetailModel.class), false, Collections.emptyList());
        final c3_2 pdmp = new c3_2();
        rowContext.a();
        // The proxy is cached before the elements are copied, so any lookup of this source during
        // those copies returns this proxy.
        cache.put(object, pdmp);
        final p0<PriceModel> pricesList = object.getPrices();
        if (pricesList != null) {
            final p0<PriceModel> pricesRealmList = pdmp.getPrices();
            // The new row's list is cleared and then appended to in source order, so it ends up
            // holding exactly the source's elements.
            pricesRealmList.clear();
            for (int i = 0; i < pricesList.size(); i++) {
                final PriceModel priceModelItem = pricesList.get(i);
                PriceModel cachePriceModelItem = (PriceModel) cache.get(priceModelItem);
                if (cachePriceModelItem == null) {
                    cachePriceModelItem = g3_2.C8(realm,
                            (g3_2.a_2) realm.m.f(PriceModel.class),
                            priceModelItem, update, cache, flags);
                }
                pricesRealmList.add(cachePriceModelItem);
            }
        }
        return pdmp;
    }

    /**
     * Builds an unmanaged copy of obj and copies prices recursively through g3_2.D8 at depth + 1.
     * The cache records each source's copy and the shallowest depth it was reached at. A visit at
     * equal or greater depth returns the stored copy as it is, while a shallower visit lowers the
     * recorded depth and fills the copy again. Example: a source first copied at depth 3 and then
     * reached at depth 1 has its entry lowered to 1 and is refilled; reaching it later at depth 2
     * returns it unchanged.
     */
    public static PriceGroupDetailModel C8(final PriceGroupDetailModel obj,
                                           final int currentDepth,
                                           final Map cache) {
        if (currentDepth > Integer.MAX_VALUE || obj == null) {
            return null;
        }
        // cache must be a HashMap whose values are ma.j_2.a_2 entries, or these casts throw
        // ClassCastException.
        final HashMap cacheMap = (HashMap) cache;
        final ma.j_2.a_2 cacheData = (ma.j_2.a_2) cacheMap.get(obj);
        final PriceGroupDetailModel newObj;
        if (cacheData == null) {
            newObj = new PriceGroupDetailModel();
            cacheMap.put(obj, new ma.j_2.a_2<>(currentDepth, newObj));
        } else {
            if (currentDepth >= cacheData.a) {
                return (PriceGroupDetailModel) cacheData.b;
            }
            newObj = (PriceGroupDetailModel) cacheData.b;
            cacheData.a = currentDepth;
        }
        final g0_2 priceGroupDetailMRealm;
        // obj is cast to ma.j_2 here, so passing an object that does not implement it throws
        // ClassCastException.
        priceGroupDetailMRealm = (g0_2) ((ma.j_2) obj).I5().e;
        newObj.setId(obj.getId());
        newObj.setStart(obj.getStart());
        newObj.setEnd(obj.getEnd());
        // At the maximum depth the list is set to null instead of being copied, which stops the
        // recursion.
        if (currentDepth == Integer.MAX_VALUE) newObj.setPrices(null);
        else {
            final p0<PriceModel> priceModels = obj.getPrices();
            final p0<PriceModel> priceModelList = new p0<>();
            newObj.setPrices(priceModelList);
            int nextDepth = currentDepth + 1;
            // The same cache is passed down, so element copies share this identity map.
            for (int i = 0, size = priceModels.size(); i < size; i++) {
                priceModelList.add(g3_2.D8(priceModels.get(i), nextDepth, cache));
            }
        }
        return newObj;
    }

    /**
     * Prints each field as {name:value}, separated by commas, inside "PriceGroupDetailModel =
     * proxy[...]". prices shows only its size, e.g. {prices:RealmList<PriceModel>[2]}. An object
     * for which v0_2.y8 is false prints "Invalid object" without reading any column.
     */
    @Override
    public final String toString() {
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("PriceGroupDetailModel = proxy["); {
            stringBuilder.append("{id:");
            stringBuilder.append(getId() != null ? getId() : "null");
            stringBuilder.append("}");
        } stringBuilder.append(",");

        {
            stringBuilder.append("{start:");
            stringBuilder.append(getStart() != null ? getStart() : "null");
            stringBuilder.append("}");
        } stringBuilder.append(",");

        {
            stringBuilder.append("{end:");
            stringBuilder.append(getEnd() != null ? getEnd() : "null");
            stringBuilder.append("}");
        } stringBuilder.append(",");

        {
            stringBuilder.append("{prices:");
            stringBuilder.append("RealmList<PriceModel>[");
            stringBuilder.append(getPrices().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
        } stringBuilder.append("]");

        return stringBuilder.toString();
    }

    @Override
    public final f0_2<?> I5() {
        return i;
    }

    /**
     * Like the other getters, this calls i.e.e() before reading the row. A null column returns
     * null, not 0.
     */
    @Override
    public final Long getId() {
        i.e.e();
        if (i.c.isNull(h.e)) {
            return null;
        } else {
            return (Long) i.c.getLong(h.e);
        }
    }

    /**
     * The call is ignored while the object is being built (i.b true). Any later call throws, so id
     * cannot change once the row exists.
     */
    @Override
    public final void setId(final Long obj) {
        final f0_2<PriceGroupDetailModel> pmdpState = i;
        if (pmdpState.b) {
            return;
        }

        throw android.support.v4.media.a_2.f(pmdpState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final Date getStart() {
        i.e.e();
        if (i.c.isNull(h.f)) {
            return null;
        } else {
            return (Date) i.c.getDate(h.f);
        }
    }

    /**
     * While building, the write is skipped unless i.f is set, and then goes through the row's
     * table with its object key. Afterwards, null clears the column and any other value is stored
     * as a date.
     */
    @Override
    public final void setStart(final Date obj) {
        final f0_2<PriceGroupDetailModel> pmdpState = i;
        if (pmdpState.b) {
            if (!pmdpState.f) {
                return;
            }
            final ma.l_2 proxyStateRow = pmdpState.c;
            if (obj == null) {
                proxyStateRow.getTable().I(h.f, proxyStateRow.getObjectKey());
                return;
            }
            proxyStateRow.getTable().E(h.f, proxyStateRow.getObjectKey(), obj);
            return;
        }
        pmdpState.e.e();
        if (obj == null) {
            i.c.setNull(h.f);
            return;
        }
        i.c.setDate(h.f, obj);
    }

    @Override
    public final Date getEnd() {
        i.e.e();
        if (i.c.isNull(h.g)) {
            return null;
        } else {
            return (Date) i.c.getDate(h.g);
        }
    }

    /**
     * Same flow as setStart, applied to column g.
     */
    @Override
    public final void setEnd(final Date obj) {
        final f0_2<PriceGroupDetailModel> pmdpState = i;
        if (pmdpState.b) {
            if (!pmdpState.f) {
                return;
            }
            final ma.l_2 proxyStateRow = pmdpState.c;
            if (obj == null) {
                proxyStateRow.getTable().I(h.g, proxyStateRow.getObjectKey());
                return;
            }
            proxyStateRow.getTable().E(h.g, proxyStateRow.getObjectKey(), obj);
            return;
        }
        pmdpState.e.e();
        if (obj == null) {
            i.c.setNull(h.g);
            return;
        }
        i.c.setDate(h.g, obj);
    }

    /**
     * Wraps the row's OsList for column h once, then returns that same instance on every later
     * call.
     */
    @Override
    public final p0<PriceModel> getPrices() {
        i.e.e();
        if (j != null) {
            return j;
        }
        final Class clazz = PriceModel.class;
        OsList modelList = i.c.getModelList(h.h);
        j = new p0<>(clazz, modelList, i.e);
        return j;
    }

    /**
     * While building, the method returns early if i.f is unset or i.g lists prices. A list whose
     * l() is false is rebuilt, with each non-null element that is not an ma.j_2 passed through
     * realm.T first.
     */
    @Override
    public final void setPrices(p0<PriceModel> listObj) {
        final f0_2<PriceGroupDetailModel> pmdpState = i;
        if (pmdpState.b) {  // 构建中。
            if (!pmdpState.f) {
                return;
            }
            if (pmdpState.g.contains("prices")) {
                return;
            }
            if (listObj != null && !listObj.l()) {
                final g0_2 realm = (g0_2) i.e;
                final p0<PriceModel> priceModelRealmList = new p0<>();
                for (PriceModel priceModel : listObj) {
                    // 未托管的元素先复制到 Realm 中。
                    if (priceModel != null && !(priceModel instanceof ma.j_2)) {
                        priceModel = realm.T(priceModel);
                    }
                    priceModelRealmList.add(priceModel);
                }
                listObj = priceModelRealmList;
            }
        }
        i.e.e();
        final OsList pricesOsList = i.c.getModelList(h.h);
        // Equal sizes take the first loop, which walks the existing positions in place. Any other
        // size takes the second loop, which first calls M() on the list and returns right after
        // that when listObj is null. In both loops the index advances inside the update clause,
        // which also receives each element's row; the body only passes each element to i.b.
        if (listObj != null && listObj.size() == pricesOsList.b0()) {
            int count = listObj.size();
            PriceModel priceModel;
            for (int index = 0; index < count; index = android.support.v4.media.a_2.c(((ma.j_2) priceModel).I5().c, pricesOsList, index, index, 1)) {
                priceModel = listObj.get(index);
                i.b(priceModel);
            }
        } else {
            pricesOsList.M();
            if (listObj == null) {
                return;
            }
            int count = listObj.size();
            PriceModel priceModel;
            for (int index = 0; index < count; index = android.support.v4.media.a_2.b(((ma.j_2) priceModel).I5().c, pricesOsList, index, 1)) {
                priceModel = listObj.get(index);
                i.b(priceModel);
            }
        }
    }

    /**
     * Binds this proxy to the row held in the thread-local context. The column keys go into h, and
     * the Realm, the row and the two context values go into a new f0_2.
     */
    @Override
    public final void a8() {
        // 防止覆盖本机状态。
        if (i != null) {
            return;
        }
        // The context must already describe this row, as B8 arranges before each new c3_2().
        final io.realm.a_2.b_2 brrc = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        h = (c3_2.a_2) brrc.c;
        i = new f0_2<>(this);
        i.e = brrc.a;
        i.c = brrc.b;
        i.f = brrc.d;
        i.g = brrc.e;
    }

    /**
     * Two proxies are equal only when they match on Realm path, K() result, version ID, their
     * tables' p() string and object key. Two snapshots of the same row at different versions
     * therefore compare unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (c3_2.class != o.getClass()) {
            return false;
        }
        c3_2 pdmp = (c3_2) o;
        io.realm.a_2 pmdpStateRealm = i.e;
        io.realm.a_2 pdmpStateRealm = pdmp.i.e;
        final String pmdpStateRealmPath = pmdpStateRealm.f.c;
        final String pdmpStateRealmPath = pdmpStateRealm.f.c;
        if (pmdpStateRealmPath != null ? !pmdpStateRealmPath.equals(pdmpStateRealmPath) : pdmpStateRealmPath != null) {
            return false;
        }
        if (pmdpStateRealm.K() != pdmpStateRealm.K())
            return false;
        if (!pmdpStateRealm.h.getVersionID().equals(pdmpStateRealm.h.getVersionID()))
            return false;

        String pmdpStateRowTableP = i.c.getTable().p();
        String pdmpStateRowTableP = pdmp.i.c.getTable().p();
        if (pmdpStateRowTableP != null ? !pmdpStateRowTableP.equals(pdmpStateRowTableP) : pdmpStateRowTableP != null) {
            return false;
        }

        if (i.c.getObjectKey() != pdmp.i.c.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the Realm path, the table's p() string and the object key with the 17/31 scheme,
     * folding the 64-bit key by XOR of its two halves. The version that equals also checks is left
     * out here, which still gives equal objects equal hashes.
     */
    @Override
    public final int hashCode() {
        final f0_2<PriceGroupDetailModel> pmdpState = i;
        final String realmPath = pmdpState.e.f.c;
        final String tableP = pmdpState.c.getTable().p();
        final long objKey = i.c.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableP != null) ? tableP.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Holds the column key of each property, looked up by name in the PriceGroupDetailModel
     * schema; c copies all four keys from one instance to another.
     */
    public static final class a_2
            extends ma.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(final OsSchemaInfo schemaInfo) {
            // The 4 here matches the number of columns resolved below.
            super(4, true);
            final OsObjectSchemaInfo schemaInfo_properties = schemaInfo.a("PriceGroupDetailModel");
            e = b("id", "id", schemaInfo_properties);
            f = b("start", "start", schemaInfo_properties);
            g = b("end", "end", schemaInfo_properties);
            h = b("prices", "prices", schemaInfo_properties);
        }

        @Override
        public final void c(final ma.c_2 rawSrc, final ma.c_2 rawDst) {
            final c3_2.a_2 src = (c3_2.a_2) rawSrc;
            final c3_2.a_2 dst = (c3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
