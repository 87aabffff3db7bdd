/*
 * Maps BinaryRecord onto a table named AdvertisementModel with an integer id, a binary image and a
 * boolean downloaded column. Each getter calls the realm's e() and then reads the row held in
 * proxyState, using column keys from the nested a_2, and each setter picks one of two write routes
 * by proxyState.b. a8 fills proxyState and columnInfo from the object returned by
 * io.realm.a_2.l.get(), and copyOrUpdate creates proxies between b(...) and a() calls on that same
 * object. equals and hashCode identify an object by realm path, table name and object key.
 */
package io.realm;

import app.model.BinaryRecord;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import ma.c_2;
import ma.j_2;
import ma.l_2;

public final class g1_2 extends BinaryRecord implements j_2 {
    /**
     * Built once in the static block; it describes the AdvertisementModel table and its three
     * columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemas;
    /**
     * Both fields stay null until a8 runs, and every accessor, hashCode and equals dereferences
     * them.
     */
    public a_2 columnInfo;
    public f0_2<BinaryRecord> proxyState;

    @Override
    public final f0_2<?> I5() {
        return this.proxyState;
    }

    public g1_2() {
        this.proxyState.d();
    }

    /**
     * The body runs only while proxyState is null. It copies c of the l.get() object as the column
     * keys, and its a, b, d and e into the new f0_2's e, c, f and g.
     */
    @Override
    public final void a8() {
        if (this.proxyState == null) {
            io.realm.a_2.b_2 realmobjectcontext = (io.realm.a_2.b_2) io.realm.a_2.l.get();
            this.columnInfo = (a_2) realmobjectcontext.c;
            this.proxyState = new f0_2<>(this);
            this.proxyState.e = realmobjectcontext.a;
            this.proxyState.c = realmobjectcontext.b;
            this.proxyState.f = realmobjectcontext.d;
            this.proxyState.g = realmobjectcontext.e;
        }
    }

    /**
     * A null cell gives null rather than 0.
     */
    @Override
    public final Long getId() {
        this.proxyState.e.e();
        return this.proxyState.c.isNull(this.columnInfo.idIndex) ? null : Long.valueOf((long) this.proxyState.c.getLong(this.columnInfo.idIndex));
    }

