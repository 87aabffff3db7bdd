/*
 * Maps a stored settings object onto AppSetting's accessors, so a managed instance reads and
 * writes its database row directly. The object has an integer primary key id, a string description
 * and two boolean flags. A static block declares the expected schema, and the nested column-info
 * class resolves column keys by name from the live schema. copyOrUpdate turns an unmanaged
 * AppSetting into a managed one; in update mode it first looks the id up and overwrites the
 * matching row instead of inserting another. Proxies take realm, row and column keys from the
 * thread's object context through realm$injectObjectContext, and id cannot be changed once
 * construction ends.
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
import app.model.AppSetting;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class RunningTextModelRealmProxy extends AppSetting implements RealmObjectProxy {

    /**
     * Expected table layout, built once in the static block: id as INTEGER, description as STRING,
     * mainApp and membershipApp as BOOLEAN.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Filled from the thread's object context in realm$injectObjectContext, not by the
     * constructor.
     */
    public RunningTextModelColumnInfo columnInfo;

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    public ProxyState<AppSetting> proxyState;

    public static final class RunningTextModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long descriptionIndex;
        public long mainAppIndex;
        public long membershipAppIndex;

        public RunningTextModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Four matches the number of columns looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RunningTextModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.mainAppIndex = addColumnDetails("mainApp", "mainApp", objectSchemaInfo);
            this.membershipAppIndex = addColumnDetails("membershipApp", "membershipApp", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Keys flow from the first argument into the second; both must be this subclass or the
            // casts throw.
            RunningTextModelColumnInfo runningTextModelColumnInfo = (RunningTextModelColumnInfo) columnInfo;
            RunningTextModelColumnInfo runningTextModelColumnInfo2 = (RunningTextModelColumnInfo) columnInfo2;
            runningTextModelColumnInfo2.idIndex = runningTextModelColumnInfo.idIndex;
            runningTextModelColumnInfo2.descriptionIndex = runningTextModelColumnInfo.descriptionIndex;
            runningTextModelColumnInfo2.mainAppIndex = runningTextModelColumnInfo.mainAppIndex;
            runningTextModelColumnInfo2.membershipAppIndex = runningTextModelColumnInfo.membershipAppIndex;
        }
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RunningTextModel", 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.c("id", realmFieldType, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.c("description", realmFieldType2, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.c("mainApp", realmFieldType3, false, true);
        builder.c("membershipApp", realmFieldType3, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public RunningTextModelRealmProxy() {
        // proxyState must already be injected when this runs; both paths in copyOrUpdate set the
        // thread's object context before new and clear it after.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed AppSetting for appSetting, where z asks for update by primary key. The
     * argument comes back unchanged if it is an unfrozen proxy in a Realm at the same path, and a
     * proxy already in map is reused. With z true, an existing row with the same id is
     * overwritten; otherwise a new row is created. Throws IllegalArgumentException for objects
     * from a Realm on another thread.
     */
    public static AppSetting copyOrUpdate(Realm realm, RunningTextModelColumnInfo runningTextModelColumnInfo, AppSetting appSetting, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((appSetting instanceof RealmObjectProxy) && !RealmObject.isFrozen(appSetting)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appSetting;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return appSetting;
                }
            }
        }
        // Fetched here because the update path sets and clears this context around building the
        // proxy for the row it finds.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(appSetting);
        if (realmObjectProxy2 != null) {
            return (AppSetting) realmObjectProxy2;
        }
        RunningTextModelRealmProxy runningTextModelRealmProxy = null;
        // In update mode the id column is searched for the object's id, and a null id is matched
        // against a null key.
        if (z) {
            Table table = realm.getTable(AppSetting.class);
            long idIndex = runningTextModelColumnInfo.idIndex;
            Number id = appSetting.realmGet$id();
            long findFirstNull = id == null ? table.findFirstNull(idIndex) : table.findFirstLong(idIndex, id.longValue());
            // -1 means no row has this id, so update mode is dropped and the code falls through to
            // inserting. Example: id 7 with no row holding 7 gives -1, and a fresh row is created.
            if (findFirstNull == -1) {
                z = false;
            } else {
                // The context is cleared on both success and failure, so a throw from the
                // constructor does not leave this row in the thread-local for the next proxy.
                try {
                    realmContext.set(realm, table.getUncheckedRow(findFirstNull), runningTextModelColumnInfo, false, Collections.emptyList());
                    RunningTextModelRealmProxy runningTextModelRealmProxy2 = new RunningTextModelRealmProxy();
                    // Registering before the fields are written lets repeated references to the
                    // same source resolve to this proxy.
                    map.put(appSetting, runningTextModelRealmProxy2);
                    realmContext.clear();
                    runningTextModelRealmProxy = runningTextModelRealmProxy2;
                } catch (Throwable th) {
                    realmContext.clear();
                    throw th;
                }
            }
        }
        // z is still true only when a row was found. All four values, the unchanged id included,
        // are written over that row, and the proxy built above is returned.
        if (z) {
            Table table2 = realm.getTable(AppSetting.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(runningTextModelColumnInfo.idIndex, appSetting.realmGet$id());
            osObjectBuilder.addString(runningTextModelColumnInfo.descriptionIndex, appSetting.realmGet$description());
            osObjectBuilder.addBoolean(runningTextModelColumnInfo.mainAppIndex, appSetting.realmGet$mainApp());
            osObjectBuilder.addBoolean(runningTextModelColumnInfo.membershipAppIndex, appSetting.realmGet$membershipApp());
            osObjectBuilder.updateExistingTopLevelObject();
            return runningTextModelRealmProxy;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(appSetting);
        if (realmObjectProxy3 != null) {
            return (AppSetting) realmObjectProxy3;
        }
        // On the insert path, a new row is created with all four values at once, wrapped in a
        // proxy between setting and clearing the thread's object context, and recorded in map.
        Table table3 = realm.getTable(AppSetting.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addInteger(runningTextModelColumnInfo.idIndex, appSetting.realmGet$id());
        osObjectBuilder2.addString(runningTextModelColumnInfo.descriptionIndex, appSetting.realmGet$description());
        osObjectBuilder2.addBoolean(runningTextModelColumnInfo.mainAppIndex, appSetting.realmGet$mainApp());
        osObjectBuilder2.addBoolean(runningTextModelColumnInfo.membershipAppIndex, appSetting.realmGet$membershipApp());
        UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmContext2 = BaseRealm.objectContext.get();
        realmContext2.set(realm, createNewObject, realm.schema.getColumnInfo(AppSetting.class), false, Collections.emptyList());
        RunningTextModelRealmProxy runningTextModelRealmProxy4 = new RunningTextModelRealmProxy();
        realmContext2.clear();
        map.put(appSetting, runningTextModelRealmProxy4);
        return runningTextModelRealmProxy4;
    }

    @Override // app.model.AppSetting
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override // app.model.AppSetting
    public boolean realmGet$mainApp() {
        this.proxyState.realm.checkIfValid();
        // The boolean columns are read as primitives, so these getters have no null case.
        return this.proxyState.row.getBoolean(this.columnInfo.mainAppIndex);
    }

    @Override // app.model.AppSetting
    public boolean realmGet$membershipApp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.membershipAppIndex);
    }

    /**
     * During construction the value is written only if acceptDefaultValue is set and is ignored
     * otherwise; after construction the Realm is validated and the row updated.
     */
    @Override // app.model.AppSetting
    public void realmSet$mainApp(boolean z) {
        ProxyState<AppSetting> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // default value written straight into the table
            Row row = proxyState.row;
            row.getTable().D(this.columnInfo.mainAppIndex, row.getObjectKey(), z);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.mainAppIndex, z);
    }

    /**
     * Same two paths as realmSet$mainApp, with null stored as a null column value.
     */
    @Override // app.model.AppSetting
    public void realmSet$description(String str) {
        ProxyState<AppSetting> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().I(this.columnInfo.descriptionIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(this.columnInfo.descriptionIndex, row.getObjectKey(), str);
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.descriptionIndex, str);
        }
    }

    /**
     * Same pattern for the membershipApp column.
     */
    @Override // app.model.AppSetting
    public void realmSet$membershipApp(boolean z) {
        ProxyState<AppSetting> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().D(this.columnInfo.membershipAppIndex, row.getObjectKey(), z);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.membershipAppIndex, z);
    }

    /**
     * id is nullable: a null column returns null rather than 0, and any other value is boxed as a
     * Long.
     */
    @Override // app.model.AppSetting
    public Long realmGet$id() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.idIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.idIndex));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Binding happens once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info, which both paths in
        // copyOrUpdate supply.
        this.columnInfo = (RunningTextModelColumnInfo) realmContext.columnInfo;
        ProxyState<AppSetting> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludeFields;
    }

    /**
     * During construction the call does nothing; after it, the call always throws, so a live
     * object's primary key stays fixed.
     */
    @Override // app.model.AppSetting
    public void realmSet$id(Long l) {
        ProxyState<AppSetting> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            return;
        }
        throw android.support.v4.media.a_2.f(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Equal only with the same file path, frozen state, snapshot version, table name and object
     * key; the exact class check means an unmanaged AppSetting never equals a proxy.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RunningTextModelRealmProxy.class != obj.getClass()) {
            return false;
        }
        RunningTextModelRealmProxy runningTextModelRealmProxy = (RunningTextModelRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = runningTextModelRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Differing snapshot versions make two handles on the same row unequal.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = runningTextModelRealmProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == runningTextModelRealmProxy.proxyState.row.getObjectKey();
    }

    /**
     * Starts from 527, then adds the path hash and the table name hash, each step times 31, and
     * adds the key folded to an int by XORing its halves. Example: key 0x200000001 folds to 2 ^ 1
     * = 3. The version is left out, which still keeps equal objects hashing alike.
     */
    public int hashCode() {
        ProxyState<AppSetting> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * An invalid object reports "Invalid object" instead of a getter throwing. A null id or
     * description prints as the text null, and the two booleans are appended directly because they
     * cannot be null.
     */
    public String toString() {
        Object id;
        String str2;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder s = android.support.v4.media.a_2.s("RunningTextModel = proxy[", "{id:");
        String str4 = "null";
        if (realmGet$id() != null) {
            id = realmGet$id();
        } else {
            id = str4;
        }
        android.support.v4.media.a_2.A(s, id, "}", ",", "{description:");
        if (realmGet$description() != null) {
            str2 = realmGet$description();
        } else {
            str2 = str4;
        }
        android.support.v4.media.a_2.B(s, str2, "}", ",", "{mainApp:");
        s.append(realmGet$mainApp());
        s.append("}");
        s.append(",");
        s.append("{membershipApp:");
        s.append(realmGet$membershipApp());
        return android.support.v4.media.a_2.p(s, "}", "]");
    }

    /**
     * Exposes proxyState through RealmObjectProxy; copyOrUpdate reads it from the incoming object
     * to find that object's Realm and thread.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
