/*
 * Binds the ProfileRecord model to a Realm table named "PrinterModel" by overriding a realmGet$
 * and realmSet$ accessor for each of its twenty properties, so reads and writes go to a database
 * row instead of Java fields. A static block declares the expected schema, and
 * PrinterModelColumnInfo resolves each property name to the column key the open file uses.
 * copyOrUpdate turns a plain or foreign ProfileRecord into a managed one, either by overwriting
 * the row with the same id or by inserting a new row. A new proxy gets its realm, row and column
 * info through the thread-local BaseRealm.objectContext, which must be filled before the
 * constructor runs and cleared afterwards. Equality and hashing use realm path, table and object
 * key, not field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ProfileRecord;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Code written against ProfileRecord can hold one of these as a managed instance, but the parent's
 * Java fields are bypassed: each accessor goes through proxyState and columnInfo, so neither may
 * be null once construction has finished.
 */
public final class PrinterModelProxy extends ProfileRecord implements RealmObjectProxy {
    /**
     * Built once in the static block below and not changed afterwards; it lists the table name and
     * the twenty persisted properties with their types, in the same order that
     * PrinterModelColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * Filled lazily by realmGet$categories and then returned on every later call, so callers share
     * one RealmList wrapping the row's native integer list.
     */
    public RealmList<Long> categoriesList;
    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter passes one of these keys to the row, so a
     * key that does not match the table would read or write the wrong column.
     */
    public PrinterModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the constructor body already dereferences it.
     */
    public ProxyState<ProfileRecord> proxyState;
    /**
     * Cache for realmGet$functions, filled on the first call in the same way as categoriesList.
     */
    public RealmList<String> functionsList;

    /**
     * Maps each of the twenty property names to its column key once, so the accessors never look
     * up columns by name at runtime.
     */
    public static final class PrinterModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long typeIndex;
        public long nameIndex;
        public long brandIndex;
        public long modelIndex;
        public long ipAddressIndex;
        public long paperSizeIndex;
        public long methodIndex;
        public long kitchenReceiptPrintHeaderAtEachCategoryIndex;
        public long hasAutoCutterIndex;
        public long headerSpacingIndex;
        public long footerSpacingIndex;
        public long labelConfigurationIndex;
        public long labelTypeIndex;
        public long labelWidthIndex;
        public long labelHeightIndex;
        public long horizontalOffsetIndex;
        public long verticalOffsetIndex;
        public long functionsIndex;
        public long categoriesIndex;

