/*
 * Maps ValueEntry onto a table named ItemRecipesModel with an integer id and a Decimal128 quantity
 * column. Getters call the realm's e() and read the proxyState row through column keys from the
 * nested a_2. Setters write either to the row or to the Table, depending on proxyState.b.
 * copyOrUpdate always inserts a new managed row unless the object is already managed here or is
 * cached. createDetachedCopy goes the other way and fills a plain ValueEntry. equals and hashCode
 * use the realm path, table name and object key.
 */
package io.realm;

import app.model.ValueEntry;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ma.c_2;
import ma.j_2;
import ma.l_2;

import org.bson.types.Decimal128;

public final class g2_2 extends ValueEntry implements j_2 {

    public g2_2() {
        proxyState.d();
    }
    /**
     * Built once in the static block for ItemRecipesModel.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public a_2 columnInfo;
    public f0_2<ValueEntry> proxyState;

    @Override
    public final f0_2<?> I5() {
        return proxyState;
    }

    /**
     * Returns at once if proxyState exists. Otherwise it fills columnInfo and a new f0_2 from the
     * l.get() object, as g1_2 does.
     */
    @Override
    public final void a8() {
        if (this.proxyState != null) {
            return;
        }
        io.realm.a_2.b_2 realmobjectcontext = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        this.columnInfo = (a_2) realmobjectcontext.c;
        this.proxyState = new f0_2<ValueEntry>(this);
        this.proxyState.e = realmobjectcontext.a;
        this.proxyState.c = realmobjectcontext.b;
        this.proxyState.f = realmobjectcontext.d;
        this.proxyState.g = realmobjectcontext.e;
    }

    /**
     * A null cell gives null rather than 0.
     */
    @Override
    public final Long getId() {
        proxyState.e.e();

        return (!proxyState.c.isNull(columnInfo.idIndex)) ? Long.valueOf(proxyState.c.getLong(columnInfo.idIndex))
                : null;
    }

