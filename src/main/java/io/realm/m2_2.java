/*
 * Maps ScheduleRecord onto rows of the "LoyaltyProgramModel" table: each getter and setter reads
 * or writes one column of the bound row through proxyState, using the column keys held in the
 * nested a_2. a8 fills proxyState and columnInfo from the context returned by BaseRealm.l.get().
 * copyOrUpdate fills that context just before it constructs an instance and calls
 * objectContext.a() right after. copyOrUpdate has four outcomes: it returns an object already
 * managed by the same realm path, reuses a cached copy, overwrites the row whose id matches, or
 * creates a new row and copies the details list through k2_2.A8. equals and hashCode identify an
 * instance by realm path, table name and object key, never by field values.
 */
package io.realm;

import app.model.RevisionedRecord;
import app.model.ScheduleRecord;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

/**
 * Each instance is bound to one row, and its only state is columnInfo, proxyState and the cached
 * detailsList.
 */
public final class m2_2 extends ScheduleRecord
    implements ma.j_2 {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo, describing the 11 columns the
     * table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, set in a8 from the context and read by every accessor, so no
     * accessor may run before a8 has filled it.
     */
    public m2_2.a_2 columnInfo;
    public ProxyState<ScheduleRecord> proxyState;
    /**
     * Cache for getItems: the first call wraps the row's list column, and later calls return that
     * same RealmList instance.
     */
    public RealmList<RevisionedRecord> detailsList;

    /**
     * Holds one column key per schema field; the 11 passed to super matches the 11 fields declared
     * in createExpectedObjectSchemaInfo.
     */
    public static final class a_2 extends ma.c_2 {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long calculationTypeIndex;
        public long startIndex;
        public long endIndex;
        public long amountIndex;
        public long pointIndex;
        public long initialPointIndex;
        public long versionIndex;
        public long detailsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(11, true);
            // Each key is the result of b for one column name, given twice; adding a schema field
            // means adding a key here, in c, and in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoyaltyProgramModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
            this.calculationTypeIndex = b("calculationType", "calculationType", objectSchemaInfo);
            this.startIndex = b("start", "start", objectSchemaInfo);
            this.endIndex = b("end", "end", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
            this.pointIndex = b("point", "point", objectSchemaInfo);
            this.initialPointIndex = b("initialPoint", "initialPoint", objectSchemaInfo);
            this.versionIndex = b("version", "version", objectSchemaInfo);
            this.detailsIndex = b("details", "details", objectSchemaInfo);
        }

        /**
         * Copies all 11 keys from src to dst, and both must be a_2 instances or the casts throw
         * ClassCastException. A field left out here keeps dst's old key for that column.
         */
        @Override
        public final void c(ma.c_2 src, ma.c_2 dst) {
            final m2_2.a_2 srcInfo = (m2_2.a_2) src;
            final m2_2.a_2 dstInfo = (m2_2.a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.calculationTypeIndex = srcInfo.calculationTypeIndex;
            dstInfo.startIndex = srcInfo.startIndex;
            dstInfo.endIndex = srcInfo.endIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.pointIndex = srcInfo.pointIndex;
            dstInfo.initialPointIndex = srcInfo.initialPointIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.detailsIndex = srcInfo.detailsIndex;
        }
    }

    public m2_2() {
        proxyState.d();
    }

    /**
     * Reads the primary key column "id", which can hold null, so isNull is checked before getLong.
     */
    @Override
    public Long getTag() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (Long) proxyState.c.getLong(columnInfo.idIndex);
    }

    /**
     * Never writes, because the id column gets its value only through the builders in
     * copyOrUpdate. When proxyState.b is false, the call throws with the message below.
     */
    @Override
    public void setTag(Long value) {
        if (proxyState.b) {
            // Ignored while the object is still under construction.
            return;
        }
        throw android.support.v4.media.a_2.f(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the column named "name" (nameIndex), while getName reads "description"; copyOrUpdate
     * and toString follow this same pairing, so keep them in step.
     */
    @Override
    public String getDescription() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * Has two write paths. When proxyState.b is set, the write happens only if proxyState.f is
     * also set, and it goes to the table by column key and object key. Otherwise proxyState.e.e()
     * runs first and the row is written through proxyState.c. In both paths a null value stores
     * null in "name".
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads the "description" column and returns null when the cell is null.
     */
    @Override
    public String getName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.descriptionIndex);
    }

    /**
     * Uses the same two-path write as setDescription, into the "description" column.
     */
    @Override
    public void setName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.descriptionIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.descriptionIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.c.setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the "calculationType" column.
     */
    @Override
    public String getTitle() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.calculationTypeIndex);
    }

    /**
     * Uses the same two-path write, into the "calculationType" column.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.calculationTypeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.calculationTypeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.calculationTypeIndex);
            return;
        }
        proxyState.c.setString(columnInfo.calculationTypeIndex, value);
    }

    /**
     * Checks isNull before getDate, so a missing start comes back as null.
     */
    @Override
    public Date getStart() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.startIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.startIndex);
    }

    /**
     * Uses the same two write paths; a non-null date goes through table E on the first path and
     * setDate on the second.
     */
    @Override
    public void setStart(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.startIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.startIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.startIndex);
            return;
        }
        proxyState.c.setDate(columnInfo.startIndex, value);
    }

    /**
     * Works like getStart for the "end" column; no ordering between start and end is enforced
     * here.
     */
    @Override
    public Date getEnd() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.endIndex)) {
            return null;
        }
        return proxyState.c.getDate(columnInfo.endIndex);
    }

    @Override
    public void setEnd(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.endIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.endIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.endIndex);
            return;
        }
        proxyState.c.setDate(columnInfo.endIndex, value);
    }

    /**
     * Reads the "amount" column as Decimal128, or null when it is empty.
     */
    @Override
    public Decimal128 getValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return proxyState.c.getDecimal128(columnInfo.amountIndex);
    }

    /**
     * Uses the same write pattern; a non-null value goes through F on the first path and
     * setDecimal128 on the second.
     */
    @Override
    public void setValue(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.amountIndex);
            return;
        }
        proxyState.c.setDecimal128(columnInfo.amountIndex, value);
    }

    /**
     * Reads the "point" column, not "version". There is no isNull check: the column is declared
     * with the fourth builder flag set, and the result is a primitive long.
     */
    @Override
    public long getVersion() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.pointIndex);
    }

    /**
     * Takes a primitive argument, so there is no null branch; both paths write the long into
     * "point".
     */
    @Override
    public void setVersion(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            row.getTable().H(columnInfo.pointIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.pointIndex, value);
    }

    /**
     * Reads "initialPoint", which is not the primary key; the key is read by getTag.
     */
    @Override
    public long getId() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.initialPointIndex);
    }

    /**
     * Writes "initialPoint", which, unlike the id, can be changed after creation.
     */
    @Override
    public void setId(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            row.getTable().H(columnInfo.initialPointIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.initialPointIndex, value);
    }

    /**
     * Reads the "version" column.
     */
    @Override
    public long getOrder() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.versionIndex);
    }

    /**
     * Writes "version" through the same two paths.
     */
    @Override
    public void setOrder(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            ma.l_2 row = proxyState.c;
            row.getTable().H(columnInfo.versionIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.versionIndex, value);
    }

    /**
     * proxyState.e.e() runs on every call, even when the cached list is returned.
     */
    @Override
    public RealmList<RevisionedRecord> getItems() {
        proxyState.e.e();
        // use the cached value if available
        if (detailsList != null) {
            return detailsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.detailsIndex);
            // Built over the OsList of the "details" column, with RevisionedRecord as element
            // class and proxyState.e as its realm.
            detailsList = new RealmList<RevisionedRecord>(RevisionedRecord.class, osList, proxyState.e);
            return detailsList;
        }
    }

    /**
     * Replaces the contents of the "details" list with value. On the proxyState.b path it returns
     * early unless proxyState.f is set and proxyState.g does not contain "details". It may then
     * rebuild value before the shared write below.
     */
    @Override
    public void setItems(RealmList<RevisionedRecord> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("details")) {
                return;
            }
            // Runs only when value.l() is false. The elements are copied into a fresh list, and
            // each non-null element that is not an ma.j_2 is replaced by what realm.S returns for
            // it. Null elements are kept, and the caller's list object is left as it was.
            if (value != null && !value.l()) {
                // proxyState.e must be a Realm here, or the cast throws ClassCastException.
                Realm realm = (Realm) this.proxyState.e;
                RealmList<RevisionedRecord> original = value;
                value = new RealmList<RevisionedRecord>();
                for (RevisionedRecord item : original) {
                    if (item != null && !(item instanceof ma.j_2)) {
                        item = realm.S(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.detailsIndex);
        // Chooses the branch by size: 3 items over a stored list of 3 take the in-place branch,
        // while 2 items over 3 take the clear-and-append branch. A null value also goes to the
        // second branch, because of the null check.
        if (value != null && value.size() == osList.b0()) {
            // Same size: replace the entries in place.
            int objects = value.size();
            RevisionedRecord linkedObject;
            // i advances by the value the step call returns, not by i++. The step runs after the
            // body, so linkedObject is set by then, and proxyState.b has already seen the element.
            // Each element must be an ma.j_2 or the cast throws, and a null element throws
            // NullPointerException.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.c(((ma.j_2) linkedObject).I5().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.b(linkedObject);
            }
        } else {
            // Otherwise clear the list and append every entry.
            osList.M();
            // After the clear, a null value ends the method, leaving the stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            RevisionedRecord linkedObject;
            // Steps the same way as the in-place loop, but the step call gets i and 1 without the
            // second i.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.b(((ma.j_2) linkedObject).I5().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.b(linkedObject);
            }
        }
    }

    /**
     * Does its work only once, returning at once if proxyState is already set. It copies the
     * context from BaseRealm.l.get(): context.c becomes columnInfo and must be an a_2, while a, b,
     * d and e go to proxyState.e, c, f and g. It must run while copyOrUpdate has that context
     * filled, between objectContext.b and objectContext.a.
     */
    @Override
    public void a8() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        columnInfo = (m2_2.a_2) context.c;
        proxyState = new ProxyState<ScheduleRecord>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Declares the 11 columns in the same order as a_2. The third argument is true only for "id",
     * the column copyOrUpdate searches as primary key. The fourth is true only for "point",
     * "initialPoint" and "version", the three read as primitive long. "details" is added with b as
     * a LIST linked to "LoyaltyProgramDetailModel".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoyaltyProgramModel", 11, 0);
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("description", RealmFieldType.STRING, false, false);
        builder.c("calculationType", RealmFieldType.STRING, false, false);
        builder.c("start", RealmFieldType.DATE, false, false);
        builder.c("end", RealmFieldType.DATE, false, false);
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("point", RealmFieldType.INTEGER, false, true);
        builder.c("initialPoint", RealmFieldType.INTEGER, false, true);
        builder.c("version", RealmFieldType.INTEGER, false, true);
        builder.b("details", RealmFieldType.LIST, "LoyaltyProgramDetailModel");
        return builder.e();
    }

    /**
     * Returns a managed ScheduleRecord for object. cache maps source objects to managed copies, so
     * a source met again in the same call tree is reused; it is read first and filled before
     * nested details are copied. With update set, the id is searched and a matching row is
     * overwritten; when none matches, a new row is created instead.
     */
    public static ScheduleRecord copyOrUpdate(Realm realm, m2_2.a_2 columnInfo, ScheduleRecord object, boolean update, Map<RealmModel, ma.j_2> cache, Set<ImportFlag> flags) {
        // Applies to a proxy whose realm is set. If its e differs by reference from realm.e, the
        // call throws; if e and path f.c both match, the object is returned unchanged.
        if (object instanceof ma.j_2 && !RealmObject.w8(object)) {
            ma.j_2 proxy = (ma.j_2) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same e but a different path falls through, so the object is copied into this
                // realm like any other.
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        ma.j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScheduleRecord) cachedRealmObject;
        }

        m2_2 realmObjectCopy = null;
        ScheduleRecord result = null;
        if (update) {
            Table table = realm.Z(ScheduleRecord.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex;
            Number primaryKeyValue = object.getTag();
            // A null id is searched with h and a non-null one with g on its long value, and a
            // result of -1 is treated as no match.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.g(pkColumnKey, primaryKeyValue.longValue());
            }
            if (rowIndex != -1L) {
                try {
                    // The context must hold realm, row and columnInfo before new m2_2() so that a8
                    // can read them. The finally block calls objectContext.a() even if
                    // construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new m2_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                result = realmObjectCopy;
            } else {
                // No row has this id, so update is turned off and the branch below creates a new
                // row.
                update = false;
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.Z(ScheduleRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Columns get the same cross-mapped values as the getters: getDescription goes to
            // "name", getName to "description", getVersion to "point" and getId to "initialPoint".
            builder.y(columnInfo.idIndex, object.getTag());
            builder.O(columnInfo.nameIndex, object.getDescription());
            builder.O(columnInfo.descriptionIndex, object.getName());
            builder.O(columnInfo.calculationTypeIndex, object.getTitle());
            builder.l(columnInfo.startIndex, object.getStart());
            builder.l(columnInfo.endIndex, object.getEnd());
            builder.n(columnInfo.amountIndex, object.getValue());
            builder.y(columnInfo.pointIndex, object.getVersion());
            builder.y(columnInfo.initialPointIndex, object.getId());
            builder.y(columnInfo.versionIndex, object.getOrder());
            RealmList<RevisionedRecord> detailsList = object.getItems();
            RealmList<RevisionedRecord> managedDetails = new RealmList<RevisionedRecord>();
            if (detailsList != null) {
                // Each detail is looked up in cache first; only uncached ones go through k2_2.A8,
                // which receives the same cache and flags. A null detailsList leaves
                // managedDetails empty, so the builder gets an empty list for "details".
                for (int i = 0; i < detailsList.size(); i++) {
                    RevisionedRecord detailsItem = detailsList.get(i);
                    RevisionedRecord cacheDetails = (RevisionedRecord) cache.get(detailsItem);
                    if (cacheDetails == null) {
                        cacheDetails = k2_2.A8(realm, (k2_2.a_2) realm.m.f(RevisionedRecord.class), detailsItem, cache, flags);
                    }
                    managedDetails.add(cacheDetails);
                }
            }
            builder.N(columnInfo.detailsIndex, managedDetails);
            builder.Q();
        } else {
            ma.j_2 cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                result = (ScheduleRecord) cachedNewObject;
            } else {
                // Create a new row and bind a proxy to it.
                Table table = realm.Z(ScheduleRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.idIndex, object.getTag());
                builder.O(columnInfo.nameIndex, object.getDescription());
                builder.O(columnInfo.descriptionIndex, object.getName());
                builder.O(columnInfo.calculationTypeIndex, object.getTitle());
                builder.l(columnInfo.startIndex, object.getStart());
                builder.l(columnInfo.endIndex, object.getEnd());
                builder.n(columnInfo.amountIndex, object.getValue());
                builder.y(columnInfo.pointIndex, object.getVersion());
                builder.y(columnInfo.initialPointIndex, object.getId());
                builder.y(columnInfo.versionIndex, object.getOrder());
                // The row is created by P before any proxy exists; the proxy is then bound to it
                // with the column info that realm.m holds for ScheduleRecord.
                UncheckedRow row = builder.P();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
                newObjectContext.b(realm, row, realm.m.f(ScheduleRecord.class), false, Collections.<String> emptyList());
                m2_2 managedCopy = new m2_2();
                result = managedCopy;
                newObjectContext.a();
                // The new copy goes into cache before the details loop, so a nested copy that
                // reaches this same object through cache gets managedCopy instead of another row.
                cache.put(object, managedCopy);
                RealmList<RevisionedRecord> detailsList = object.getItems();
                if (detailsList != null) {
                    // Details are written through the new proxy's list: it is cleared, then each
                    // element is appended in source order, reusing cached copies. A null source
                    // list skips this block.
                    RealmList<RevisionedRecord> managedDetails = managedCopy.getItems();
                    managedDetails.clear();
                    for (int i = 0; i < detailsList.size(); i++) {
                        RevisionedRecord detailsItem = detailsList.get(i);
                        RevisionedRecord cacheDetails = (RevisionedRecord) cache.get(detailsItem);
                        if (cacheDetails == null) {
                            cacheDetails = k2_2.A8(realm, (k2_2.a_2) realm.m.f(RevisionedRecord.class), detailsItem, cache, flags);
                        }
                        managedDetails.add(cacheDetails);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.y8(this) is false, before any getter runs. Labels
     * use column names, so "{name:" shows getDescription and "{point:" shows getVersion. Details
     * print only their count: a list of 2 gives
     * "{details:RealmList<LoyaltyProgramDetailModel>[2]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyProgramModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculationType:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(getEnd() != null ? getEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{point:");
        stringBuilder.append(getVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialPoint:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append("RealmList<LoyaltyProgramDetailModel>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate and setItems read e and c of other proxies through this
     * method.
     */
    @Override
    public ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike and field values play no part. When the key is folded, key 5 contributes
     * 5, and key 0x100000002 contributes 2 ^ 1 = 3.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal only when they are the same class and share realm path, the K() value,
     * the version id of realm.h, table name and object key. A null path or table name matches only
     * null. Field values are not compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        m2_2 aLoyaltyProgramModel = (m2_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aLoyaltyProgramModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aLoyaltyProgramModel.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aLoyaltyProgramModel.proxyState.c.getObjectKey()) return false;

        return true;
    }

}