        /**
         * Resolves every column against the "PrinterModel" object schema of the given schema info,
         * so that class must already exist in it; each addColumnDetails call reads from
         * objectSchemaInfo.
         */
        public PrinterModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 20 equals the number of addColumnDetails calls below. Adding or removing a
            // property means changing this number together with the static schema block, copy,
            // copyOrUpdate and toString.
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrinterModel");
            // The property name is passed twice, once for each naming argument, and the two
            // spellings are identical for all twenty properties. The returned key is stored in the
            // matching *Index field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.brandIndex = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.ipAddressIndex = addColumnDetails("ipAddress", "ipAddress", objectSchemaInfo);
            this.paperSizeIndex = addColumnDetails("paperSize", "paperSize", objectSchemaInfo);
            this.methodIndex = addColumnDetails("method", "method", objectSchemaInfo);
            this.kitchenReceiptPrintHeaderAtEachCategoryIndex = addColumnDetails("kitchenReceiptPrintHeaderAtEachCategory", "kitchenReceiptPrintHeaderAtEachCategory", objectSchemaInfo);
            this.hasAutoCutterIndex = addColumnDetails("hasAutoCutter", "hasAutoCutter", objectSchemaInfo);
            this.headerSpacingIndex = addColumnDetails("headerSpacing", "headerSpacing", objectSchemaInfo);
            this.footerSpacingIndex = addColumnDetails("footerSpacing", "footerSpacing", objectSchemaInfo);
            this.labelConfigurationIndex = addColumnDetails("labelConfiguration", "labelConfiguration", objectSchemaInfo);
            this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.labelWidthIndex = addColumnDetails("labelWidth", "labelWidth", objectSchemaInfo);
            this.labelHeightIndex = addColumnDetails("labelHeight", "labelHeight", objectSchemaInfo);
            this.horizontalOffsetIndex = addColumnDetails("horizontalOffset", "horizontalOffset", objectSchemaInfo);
            this.verticalOffsetIndex = addColumnDetails("verticalOffset", "verticalOffset", objectSchemaInfo);
            this.functionsIndex = addColumnDetails("functions", "functions", objectSchemaInfo);
            this.categoriesIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
        }

        /**
         * Copies all twenty keys from source to destination, so an existing PrinterModelColumnInfo
         * takes on another's column keys in place. Both arguments must be PrinterModelColumnInfo
         * or the casts throw ClassCastException, and a key left out here would leave the
         * destination pointing at a stale column.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            PrinterModelColumnInfo source = (PrinterModelColumnInfo) rawSource;
            PrinterModelColumnInfo destination = (PrinterModelColumnInfo) rawDestination;
            destination.idIndex = source.idIndex;
            destination.typeIndex = source.typeIndex;
            destination.nameIndex = source.nameIndex;
            destination.brandIndex = source.brandIndex;
            destination.modelIndex = source.modelIndex;
            destination.ipAddressIndex = source.ipAddressIndex;
            destination.paperSizeIndex = source.paperSizeIndex;
            destination.methodIndex = source.methodIndex;
            destination.kitchenReceiptPrintHeaderAtEachCategoryIndex = source.kitchenReceiptPrintHeaderAtEachCategoryIndex;
            destination.hasAutoCutterIndex = source.hasAutoCutterIndex;
            destination.headerSpacingIndex = source.headerSpacingIndex;
            destination.footerSpacingIndex = source.footerSpacingIndex;
            destination.labelConfigurationIndex = source.labelConfigurationIndex;
            destination.labelTypeIndex = source.labelTypeIndex;
            destination.labelWidthIndex = source.labelWidthIndex;
            destination.labelHeightIndex = source.labelHeightIndex;
            destination.horizontalOffsetIndex = source.horizontalOffsetIndex;
            destination.verticalOffsetIndex = source.verticalOffsetIndex;
            destination.functionsIndex = source.functionsIndex;
            destination.categoriesIndex = source.categoriesIndex;
        }
    }

    static {
        // The arguments are the class name, twenty persisted properties and zero computed ones.
        // The class name has to match the one PrinterModelColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrinterModel", 20, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // id is the only property whose first flag is true. This matches realmSet$id, which
        // refuses to change the primary key after creation, and copyOrUpdate finds existing rows
        // through this column.
        builder.addPersistedProperty("id", realmFieldType, true, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        // String columns pass false for both flags, while the int and boolean columns pass true
        // for the second flag. This lines up with the string setters being able to write null and
        // the primitive setters having no null branch.
        builder.addPersistedProperty("type", realmFieldType2, false, false);
        builder.addPersistedProperty("name", realmFieldType2, false, false);
        builder.addPersistedProperty("brand", realmFieldType2, false, false);
        builder.addPersistedProperty("model", realmFieldType2, false, false);
        builder.addPersistedProperty("ipAddress", realmFieldType2, false, false);
        builder.addPersistedProperty("paperSize", realmFieldType2, false, false);
        builder.addPersistedProperty("method", realmFieldType2, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("kitchenReceiptPrintHeaderAtEachCategory", realmFieldType3, false, true);
        builder.addPersistedProperty("hasAutoCutter", realmFieldType3, false, true);
        // headerSpacing and the other int properties reuse the INTEGER type of id. Values are
        // stored as 64-bit numbers and the getters cast them back to int.
        builder.addPersistedProperty("headerSpacing", realmFieldType, false, true);
        builder.addPersistedProperty("footerSpacing", realmFieldType, false, true);
        builder.addPersistedProperty("labelConfiguration", realmFieldType2, false, false);
        builder.addPersistedProperty("labelType", realmFieldType2, false, false);
        builder.addPersistedProperty("labelWidth", realmFieldType, false, true);
        builder.addPersistedProperty("labelHeight", realmFieldType, false, true);
        builder.addPersistedProperty("horizontalOffset", realmFieldType, false, true);
        builder.addPersistedProperty("verticalOffset", realmFieldType, false, true);
        // Two list-of-primitive columns: functions holds strings and categories holds integers.
        // Both are read and written through OsList rather than as single cells.
        builder.addPersistedValueListProperty("functions", RealmFieldType.STRING_LIST);
        builder.addPersistedValueListProperty("categories", RealmFieldType.INTEGER_LIST);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    // Copies the given object into the realm, updating the row with the same id when requested
    public static ProfileRecord copyOrUpdate(Realm realm, PrinterModelColumnInfo columnInfo, ProfileRecord profileRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only a managed proxy that is not frozen can be returned unchanged. A plain ProfileRecord
        // or a frozen proxy goes on to the cache check and the copy below.
        if ((profileRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileRecord;
            // A proxy with no realm attached is treated like a plain object and copied.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live proxy from another thread cannot be read here, so the call stops with
                // IllegalArgumentException before anything is written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so it
                // is returned as it is. A proxy from a different file falls through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return profileRecord;
                }
            }
        }
        // The thread-local context is how a row reaches a new proxy: it is filled just before new
        // PrinterModelProxy() and read by realm$injectObjectContext.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map records the source objects already copied during this operation, so a
        // ProfileRecord reached twice maps to one managed object instead of two rows.
        RealmObjectProxy cachedProxy = map.get(profileRecord);
        if (cachedProxy != null) {
            return (ProfileRecord) cachedProxy;
        }
        ProfileRecord result = null;
        if (update) {
            Table table = realm.getTable(ProfileRecord.class);
            // Finds the row whose id equals the source's id. For example, a source with id 42 and
            // no row holding 42 gives -1.
            long objectKey = table.findFirstLong(columnInfo.idIndex, profileRecord.realmGet$id());
            // When no row matches, clearing the flag turns the update into an insert, so the else
            // branch below creates the row.
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    // Binds the proxy about to be built to the existing row, with default values
                    // refused and no excluded fields. The context has to be set before the
                    // constructor so that injection can find it.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    result = new PrinterModelProxy();
                    map.put(profileRecord, (RealmObjectProxy) result);
                } finally {
                    // Clearing in finally means a failed construction cannot leave a stale row in
                    // the thread-local for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // The proxy created above reads its row on each access, so once
        // updateExistingTopLevelObject has run it returns the values written by this builder.
        if (update) {
            Table table = realm.getTable(ProfileRecord.class);
            // The import flags are handed to the builder as given. All twenty columns are added,
            // including null strings and both lists.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addInteger(columnInfo.idIndex, profileRecord.realmGet$id());
            osObjectBuilder.addString(columnInfo.typeIndex, profileRecord.realmGet$type());
            osObjectBuilder.addString(columnInfo.nameIndex, profileRecord.realmGet$name());
            osObjectBuilder.addString(columnInfo.brandIndex, profileRecord.realmGet$brand());
            osObjectBuilder.addString(columnInfo.modelIndex, profileRecord.realmGet$model());
            osObjectBuilder.addString(columnInfo.ipAddressIndex, profileRecord.realmGet$ipAddress());
            osObjectBuilder.addString(columnInfo.paperSizeIndex, profileRecord.realmGet$paperSize());
            osObjectBuilder.addString(columnInfo.methodIndex, profileRecord.realmGet$method());
            osObjectBuilder.addBoolean(columnInfo.kitchenReceiptPrintHeaderAtEachCategoryIndex, profileRecord.realmGet$kitchenReceiptPrintHeaderAtEachCategory());
            osObjectBuilder.addBoolean(columnInfo.hasAutoCutterIndex, profileRecord.realmGet$hasAutoCutter());
            osObjectBuilder.addInteger(columnInfo.headerSpacingIndex, profileRecord.realmGet$headerSpacing());
            osObjectBuilder.addInteger(columnInfo.footerSpacingIndex, profileRecord.realmGet$footerSpacing());
            osObjectBuilder.addString(columnInfo.labelConfigurationIndex, profileRecord.realmGet$labelConfiguration());
            osObjectBuilder.addString(columnInfo.labelTypeIndex, profileRecord.realmGet$labelType());
            osObjectBuilder.addInteger(columnInfo.labelWidthIndex, profileRecord.realmGet$labelWidth());
            osObjectBuilder.addInteger(columnInfo.labelHeightIndex, profileRecord.realmGet$labelHeight());
            osObjectBuilder.addInteger(columnInfo.horizontalOffsetIndex, profileRecord.realmGet$horizontalOffset());
            osObjectBuilder.addInteger(columnInfo.verticalOffsetIndex, profileRecord.realmGet$verticalOffset());
            long functionsColumn = columnInfo.functionsIndex;
            RealmList<String> functions = profileRecord.realmGet$functions();
            // The string list goes through the generic addListItem with the builder's string
            // callback, while the integer list below uses addLongList.
            osObjectBuilder.addListItem(osObjectBuilder.builderPtr, functionsColumn, functions, OsObjectBuilder.stringItemCallback);
            osObjectBuilder.addLongList(columnInfo.categoriesIndex, profileRecord.realmGet$categories());
            // Writes the collected values onto the row matched by id.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Returns the managed object already recorded for this source, if there is one,
            // instead of inserting it a second time.
            RealmObjectProxy existingProxy = map.get(profileRecord);
            if (existingProxy != null) {
                result = (ProfileRecord) existingProxy;
            } else {
                Table table = realm.getTable(ProfileRecord.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.addInteger(columnInfo.idIndex, profileRecord.realmGet$id());
                osObjectBuilder.addString(columnInfo.typeIndex, profileRecord.realmGet$type());
                osObjectBuilder.addString(columnInfo.nameIndex, profileRecord.realmGet$name());
                osObjectBuilder.addString(columnInfo.brandIndex, profileRecord.realmGet$brand());
                osObjectBuilder.addString(columnInfo.modelIndex, profileRecord.realmGet$model());
                osObjectBuilder.addString(columnInfo.ipAddressIndex, profileRecord.realmGet$ipAddress());
                osObjectBuilder.addString(columnInfo.paperSizeIndex, profileRecord.realmGet$paperSize());
                osObjectBuilder.addString(columnInfo.methodIndex, profileRecord.realmGet$method());
                osObjectBuilder.addBoolean(columnInfo.kitchenReceiptPrintHeaderAtEachCategoryIndex, profileRecord.realmGet$kitchenReceiptPrintHeaderAtEachCategory());
                osObjectBuilder.addBoolean(columnInfo.hasAutoCutterIndex, profileRecord.realmGet$hasAutoCutter());
                osObjectBuilder.addInteger(columnInfo.headerSpacingIndex, profileRecord.realmGet$headerSpacing());
                osObjectBuilder.addInteger(columnInfo.footerSpacingIndex, profileRecord.realmGet$footerSpacing());
                osObjectBuilder.addString(columnInfo.labelConfigurationIndex, profileRecord.realmGet$labelConfiguration());
                osObjectBuilder.addString(columnInfo.labelTypeIndex, profileRecord.realmGet$labelType());
                osObjectBuilder.addInteger(columnInfo.labelWidthIndex, profileRecord.realmGet$labelWidth());
                osObjectBuilder.addInteger(columnInfo.labelHeightIndex, profileRecord.realmGet$labelHeight());
                osObjectBuilder.addInteger(columnInfo.horizontalOffsetIndex, profileRecord.realmGet$horizontalOffset());
                osObjectBuilder.addInteger(columnInfo.verticalOffsetIndex, profileRecord.realmGet$verticalOffset());
                long functionsColumn = columnInfo.functionsIndex;
                RealmList<String> functions = profileRecord.realmGet$functions();
                osObjectBuilder.addListItem(osObjectBuilder.builderPtr, functionsColumn, functions, OsObjectBuilder.stringItemCallback);
                osObjectBuilder.addLongList(columnInfo.categoriesIndex, profileRecord.realmGet$categories());
                // Creates the row from the collected values. The row is then bound to a new proxy
                // through the object context.
                UncheckedRow row = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // This path takes the column info from the realm's schema for ProfileRecord rather
                // than from the columnInfo argument.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(ProfileRecord.class), false, Collections.emptyList());
                result = new PrinterModelProxy();
                // Cleared right after construction so that later proxies on this thread do not
                // pick up this row.
                newObjectContext.clear();
                // Recording the pair lets later references to the same source within this copy
                // reuse the new object.
                map.put(profileRecord, (RealmObjectProxy) result);
            }
        }
        // Holds the proxy bound to the updated or inserted row, or the one already recorded in the
        // map.
        return result;
    }

    /**
     * Each getter calls checkIfValid on the realm first, so a realm that can no longer be read
     * fails before the row is touched. A null stored in a string column comes back as null.
     */
    @Override
    public final String realmGet$brand() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.brandIndex);
    }

    /**
     * Returns the text exactly as stored. Neither this getter nor its setter checks the format.
     */
    @Override
    public final String realmGet$ipAddress() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.ipAddressIndex);
    }

    @Override
    public final String realmGet$model() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.modelIndex);
    }

    /**
     * The stored 64-bit value is narrowed with a cast, so a value outside int range wraps. For
     * example, 4294967301 comes back as 5.
     */
    @Override
    public final int realmGet$footerSpacing() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.footerSpacingIndex);
    }

    @Override
    public final String realmGet$method() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.methodIndex);
    }

    /**
     * While under construction the call is ignored, because the builder in copyOrUpdate already
     * wrote id. After construction it checks the realm and then always throws, so the primary key
     * never changes through this setter.
     */
    @Override
    public final void realmSet$id(long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int realmGet$labelWidth() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.labelWidthIndex);
    }

    /**
     * While the proxy is under construction, a value is written only if default values are
     * accepted, and it goes through the table by object key. After construction the realm is
     * checked and the row is written directly. A null value sets the column to null instead of
     * storing a string.
     */
    @Override
    public final void realmSet$paperSize(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paperSizeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.paperSizeIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.paperSizeIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.paperSizeIndex, value);
    }

    /**
     * Checks the realm on every call, even when the cached list is returned. The first call wraps
     * the row's native INTEGER_LIST in a RealmList bound to this realm and keeps it.
     */
    @Override
    public final RealmList<Long> realmGet$categories() {
        this.proxyState.realm.checkIfValid();
        RealmList<Long> realmList = this.categoriesList;
        if (realmList != null) {
            return realmList;
        }
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.categoriesIndex, RealmFieldType.INTEGER_LIST);
        RealmList<Long> realmList2 = new RealmList<>(Long.class, valueList, this.proxyState.realm);
        this.categoriesList = realmList2;
        return realmList2;
    }

    /**
     * Uses the same two write paths and null handling as realmSet$paperSize, applied to the model
     * column.
     */
    @Override
    public final void realmSet$model(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.modelIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.modelIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.modelIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.modelIndex, value);
    }

    @Override
    public final void realmSet$labelConfiguration(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.labelConfigurationIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.labelConfigurationIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.labelConfigurationIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.labelConfigurationIndex, value);
    }

    @Override
    public final String realmGet$paperSize() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.paperSizeIndex);
    }

    /**
     * Int setters have no null branch. The int is widened to long for storage, so any int value
     * comes back unchanged from realmGet$horizontalOffset.
     */
    @Override
    public final void realmSet$horizontalOffset(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.horizontalOffsetIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.horizontalOffsetIndex, value);
    }

    @Override
    public final void realmSet$method(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.methodIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.methodIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.methodIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.methodIndex, value);
    }

    /**
     * Reads the primary key, which is written only when copyOrUpdate builds or matches the row.
     */
    @Override
    public final long realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$verticalOffset(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.verticalOffsetIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.verticalOffsetIndex, value);
    }

    /**
     * Runs at most once per proxy; the early return keeps an already attached state from being
     * replaced. It copies the realm, row, column info and the two construction options from the
     * thread-local context, so the caller must fill that context before the constructor runs, as
     * copyOrUpdate does. The cast fails if the context holds column info for another class.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PrinterModelColumnInfo) realmObjectContext.columnInfo;
        ProxyState<ProfileRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final void realmSet$labelWidth(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.labelWidthIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.labelWidthIndex, value);
    }

    /**
     * Booleans are read with no conversion. The column is declared with the second flag true, and
     * the setter has no null branch.
     */
    @Override
    public final boolean realmGet$kitchenReceiptPrintHeaderAtEachCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.kitchenReceiptPrintHeaderAtEachCategoryIndex);
    }

    /**
     * Setting name to null stores null rather than an empty string, and toString then prints it as
     * null.
     */
    @Override
    public final void realmSet$name(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.nameIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.nameIndex, value);
    }

    @Override
    public final String realmGet$labelType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.labelTypeIndex);
    }

    /**
     * Mirrors realmGet$categories for the STRING_LIST column: the list is built on the first call
     * and cached afterwards.
     */
    @Override
    public final RealmList<String> realmGet$functions() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.functionsList;
        if (realmList != null) {
            return realmList;
        }
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.functionsIndex, RealmFieldType.STRING_LIST);
        RealmList<String> realmList2 = new RealmList<>(String.class, valueList, this.proxyState.realm);
        this.functionsList = realmList2;
        return realmList2;
    }

    @Override
    public final String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    @Override
    public final String realmGet$labelConfiguration() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.labelConfigurationIndex);
    }

    @Override
    public final void realmSet$brand(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.brandIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.brandIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.brandIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.brandIndex, value);
    }

    /**
     * Two proxies are equal only if they point at the same row in the same snapshot: same
     * canonical path, same frozen state, same shared-realm version, same table name and same
     * object key. Field values are never compared, so two rows with identical contents are
     * unequal, and null or any other class is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires an exact class match, so unmanaged ProfileRecord instances and other
            // subclasses are rejected.
            if (PrinterModelProxy.class == o.getClass()) {
                PrinterModelProxy other = (PrinterModelProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // A live and a frozen copy of one row, or two copies at different versions, are
                // unequal even when their table and key match.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final void realmSet$type(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.typeIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.typeIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.typeIndex, value);
    }

    /**
     * During construction the write is skipped when default values are refused or "categories" is
     * excluded. In every other case, including construction with defaults accepted, it falls
     * through to the replace below. For example, a null argument leaves an empty list, and [3,
     * null, 7] leaves exactly 3, null, 7.
     */
    @Override
    public final void realmSet$categories(RealmList<Long> realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("categories")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.categoriesIndex, RealmFieldType.INTEGER_LIST);
        // Clearing before appending makes this a replace rather than an append.
        valueList.removeAll();
        if (realmList == null) {
            return;
        }
        for (Long item : realmList) {
            if (item == null) {
                valueList.addNull();
                continue;
            }
            valueList.addLong(item);
        }
    }

    @Override
    public final void realmSet$kitchenReceiptPrintHeaderAtEachCategory(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.kitchenReceiptPrintHeaderAtEachCategoryIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.kitchenReceiptPrintHeaderAtEachCategoryIndex, value);
    }

    /**
     * labelHeight follows the same int write rules as horizontalOffset.
     */
    @Override
    public final void realmSet$labelHeight(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.labelHeightIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.labelHeightIndex, value);
    }

    @Override
    public final int realmGet$headerSpacing() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.headerSpacingIndex);
    }

    @Override
    public final void realmSet$labelType(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.labelTypeIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.labelTypeIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.labelTypeIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.labelTypeIndex, value);
    }

    @Override
    public final boolean realmGet$hasAutoCutter() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasAutoCutterIndex);
    }

    /**
     * Built from the same path, table name and key that equals compares, so equal proxies hash
     * alike. Version and frozen state are left out, which only lets unequal proxies collide.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // 527 is 17 * 31, the seed folded with the path hash. The key's two halves are XORed: key
        // 5 contributes 5, and key -1 contributes 0 because 0xFFFFFFFF00000000 narrows to 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final void realmSet$hasAutoCutter(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.hasAutoCutterIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.hasAutoCutterIndex, value);
    }

    @Override
    public final int realmGet$labelHeight() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.labelHeightIndex);
    }

    @Override
    public final void realmSet$headerSpacing(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.headerSpacingIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.headerSpacingIndex, value);
    }

    /**
     * A null value sets ipAddress to null; any other string is written unchanged.
     */
    @Override
    public final void realmSet$ipAddress(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.ipAddressIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.ipAddressIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.ipAddressIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.ipAddressIndex, value);
    }

    @Override
    public final int realmGet$horizontalOffset() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.horizontalOffsetIndex);
    }

    @Override
    public final int realmGet$verticalOffset() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.verticalOffsetIndex);
    }

    @Override
    public final void realmSet$footerSpacing(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.footerSpacingIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.footerSpacingIndex, value);
    }

    /**
     * Uses the same replace rules as realmSet$categories for the string list. Excluded fields or
     * refused defaults skip the write during construction; otherwise the list is emptied and
     * refilled in order, with null items kept as null entries.
     */
    @Override
    public final void realmSet$functions(RealmList<String> realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("functions")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.functionsIndex, RealmFieldType.STRING_LIST);
        valueList.removeAll();
        if (realmList == null) {
            return;
        }
        for (String item : realmList) {
            if (item == null) {
                valueList.addNull();
                continue;
            }
            valueList.addString(item);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("PrinterModel = proxy[");
        builder.append("{id:");
        builder.append(realmGet$id());
        builder.append("}");
        builder.append(",");
        builder.append("{type:");
        builder.append(realmGet$type() != null ? realmGet$type() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{name:");
        builder.append(realmGet$name() != null ? realmGet$name() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{brand:");
        builder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{model:");
        builder.append(realmGet$model() != null ? realmGet$model() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{ipAddress:");
        builder.append(realmGet$ipAddress() != null ? realmGet$ipAddress() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{paperSize:");
        builder.append(realmGet$paperSize() != null ? realmGet$paperSize() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{method:");
        builder.append(realmGet$method() != null ? realmGet$method() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{kitchenReceiptPrintHeaderAtEachCategory:");
        builder.append(realmGet$kitchenReceiptPrintHeaderAtEachCategory());
        builder.append("}");
        builder.append(",");
        builder.append("{hasAutoCutter:");
        builder.append(realmGet$hasAutoCutter());
        builder.append("}");
        builder.append(",");
        builder.append("{headerSpacing:");
        builder.append(realmGet$headerSpacing());
        builder.append("}");
        builder.append(",");
        builder.append("{footerSpacing:");
        builder.append(realmGet$footerSpacing());
        builder.append("}");
        builder.append(",");
        builder.append("{labelConfiguration:");
        builder.append(realmGet$labelConfiguration() != null ? realmGet$labelConfiguration() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{labelType:");
        builder.append(realmGet$labelType() != null ? realmGet$labelType() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{labelWidth:");
        builder.append(realmGet$labelWidth());
        builder.append("}");
        builder.append(",");
        builder.append("{labelHeight:");
        builder.append(realmGet$labelHeight());
        builder.append("}");
        builder.append(",");
        builder.append("{horizontalOffset:");
        builder.append(realmGet$horizontalOffset());
        builder.append("}");
        builder.append(",");
        builder.append("{verticalOffset:");
        builder.append(realmGet$verticalOffset());
        builder.append("}");
        builder.append(",");
        builder.append("{functions:");
        builder.append("RealmList<String>[");
        builder.append(realmGet$functions().size()).append("]").append("}").append(",")
                .append("{categories:").append("RealmList<Long>[").append(realmGet$categories().size()).append("]");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * The body dereferences proxyState, so the state must already be attached during superclass
     * construction from a filled object context; without it this line throws NullPointerException.
     * Ending construction here matters because every setter branches on underConstruction.
     */
    public PrinterModelProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Exposes the state to code that only sees RealmObjectProxy; copyOrUpdate uses it on incoming
     * proxies to find the realm they belong to.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
