/*
 * Defines the Realm proxy that maps the nine-column "OutletUserModel" table onto ContactRecord.
 * The static block records the schema the code expects, and OutletUserModelColumnInfo resolves
 * each column name to a column key. Each realmGet$/realmSet$ accessor reads or writes one column
 * of the row held in proxyState, using those keys. The state comes from a per-thread object
 * context that must be filled before a proxy is built and cleared afterwards, as copyOrUpdate does
 * around each `new y2_2()`. copyOrUpdate either reuses an existing row found by its "id" string or
 * inserts a new row, and caches the proxy it returns for each source object.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ContactRecord;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/** Realm proxy backing the "OutletUserModel" table. */
public final class y2_2 extends ContactRecord
        implements RealmObjectProxy {

    /**
     * Built once, when the class loads, from the nine column declarations below; its column order
     * and types must match the accessors and the column keys in OutletUserModelColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 9 matches the number of `c(...)` calls that follow; adding or removing a column
        // means changing this count, the column-key fields and the `super(9, true)` call in
        // OutletUserModelColumnInfo.
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("OutletUserModel", 9, 0);
        // The third flag is true only for "id", the column realmSet$id refuses to change. The
        // fourth is true only for "canLogin" and "version", whose accessors use primitive types
        // and have no null branch.
        builder.c("id", RealmFieldType.STRING, true, false);
        builder.c("email", RealmFieldType.STRING, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("phone", RealmFieldType.STRING, false, false);
        builder.c("address", RealmFieldType.STRING, false, false);
        builder.c("image", RealmFieldType.STRING, false, false);
        builder.c("canLogin", RealmFieldType.BOOLEAN, false, true);
        builder.c("lastLogin", RealmFieldType.DATE, false, false);
        builder.c("version", RealmFieldType.INTEGER, false, true);
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor reads its column key from here, so it must be set
     * before any accessor runs.
     */
    public OutletUserModelColumnInfo columnInfo;
    /**
     * Holds the row, realm and flags that every accessor goes through; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ContactRecord> proxyState;

    public y2_2() {
        proxyState.d();
    }

    /**
     * Runs only once per proxy. When proxyState is already set, it returns at once and keeps the
     * state it has.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller filled just before constructing this proxy. Its fields
        // a, b, d and e become proxyState.e, c, f and g, and its field c supplies the column keys.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (OutletUserModelColumnInfo) context.c;
        this.proxyState = new ProxyState<ContactRecord>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }


    /**
     * Calls proxyState.e.e() before touching the row, as every getter here does, and then reads
     * the string at the "id" column key of the current row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.idColKey);
    }

    /**
     * When proxyState.b is true, the method returns without writing anything. The "id" value is
     * supplied through the builder in copyOrUpdate, not through this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            // The primary key can only be set while the object is under construction
            proxyState.e.e();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.emailColKey);
    }

    /**
     * Has two paths. When proxyState.b is set, the write goes through the table using this row's
     * object key, and it is dropped entirely when proxyState.f is false. Otherwise it calls
     * proxyState.e.e() and writes straight to the row. The name, phone, address, image and
     * lastLogin setters follow the same pattern.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A null value is stored by clearing the column with the table's I(...) call, because
            // J(...) only takes a string.
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.emailColKey, proxyState.c.getObjectKey());
            } else {
                proxyState.c.getTable().J(columnInfo.emailColKey, proxyState.c.getObjectKey(), value);
            }
            return;
        }

        // Outside the proxyState.b path, every write is preceded by proxyState.e.e(), just as
        // every read is.
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.emailColKey);
        } else {
            proxyState.c.setString(columnInfo.emailColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path write as realmSet$email, but for the "name" column key.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.nameColKey, proxyState.c.getObjectKey());
            } else {
                proxyState.c.getTable().J(columnInfo.nameColKey, proxyState.c.getObjectKey(), value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nameColKey);
        } else {
            proxyState.c.setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.phoneColKey);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.phoneColKey, proxyState.c.getObjectKey());
            } else {
                proxyState.c.getTable().J(columnInfo.phoneColKey, proxyState.c.getObjectKey(), value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.phoneColKey);
        } else {
            proxyState.c.setString(columnInfo.phoneColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.addressColKey, proxyState.c.getObjectKey());
            } else {
                proxyState.c.getTable().J(columnInfo.addressColKey, proxyState.c.getObjectKey(), value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.addressColKey);
        } else {
            proxyState.c.setString(columnInfo.addressColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.e.e();
        return (String) proxyState.c.getString(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.imageColKey, proxyState.c.getObjectKey());
            } else {
                proxyState.c.getTable().J(columnInfo.imageColKey, proxyState.c.getObjectKey(), value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.imageColKey);
        } else {
            proxyState.c.setString(columnInfo.imageColKey, value);
        }
    }

    /**
     * The "canLogin" column is declared with its fourth flag set and is read as a primitive
     * boolean, so there is no null check here.
     */
    @Override
    public boolean realmGet$canLogin() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.canLoginColKey);
    }

    /**
     * Like the string setters, but a primitive argument can never be null, so there is no clearing
     * branch. The table write uses D(...) and the row write uses setBoolean.
     */
    @Override
    public void realmSet$canLogin(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.getTable().D(columnInfo.canLoginColKey, proxyState.c.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.canLoginColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastLogin() {
        proxyState.e.e();
        // Unlike the string getters, it checks for null on the row first and returns null itself,
        // instead of calling getDate on an empty cell.
        if (proxyState.c.isNull(columnInfo.lastLoginColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.lastLoginColKey);
    }

    @Override
    public void realmSet$lastLogin(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.getTable().I(columnInfo.lastLoginColKey, proxyState.c.getObjectKey());
            } else {
                // Non-null dates go through the table's E(...) call, while nulls use the same
                // I(...) clearing call as the string columns.
                proxyState.c.getTable().E(columnInfo.lastLoginColKey, proxyState.c.getObjectKey(), (Date) value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.lastLoginColKey);
        } else {
            proxyState.c.setDate(columnInfo.lastLoginColKey, (Date) value);
        }
    }

    @Override
    public long realmGet$version() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.versionColKey);
    }

    /**
     * Same two-path pattern as realmSet$canLogin, using the table's H(...) call or setLong for the
     * 64-bit "version" column.
     */
    @Override
    public void realmSet$version(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.getTable().H(columnInfo.versionColKey, proxyState.c.getObjectKey(), value);
            return;
        }

        proxyState.e.e();
        proxyState.c.setLong(columnInfo.versionColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a proxy for the given object. If the object is already managed by a realm with the
     * same path, it is returned as is. If it is already in the cache, the cached proxy is
     * returned. If `update` is true and a row with the same id exists, that row's proxy is
     * returned after every column has been overwritten. Otherwise a new row is inserted.
     */
    public static ContactRecord copyOrUpdate(Realm realm, OutletUserModelColumnInfo columnInfo, ContactRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that passes the RealmObject.w8 test can be returned unchanged. Plain
        // ContactRecord instances always go through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final ProxyState realmObjectProxyState = objectProxy.realmGet$proxyState();
            if (realmObjectProxyState.e != null) {
                final BaseRealm otherRealm = realmObjectProxyState.e;
                // The check throws when the e fields of the two realms differ. When they match and
                // the paths in f.c are equal, the object already lives in this realm, so nothing
                // is copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cache is keyed by the source object, so copying the same instance twice in one call
        // chain gives the same proxy back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactRecord) cachedRealmObject;
        }

        ContactRecord realmObject = null;
        if (update) {
            Table table = realm.Z(ContactRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            // A null id is looked up with the table's h(...) call. Any other id is matched by
            // string in the "id" column.
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(table.d, pkColumnKey, value);
            }
            // For example, if id "a7" is not in the table, objKey is -1. `update` then becomes
            // false, and the code falls through to the insert branch below.
            if (objKey == -1L) {
                update = false;
            } else {
                // The context is filled before `new y2_2()` so that realm$injectObjectContext can
                // pick up the found row. The finally block clears it even if construction throws.
                try {
                    realmContext.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new y2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }
        // This path is reached only when a row with the same id was found. All nine columns,
        // including the unchanged id, are written back through the builder, and Q() applies them
        // to that row.
        if (update) {
            Table table = realm.Z(ContactRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.O(columnInfo.idColKey, object.realmGet$id());
            builder.O(columnInfo.emailColKey, object.realmGet$email());
            builder.O(columnInfo.nameColKey, object.realmGet$name());
            builder.O(columnInfo.phoneColKey, object.realmGet$phone());
            builder.O(columnInfo.addressColKey, object.realmGet$address());
            builder.O(columnInfo.imageColKey, object.realmGet$image());
            builder.e(columnInfo.canLoginColKey, object.realmGet$canLogin());
            builder.l(columnInfo.lastLoginColKey, object.realmGet$lastLogin());
            builder.y(columnInfo.versionColKey, object.realmGet$version());

            builder.Q();
        } else {
            // Checks the cache again before inserting, so an object that was already copied does
            // not produce a second row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ContactRecord) cachedCopy;
            } else {
                Table table = realm.Z(ContactRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.O(columnInfo.idColKey, object.realmGet$id());
                builder.O(columnInfo.emailColKey, object.realmGet$email());
                builder.O(columnInfo.nameColKey, object.realmGet$name());
                builder.O(columnInfo.phoneColKey, object.realmGet$phone());
                builder.O(columnInfo.addressColKey, object.realmGet$address());
                builder.O(columnInfo.imageColKey, object.realmGet$image());
                builder.e(columnInfo.canLoginColKey, object.realmGet$canLogin());
                builder.l(columnInfo.lastLoginColKey, object.realmGet$lastLogin());
                builder.y(columnInfo.versionColKey, object.realmGet$version());

                // Create the underlying object and cache it
                UncheckedRow row = builder.P();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                // Column keys here come from realm.m.f(...) rather than the columnInfo argument.
                // The context is cleared by a() right after the proxy is built, which differs from
                // the try/finally in the update path.
                copyContext.b(realm, row, realm.m.f(ContactRecord.class), false, Collections.emptyList());
                realmObject = new y2_2();
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.y8 reports false. Otherwise every column is shown
     * in declared order, e.g. "OutletUserModel = proxy[{id:a7},{email:null},...,{version:3}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutletUserModel = proxy[");
        stringBuilder.append("{id:");
        // No null check is needed here: StringBuilder.append writes a null String as "null", which
        // gives the same text as the ternaries used for the other columns.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canLogin:");
        stringBuilder.append(realmGet$canLogin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLogin:");
        stringBuilder.append(realmGet$lastLogin() != null ? realmGet$lastLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row's object key, so that objects which
     * equals treats as equal hash to the same value.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long objKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. For example, key 0x100000002
        // gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same realm path, the same K() result, the same
     * version ID, the same table name and the same object key. The field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        y2_2 aOutletUserModel = (y2_2)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aOutletUserModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        // Proxies of the same row read at different realm versions are treated as unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aOutletUserModel.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.getObjectKey() == aOutletUserModel.proxyState.c.getObjectKey();
    }

    /**
     * Holds the column key for each of the nine columns. Accessors and copyOrUpdate use these keys
     * instead of looking up column names.
     */
    public static final class OutletUserModelColumnInfo extends ColumnInfo {
        public long idColKey;
        public long emailColKey;
        public long nameColKey;
        public long phoneColKey;
        public long addressColKey;
        public long imageColKey;
        public long canLoginColKey;
        public long lastLoginColKey;
        public long versionColKey;

        public OutletUserModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must match the number of column-key fields and the schema declared in the
            // static block.
            super(9, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OutletUserModel");

            // Each key is resolved through ColumnInfo.b from the "OutletUserModel" entry of the
            // given schema. The same name is passed twice because the Java field and the stored
            // column share one name.
            this.idColKey = b("id", "id", objectSchemaInfo);
            this.emailColKey = b("email", "email", objectSchemaInfo);
            this.nameColKey = b("name", "name", objectSchemaInfo);
            this.phoneColKey = b("phone", "phone", objectSchemaInfo);
            this.addressColKey = b("address", "address", objectSchemaInfo);
            this.imageColKey = b("image", "image", objectSchemaInfo);
            this.canLoginColKey = b("canLogin", "canLogin", objectSchemaInfo);
            this.lastLoginColKey = b("lastLogin", "lastLogin", objectSchemaInfo);
            this.versionColKey = b("version", "version", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src into dst. Both arguments must be
         * OutletUserModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final OutletUserModelColumnInfo srcInfo = (OutletUserModelColumnInfo) src;
            final OutletUserModelColumnInfo dstInfo = (OutletUserModelColumnInfo) dst;

            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.emailColKey = srcInfo.emailColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.phoneColKey = srcInfo.phoneColKey;
            dstInfo.addressColKey = srcInfo.addressColKey;
            dstInfo.imageColKey = srcInfo.imageColKey;
            dstInfo.canLoginColKey = srcInfo.canLoginColKey;
            dstInfo.lastLoginColKey = srcInfo.lastLoginColKey;
            dstInfo.versionColKey = srcInfo.versionColKey;
        }
    }
}
