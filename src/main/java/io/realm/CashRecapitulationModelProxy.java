/*
 * Maps the CashRecapitulationModel table onto a Promotion subclass, so that each getter and setter
 * reads or writes a stored row rather than Java fields. The nested column-info type resolves the
 * eleven property names to column keys. The static block declares the same eleven properties for
 * the schema. a8 fills proxyState and columnInfo from the context object held by BaseRealm.l, and
 * every accessor reads through those two fields. copyOrUpdate turns an outside object into a
 * stored one, either by rewriting the row found by its id or by inserting a new row, and it uses a
 * shared cache map so that an object reached twice yields one stored copy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

import core.ColumnInfo;
import core.RealmObjectProxy;
import core.Row;
import app.model.LedgerRecord;
import app.model.PriceTier;
import app.model.Promotion;
import app.model.TaggedRecord;

public final class CashRecapitulationModelProxy extends Promotion implements RealmObjectProxy {

    /**
     * Holds one column key per stored property, looked up by name in the "CashRecapitulationModel"
     * object schema, so that accessors can address cells by key instead of by name on every call.
     */
    public static final class CashRecapitulationModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long startIndex;
        public long endIndex;
        public long amountIndex;
        public long staffIndex;
        public long outletIndex;
        public long terminalIdIndex;
        public long currentIndex;
        public long autosIndex;
        public long manualsIndex;
        public long paymentsIndex;

        public CashRecapitulationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the base constructor matches the eleven key fields resolved below;
            // adding a property means raising this count and adding both a lookup here and a copy
            // line in c.
            super(11, true);
            // Every lookup below reads from this one object schema, so a name that is missing from
            // the schema affects only that property's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CashRecapitulationModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.startIndex = b("start", "start", objectSchemaInfo);
            this.endIndex = b("end", "end", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
            this.staffIndex = b("staff", "staff", objectSchemaInfo);
            this.outletIndex = b("outlet", "outlet", objectSchemaInfo);
            this.terminalIdIndex = b("terminalId", "terminalId", objectSchemaInfo);
            this.currentIndex = b("current", "current", objectSchemaInfo);
            this.autosIndex = b("autos", "autos", objectSchemaInfo);
            this.manualsIndex = b("manuals", "manuals", objectSchemaInfo);
            this.paymentsIndex = b("payments", "payments", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys from src to dst field by field; both arguments are cast to this
         * type, so passing column info of another model fails with a ClassCastException.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CashRecapitulationModelColumnInfo src = (CashRecapitulationModelColumnInfo) rawSrc;
            CashRecapitulationModelColumnInfo dst = (CashRecapitulationModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.startIndex = src.startIndex;
            dst.endIndex = src.endIndex;
            dst.amountIndex = src.amountIndex;
            dst.staffIndex = src.staffIndex;
            dst.outletIndex = src.outletIndex;
            dst.terminalIdIndex = src.terminalIdIndex;
            dst.currentIndex = src.currentIndex;
            dst.autosIndex = src.autosIndex;
            dst.manualsIndex = src.manualsIndex;
            dst.paymentsIndex = src.paymentsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; its property list must stay in
     * step with the keys resolved by the column-info constructor.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The 11 is the count of properties added below: eight scalar ones through c and three
        // list links through b.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CashRecapitulationModel", 11, 0);
        // id is the only property whose third argument is true; the setId message elsewhere names
        // it the primary key field.
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("start", RealmFieldType.DATE, false, false);
        builder.c("end", RealmFieldType.DATE, false, false);
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("staff", RealmFieldType.STRING, false, false);
        builder.c("outlet", RealmFieldType.STRING, false, false);
        builder.c("terminalId", RealmFieldType.STRING, false, false);
        // current is the only property declared with a final argument of true, and its getter
        // reads it as a primitive boolean with no null check.
        builder.c("current", RealmFieldType.BOOLEAN, false, true);
        // Each list property names the target schema class that its entries link to, and these
        // names appear again in the toString output.
        builder.b("autos", RealmFieldType.LIST, "CashRecapitulationAuto");
        builder.b("manuals", RealmFieldType.LIST, "CashRecapitulationManual");
        builder.b("payments", RealmFieldType.LIST, "CashRecapitulationPayment");
        schemaInfo = builder.e();
    }

    /**
     * Filled by a8 from the context object, and read by every accessor to find the column key of a
     * property.
     */
    public CashRecapitulationModelColumnInfo columnInfo;
    /**
     * Stays null until a8 runs; a8 returns early once it is set, so state is assigned only once
     * per instance.
     */
    public ProxyState<Promotion> proxyState;
    /**
     * Caches for the three list views; each getter creates its list on first use and returns the
     * same instance afterwards.
     */
    public RealmList<LedgerRecord> autosList;
    public RealmList<TaggedRecord> manualsList;
    public RealmList<PriceTier> paymentsList;

    public CashRecapitulationModelProxy() {
        proxyState.d();
    }

    /**
     * Copies the four context values (e, c, d, e) into the new ProxyState; copyOrUpdate constructs
     * proxies only between a b call and an a call on that context, so a8 sees the row and column
     * info set up for this object.
     */
    @Override
    public void a8() {
        // A non-null proxyState means the instance is already bound, so a second call keeps the
        // existing binding instead of rebinding to whatever the context now holds.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        columnInfo = (CashRecapitulationModelColumnInfo) context.c;
        proxyState = new ProxyState<Promotion>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Returns null when the id cell is null and otherwise boxes the stored long, so callers must
     * handle a null id.
     */
    @Override
    public Long getId() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.c.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(Long value) {
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.f(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the start column rather than a column named after the method; a null cell gives null.
     */
    @Override
    public Date getUpdatedAt() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.startIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.startIndex);
    }

    /**
     * Writes the start column, following the same two-branch pattern as every scalar setter below.
     * When proxyState.b is set, the write goes through the row's table by object key, and nothing
     * is written unless proxyState.f is also set. Otherwise it writes straight to the row. In both
     * branches a null value is stored as a null cell instead of being rejected.
     */
    @Override
    public void setUpdatedAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Both calls in this branch address the cell through the table and the object key
            // rather than through the row's own setters.
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.startIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.startIndex, row.getObjectKey(), value);
            }
        }
        else {
            // The direct branch calls e() on the owning realm before touching the row, in the same
            // way as every getter.
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.startIndex);
            } else {
                proxyState.c.setDate(columnInfo.startIndex, value);
            }
        }
    }

    /**
     * Reads the end column; a null cell gives null.
     */
    @Override
    public Date getCreatedAt() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.endIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.endIndex);
    }

    /**
     * Writes the end column, using the same branches and null handling as setUpdatedAt.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.endIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.endIndex, row.getObjectKey(), value);
            }
        }
        else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.endIndex);
            } else {
                proxyState.c.setDate(columnInfo.endIndex, value);
            }
        }
    }

    /**
     * Reads amount as a Decimal128 and returns null for a null cell, so an unset amount is null
     * and not zero.
     */
    @Override
    public Decimal128 getAmount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.amountIndex);
    }

    /**
     * Writes amount; the table branch uses F for Decimal128 values where the date setters use E.
     */
    @Override
    public void setAmount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), value);
            }
        }
        else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.amountIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.amountIndex, value);
            }
        }
    }

    /**
     * Reads the staff column. There is no isNull check here, so whatever getString returns for a
     * null cell is passed straight to the caller.
     */
    @Override
    public String getTitle() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.staffIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.staffIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.staffIndex, row.getObjectKey(), value);
            }
        }
        else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.staffIndex);
            } else {
                proxyState.c.setString(columnInfo.staffIndex, value);
            }
        }
    }

    /**
     * Reads the outlet column with no separate null check.
     */
    @Override
    public String getNote() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.outletIndex);
    }

    /**
     * Writes the outlet column, with the same branch and null handling as setTitle.
     */
    @Override
    public void setNote(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.outletIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.outletIndex, row.getObjectKey(), value);
            }
        }
        else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.outletIndex);
            } else {
                proxyState.c.setString(columnInfo.outletIndex, value);
            }
        }
    }

    /**
     * Reads the terminalId column with no separate null check.
     */
    @Override
    public String getCode() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.terminalIdIndex);
    }

    /**
     * Writes the terminalId column, with the same branch and null handling as setTitle.
     */
    @Override
    public void setCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.terminalIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.terminalIdIndex, row.getObjectKey(), value);
            }
        }
        else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.terminalIdIndex);
            } else {
                proxyState.c.setString(columnInfo.terminalIdIndex, value);
            }
        }
    }

    /**
     * Reads the current column as a primitive, so no null can come back from this getter.
     */
    @Override
    public boolean isFlag() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.currentIndex);
    }

    /**
     * A primitive parameter cannot be null, so both branches write the value as given with no null
     * case.
     */
    @Override
    public void setFlag(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().D(columnInfo.currentIndex, row.getObjectKey(), value);
        }
        else {
            proxyState.e.e();
            proxyState.c.setBoolean(columnInfo.currentIndex, value);
        }
    }

    /**
     * The first call wraps the row's link list for the autos column and caches it in autosList;
     * later calls return that cached wrapper rather than a fresh one.
     */
    @Override
    public RealmList<LedgerRecord> getLines() {
        proxyState.e.e();
        if (autosList != null) {
            return autosList;
        } else {
            Class<LedgerRecord> type = LedgerRecord.class;
            OsList ost = proxyState.c.getModelList(columnInfo.autosIndex);
            autosList = new RealmList<LedgerRecord>(type, ost, proxyState.e);
            return autosList;
        }
    }

    /**
     * Replaces the autos links with the entries of value. When proxyState.b is set, nothing is
     * written unless proxyState.f is set and "autos" is absent from proxyState.g. When value.l()
     * is false, the entries are first gathered into a new list. Null and proxy entries are kept as
     * they are, and any other entry is passed through realm.S before it is added.
     */
    @Override
    public void setLines(RealmList<LedgerRecord> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            boolean isDetached = proxyState.g.contains("autos");
            if (isDetached) {
                return;
            }
            if (value != null) {
                if (!value.l()) {
                    Realm realm = (Realm) proxyState.e;
                    RealmList<LedgerRecord> detached = new RealmList<LedgerRecord>();
                    Iterator<LedgerRecord> it = value.iterator();
                    while (it.hasNext()) {
                        LedgerRecord item = it.next();
                        // Null entries and objects that are already proxies go into the new list
                        // unchanged, so only plain objects are handed to realm.S.
                        if (item == null || item instanceof RealmObjectProxy) {
                            detached.add(item);
                        } else {
                            detached.add(realm.S(item));
                        }
                    }
                    value = detached;
                }
            }
        }

        // From here both setter branches share one path. The choice of helper depends on whether
        // the new list's size equals the count returned by osList.b0().
        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.autosIndex);
        int objects = value == null ? 0 : value.size();
        // Example: with 3 entries in value and b0() returning 3, the loop passes i as both
        // position arguments to helper c; with 2 entries, the code takes the other branch, calling
        // M and then helper b.
        if (value != null && objects == osList.b0()) {
            int i = 0;
            while (i < objects) {
                LedgerRecord linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // Every entry is cast to RealmObjectProxy to reach its row through I5().c, so each
                // entry must be a proxy by this point. The helper's return value becomes the next
                // index, so the helper controls how the loop advances.
                i = android.support.v4.media.a_2.c(((RealmObjectProxy) linkedObject).I5().c, osList, i, i, 1);
            }
        } else {
            osList.M();
            // A null value returns right after osList.M(), so no entries are added in that case.
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                LedgerRecord linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.b(((RealmObjectProxy) linkedObject).I5().c, osList, i, 1);
            }
        }
    }

    /**
     * The first call wraps the link list for the manuals column and caches it in manualsList.
     */
    @Override
    public RealmList<TaggedRecord> getItems() {
        proxyState.e.e();
        if (manualsList != null) {
            return manualsList;
        } else {
            Class<TaggedRecord> type = TaggedRecord.class;
            OsList ost = proxyState.c.getModelList(columnInfo.manualsIndex);
            manualsList = new RealmList<TaggedRecord>(type, ost, proxyState.e);
            return manualsList;
        }
    }

    /**
     * Uses the same steps as setLines, but for the manuals column: the "manuals" entry in
     * proxyState.g makes the table branch skip the write, and plain entries are passed through
     * realm.S.
     */
    @Override
    public void setItems(RealmList<TaggedRecord> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            boolean isDetached = proxyState.g.contains("manuals");
            if (isDetached) {
                return;
            }
            if (value != null) {
                if (!value.l()) {
                    Realm realm = (Realm) proxyState.e;
                    RealmList<TaggedRecord> detached = new RealmList<TaggedRecord>();
                    Iterator<TaggedRecord> it = value.iterator();
                    while (it.hasNext()) {
                        TaggedRecord item = it.next();
                        if (item == null || item instanceof RealmObjectProxy) {
                            detached.add(item);
                        } else {
                            detached.add(realm.S(item));
                        }
                    }
                    value = detached;
                }
            }
        }

        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.manualsIndex);
        int objects = value == null ? 0 : value.size();
        if (value != null && objects == osList.b0()) {
            int i = 0;
            while (i < objects) {
                TaggedRecord linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.c(((RealmObjectProxy) linkedObject).I5().c, osList, i, i, 1);
            }
        } else {
            osList.M();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                TaggedRecord linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.b(((RealmObjectProxy) linkedObject).I5().c, osList, i, 1);
            }
        }
    }

    /**
     * The first call wraps the link list for the payments column and caches it in paymentsList.
     */
    @Override
    public RealmList<PriceTier> getPayments() {
        proxyState.e.e();
        if (paymentsList != null) {
            return paymentsList;
        } else {
            Class<PriceTier> type = PriceTier.class;
            OsList ost = proxyState.c.getModelList(columnInfo.paymentsIndex);
            paymentsList = new RealmList<PriceTier>(type, ost, proxyState.e);
            return paymentsList;
        }
    }

    /**
     * Uses the same steps as setLines, but for the payments column, with "payments" as the name
     * checked in proxyState.g.
     */
    @Override
    public void setPayments(RealmList<PriceTier> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            boolean isDetached = proxyState.g.contains("payments");
            if (isDetached) {
                return;
            }
            if (value != null) {
                if (!value.l()) {
                    Realm realm = (Realm) proxyState.e;
                    RealmList<PriceTier> detached = new RealmList<PriceTier>();
                    Iterator<PriceTier> it = value.iterator();
                    while (it.hasNext()) {
                        PriceTier item = it.next();
                        if (item == null || item instanceof RealmObjectProxy) {
                            detached.add(item);
                        } else {
                            detached.add(realm.S(item));
                        }
                    }
                    value = detached;
                }
            }
        }

        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.paymentsIndex);
        int objects = value == null ? 0 : value.size();
        if (value != null && objects == osList.b0()) {
            int i = 0;
            while (i < objects) {
                PriceTier linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.c(((RealmObjectProxy) linkedObject).I5().c, osList, i, i, 1);
            }
        } else {
            osList.M();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                PriceTier linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.b(((RealmObjectProxy) linkedObject).I5().c, osList, i, 1);
            }
        }
    }

    /**
     * Returns a stored Promotion for object. If object already belongs to a realm, the method
     * either throws or returns object unchanged. If the cache already maps object, the mapped copy
     * is returned. With update set and a row found by id, that row is rewritten through an
     * OsObjectBuilder. In every other case a new row is inserted, and the lists are copied into it
     * afterwards.
     */
    public static Promotion copyOrUpdate(Realm realm, CashRecapitulationModelColumnInfo columnInfo, Promotion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.w8 returns false are checked against this realm;
        // other objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.I5().e != null) {
                BaseRealm otherRealm = proxy.I5().e;
                // A proxy whose realm has a different e value than the target realm is refused
                // with an IllegalArgumentException rather than copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both realms have the same path in f.c, object is returned as it is and
                // nothing is written.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        // A cached entry means this object was already copied earlier in the same walk, so its
        // copy is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Promotion) cachedRealmObject;
        }

        CashRecapitulationModelProxy realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off when no row matches the
        // id, which sends the object down the insert path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z(Promotion.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            Number value = object.getId();
            // A null id is looked up with table.h and any other id with table.g; both give -1 when
            // no row matches.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value.longValue());
            }
            // Example: with update true, id 42 and no row for 42, rowIndex is -1, so canUpdate
            // becomes false and a new row is inserted; if 42 is found, that row is bound to a new
            // proxy instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set to the found row and this column info just before the
                    // constructor, so that a8 in the new proxy reads that row.
                    realmContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CashRecapitulationModelProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Calling a in finally runs even when binding throws, so later proxies never
                    // pick up this row from the context.
                    realmContext.a();
                }
            }
        }

        // On the update path this is the proxy bound to the existing row; on the insert path it is
        // replaced below by the cached or new copy.
        Promotion result = realmObject;
        if (canUpdate) {
            Table table = realm.Z(Promotion.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.y(columnInfo.idIndex, object.getId());
            builder.l(columnInfo.startIndex, object.getUpdatedAt());
            builder.l(columnInfo.endIndex, object.getCreatedAt());
            builder.n(columnInfo.amountIndex, object.getAmount());
            builder.O(columnInfo.staffIndex, object.getTitle());
            builder.O(columnInfo.outletIndex, object.getNote());
            builder.O(columnInfo.terminalIdIndex, object.getCode());
            builder.e(columnInfo.currentIndex, object.isFlag());

            // Add all "object reference" fields
            RealmList<LedgerRecord> linkedAutos = object.getLines();
            // Each entry is resolved from the cache first and otherwise copied recursively, so
            // shared entries map to one stored copy.
            if (linkedAutos != null) {
                RealmList<LedgerRecord> list = new RealmList<LedgerRecord>();
                for (int i = 0; i < linkedAutos.size(); i++) {
                    LedgerRecord autosItem = linkedAutos.get(i);
                    LedgerRecord cachedLedgerRecord = (LedgerRecord) cache.get(autosItem);
                    if (cachedLedgerRecord != null) {
                        list.add(cachedLedgerRecord);
                    } else {
                        // This recursive call passes true for the update argument; the manuals and
                        // payments calls below take no update argument.
                        list.add(CashRecapitulationAutoRealmProxy.copyOrUpdate(realm, (CashRecapitulationAutoRealmProxy.CashRecapitulationAutoColumnInfo) realm.m.f(LedgerRecord.class), autosItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.autosIndex, list);
            } else {
                // A null source list is written as an empty list, so on this path the stored autos
                // links are emptied rather than kept.
                builder.N(columnInfo.autosIndex, new RealmList<LedgerRecord>());
            }
            RealmList<TaggedRecord> linkedManuals = object.getItems();
            if (linkedManuals != null) {
                RealmList<TaggedRecord> list = new RealmList<TaggedRecord>();
                for (int i = 0; i < linkedManuals.size(); i++) {
                    TaggedRecord manualsItem = linkedManuals.get(i);
                    TaggedRecord cachedTaggedRecord = (TaggedRecord) cache.get(manualsItem);
                    if (cachedTaggedRecord != null) {
                        list.add(cachedTaggedRecord);
                    } else {
                        list.add(CashRecapitulationManualRealmProxy.copyOrUpdate(realm, (CashRecapitulationManualRealmProxy.CashRecapitulationManualColumnInfo) realm.m.f(TaggedRecord.class), manualsItem, cache, flags));
                    }
                }
                builder.N(columnInfo.manualsIndex, list);
            } else {
                builder.N(columnInfo.manualsIndex, new RealmList<TaggedRecord>());
            }
            RealmList<PriceTier> linkedPayments = object.getPayments();
            if (linkedPayments != null) {
                RealmList<PriceTier> list = new RealmList<PriceTier>();
                for (int i = 0; i < linkedPayments.size(); i++) {
                    PriceTier paymentsItem = linkedPayments.get(i);
                    PriceTier cachedPriceTier = (PriceTier) cache.get(paymentsItem);
                    if (cachedPriceTier != null) {
                        list.add(cachedPriceTier);
                    } else {
                        list.add(CashRecapitulationPaymentRealmProxy.copyOrUpdate(realm, (CashRecapitulationPaymentRealmProxy.CashRecapitulationPaymentColumnInfo) realm.m.f(PriceTier.class), paymentsItem, cache, flags));
                    }
                }
                builder.N(columnInfo.paymentsIndex, list);
            } else {
                builder.N(columnInfo.paymentsIndex, new RealmList<PriceTier>());
            }

            // The scalar values and all three lists gathered above are written only here, by Q;
            // until this call the builder has only collected them.
            builder.Q();
        } else {
            // The cache is checked again because the update branch above may have filled it for
            // this object.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (Promotion) cachedCopy;
            } else {
                Table table = realm.Z(Promotion.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.y(columnInfo.idIndex, object.getId());
                builder.l(columnInfo.startIndex, object.getUpdatedAt());
                builder.l(columnInfo.endIndex, object.getCreatedAt());
                builder.n(columnInfo.amountIndex, object.getAmount());
                builder.O(columnInfo.staffIndex, object.getTitle());
                builder.O(columnInfo.outletIndex, object.getNote());
                builder.O(columnInfo.terminalIdIndex, object.getCode());
                builder.e(columnInfo.currentIndex, object.isFlag());

                // P inserts the row with the scalar values only; the lists are copied into it
                // after the proxy has been created and cached.
                UncheckedRow row = builder.P();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                // The context is set to the new row and the column info that realm.m.f returns for
                // Promotion, then a is called on it once the proxy is constructed.
                copyContext.b(realm, row, realm.m.f(Promotion.class), false, Collections.<String> emptyList());
                CashRecapitulationModelProxy realmObjectCopy = new CashRecapitulationModelProxy();
                result = realmObjectCopy;
                copyContext.a();
                // The new copy is cached before its lists are walked, so any entry that refers
                // back to object finds this copy instead of starting another one.
                cache.put(object, realmObjectCopy);

                // Add all "object reference" fields
                RealmList<LedgerRecord> linkedAutos = object.getLines();
                // A null source list is skipped, which leaves the new row's autos list untouched.
                if (linkedAutos != null) {
                    RealmList<LedgerRecord> list = realmObjectCopy.getLines();
                    // Clearing first means the stored list holds exactly the source entries, in
                    // their source order.
                    list.clear();
                    for (int i = 0; i < linkedAutos.size(); i++) {
                        LedgerRecord autosItem = linkedAutos.get(i);
                        LedgerRecord cachedLedgerRecord = (LedgerRecord) cache.get(autosItem);
                        if (cachedLedgerRecord != null) {
                            list.add(cachedLedgerRecord);
                        } else {
                            // On this path the caller's update flag is passed down for autos
                            // entries, unlike the fixed true used on the update path.
                            list.add(CashRecapitulationAutoRealmProxy.copyOrUpdate(realm, (CashRecapitulationAutoRealmProxy.CashRecapitulationAutoColumnInfo) realm.m.f(LedgerRecord.class), autosItem, update, cache, flags));
                        }
                    }
                }
                RealmList<TaggedRecord> linkedManuals = object.getItems();
                if (linkedManuals != null) {
                    RealmList<TaggedRecord> list = realmObjectCopy.getItems();
                    list.clear();
                    for (int i = 0; i < linkedManuals.size(); i++) {
                        TaggedRecord manualsItem = linkedManuals.get(i);
                        TaggedRecord cachedTaggedRecord = (TaggedRecord) cache.get(manualsItem);
                        if (cachedTaggedRecord != null) {
                            list.add(cachedTaggedRecord);
                        } else {
                            list.add(CashRecapitulationManualRealmProxy.copyOrUpdate(realm, (CashRecapitulationManualRealmProxy.CashRecapitulationManualColumnInfo) realm.m.f(TaggedRecord.class), manualsItem, cache, flags));
                        }
                    }
                }
                RealmList<PriceTier> linkedPayments = object.getPayments();
                if (linkedPayments != null) {
                    RealmList<PriceTier> list = realmObjectCopy.getPayments();
                    list.clear();
                    for (int i = 0; i < linkedPayments.size(); i++) {
                        PriceTier paymentsItem = linkedPayments.get(i);
                        PriceTier cachedPriceTier = (PriceTier) cache.get(paymentsItem);
                        if (cachedPriceTier != null) {
                            list.add(cachedPriceTier);
                        } else {
                            list.add(CashRecapitulationPaymentRealmProxy.copyOrUpdate(realm, (CashRecapitulationPaymentRealmProxy.CashRecapitulationPaymentColumnInfo) realm.m.f(PriceTier.class), paymentsItem, cache, flags));
                        }
                    }
                }
            }
        }
        // The result is null only when neither branch assigns it; otherwise it is the found proxy,
        // the cached copy or the new copy.
        return result;
    }

    @Override
    public String toString() {
        // When RealmObject.y8 returns false, the fixed text "Invalid object" is returned and no
        // fields are read.
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CashRecapitulationModel = proxy[");
        // Fields are printed as {name:value} pairs joined by commas, so the output reads like
        // "CashRecapitulationModel = proxy[{id:5},{start:null},...]", and null values are written
        // as "null".
        stringBuilder.append("{").append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("start:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("end:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("amount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("staff:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("outlet:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("terminalId:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("current:");
        stringBuilder.append(isFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("autos:");
        // Lists are shown only by their size, for example "RealmList<CashRecapitulationAuto>[2]",
        // and their entries are not printed.
        stringBuilder.append("RealmList<CashRecapitulationAuto>[").append(getLines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("manuals:");
        stringBuilder.append("RealmList<CashRecapitulationManual>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("payments:");
        stringBuilder.append("RealmList<CashRecapitulationPayment>[").append(getPayments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key, all of which equals also
     * compares, so two equal proxies give the same hash. Field values are not used, so the hash
     * stays the same when a property changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long rowIndex = proxyState.c.getObjectKey();

        // Starting at 17 and multiplying by 31 at each step makes the order of the three parts
        // matter; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for a key of (1 << 32) + 2, the key XOR key >>> 32 is
        // (1 << 32) + 3, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same K()
     * result, the same version ID, the same table name and the same object key. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means that a plain Promotion, or any other subclass, is never equal
        // to this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        CashRecapitulationModelProxy aCashRecapitulationModel = (CashRecapitulationModelProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCashRecapitulationModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        // Path and table names are compared null-safely: two nulls count as equal, and one null
        // with one non-null value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        // Proxies on the same row but with different version IDs from h are treated as unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aCashRecapitulationModel.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have passed.
        return proxyState.c.getObjectKey() == aCashRecapitulationModel.proxyState.c.getObjectKey();
    }
}