    @Override
    public final void setId(Long value) {

        if (!proxyState.b) {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.idIndex);
                return;
            }
            proxyState.c.setLong(columnInfo.idIndex, value.longValue());
            return;
        }
        if (!proxyState.f) {
            return;
        }
        l_2 row = proxyState.c;
        if (value == null) {
            Table table = row.getTable();
            long rowIndex = row.getObjectKey();
            table.I(columnInfo.idIndex, rowIndex);
            return;
        }
        row.getTable().H(columnInfo.idIndex, row.getObjectKey(), value);


    }

    @Override
    public final Decimal128 getAmount() {
        proxyState.e.e();
        return (!proxyState.c.isNull(columnInfo.quantityIndex)) ? proxyState.c.getDecimal128(columnInfo.quantityIndex)
                : null;
    }

    /**
     * Uses the same routing as setId and stores through setDecimal128 or Table F; null clears the
     * cell.
     */
    @Override
    public final void setAmount(Decimal128 value) {
        if (!proxyState.b) {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.quantityIndex);
                return;
            }
            proxyState.c.setDecimal128(columnInfo.quantityIndex, value);
            return;
        }
        if (!proxyState.f) {
            return;
        }
        l_2 row = proxyState.c;
        if (value == null) {
            Table table = row.getTable();
            long rowIndex = row.getObjectKey();
            table.I(columnInfo.quantityIndex, rowIndex);
            return;
        }
        row.getTable().F(columnInfo.quantityIndex, row.getObjectKey(), value);


    }

    /**
     * There is no update flag or primary-key lookup, so every source not already managed in this
     * realm and not in cache becomes a new row. Only the cache ties repeated sources to one proxy.
     */
    public static ValueEntry copyOrUpdate(g0_2 realm, a_2 columnInfo, ValueEntry object, Map cache, Set flags) {
        // If the proxy's realm has a different e, it throws. If it shares the path f.c, the object
        // is returned unchanged.
        if (object instanceof j_2 && !v0_2.w8(object)) {
            j_2 proxy = (j_2) object;
            if (proxy.I5().e != null) {
                io.realm.a_2 realm2 = proxy.I5().e;
                if (realm2.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        j_2 existing = (j_2) cache.get(object);
        if (existing != null) {
            return (ValueEntry) existing;
        } else {
            j_2 cached = (j_2) cache.get(object);
            if (cached != null) {
                return (ValueEntry) cached;
            } else {
                // P() creates the row with id and quantity. The proxy is then built between
                // context2.b(...) and context2.a() and cached under the source.
                Table table = realm.Z(ValueEntry.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.y(columnInfo.idIndex, object.getId());
                builder.n(columnInfo.quantityIndex, object.getAmount());
                UncheckedRow row = builder.P();
                io.realm.a_2.b_2 context2 = (io.realm.a_2.b_2) io.realm.a_2.l.get();
                context2.b(realm, row, realm.m.f(ValueEntry.class), false, Collections.emptyList());
                g2_2 object2 = new g2_2();
                context2.a();
                cache.put(object, object2);

                return object2;

            }

        }

    }

    @Override
    public final String toString() {
        // Example: id 3 with a null quantity gives "ItemRecipesModel =
        // proxy[{id:3},{quantity:null}]".
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("ItemRecipesModel = proxy[");

        builder.append("{id:").append((getId() != null ? getId() : "null")).append("}");
        builder.append(",");
        builder.append("{quantity:").append((getAmount() != null ? getAmount() : "null")).append("}");
        builder.append("]");

        return builder.toString();
    }

    static {
        // Both properties go through Property.a with false, and neither gets true in the fourth or
        // fifth argument, unlike id in g1_2.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];

        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("quantity", "", Property.a(RealmFieldType.DECIMAL128, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "ItemRecipesModel", false);
        OsObjectSchemaInfo.a(info.d, persistedProperties, computedProperties);

        expectedObjectSchemaInfo = info;

    }

    /**
     * Builds a plain ValueEntry with the same id and amount; a null object gives null. cache must
     * be a HashMap, since it is cast. It maps a source to an entry built from (maxDepth, copy). An
     * entry whose a is at most maxDepth returns its b unchanged. A larger a is lowered to
     * maxDepth, and the copy's fields are written again. Example: cached at 2, a request at 3
     * returns the copy as is, and a request at 1 rewrites it.
     */
    public static ValueEntry createDetachedCopy(ValueEntry object, int maxDepth, Map cache) {
        if (maxDepth <= Integer.MAX_VALUE && object != null) {
            HashMap map = (HashMap) cache;
            j_2.a_2 cachedObject = (j_2.a_2) map.get(object);
            ValueEntry objects;
            if (cachedObject == null) {
                objects = new ValueEntry();
                map.put(object, new j_2.a_2<>(maxDepth, objects));
            } else {
                if (maxDepth >= cachedObject.a) {
                    return (ValueEntry) cachedObject.b;
                }
                objects = (ValueEntry) cachedObject.b;
                cachedObject.a = maxDepth;
            }
            g0_2 realm = (g0_2) ((j_2) object).I5().e;
            objects.setId(object.getId());
            objects.setAmount(object.getAmount());

            return objects;


        }
        return null;

    }

    /**
     * Holds the column keys for ItemRecipesModel, resolved by name; the 2 passed to super matches
     * the two keys.
     */
    public static final class a_2 extends c_2 {
        public long idIndex;
        public long quantityIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);

            OsObjectSchemaInfo info = schemaInfo.a("ItemRecipesModel");
            this.idIndex = this.b("id", "id", info);
            this.quantityIndex = this.b("quantity", "quantity", info);
        }

        /**
         * Copies both keys; source and target must be this a_2 type, or the casts throw.
         */
        @Override
        public final void c(c_2 source, c_2 target) {
            a_2 src = (a_2) source;
            a_2 dst = (a_2) target;
            dst.idIndex = src.idIndex;
            dst.quantityIndex = src.quantityIndex;
        }
    }

    /**
     * Writes out the same 17/31 chain as g1_2 step by step, so identical path, table and key hash
     * alike in both classes. The object key is folded by XOR of its high and low halves.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long rowIndex = this.proxyState.c.getObjectKey();
        int result = 17;

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Uses the same rules as g1_2.equals: exact class, null-safe realm path, K(), version ID,
     * table name and object key must all match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        boolean result = false;
        if (o != null) {

            if (g2_2.class != o.getClass()) {
                return result;
            }

            g2_2 other = (g2_2) o;
            io.realm.a_2 realm = this.proxyState.e;
            io.realm.a_2 otherRealm = other.proxyState.e;
            String path = realm.f.c;
            String path2 = otherRealm.f.c;

            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }

            if (realm.K() != otherRealm.K()) {
                return false;
            }
            if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.c.getTable().p();
            String otherTableName = other.proxyState.c.getTable().p();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            if (this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey()) {
                result = true;
            }

        }
        return result;
    }
}
