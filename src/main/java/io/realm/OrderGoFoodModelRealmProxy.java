/*
 * Maps the four string columns of a stored order-status object (number, pin, status, type) onto
 * OrderStatusInfo's accessors, so a managed instance reads and writes its database row rather than
 * Java fields. A static block declares the expected schema, and the nested column-info class
 * resolves each column key by name from the live schema, so the accessors never depend on column
 * order. copyOrUpdate turns an unmanaged object into a managed one by writing its values into a
 * new row and wrapping that row in a proxy. copy goes the other way, filling plain OrderStatusInfo
 * objects from a managed one. A proxy gets its realm, row and column keys from the thread's object
 * context through realm$injectObjectContext, so that context must be set before a proxy is
 * constructed.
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
import app.model2.OrderStatusInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OrderGoFoodModelRealmProxy extends OrderStatusInfo implements RealmObjectProxy {

    /**
     * Expected table layout, built once in the static block: four STRING columns named number,
     * pin, status and type.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys used by every accessor; filled from the thread's object context in
     * realm$injectObjectContext, not by the constructor.
     */
    public OrderGoFoodModelColumnInfo columnInfo;

    /**
     * Holds the realm, row and construction flags; it is null until realm$injectObjectContext
     * runs, and every getter and setter dereferences it.
     */
    public ProxyState<OrderStatusInfo> proxyState;

    /**
     * Looks up each column key by name in the live schema; copy lets one instance take over
     * another's keys field by field.
     */
    public static final class OrderGoFoodModelColumnInfo extends ColumnInfo {
        public long numberIndex;
        public long pinIndex;
        public long statusIndex;
        public long typeIndex;

        public OrderGoFoodModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Four matches the number of columns looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("OrderGoFoodModel");
            // Field name and column name are identical here; the returned key is kept in the
            // matching index field.
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.pinIndex = addColumnDetails("pin", "pin", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be this subclass or the casts throw ClassCastException; values
            // flow from the first argument into the second.
            OrderGoFoodModelColumnInfo orderGoFoodModelColumnInfo = (OrderGoFoodModelColumnInfo) columnInfo;
            OrderGoFoodModelColumnInfo orderGoFoodModelColumnInfo2 = (OrderGoFoodModelColumnInfo) columnInfo2;
            orderGoFoodModelColumnInfo2.numberIndex = orderGoFoodModelColumnInfo.numberIndex;
            orderGoFoodModelColumnInfo2.pinIndex = orderGoFoodModelColumnInfo.pinIndex;
            orderGoFoodModelColumnInfo2.statusIndex = orderGoFoodModelColumnInfo.statusIndex;
            orderGoFoodModelColumnInfo2.typeIndex = orderGoFoodModelColumnInfo.typeIndex;
        }
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderGoFoodModel", 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Columns are registered in the same order the column-info constructor looks them up.
        builder.c("number", realmFieldType, false, false);
        builder.c("pin", realmFieldType, false, false);
        builder.c("status", realmFieldType, false, false);
        builder.c("type", realmFieldType, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public OrderGoFoodModelRealmProxy() {
        // proxyState must already be filled when this body runs, or this line throws
        // NullPointerException; copyOrUpdate therefore sets the thread's object context before new
        // and clears it afterwards.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for orderStatusInfo. That is the argument itself if it is an
     * unfrozen proxy in a Realm at the same canonical path, a proxy recorded in map earlier in the
     * same copy, or else a proxy over a newly created row. Throws IllegalArgumentException if the
     * argument belongs to a Realm on another thread.
     */
    public static OrderStatusInfo copyOrUpdate(Realm realm, OrderGoFoodModelColumnInfo orderGoFoodModelColumnInfo, OrderStatusInfo orderStatusInfo, Map map, Set set) {
        // Frozen objects skip this check, so they are matched in map or copied into a new row
        // instead of being returned unchanged.
        if ((orderStatusInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderStatusInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderStatusInfo;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned instead of being duplicated.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return orderStatusInfo;
                }
            }
        }
        BaseRealm.objectContext.get();
        // map remembers source objects already copied in this operation, so an object reached
        // twice ends up as a single row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(orderStatusInfo);
        if (realmObjectProxy2 != null) {
            return (OrderStatusInfo) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(orderStatusInfo);
        if (realmObjectProxy3 != null) {
            return (OrderStatusInfo) realmObjectProxy3;
        }
        Table table = realm.getTable(OrderStatusInfo.class);
        // set carries the import flags for the builder.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(orderGoFoodModelColumnInfo.numberIndex, orderStatusInfo.realmGet$number());
        osObjectBuilder.addString(orderGoFoodModelColumnInfo.pinIndex, orderStatusInfo.realmGet$pin());
        osObjectBuilder.addString(orderGoFoodModelColumnInfo.statusIndex, orderStatusInfo.realmGet$status());
        osObjectBuilder.addString(orderGoFoodModelColumnInfo.typeIndex, orderStatusInfo.realmGet$type());
        // The row is created with all four values at once; getter results, null included, are
        // passed to the builder unchanged.
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The context must hold realm, row and column info before the proxy is constructed,
        // because realm$injectObjectContext reads them from this thread-local.
        realmContext.set(realm, createNewObject, realm.schema.getColumnInfo(OrderStatusInfo.class), false, Collections.emptyList());
        OrderGoFoodModelRealmProxy orderGoFoodModelRealmProxy = new OrderGoFoodModelRealmProxy();
        // Clearing straight after construction keeps the next proxy built on this thread from
        // picking up this row.
        realmContext.clear();
        // Recording the pair lets later references to the same source object reuse this proxy.
        map.put(orderStatusInfo, orderGoFoodModelRealmProxy);
        return orderGoFoodModelRealmProxy;
    }

    /**
     * Builds an unmanaged OrderStatusInfo holding the managed object's current values and returns
     * null for a null source. map caches results by source object, and i is the depth at which
     * this object is reached.
     */
    public static OrderStatusInfo copy(OrderStatusInfo orderStatusInfo, int i, Map map) {
        if (i <= Integer.MAX_VALUE && orderStatusInfo != null) {
            HashMap hashMap = (HashMap) map;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(orderStatusInfo);
            OrderStatusInfo orderStatusInfo2;
            // On the first visit, a new plain object is cached with depth i before its fields are
            // filled.
            if (cacheData == null) {
                orderStatusInfo2 = new OrderStatusInfo();
                hashMap.put(orderStatusInfo, new RealmObjectProxy.CacheData<>(i, orderStatusInfo2));
            } else if (i >= cacheData.minDepth) {
                return (OrderStatusInfo) cacheData.object;
            } else {
                // Cached deeper than now, e.g. minDepth 3 and i = 1: the same object is refilled
                // and minDepth drops to 1, so later requests at depth 1 or more reuse it.
                orderStatusInfo2 = (OrderStatusInfo) cacheData.object;
                cacheData.minDepth = i;
            }
            Realm realm = (Realm) ((RealmObjectProxy) orderStatusInfo).realmGet$proxyState().realm;
            // The source getters are the proxy accessors, so each call validates the Realm and
            // reads the current row value.
            orderStatusInfo2.realmSet$number(orderStatusInfo.realmGet$number());
            orderStatusInfo2.realmSet$pin(orderStatusInfo.realmGet$pin());
            orderStatusInfo2.realmSet$status(orderStatusInfo.realmGet$status());
            orderStatusInfo2.realmSet$type(orderStatusInfo.realmGet$type());
            return orderStatusInfo2;
        }
        return null;
    }

    @Override // app.model2.OrderStatusInfo
    public String realmGet$pin() {
        // Fails before touching the row when the Realm is no longer usable.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.pinIndex);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Binding happens once; a second call keeps the existing state instead of rebinding to
        // whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as copyOrUpdate
        // does.
        this.columnInfo = (OrderGoFoodModelColumnInfo) realmContext.columnInfo;
        ProxyState<OrderStatusInfo> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludeFields;
    }

    @Override // app.model2.OrderStatusInfo
    public String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    /**
     * Two proxies are equal only when they share file path, frozen state, snapshot version, table
     * name and object key; the first difference returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so an unmanaged OrderStatusInfo with the same values never equals a
        // proxy.
        if (obj == null || OrderGoFoodModelRealmProxy.class != obj.getClass()) {
            return false;
        }
        OrderGoFoodModelRealmProxy orderGoFoodModelRealmProxy = (OrderGoFoodModelRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = orderGoFoodModelRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Comparing version IDs keeps objects from two snapshots of the same file apart, even when
        // they point at the same row.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = orderGoFoodModelRealmProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == orderGoFoodModelRealmProxy.proxyState.row.getObjectKey();
    }

    /**
     * There are two write paths. While the proxy is under construction, the value is applied only
     * if acceptDefaultValue is set and is otherwise dropped silently. After construction, the
     * Realm is validated and the row is updated, with null stored as a null column value.
     */
    @Override // app.model2.OrderStatusInfo
    public void realmSet$type(String str) {
        ProxyState<OrderStatusInfo> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                // default value written straight into the table
                Row row = proxyState.row;
                // A null default uses its own table call; a non-null string goes through the call
                // that takes the value.
                if (str == null) {
                    row.getTable().I(this.columnInfo.typeIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.typeIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.typeIndex, str);
            }
        }
    }

    /**
     * Mixes the path, table name and object key that equals also checks, starting from 17 * 31 =
     * 527. Example: with a null path, a null table name and key 5, the result is (527 * 31 + 0) *
     * 31 + 5 = 506452.
     */
    public int hashCode() {
        ProxyState<OrderStatusInfo> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The key is folded to an int by XORing its high and low halves: key 0x100000002 gives 1 ^
        // 2 = 3. The version is left out, but equal objects still hash alike because equals
        // requires all three hashed parts to match.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Same two-path logic as realmSet$type, applied to the pin column.
     */
    @Override // app.model2.OrderStatusInfo
    public void realmSet$pin(String str) {
        ProxyState<OrderStatusInfo> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().I(this.columnInfo.pinIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.pinIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.pinIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.pinIndex, str);
            }
        }
    }

    /**
     * Same pattern again, for the number column.
     */
    @Override // app.model2.OrderStatusInfo
    public void realmSet$number(String str) {
        ProxyState<OrderStatusInfo> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().I(this.columnInfo.numberIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.numberIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.numberIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.numberIndex, str);
            }
        }
    }

    @Override // app.model2.OrderStatusInfo
    public String realmGet$status() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.statusIndex);
    }

    @Override // app.model2.OrderStatusInfo
    public String realmGet$number() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.numberIndex);
    }

    /**
     * Every value is read through its getter, so an invalid object is caught first and reported as
     * "Invalid object" instead of a getter throwing.
     */
    public String toString() {
        String str;
        String str2;
        String str3;
        String str4;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder s = android.support.v4.media.a_2.s("OrderGoFoodModel = proxy[", "{number:");
        // Null column values are shown as the text null.
        String str8 = "null";
        if (realmGet$number() != null) {
            str = realmGet$number();
        } else {
            str = str8;
        }
        android.support.v4.media.a_2.B(s, str, "}", ",", "{pin:");
        if (realmGet$pin() != null) {
            str2 = realmGet$pin();
        } else {
            str2 = str8;
        }
        android.support.v4.media.a_2.B(s, str2, "}", ",", "{status:");
        if (realmGet$status() != null) {
            str3 = realmGet$status();
        } else {
            str3 = str8;
        }
        android.support.v4.media.a_2.B(s, str3, "}", ",", "{type:");
        if (realmGet$type() != null) {
            str4 = realmGet$type();
        } else {
            str4 = str8;
        }
        return android.support.v4.media.a_2.q(s, str4, "}", "]");
    }

    /**
     * Same pattern for the status column.
     */
    @Override // app.model2.OrderStatusInfo
    public void realmSet$status(String str) {
        ProxyState<OrderStatusInfo> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().I(this.columnInfo.statusIndex, row.getObjectKey());
                } else {
                    row.getTable().J(this.columnInfo.statusIndex, row.getObjectKey(), str);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.statusIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.statusIndex, str);
            }
        }
    }

    /**
     * Exposes proxyState through the RealmObjectProxy interface; copyOrUpdate uses it on the
     * incoming object to find that object's Realm and thread.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
