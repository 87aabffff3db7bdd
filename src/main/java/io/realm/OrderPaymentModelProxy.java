/*
 * Maps a Payment onto one row of the OrderPaymentModel table. OrderPaymentModelColumnInfo resolves
 * a column key for each of the eight fields, and realm$injectObjectContext fills proxyState from
 * the shared BaseRealm.l context. The accessors then read or write proxyState.row through those
 * keys. The static copyOrUpdate, copy and update move a Payment into a Realm, recursing into the
 * type and refund links through OrderPaymentTypeModelRealmProxy, while createDetachedCopy builds
 * plain Payment copies. All four share a cache map, so an object reached twice is copied once, and
 * both copy paths construct a proxy between context.b(...) and context.a().
 */
package io.realm;

import app.model2.OrderItem;
import app.model2.Payment;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import realmcore.ColumnInfo;
import realmcore.RealmObjectProxy;
import realmcore.Row;

import org.bson.types.Decimal128;

public final class OrderPaymentModelProxy extends Payment implements RealmObjectProxy {

    /**
     * Built once when the class loads; it declares the columns, link targets and backlink that
     * this proxy expects its table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys this proxy uses, so each accessor takes its key from here instead of
     * looking a column up by name on every call.
     */
    public static final class OrderPaymentModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long temporaryIdIndex;
        public long serverIdIndex;
        public long referenceNumberIndex;
        public long amountIndex;
        public long orderAmountIndex;
        public long typeIndex;
        public long refundIndex;