    /**
     * Never writes the column. When proxyState.b is false it throws the exception built by
     * android.support.v4.media.a_2.f with the primary-key message. When it is true it returns
     * without change.
     */
    @Override
    public final void setId( Long valueNullable) {
        if (!this.proxyState.b) {
            throw android.support.v4.media.a_2.f(this.proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final byte[] getData() {
        this.proxyState.e.e();
        return this.proxyState.c.getBinaryByteArray(this.columnInfo.imageIndex);
    }

    @Override
    public final void setData( byte[] value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            l_2 row = this.proxyState.c;
            Table table;
            long key;
            if (value == null) {
                table = row.getTable();
                key = row.getObjectKey();
                table.I(this.columnInfo.imageIndex, key);
            } else {
                table = row.getTable();
                key = row.getObjectKey();
                table.C(this.columnInfo.imageIndex, key, value);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.setNull(this.columnInfo.imageIndex);
            } else {
                this.proxyState.c.setBinaryByteArray(this.columnInfo.imageIndex, value);
            }
        }
    }

    @Override
    public final boolean isActive() {
        this.proxyState.e.e();
        return this.proxyState.c.getBoolean(this.columnInfo.downloadedIndex);
    }

    /**
     * Uses the same routing as setData, without a null case, since the value is a primitive
     * boolean.
     */
    @Override
    public final void setActive( boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            l_2 row = this.proxyState.c;
            Table table = row.getTable();
            long rowIndex = row.getObjectKey();
            table.D(this.columnInfo.downloadedIndex, rowIndex, value);
        } else {
            this.proxyState.e.e();
            this.proxyState.c.setBoolean(this.columnInfo.downloadedIndex, value);
        }
    }

    // Returns the managed copy; with update set, an existing row with the same primary key is overwritten.
    @SuppressWarnings("all")
    public static BinaryRecord copyOrUpdate(g0_2 realm, a_2 advertisementModelColumnInfo,
                                        BinaryRecord advertisementModel,
                                         boolean update,
                                         Map<s0_2, j_2> map,
                                              Set<u_2> flags
                                              ) {
        // A proxy that fails the w8 check and has a realm is not copied. If that realm's e differs
        // from the target's, it throws. If the path f.c is the same, the object is returned as it
        // is.
        if (advertisementModel instanceof j_2 && !v0_2.w8(advertisementModel)) {
            if (((j_2) advertisementModel).I5().e != null) {
                io.realm.a_2 sourceRealm = ((j_2) advertisementModel).I5().e;
                if (sourceRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (sourceRealm.f.c.equals(realm.f.c)) {
                    return advertisementModel;
                }
            }
        }
        Object o = io.realm.a_2.l.get();
        // The map ties each source object to its managed proxy, so a source already handled
        // returns the same proxy instead of writing a second row.
        Object o1 = map.get(advertisementModel);
        if (o1 != null) {
            return (BinaryRecord) o1;
        }
        long indexx = -1;
        g1_2 obj = null;
        // With update set, the primary key is looked up first: a null id goes through h(pk) and a
        // number through g(pk, value). A result of -1 means no row, and update drops to false so
        // the insert branch runs. Example: an absent id 42 gives -1, and a new row is created.
        if (update) {
            Table table1 = realm.Z(BinaryRecord.class);
            long pkColumnKey = advertisementModelColumnInfo.idIndex;
            Number number = advertisementModel.getId();
            if (number == null) {
                indexx = table1.h(pkColumnKey);
            } else {
                indexx = table1.g(pkColumnKey, number.longValue());
            }
            if (indexx == -1) {
                update = false;
            } else {
                // b(...) is called with the found row before the proxy is constructed. a() sits in
                // finally, so it runs even if construction throws.
                try {
                    ((io.realm.a_2.b_2) o).b(realm, table1.r(indexx), advertisementModelColumnInfo, false, Collections.<String>emptyList());
                    obj = new g1_2();
                    ((Map) map).put(advertisementModel, obj);
                } finally {
                    ((io.realm.a_2.b_2) o).a();
                }
            }

        }
        // The builder writes all three columns through Q() and returns the proxy created during
        // the lookup, which the map already holds.
        if (update) {
            Table table = realm.Z(BinaryRecord.class);

            OsObjectBuilder builder1 = new OsObjectBuilder(table, flags);

            builder1.y(advertisementModelColumnInfo.idIndex, advertisementModel.getId());
            builder1.f(advertisementModelColumnInfo.imageIndex, advertisementModel.getData());
            builder1.e(advertisementModelColumnInfo.downloadedIndex, advertisementModel.isActive());
            builder1.Q();
            return obj;
        } else {
            Object obj5 = map.get(advertisementModel);
            if (obj5 != null) {
                return (BinaryRecord) obj5;
            } else {
                // On the insert path, P() creates the row. The proxy is then built between b(...)
                // and a() on the l.get() object, using the column info from realm.m.f, and is
                // recorded in the map before it is returned.
                Table table2 = realm.Z(BinaryRecord.class);
                OsObjectBuilder builder1 = new OsObjectBuilder(table2, flags);

                builder1.y(advertisementModelColumnInfo.idIndex, advertisementModel.getId());
                builder1.f(advertisementModelColumnInfo.imageIndex, advertisementModel.getData());
                builder1.e(advertisementModelColumnInfo.downloadedIndex, advertisementModel.isActive());
                UncheckedRow row2 = builder1.P();
                Object o4 = io.realm.a_2.l.get();
                ((io.realm.a_2.b_2) o4).b(realm, row2, realm.m.f(BinaryRecord.class), false, Collections.<String>emptyList());
                g1_2 obj7 = new g1_2();
                ((io.realm.a_2.b_2) o4).a();
                ((Map) map).put(advertisementModel, obj7);

                return obj7;
            }

        }
    }

    @Override
    @SuppressWarnings("all")
    public final String toString() {
        // Binary data is shown by length only. Example: id 7, a 3-byte image and downloaded true
        // give "AdvertisementModel = proxy[{id:7},{image:binary(3)},{downloaded:true}]". A failed
        // y8 check gives "Invalid object" without reading any column.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("AdvertisementModel = proxy[");
            builder.append("{id:");
            Object object = this.getId() != null ? this.getId() : "null";

            builder.append(object);
            builder.append("}");
            builder.append(",");
            builder.append("{image:");
            byte[] data = this.getData();
            String s = data != null ? "binary(" + data.length + ")" : "null";
            builder.append(s);
            builder.append("}");
            builder.append(",");
            builder.append("{downloaded:");
            builder.append(this.isActive());
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    static {
        // The array order is the column order registered for AdvertisementModel. id is the only
        // property given true as the fourth argument, downloaded is the only one whose Property.a
        // call passes true, and there are no computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("image",
                "", Property.a(RealmFieldType.BINARY, false),
                false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("downloaded",
                "",
                Property.a(RealmFieldType.BOOLEAN, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "AdvertisementModel", false);

        OsObjectSchemaInfo.a(info.d, persistedProperties, computedProperties);
        expectedObjectSchemas = info;
    }

    @SuppressWarnings("all")
    public static final class a_2 extends c_2 {
        public long idIndex;
        public long imageIndex;
        public long downloadedIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);

            OsObjectSchemaInfo info = schemaInfo.a("AdvertisementModel");
            this.idIndex = this.b("id", "id", info);
            this.imageIndex = this.b("image", "image", info);
            this.downloadedIndex = this.b("downloaded", "downloaded", info);
        }

        /**
         * Copies all three keys from source to target; both must be this a_2 type, or the casts
         * throw.
         */
        @Override
        public final void c( c_2 source, c_2 target) {
            a_2 src = (a_2) source;
            a_2 dst = (a_2) target;
            dst.idIndex = src.idIndex;
            dst.imageIndex = src.imageIndex;
            dst.downloadedIndex = src.downloadedIndex;
        }
    }

    /**
     * Combines the realm path, table name and object key. 527 is 17*31, so this is the usual 17/31
     * chain. The key is folded to an int by XOR of its halves: key 2^32+1 gives 1 XOR (2^32+1) =
     * 2^32, which casts to 0. Objects that are equal share all three parts and so share the hash.
     */
    @Override
    public final int hashCode() {
        String realmPath = this.proxyState.e.f.c;
        String tableName = this.proxyState.c.getTable().p();
        long objectKey = this.proxyState.c.getObjectKey();
        int result = (527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0);
        return result * 31 + (((int) (objectKey >>> 32 ^ objectKey)));
    }

    /**
     * Objects are equal only with the exact same class, realm path (null-safe), K() result,
     * version ID, table name and object key. A subclass instance never matches, because getClass
     * is compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        boolean result = false;
        if (o != null) {

            if (g1_2.class != o.getClass()) {
                return result;
            }

            g1_2 other = (g1_2) o;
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