        /**
         * Looks up each column key by field name in the OrderPaymentModel object schema of
         * schemaInfo, then registers the orders backlink coming from the payments field of
         * OrderModel.
         */
        public OrderPaymentModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderPaymentModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.temporaryIdIndex = addColumnDetails("temporaryId", "temporaryId", objectSchemaInfo);
            this.serverIdIndex = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.referenceNumberIndex = addColumnDetails("referenceNumber", "referenceNumber", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.orderAmountIndex = addColumnDetails("orderAmount", "orderAmount", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.refundIndex = addColumnDetails("refund", "refund", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "orders", "OrderModel", "payments");
        }

        /**
         * Copies every column key from the first argument into the second; despite the parameter
         * names, other is the source (src) and otherSrc is the destination (dst).
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo otherSrc) {
            final OrderPaymentModelColumnInfo src = (OrderPaymentModelColumnInfo) other;
            final OrderPaymentModelColumnInfo dst = (OrderPaymentModelColumnInfo) otherSrc;
            dst.idIndex = src.idIndex;
            dst.temporaryIdIndex = src.temporaryIdIndex;
            dst.serverIdIndex = src.serverIdIndex;
            dst.referenceNumberIndex = src.referenceNumberIndex;
            dst.amountIndex = src.amountIndex;
            dst.orderAmountIndex = src.orderAmountIndex;
            dst.typeIndex = src.typeIndex;
            dst.refundIndex = src.refundIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the context; all accessors index proxyState.row
     * through these keys, so they must belong to the table behind that row.
     */
    public OrderPaymentModelColumnInfo columnInfo;
    /**
     * Created once per proxy; its constructing flag stays true until the constructor calls
     * finishConstruction, and that flag decides which branch every setter takes.
     */
    public ProxyState<Payment> proxyState;

    @Override
    public final void realm$injectObjectContext() {
        // Repeated calls keep the first state, so the context is read only once per proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context's fields supply the state: a gives the realm, b the row, c the column info,
        // d the loaded flag and e the excluded field list.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (OrderPaymentModelColumnInfo) context.c;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.loaded = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * Each getter calls proxyState.realm.e() before touching the row. A null cell returns null
     * rather than 0, so callers must handle a null Long.
     */
    @Override
    public final Long realmGet$id() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(Long value) {
        // The primary key can only be set while the object is being constructed.
        if (proxyState.constructing) {
            // Even while constructing nothing is written here; the id reaches the row through the
            // OsObjectBuilder in copy and update, and any call after construction throws.
            return;
        }
        proxyState.realm.e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final Long realmGet$temporaryId() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.temporaryIdIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.temporaryIdIndex);
    }

    @Override
    public final void realmSet$temporaryId(Long value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.temporaryIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.temporaryIdIndex, row.getObjectKey(), (long) value);
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.temporaryIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.temporaryIdIndex, (long) value);
        }
    }

    /**
     * Same null-to-null mapping as realmGet$id, for the serverId column.
     */
    @Override
    public final Long realmGet$serverId() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.serverIdIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.serverIdIndex);
    }

    /**
     * Follows the same three paths as realmSet$temporaryId, on the serverId column.
     */
    @Override
    public final void realmSet$serverId(Long value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.serverIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.serverIdIndex, row.getObjectKey(), (long) value);
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.serverIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.serverIdIndex, (long) value);
        }
    }

    /**
     * Unlike the numeric getters, there is no isNull check; the row's getString result is returned
     * as it is.
     */
    @Override
    public final String realmGet$referenceNumber() {
        proxyState.realm.e();
        return (java.lang.String) proxyState.row.getString(columnInfo.referenceNumberIndex);
    }

    /**
     * Same three paths as the other setters; non-null strings go to the table's J call while
     * constructing and to setString afterwards.
     */
    @Override
    public final void realmSet$referenceNumber(String value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceNumberIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.referenceNumberIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceNumberIndex);
        } else {
            proxyState.row.setString(columnInfo.referenceNumberIndex, value);
        }
    }

    /**
     * Returns null for a null cell, otherwise the stored Decimal128.
     */
    @Override
    public final Decimal128 realmGet$amount() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return ((Decimal128) proxyState.row.getDecimal128(columnInfo.amountIndex));
    }

    /**
     * Same three paths as realmSet$temporaryId; Decimal128 values go to the table's F call while
     * constructing and to setDecimal128 afterwards.
     */
    @Override
    public final void realmSet$amount(Decimal128 value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.amountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.amountIndex, value);
        }
    }

    /**
     * Same as realmGet$amount, for the orderAmount column.
     */
    @Override
    public final Decimal128 realmGet$orderAmount() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.orderAmountIndex)) {
            return null;
        }
        return ((Decimal128) proxyState.row.getDecimal128(columnInfo.orderAmountIndex));
    }

    /**
     * Same branching as realmSet$amount, for the orderAmount column.
     */
    @Override
    public final void realmSet$orderAmount(Decimal128 value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.orderAmountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.orderAmountIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.orderAmountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.orderAmountIndex, value);
        }
    }

    /**
     * A null link returns null; otherwise OrderItem.class and the linked object key are passed to
     * proxyState.realm.n, and the result is cast to OrderItem.
     */
    @Override
    public final OrderItem realmGet$type() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return (OrderItem) proxyState.realm.n(OrderItem.class, proxyState.row.getLink(columnInfo.typeIndex), Collections.emptyList());
    }

    /**
     * While constructing, the value is dropped if loaded is false or if type is in excludeFields.
     * After construction, null clears the link. Any other value must pass checkValidObject, so it
     * has to be a valid managed object of this same Realm instance, or IllegalArgumentException is
     * thrown.
     */
    @Override
    public final void realmSet$type(OrderItem value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            if (proxyState.excludeFields.contains("type")) {
                return;
            }
            Realm _realm = (Realm) this.proxyState.realm;
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = _realm.S(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.typeIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // The link stores the target's object key, read from the target's own proxy state,
                // which is why the value is cast to RealmObjectProxy after the check.
                row.getTable().G(columnInfo.typeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.typeIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Same as realmGet$type, for the refund link.
     */
    @Override
    public final OrderItem realmGet$refund() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.refundIndex)) {
            return null;
        }
        return (OrderItem) proxyState.realm.n(OrderItem.class, proxyState.row.getLink(columnInfo.refundIndex), Collections.emptyList());
    }

    /**
     * Same rules as realmSet$type, with refund as the name checked in excludeFields.
     */
    @Override
    public final void realmSet$refund(OrderItem value) {
        if (proxyState.constructing) {
            if (!proxyState.loaded) {
                return;
            }
            if (proxyState.excludeFields.contains("refund")) {
                return;
            }
            Realm _realm = (Realm) this.proxyState.realm;
            // Unmanaged objects are copied into the Realm first.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = _realm.S(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.refundIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.refundIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        proxyState.realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.refundIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.refundIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Declares six value columns, two object links and one backlink. Only id is declared with true
     * as its third argument; it is also the column copyOrUpdate searches by and the one whose
     * setter refuses changes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderPaymentModel", 8, 1);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("temporaryId", RealmFieldType.INTEGER, false, false);
        builder.c("serverId", RealmFieldType.INTEGER, false, false);
        builder.c("referenceNumber", RealmFieldType.STRING, false, false);
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("orderAmount", RealmFieldType.DECIMAL128, false, false);
        // Both links target the OrderPaymentTypeModel table; copy reads the column info for
        // OrderItem.class as OrderPaymentTypeModelColumnInfo, so OrderItem values are stored
        // there.
        builder.b("type", RealmFieldType.OBJECT, "OrderPaymentTypeModel");
        builder.b("refund", RealmFieldType.OBJECT, "OrderPaymentTypeModel");
        // orders lists the OrderModel objects whose payments field points at this one; it has no
        // accessor here and is not written by copy or update.
        builder.a("orders", "OrderModel", "payments");
        return builder.e();
    }

    /**
     * Builds one {name:value} group per field inside proxy[...], calling each getter twice when
     * its value is non-null. With id 5 and everything else null, the result is OrderPaymentModel =
     * proxy[{id:5},{temporaryId:null},{serverId:null},{referenceNumber:null},{amount:null},{orderAmount:null},{type:null},{refund:null}].
     */
    @Override
    public final String toString() {
        // An object that fails RealmObject.y8 is not read at all, so none of its getters run.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderPaymentModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("temporaryId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$temporaryId() != null ? realmGet$temporaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serverId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("referenceNumber");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$referenceNumber() != null ? realmGet$referenceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderAmount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$orderAmount() != null ? realmGet$orderAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        // Links print only the target table name, not the linked object's contents, so printing
        // never recurses into OrderItem.
        stringBuilder.append(realmGet$type() != null ? "OrderPaymentTypeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("refund");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$refund() != null ? "OrderPaymentTypeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * finishConstruction flips constructing to false, so setters called later from copy take the
     * normal path through realm.e() and checkValidObject.
     */
    public OrderPaymentModelProxy() {
        // The proxy state is created by the superclass constructor.
        proxyState.finishConstruction();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's f.c string, the table name and the object key with the usual 17/31
     * scheme. It uses only values that equals also requires to match, so equal proxies get equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.f.c;
        String tableName = proxyState.row.getTable().p();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967298 (2^32 + 2) XOR 1 gives
        // 4294967299, whose low 32 bits are 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm's f.c string, the K() result, the
     * version ID, the table name and the object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();
        // Requires the exact proxy class, so a plain Payment holding the same values is never
        // equal to a proxy.
        if (OrderPaymentModelProxy.class != aClass) return false;

        OrderPaymentModelProxy aObject = (OrderPaymentModelProxy) o;

        BaseRealm currentContext = proxyState.realm;
        BaseRealm otherContext = aObject.proxyState.realm;

        // path comes from f.c of each realm; two null paths count as a match.
        final String path = currentContext.f.c;
        final String otherPath = otherContext.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false; // Not from the same Realm.
        }

        if (currentContext.K() != otherContext.K()) {
            return false;
        }

        // The Realm versions must match.
        if (!currentContext.h.getVersionID().equals(otherContext.h.getVersionID())) {
            return false;
        }

        final String tableName = proxyState.row.getTable().p();
        final String otherTableName = aObject.proxyState.row.getTable().p();
        // Null table names match only each other.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.row.getObjectKey() == aObject.proxyState.row.getObjectKey();
    }

    /**
     * Returns a managed Payment for object in realm. Managed objects already in this realm come
     * back unchanged, and cached copies are reused. With update true, an existing row with the
     * same id is overwritten through update; otherwise copy inserts a new row.
     */
    public static Payment copyOrUpdate(Realm realm, OrderPaymentModelColumnInfo columnInfo, Payment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object that already belongs to this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A managed object whose realm's e differs from this realm's e is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        Payment realmModel = null;
        boolean canUpdate = update;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // The cache maps source objects to proxies already made in this call tree, which is how
        // repeated and circular references resolve to one row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (Payment) realmObjectProxy;
        }
        if (canUpdate) {
            Table table = realm.Z(Payment.class);
            final long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            // A null id is searched with table.h, and a non-null one with table.g on its long
            // value; both search the id column.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, ((Number) primaryKeyValue).longValue());
            }
            // -1 means no row has that id; the object is then inserted through copy instead of
            // updated.
            if (rowIndex != -1L) {
                try {
                    final Row row = table.r(rowIndex);
                    // The proxy over the found row is built while the context holds realm, row and
                    // column info. It is cached before update runs, so nested links back to object
                    // reuse it.
                    context.b(realm, row, columnInfo, false, Collections.emptyList());
                    realmModel = new OrderPaymentModelProxy();
                    cache.put(object, (RealmObjectProxy) realmModel);
                } finally {
                    // context.a() runs in finally, so it is called even if building the proxy
                    // throws.
                    context.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmModel, object, cache, flags);
        } else {
            realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                return (Payment) realmObjectProxy;
            }

            // The original update flag is passed on, so nested type and refund objects can still
            // be matched and updated by their own ids.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row. The value columns go into an OsObjectBuilder, builder.P()
     * creates the row, a proxy is built over it and cached, and only then are the two links set.
     */
    public static Payment copy(Realm realm, OrderPaymentModelColumnInfo columnInfo, Payment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Payment) realmObjectProxy;
        }

        Table table = realm.Z(Payment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is written here with the other values, since realmSet$id on the proxy would not set
        // it.
        builder.y(columnInfo.idIndex, newObject.realmGet$id());
        builder.y(columnInfo.temporaryIdIndex, newObject.realmGet$temporaryId());
        builder.y(columnInfo.serverIdIndex, newObject.realmGet$serverId());
        builder.O(columnInfo.referenceNumberIndex, newObject.realmGet$referenceNumber());
        builder.n(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.n(columnInfo.orderAmountIndex, newObject.realmGet$orderAmount());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.P();
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        context.b(realm, row, realm.m.f(Payment.class), false, Collections.emptyList());

        // Constructed while the context holds the new row and the column info for Payment;
        // context.a() follows at once.
        OrderPaymentModelProxy realmObjectCopy = new OrderPaymentModelProxy();
        context.a();

        cache.put(newObject, realmObjectCopy);

        // Each link is resolved in turn: null clears it, a cached proxy is reused, and otherwise
        // OrderPaymentTypeModelRealmProxy.copyOrUpdate copies the target with the same cache,
        // update flag and flags. The setter then checks that the result belongs to this realm.
        OrderItem typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            OrderItem cachetype = (OrderItem) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.realmSet$type(cachetype);
            } else {
                realmObjectCopy.realmSet$type(OrderPaymentTypeModelRealmProxy.copyOrUpdate(realm, (OrderPaymentTypeModelRealmProxy.OrderPaymentTypeModelColumnInfo) realm.m.f(OrderItem.class), typeObj, update, cache, flags));
            }
        }

        OrderItem refundObj = newObject.realmGet$refund();
        if (refundObj == null) {
            realmObjectCopy.realmSet$refund(null);
        } else {
            OrderItem cacherefund = (OrderItem) cache.get(refundObj);
            if (cacherefund != null) {
                realmObjectCopy.realmSet$refund(cacherefund);
            } else {
                realmObjectCopy.realmSet$refund(OrderPaymentTypeModelRealmProxy.copyOrUpdate(realm, (OrderPaymentTypeModelRealmProxy.OrderPaymentTypeModelColumnInfo) realm.m.f(OrderItem.class), refundObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Loads newObject's values, including id, and both links into an OsObjectBuilder on the
     * Payment table and applies them with builder.Q(). It returns realmObject, the proxy that
     * copyOrUpdate found for that id.
     */
    public static Payment update(Realm realm, OrderPaymentModelColumnInfo columnInfo, Payment realmObject, Payment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        OsObjectBuilder builder = new OsObjectBuilder(realm.Z(Payment.class), flags);

        builder.y(columnInfo.idIndex, newObject.realmGet$id());
        builder.y(columnInfo.temporaryIdIndex, newObject.realmGet$temporaryId());
        builder.y(columnInfo.serverIdIndex, newObject.realmGet$serverId());
        builder.O(columnInfo.referenceNumberIndex, newObject.realmGet$referenceNumber());
        builder.n(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.n(columnInfo.orderAmountIndex, newObject.realmGet$orderAmount());

        // Null links go to builder.L; cached targets and newly copied ones go to builder.M.
        OrderItem typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.L(columnInfo.typeIndex);
        } else {
            OrderItem cachetype = (OrderItem) cache.get(typeObj);
            if (cachetype != null) {
                builder.M(columnInfo.typeIndex, cachetype);
            } else {
                // Nested targets are always copied with update true here, whatever flag the outer
                // call had.
                builder.M(columnInfo.typeIndex, OrderPaymentTypeModelRealmProxy.copyOrUpdate(realm, (OrderPaymentTypeModelRealmProxy.OrderPaymentTypeModelColumnInfo) realm.m.f(OrderItem.class), typeObj, true, cache, flags));
            }
        }

        OrderItem refundObj = newObject.realmGet$refund();
        if (refundObj == null) {
            builder.L(columnInfo.refundIndex);
        } else {
            OrderItem cacherefund = (OrderItem) cache.get(refundObj);
            if (cacherefund != null) {
                builder.M(columnInfo.refundIndex, cacherefund);
            } else {
                builder.M(columnInfo.refundIndex, OrderPaymentTypeModelRealmProxy.copyOrUpdate(realm, (OrderPaymentTypeModelRealmProxy.OrderPaymentTypeModelColumnInfo) realm.m.f(OrderItem.class), refundObj, true, cache, flags));
            }
        }

        builder.Q();
        return realmObject;
    }

    /**
     * Builds an unmanaged Payment from a managed one, copying the six values and deep-copying both
     * links one level deeper. The cache keeps one copy per source object, so shared and circular
     * links end up pointing at the same unmanaged instance.
     */
    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Payment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Payment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The entry's a is compared with the depth. If the object was already copied at this
            // depth or shallower, the cached copy is returned untouched. If it is now reached
            // shallower, say at depth 1 after depth 3, the same copy is refilled and a is set to
            // 1, so its links are recopied from depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Payment) cachedObject.b;
            } else {
                unmanagedObject = (Payment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$temporaryId(realmObject.realmGet$temporaryId());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$referenceNumber(realmObject.realmGet$referenceNumber());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$orderAmount(realmObject.realmGet$orderAmount());

        // Deep copy of type
        unmanagedObject.realmSet$type(OrderPaymentTypeModelRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, cache));

        // Deep copy of refund
        unmanagedObject.realmSet$refund(OrderPaymentTypeModelRealmProxy.createDetachedCopy(realmObject.realmGet$refund(), currentDepth + 1, cache));

        return unmanagedObject;
    }
}
