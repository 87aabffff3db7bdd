/*
 * Backs the OrderDetailModel schema with an Account subclass whose getters and setters read and
 * write a stored row instead of Java fields. A static schema description and the nested
 * column-info class fix the 23 stored properties and one computed orders property. Each instance
 * finds its column keys through columnInfo and its realm and row through proxyState, and both are
 * installed by realm$injectObjectContext before any accessor can run. Setters take a different
 * branch while the object is still under construction. copyOrUpdate turns a source Account into a
 * stored row, recursing into linked and listed objects through a shared cache, and
 * createDetachedCopy walks the other way into plain Account objects with a depth bound.
 */
package io.realm;

import app.model2.Account;
import app.model2.Assignment;
import app.model2.Contact;
import app.model2.Entry;
import app.model2.Group;
import app.model2.Measurement;
import app.model2.Order;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

/**
 * Each instance is bound to exactly one row through proxyState. The cached list and results fields
 * below start out null, are filled on the first read of their property, and are then reused for
 * the life of the instance.
 */
public final class OrderDetailModelRealmProxy extends Account implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 23 stored properties, resolved once from the live schema
     * so accessors never look a column up by name. c() moves these numbers from one instance of
     * this class into another.
     */
    public static final class OrderDetailModelColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. copyOrUpdate searches it to find an existing row before
         * choosing between the update path and the plain-copy path.
         */
        public long idIndex;
        /**
         * The next three columns hold nullable Long values; their getters return null rather than
         * 0 when the row stores null.
         */
        public long temporaryIdIndex;
        public long serverIdIndex;
        public long referenceIdIndex;
        public long noteIndex;
        /**
         * quantity, price and the discount and amount columns below are Decimal128, so a null is
         * kept as null and never turned into zero.
         */
        public long quantityIndex;
        public long priceIndex;
        public long normalPriceIndex;
        public long discountTypeIndex;
        public long discountValueIndex;
        public long discountAmountIndex;
        public long maximumDiscountIndex;
        /**
         * The two boolean columns are read as primitive values with no null test.
         */
        public long discountAppliedOnTotalIndex;
        public long excludeTaxIndex;
        public long amountIndex;
        public long quantityCancelledIndex;
        public long trackingIndex;
        /**
         * The four single-link columns are read with getLink and isNullLink.
         */
        public long itemIndex;
        public long promotionIndex;
        public long pricingIndex;
        /**
         * The three list columns are read through getModelList rather than getLink, and each gets
         * a cached RealmList on the proxy.
         */
        public long modifiersIndex;
        public long serialNumbersIndex;
        public long staffsIndex;

        /**
         * Looks up every property in the OrderDetailModel object schema, so the schema passed in
         * must already contain that class. The count 23 given to super matches the number of b()
         * lookups below, one per stored property.
         */
        public OrderDetailModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(23, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderDetailModel");
            // Each key comes from b() with the property name given twice against the same object
            // schema.
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.temporaryIdIndex = b("temporaryId", "temporaryId", objectSchemaInfo);
            this.serverIdIndex = b("serverId", "serverId", objectSchemaInfo);
            this.referenceIdIndex = b("referenceId", "referenceId", objectSchemaInfo);
            this.noteIndex = b("note", "note", objectSchemaInfo);
            this.quantityIndex = b("quantity", "quantity", objectSchemaInfo);
            this.priceIndex = b("price", "price", objectSchemaInfo);
            this.normalPriceIndex = b("normalPrice", "normalPrice", objectSchemaInfo);
            this.discountTypeIndex = b("discountType", "discountType", objectSchemaInfo);
            this.discountValueIndex = b("discountValue", "discountValue", objectSchemaInfo);
            this.discountAmountIndex = b("discountAmount", "discountAmount", objectSchemaInfo);
            this.maximumDiscountIndex = b("maximumDiscount", "maximumDiscount", objectSchemaInfo);
            this.discountAppliedOnTotalIndex = b("discountAppliedOnTotal", "discountAppliedOnTotal", objectSchemaInfo);
            this.excludeTaxIndex = b("excludeTax", "excludeTax", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
            this.quantityCancelledIndex = b("quantityCancelled", "quantityCancelled", objectSchemaInfo);
            this.trackingIndex = b("tracking", "tracking", objectSchemaInfo);
            this.itemIndex = b("item", "item", objectSchemaInfo);
            this.promotionIndex = b("promotion", "promotion", objectSchemaInfo);
            this.pricingIndex = b("pricing", "pricing", objectSchemaInfo);
            this.modifiersIndex = b("modifiers", "modifiers", objectSchemaInfo);
            this.serialNumbersIndex = b("serialNumbers", "serialNumbers", objectSchemaInfo);
            this.staffsIndex = b("staffs", "staffs", objectSchemaInfo);
            // Registers the computed orders property, which points back through the details field
            // of OrderModel. It has no key field of its own here and is reached only through
            // realmGet$orders.
            a(schemaInfo, "orders", "OrderModel", "details");
        }

        @Override
        public final void c(ColumnInfo columnInfo, ColumnInfo otherInfo) {
            OrderDetailModelColumnInfo src = (OrderDetailModelColumnInfo) columnInfo;
            OrderDetailModelColumnInfo dst = (OrderDetailModelColumnInfo) otherInfo;
            dst.idIndex = src.idIndex;
            dst.temporaryIdIndex = src.temporaryIdIndex;
            dst.serverIdIndex = src.serverIdIndex;
            dst.referenceIdIndex = src.referenceIdIndex;
            dst.noteIndex = src.noteIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.priceIndex = src.priceIndex;
            dst.normalPriceIndex = src.normalPriceIndex;
            dst.discountTypeIndex = src.discountTypeIndex;
            dst.discountValueIndex = src.discountValueIndex;
            dst.discountAmountIndex = src.discountAmountIndex;
            dst.maximumDiscountIndex = src.maximumDiscountIndex;
            dst.discountAppliedOnTotalIndex = src.discountAppliedOnTotalIndex;
            dst.excludeTaxIndex = src.excludeTaxIndex;
            dst.amountIndex = src.amountIndex;
            dst.quantityCancelledIndex = src.quantityCancelledIndex;
            dst.trackingIndex = src.trackingIndex;
            dst.itemIndex = src.itemIndex;
            dst.promotionIndex = src.promotionIndex;
            dst.pricingIndex = src.pricingIndex;
            dst.modifiersIndex = src.modifiersIndex;
            dst.serialNumbersIndex = src.serialNumbersIndex;
            dst.staffsIndex = src.staffsIndex;
        }
    }

    /**
     * Schema description of OrderDetailModel, built once when the class loads and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO;
    static {
        // 23 equals the number of c() and b() property calls below (16 plain columns plus 7 link
        // or list columns), and 1 equals the single computed property added by a().
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDetailModel", 23, 1);
        // id is the only property given true as the third argument, and it is also the property
        // whose setter refuses any change once the object exists.
        builder.c("id", RealmFieldType.INTEGER, true, false);
        // Every other plain column passes false, false, except the two booleans further down.
        builder.c("temporaryId", RealmFieldType.INTEGER, false, false);
        builder.c("serverId", RealmFieldType.INTEGER, false, false);
        builder.c("referenceId", RealmFieldType.INTEGER, false, false);
        // note and discountType are the string columns; they are the only ones whose
        // construction-time setters write with J().
        builder.c("note", RealmFieldType.STRING, false, false);
        // Decimal128 columns: quantity, price, normalPrice, discountValue, discountAmount,
        // maximumDiscount, amount and quantityCancelled.
        builder.c("quantity", RealmFieldType.DECIMAL128, false, false);
        builder.c("price", RealmFieldType.DECIMAL128, false, false);
        builder.c("normalPrice", RealmFieldType.DECIMAL128, false, false);
        builder.c("discountType", RealmFieldType.STRING, false, false);
        builder.c("discountValue", RealmFieldType.DECIMAL128, false, false);
        builder.c("discountAmount", RealmFieldType.DECIMAL128, false, false);
        builder.c("maximumDiscount", RealmFieldType.DECIMAL128, false, false);
        // These two booleans are the only properties given true as the last argument, and their
        // getters return primitive boolean without the isNull test the boxed getters use.
        builder.c("discountAppliedOnTotal", RealmFieldType.BOOLEAN, false, true);
        builder.c("excludeTax", RealmFieldType.BOOLEAN, false, true);
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("quantityCancelled", RealmFieldType.DECIMAL128, false, false);
        // Link and list properties name their target schema; in this class they are typed as
        // Measurement, Assignment, Contact, Group, Entry, TimeSlot and TimeSlotNote.
        builder.b("tracking", RealmFieldType.OBJECT, "OrderDetailTrackingModel");
        builder.b("item", RealmFieldType.OBJECT, "OrderDetailItemModel");
        builder.b("promotion", RealmFieldType.OBJECT, "OrderDetailPromotionModel");
        builder.b("pricing", RealmFieldType.OBJECT, "OrderDetailPricingModel");
        // The three list properties; their setters and copy paths handle lists element by element.
        builder.b("modifiers", RealmFieldType.LIST, "OrderDetailModifierModel");
        builder.b("serialNumbers", RealmFieldType.LIST, "OrderDetailSerialNumberModel");
        builder.b("staffs", RealmFieldType.LIST, "OrderDetailStaffModel");
        // Adds orders as a computed link back from the details property of OrderModel.
        builder.a("orders", "OrderModel", "details");
        // e() turns the collected properties into the final description.
        OBJECT_SCHEMA_INFO = builder.e();
    }

    /**
     * Column keys for this instance, copied from the object context in realm$injectObjectContext.
     */
    public OrderDetailModelColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance. Every accessor dereferences it, so it
     * must be set before any getter or setter is called.
     */
    public ProxyState<Account> proxyState;
    /**
     * Cached backlink results for realmGet$orders, built on its first call.
     */
    public RealmResults<Order> listenersList;
    /**
     * Cached managed view of the modifiers list, created by the first realmGet$modifiers call.
     */
    public RealmList<Entry> entriesList;
    /**
     * Cached managed view of the serialNumbers list, created by the first realmGet$serialNumbers
     * call.
     */
    public RealmList<TimeSlot> itemsList;
    /**
     * Cached managed view of the staffs list, created by the first realmGet$staffs call.
     */
    public RealmList<TimeSlotNote> notesList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this runs. copyOrUpdate sets the object context just before each new
     * OrderDetailModelRealmProxy() and clears it afterwards.
     */
    public OrderDetailModelRealmProxy() {
        this.proxyState.finishConstruction();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmContext realmContext = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an OrderDetailModelColumnInfo; any
        // other kind throws ClassCastException here.
        this.columnInfo = (OrderDetailModelColumnInfo) realmContext.c;
        this.proxyState = new ProxyState<Account>(this);
        proxyState.realm = realmContext.a;
        proxyState.row = realmContext.b;
        // acceptDefaultValue decides whether construction-time setter calls write to the row or
        // are ignored.
        proxyState.acceptDefaultValue = realmContext.d;
        // excludeFields names link and list properties that construction-time setters must leave
        // untouched.
        proxyState.excludeFields = realmContext.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final Long realmGet$id() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(Long value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final Long realmGet$temporaryId() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.temporaryIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.temporaryIdIndex);
    }

    @Override
    public final void realmSet$temporaryId(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.temporaryIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.temporaryIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        // Post-construction path: null is stored with setNull, any other value with setLong.
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.temporaryIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.temporaryIdIndex, value);
        }
    }

    @Override
    public final Long realmGet$serverId() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.serverIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.serverIdIndex);
    }

    @Override
    public final void realmSet$serverId(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.serverIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.serverIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.serverIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.serverIdIndex, value);
        }
    }

    @Override
    public final Long realmGet$referenceId() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.referenceIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.referenceIdIndex);
    }

    @Override
    public final void realmSet$referenceId(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.referenceIdIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.referenceIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.referenceIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.referenceIdIndex, value);
        }
    }

    @Override
    public final java.lang.String realmGet$note() {
        proxyState.realm.e();
        return proxyState.row.getString(columnInfo.noteIndex);
    }

    @Override
    public final void realmSet$note(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.noteIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.noteIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.noteIndex);
        } else {
            proxyState.row.setString(columnInfo.noteIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$quantity() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.quantityIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.quantityIndex);
    }

    @Override
    public final void realmSet$quantity(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.quantityIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.quantityIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.quantityIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.quantityIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$price() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.priceIndex);
    }

    @Override
    public final void realmSet$price(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.priceIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.priceIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.priceIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.priceIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$normalPrice() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.normalPriceIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.normalPriceIndex);
    }

    @Override
    public final void realmSet$normalPrice(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.normalPriceIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.normalPriceIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.normalPriceIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.normalPriceIndex, value);
        }
    }

    @Override
    public final java.lang.String realmGet$discountType() {
        proxyState.realm.e();
        return proxyState.row.getString(columnInfo.discountTypeIndex);
    }

    @Override
    public final void realmSet$discountType(java.lang.String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.discountTypeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.discountTypeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.discountTypeIndex);
        } else {
            proxyState.row.setString(columnInfo.discountTypeIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$discountValue() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.discountValueIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.discountValueIndex);
    }

    @Override
    public final void realmSet$discountValue(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.discountValueIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.discountValueIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.discountValueIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.discountValueIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$discountAmount() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.discountAmountIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.discountAmountIndex);
    }

    @Override
    public final void realmSet$discountAmount(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.discountAmountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.discountAmountIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.discountAmountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.discountAmountIndex, value);
        }
    }

    @Override
    public final Decimal128 realmGet$maximumDiscount() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.maximumDiscountIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.maximumDiscountIndex);
    }

    @Override
    public final void realmSet$maximumDiscount(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.maximumDiscountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.maximumDiscountIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.maximumDiscountIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.maximumDiscountIndex, value);
        }
    }

    @Override
    public final boolean realmGet$discountAppliedOnTotal() {
        proxyState.realm.e();
        return proxyState.row.getBoolean(columnInfo.discountAppliedOnTotalIndex);
    }

    @Override
    public final void realmSet$discountAppliedOnTotal(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().D(columnInfo.discountAppliedOnTotalIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.e();
        proxyState.row.setBoolean(columnInfo.discountAppliedOnTotalIndex, value);
    }

    @Override
    public final boolean realmGet$excludeTax() {
        proxyState.realm.e();
        return proxyState.row.getBoolean(columnInfo.excludeTaxIndex);
    }

    @Override
    public final void realmSet$excludeTax(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().D(columnInfo.excludeTaxIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.e();
        proxyState.row.setBoolean(columnInfo.excludeTaxIndex, value);
    }

    @Override
    public final Decimal128 realmGet$amount() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.amountIndex);
    }

    @Override
    public final void realmSet$amount(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public final Decimal128 realmGet$quantityCancelled() {
        proxyState.realm.e();
        if (proxyState.row.isNull(columnInfo.quantityCancelledIndex)) {
            return null;
        }
        return (Decimal128) proxyState.row.getDecimal128(columnInfo.quantityCancelledIndex);
    }

    @Override
    public final void realmSet$quantityCancelled(Decimal128 value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.quantityCancelledIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.quantityCancelledIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.e();
        if (value == null) {
            proxyState.row.setNull(columnInfo.quantityCancelledIndex);
        } else {
            proxyState.row.setDecimal128(columnInfo.quantityCancelledIndex, value);
        }
    }

    @Override
    public final Measurement realmGet$tracking() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.trackingIndex)) {
            return null;
        }
        return proxyState.realm.n(Measurement.class, proxyState.row.getLink(columnInfo.trackingIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$tracking(Measurement value) {
        BaseRealm realm = proxyState.realm;
        // This cast requires the realm held in proxyState to be a Realm; the same cast appears in
        // each link setter.
        Realm realmSource = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tracking")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realmSource.S((value));
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trackingIndex);
            } else {
                // checkValidObject runs before the target's key is read, and G() then stores that
                // key in this row's tracking column through the table.
                proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.trackingIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        // Outside construction a null clears the link and returns early. A non-null value goes
        // through checkValidObject and must already be a RealmObjectProxy, since this path has no
        // S() step and the cast would otherwise throw ClassCastException.
        realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trackingIndex);
            return;
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.trackingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final Assignment realmGet$item() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.itemIndex)) {
            return null;
        }
        return proxyState.realm.n(Assignment.class, proxyState.row.getLink(columnInfo.itemIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$item(Assignment value) {
        BaseRealm realm = proxyState.realm;
        Realm realmSource = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("item")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realmSource.S((value));
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.itemIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.itemIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.itemIndex);
            return;
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.itemIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final Contact realmGet$promotion() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.promotionIndex)) {
            return null;
        }
        return proxyState.realm.n(Contact.class, proxyState.row.getLink(columnInfo.promotionIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$promotion(Contact value) {
        BaseRealm realm = proxyState.realm;
        Realm realmSource = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("promotion")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realmSource.S((value));
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.promotionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.promotionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.promotionIndex);
            return;
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.promotionIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final Group realmGet$pricing() {
        proxyState.realm.e();
        if (proxyState.row.isNullLink(columnInfo.pricingIndex)) {
            return null;
        }
        return proxyState.realm.n(Group.class, proxyState.row.getLink(columnInfo.pricingIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$pricing(Group value) {
        BaseRealm realm = proxyState.realm;
        Realm realmSource = (Realm) realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("pricing")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realmSource.S((value));
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.pricingIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.pricingIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }

        realm.e();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.pricingIndex);
            return;
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.pricingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final RealmList<Entry> realmGet$modifiers() {
        proxyState.realm.e();
        if (entriesList != null) {
            return entriesList;
        }
        Class<Entry> clazz = Entry.class;
        OsList osList = proxyState.row.getModelList(columnInfo.modifiersIndex);
        return entriesList = new RealmList<Entry>(clazz, osList, proxyState.realm);
    }

    @Override
    public final void realmSet$modifiers(RealmList<Entry> value) {
        // Used only as the loop bound in the append path; it starts at 0 and is set to
        // value.size() there.
        int objects_not_managed_by_this_realm_count = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("modifiers")) {
                return;
            }
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<Entry> original = value;
                value = new RealmList<Entry>();
                for (Entry entry : original) {
                    if (entry != null && !(entry instanceof RealmObjectProxy)) {
                        value.add(realm.T((entry)));
                    } else {
                        value.add(entry);
                    }
                }
            }
        }

        proxyState.realm.e();
        OsList osList = proxyState.row.getModelList(columnInfo.modifiersIndex);

        // When the new list's size equals b0() of the stored list, position i is written with S(i,
        // key) for each element. Otherwise M() runs first and, unless value is null, each key is
        // passed to e() in order. Example: stored size 3 and new size 3 take the first path; new
        // size 2 takes the second.
        if (value != null && value.size() == osList.b0()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Entry linkedObject = (Entry) value.get(i);
                // Each element must pass checkValidObject and be a RealmObjectProxy so its row key
                // can be read.
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // A null value returns only after M() has run on the stored list, so passing null is
            // not ignored.
            osList.M();
            if (value == null) {
                return;
            }
            objects_not_managed_by_this_realm_count = value.size();
            for (int i = 0; i < objects_not_managed_by_this_realm_count; i++) {
                Entry linkedObject = (Entry) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<TimeSlot> realmGet$serialNumbers() {
        proxyState.realm.e();
        if (itemsList != null) {
            return itemsList;
        }
        Class<TimeSlot> clazz = TimeSlot.class;
        OsList osList = proxyState.row.getModelList(columnInfo.serialNumbersIndex);
        return itemsList = new RealmList<TimeSlot>(clazz, osList, proxyState.realm);
    }

    @Override
    public final void realmSet$serialNumbers(RealmList<TimeSlot> value) {
        int objects_not_managed_by_this_realm_count = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("serialNumbers")) {
                return;
            }
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<TimeSlot> original = value;
                value = new RealmList<TimeSlot>();
                for (TimeSlot entry : original) {
                    if (entry != null && !(entry instanceof RealmObjectProxy)) {
                        value.add(realm.T((entry)));
                    } else {
                        value.add(entry);
                    }
                }
            }
        }

        proxyState.realm.e();
        OsList osList = proxyState.row.getModelList(columnInfo.serialNumbersIndex);

        // Same size test: equal sizes go through S() by position, any other size through M() and
        // then e() for each element.
        if (value != null && value.size() == osList.b0()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                TimeSlot linkedObject = (TimeSlot) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.M();
            if (value == null) {
                return;
            }
            objects_not_managed_by_this_realm_count = value.size();
            for (int i = 0; i < objects_not_managed_by_this_realm_count; i++) {
                TimeSlot linkedObject = (TimeSlot) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<TimeSlotNote> realmGet$staffs() {
        proxyState.realm.e();
        if (notesList != null) {
            return notesList;
        }
        Class<TimeSlotNote> clazz = TimeSlotNote.class;
        OsList osList = proxyState.row.getModelList(columnInfo.staffsIndex);
        return notesList = new RealmList<TimeSlotNote>(clazz, osList, proxyState.realm);
    }

    @Override
    public final void realmSet$staffs(RealmList<TimeSlotNote> value) {
        int objects_not_managed_by_this_realm_count = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("staffs")) {
                return;
            }
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<TimeSlotNote> original = value;
                value = new RealmList<TimeSlotNote>();
                for (TimeSlotNote entry : original) {
                    if (entry != null && !(entry instanceof RealmObjectProxy)) {
                        value.add(realm.T((entry)));
                    } else {
                        value.add(entry);
                    }
                }
            }
        }

        proxyState.realm.e();
        OsList osList = proxyState.row.getModelList(columnInfo.staffsIndex);

        // Same size test and two write paths as in the other list setters.
        if (value != null && value.size() == osList.b0()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                TimeSlotNote linkedObject = (TimeSlotNote) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.M();
            if (value == null) {
                return;
            }
            objects_not_managed_by_this_realm_count = value.size();
            for (int i = 0; i < objects_not_managed_by_this_realm_count; i++) {
                TimeSlotNote linkedObject = (TimeSlotNote) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.e(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmResults<Order> realmGet$orders() {
        final BaseRealm realm = proxyState.realm;
        realm.e();
        proxyState.row.checkIfAttached();
        if (listenersList == null) {
            listenersList = RealmResults.k(realm, proxyState.row, Order.class, "details");
        }
        return listenersList;
    }

    /**
     * Returns a stored Account for object: the object itself when it already belongs to a realm
     * with the same path, a counterpart already in cache, the existing row with the same id when
     * update is true, or a new row otherwise. cache maps each source object to its stored
     * counterpart for the whole recursive copy, so shared or cyclic references end up as one row.
     */
    public static Account copyOrUpdate(Realm realm, OrderDetailModelColumnInfo columnInfo, Account object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.w8 returns false are checked here. One from a realm
        // whose e field differs from this realm's throws; one whose path f.c equals this realm's
        // is returned unchanged with nothing copied.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.w8((object))) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        // Fetched up front so the update branch can bind the new proxy to the row it finds.
        BaseRealm.RealmContext realmContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same call tree, so that
        // result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Account) cachedRealmObject;
        }

        Account realmObject = null;
        // Falls back to a plain copy when no object with this primary key exists yet.
        boolean canUpdate = update;
        // Looks up a row by primary key: a null id is searched with h() on the id column, a
        // non-null id with g() and its long value. Example: id 42 finds the row keyed 42; with no
        // match canUpdate becomes false and the plain-copy branch below runs.
        if (canUpdate) {
            Table table = realm.Z(Account.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.h(pkColumnIndex);
            } else {
                objKey = table.g(pkColumnIndex, value.longValue());
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context holds this row only around the constructor call, with no
                    // excluded fields; finally clears it even when construction throws, so no
                    // stale context reaches the next object.
                    realmContext.set(realm, table.r(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new OrderDetailModelRealmProxy();
                    // Stored in cache before any column is written, so nested objects that point
                    // back at this one resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update path: every column of the found row is rewritten from object through an
        // OsObjectBuilder. Linked and listed objects come from cache when present, otherwise from
        // a recursive copyOrUpdate that passes true, except tracking, whose copyOrUpdate takes no
        // update argument.
        if (canUpdate) {
            Table table = realm.Z(Account.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // id is written again with the same value used to find the row.
            builder.y(columnInfo.idIndex, object.realmGet$id());
            builder.y(columnInfo.temporaryIdIndex, object.realmGet$temporaryId());
            builder.y(columnInfo.serverIdIndex, object.realmGet$serverId());
            builder.y(columnInfo.referenceIdIndex, object.realmGet$referenceId());
            builder.O(columnInfo.noteIndex, object.realmGet$note());
            builder.n(columnInfo.quantityIndex, object.realmGet$quantity());
            builder.n(columnInfo.priceIndex, object.realmGet$price());
            builder.n(columnInfo.normalPriceIndex, object.realmGet$normalPrice());
            builder.O(columnInfo.discountTypeIndex, object.realmGet$discountType());
            builder.n(columnInfo.discountValueIndex, object.realmGet$discountValue());
            builder.n(columnInfo.discountAmountIndex, object.realmGet$discountAmount());
            builder.n(columnInfo.maximumDiscountIndex, object.realmGet$maximumDiscount());
            builder.e(columnInfo.discountAppliedOnTotalIndex, object.realmGet$discountAppliedOnTotal());
            builder.e(columnInfo.excludeTaxIndex, object.realmGet$excludeTax());
            builder.n(columnInfo.amountIndex, object.realmGet$amount());
            builder.n(columnInfo.quantityCancelledIndex, object.realmGet$quantityCancelled());
            Measurement tracking = object.realmGet$tracking();
            // A null link goes to L(); a non-null one is resolved to its stored counterpart and
            // handed to M().
            if (tracking == null) {
                builder.L(columnInfo.trackingIndex);
            } else {
                Measurement cachetracking = (Measurement) cache.get(tracking);
                if (cachetracking != null) {
                    builder.M(columnInfo.trackingIndex, cachetracking);
                } else {
                    // Column info for the nested copy is taken from realm.m.f with the linked
                    // class, then cast to that class's own column-info type.
                    builder.M(columnInfo.trackingIndex, OrderDetailTrackingModelRealmProxy.copyOrUpdate(realm, (OrderDetailTrackingModelRealmProxy.OrderDetailTrackingModelColumnInfo) realm.m.f(Measurement.class), tracking, cache, flags));
                }
            }
            Assignment item = object.realmGet$item();
            if (item == null) {
                builder.L(columnInfo.itemIndex);
            } else {
                Assignment cacheitem = (Assignment) cache.get(item);
                if (cacheitem != null) {
                    builder.M(columnInfo.itemIndex, cacheitem);
                } else {
                    builder.M(columnInfo.itemIndex, OrderDetailItemModelRealmProxy.copyOrUpdate(realm, (OrderDetailItemModelRealmProxy.OrderDetailItemModelColumnInfo) realm.m.f(Assignment.class), item, true, cache, flags));
                }
            }
            Contact promotion = object.realmGet$promotion();
            if (promotion == null) {
                builder.L(columnInfo.promotionIndex);
            } else {
                Contact cachepromotion = (Contact) cache.get(promotion);
                if (cachepromotion != null) {
                    builder.M(columnInfo.promotionIndex, cachepromotion);
                } else {
                    builder.M(columnInfo.promotionIndex, OrderDetailPromotionProxy.copyOrUpdate(realm, (OrderDetailPromotionProxy.OrderDetailPromotionColumnInfo) realm.m.f(Contact.class), promotion, true, cache, flags));
                }
            }
            Group pricing = object.realmGet$pricing();
            if (pricing == null) {
                builder.L(columnInfo.pricingIndex);
            } else {
                Group cachepricing = (Group) cache.get(pricing);
                if (cachepricing != null) {
                    builder.M(columnInfo.pricingIndex, cachepricing);
                } else {
                    builder.M(columnInfo.pricingIndex, OrderDetailPricingModelRealmProxy.copyOrUpdate(realm, (OrderDetailPricingModelRealmProxy.OrderDetailPricingModelColumnInfo) realm.m.f(Group.class), pricing, true, cache, flags));
                }
            }
            RealmList<Entry> modifiers = object.realmGet$modifiers();
            if (modifiers != null) {
                // Elements are collected into a new unmanaged RealmList of stored objects, which
                // is handed to N() in one call.
                RealmList<Entry> modifiersRealmList = new RealmList<Entry>();
                for (int i = 0; i < modifiers.size(); i++) {
                    Entry modifiersItem = modifiers.get(i);
                    Entry cachemodifiers = (Entry) cache.get(modifiersItem);
                    if (cachemodifiers != null) {
                        modifiersRealmList.add(cachemodifiers);
                    } else {
                        modifiersRealmList.add(OrderDetailModifierModelProxy.copyOrUpdate(realm, (OrderDetailModifierModelProxy.OrderDetailModifierModelColumnInfo) realm.m.f(Entry.class), modifiersItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.modifiersIndex, modifiersRealmList);
            } else {
                // A null source list is passed as an empty list, not skipped.
                builder.N(columnInfo.modifiersIndex, new RealmList<Entry>());
            }
            RealmList<TimeSlot> serialNumbers = object.realmGet$serialNumbers();
            if (serialNumbers != null) {
                RealmList<TimeSlot> serialNumbersRealmList = new RealmList<TimeSlot>();
                for (int i = 0; i < serialNumbers.size(); i++) {
                    TimeSlot serialNumbersItem = serialNumbers.get(i);
                    TimeSlot cacheserialNumbers = (TimeSlot) cache.get(serialNumbersItem);
                    if (cacheserialNumbers != null) {
                        serialNumbersRealmList.add(cacheserialNumbers);
                    } else {
                        serialNumbersRealmList.add(OrderDetailSerialNumberModelRealmProxy.copyOrUpdate(realm, (OrderDetailSerialNumberModelRealmProxy.OrderDetailSerialNumberModelColumnInfo) realm.m.f(TimeSlot.class), serialNumbersItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.serialNumbersIndex, serialNumbersRealmList);
            } else {
                builder.N(columnInfo.serialNumbersIndex, new RealmList<TimeSlot>());
            }
            RealmList<TimeSlotNote> staffs = object.realmGet$staffs();
            if (staffs != null) {
                RealmList<TimeSlotNote> staffsRealmList = new RealmList<TimeSlotNote>();
                for (int i = 0; i < staffs.size(); i++) {
                    TimeSlotNote staffsItem = staffs.get(i);
                    TimeSlotNote cachestaffs = (TimeSlotNote) cache.get(staffsItem);
                    if (cachestaffs != null) {
                        staffsRealmList.add(cachestaffs);
                    } else {
                        staffsRealmList.add(OrderDetailStaffModelProxy.copyOrUpdate(realm, (OrderDetailStaffModelProxy.OrderDetailStaffModelColumnInfo) realm.m.f(TimeSlotNote.class), staffsItem, true, cache, flags));
                    }
                }
                builder.N(columnInfo.staffsIndex, staffsRealmList);
            } else {
                builder.N(columnInfo.staffsIndex, new RealmList<TimeSlotNote>());
            }
            // realmObject already holds the proxy made for objKey above, so the result of Q()
            // isn't needed for the return value.
            builder.Q();
        } else {
            // Plain-copy path, taken when update is false or when no row had the id.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Account) cachedCopy;
            } else {
                Table table = realm.Z(Account.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Only scalar columns go through the builder here; P() yields the new row, and
                // links and lists are filled afterwards through the new proxy's setters.
                builder.y(columnInfo.idIndex, object.realmGet$id());
                builder.y(columnInfo.temporaryIdIndex, object.realmGet$temporaryId());
                builder.y(columnInfo.serverIdIndex, object.realmGet$serverId());
                builder.y(columnInfo.referenceIdIndex, object.realmGet$referenceId());
                builder.O(columnInfo.noteIndex, object.realmGet$note());
                builder.n(columnInfo.quantityIndex, object.realmGet$quantity());
                builder.n(columnInfo.priceIndex, object.realmGet$price());
                builder.n(columnInfo.normalPriceIndex, object.realmGet$normalPrice());
                builder.O(columnInfo.discountTypeIndex, object.realmGet$discountType());
                builder.n(columnInfo.discountValueIndex, object.realmGet$discountValue());
                builder.n(columnInfo.discountAmountIndex, object.realmGet$discountAmount());
                builder.n(columnInfo.maximumDiscountIndex, object.realmGet$maximumDiscount());
                builder.e(columnInfo.discountAppliedOnTotalIndex, object.realmGet$discountAppliedOnTotal());
                builder.e(columnInfo.excludeTaxIndex, object.realmGet$excludeTax());
                builder.n(columnInfo.amountIndex, object.realmGet$amount());
                builder.n(columnInfo.quantityCancelledIndex, object.realmGet$quantityCancelled());

                UncheckedRow row = builder.P();
                // Column info for the new proxy comes from realm.m.f(Account.class) rather than
                // the columnInfo argument.
                realmContext.set(realm, row, realm.m.f(Account.class), false, Collections.<String>emptyList());
                OrderDetailModelRealmProxy realmCopy = new OrderDetailModelRealmProxy();
                realmObject = realmCopy;
                realmContext.clear();
                // Stored in cache before links are copied, so a nested object that refers back to
                // this source resolves to realmCopy instead of producing a second row.
                cache.put(object, realmCopy);
                Measurement tracking = object.realmGet$tracking();
                if (tracking == null) {
                    // Links are written through realmCopy's own setters, each given a stored
                    // object taken from cache or made by a nested copyOrUpdate.
                    realmCopy.realmSet$tracking(null);
                } else {
                    Measurement cachetracking = (Measurement) cache.get(tracking);
                    if (cachetracking != null) {
                        realmCopy.realmSet$tracking(cachetracking);
                    } else {
                        realmCopy.realmSet$tracking(OrderDetailTrackingModelRealmProxy.copyOrUpdate(realm, (OrderDetailTrackingModelRealmProxy.OrderDetailTrackingModelColumnInfo) realm.m.f(Measurement.class), tracking, cache, flags));
                    }
                }
                Assignment item = object.realmGet$item();
                if (item == null) {
                    realmCopy.realmSet$item(null);
                } else {
                    Assignment cacheitem = (Assignment) cache.get(item);
                    if (cacheitem != null) {
                        realmCopy.realmSet$item(cacheitem);
                    } else {
                        // Here the nested copy receives this call's update flag, where the update
                        // path passes true.
                        realmCopy.realmSet$item(OrderDetailItemModelRealmProxy.copyOrUpdate(realm, (OrderDetailItemModelRealmProxy.OrderDetailItemModelColumnInfo) realm.m.f(Assignment.class), item, update, cache, flags));
                    }
                }
                Contact promotion = object.realmGet$promotion();
                if (promotion == null) {
                    realmCopy.realmSet$promotion(null);
                } else {
                    Contact cachepromotion = (Contact) cache.get(promotion);
                    if (cachepromotion != null) {
                        realmCopy.realmSet$promotion(cachepromotion);
                    } else {
                        realmCopy.realmSet$promotion(OrderDetailPromotionProxy.copyOrUpdate(realm, (OrderDetailPromotionProxy.OrderDetailPromotionColumnInfo) realm.m.f(Contact.class), promotion, update, cache, flags));
                    }
                }
                Group pricing = object.realmGet$pricing();
                if (pricing == null) {
                    realmCopy.realmSet$pricing(null);
                } else {
                    Group cachepricing = (Group) cache.get(pricing);
                    if (cachepricing != null) {
                        realmCopy.realmSet$pricing(cachepricing);
                    } else {
                        realmCopy.realmSet$pricing(OrderDetailPricingModelRealmProxy.copyOrUpdate(realm, (OrderDetailPricingModelRealmProxy.OrderDetailPricingModelColumnInfo) realm.m.f(Group.class), pricing, update, cache, flags));
                    }
                }
                RealmList<Entry> modifiers = object.realmGet$modifiers();
                if (modifiers != null) {
                    // The managed list is cleared and refilled in source order; a null source list
                    // leaves it as it is.
                    RealmList<Entry> modifiersRealmList = realmCopy.realmGet$modifiers();
                    modifiersRealmList.clear();
                    for (int i = 0; i < modifiers.size(); i++) {
                        Entry modifiersItem = modifiers.get(i);
                        Entry cachemodifiers = (Entry) cache.get(modifiersItem);
                        if (cachemodifiers != null) {
                            modifiersRealmList.add(cachemodifiers);
                        } else {
                            modifiersRealmList.add(OrderDetailModifierModelProxy.copyOrUpdate(realm, (OrderDetailModifierModelProxy.OrderDetailModifierModelColumnInfo) realm.m.f(Entry.class), modifiersItem, update, cache, flags));
                        }
                    }
                }
                RealmList<TimeSlot> serialNumbers = object.realmGet$serialNumbers();
                if (serialNumbers != null) {
                    RealmList<TimeSlot> serialNumbersRealmList = realmCopy.realmGet$serialNumbers();
                    serialNumbersRealmList.clear();
                    for (int i = 0; i < serialNumbers.size(); i++) {
                        TimeSlot serialNumbersItem = serialNumbers.get(i);
                        TimeSlot cacheserialNumbers = (TimeSlot) cache.get(serialNumbersItem);
                        if (cacheserialNumbers != null) {
                            serialNumbersRealmList.add(cacheserialNumbers);
                        } else {
                            serialNumbersRealmList.add(OrderDetailSerialNumberModelRealmProxy.copyOrUpdate(realm, (OrderDetailSerialNumberModelRealmProxy.OrderDetailSerialNumberModelColumnInfo) realm.m.f(TimeSlot.class), serialNumbersItem, update, cache, flags));
                        }
                    }
                }
                RealmList<TimeSlotNote> staffs = object.realmGet$staffs();
                if (staffs != null) {
                    RealmList<TimeSlotNote> staffsRealmList = realmCopy.realmGet$staffs();
                    staffsRealmList.clear();
                    for (int i = 0; i < staffs.size(); i++) {
                        TimeSlotNote staffsItem = staffs.get(i);
                        TimeSlotNote cachestaffs = (TimeSlotNote) cache.get(staffsItem);
                        if (cachestaffs != null) {
                            staffsRealmList.add(cachestaffs);
                        } else {
                            staffsRealmList.add(OrderDetailStaffModelProxy.copyOrUpdate(realm, (OrderDetailStaffModelProxy.OrderDetailStaffModelColumnInfo) realm.m.f(TimeSlotNote.class), staffsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Account mirroring realmObject and recurses into links and lists one
     * level deeper. cache records each managed object's copy and the smallest depth it was reached
     * at: a visit at the same or greater depth returns that copy, while a visit at a smaller depth
     * refills it. Example: first seen at depth 3, then at depth 1, the second visit sets minDepth
     * to 1 and rewrites the same object.
     */
    public static Account createDetachedCopy(Account realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Account unmanagedObject;
        // First visit: the copy is recorded before it is filled, so a cycle that leads back here
        // at a deeper level stops at the cache.
        if (cachedObject == null) {
            unmanagedObject = new Account();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Account) cachedObject.object;
        } else {
            // Shallower visit: the recorded depth is lowered and the existing copy is filled
            // again, so it reaches further into the graph.
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (Account) cachedObject.object;
        }
        // realmObject must be a RealmObjectProxy or this cast throws ClassCastException.
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Scalar values are copied one to one from getter to setter.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$temporaryId(realmObject.realmGet$temporaryId());
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$referenceId(realmObject.realmGet$referenceId());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$normalPrice(realmObject.realmGet$normalPrice());
        unmanagedObject.realmSet$discountType(realmObject.realmGet$discountType());
        unmanagedObject.realmSet$discountValue(realmObject.realmGet$discountValue());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());
        unmanagedObject.realmSet$maximumDiscount(realmObject.realmGet$maximumDiscount());
        unmanagedObject.realmSet$discountAppliedOnTotal(realmObject.realmGet$discountAppliedOnTotal());
        unmanagedObject.realmSet$excludeTax(realmObject.realmGet$excludeTax());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$quantityCancelled(realmObject.realmGet$quantityCancelled());
        // Each link is copied one level deeper through its own class's createDetachedCopy, sharing
        // this cache.
        unmanagedObject.realmSet$tracking(OrderDetailTrackingModelRealmProxy.createDetachedCopy(realmObject.realmGet$tracking(), currentDepth + 1, cache));
        unmanagedObject.realmSet$item(OrderDetailItemModelRealmProxy.createDetachedCopy(realmObject.realmGet$item(), currentDepth + 1, cache));
        unmanagedObject.realmSet$promotion(OrderDetailPromotionProxy.createDetachedCopy(realmObject.realmGet$promotion(), currentDepth + 1, cache));
        unmanagedObject.realmSet$pricing(OrderDetailPricingModelRealmProxy.createDetachedCopy(realmObject.realmGet$pricing(), currentDepth + 1, cache));

        // At depth Integer.MAX_VALUE the list is set to null instead of copied. Below that a new
        // unmanaged list is set on the copy first and then filled with elements detached at
        // currentDepth + 1; for example depth 0 copies its elements at depth 1.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$modifiers(null);
        } else {
            RealmList<Entry> managedList = realmObject.realmGet$modifiers();
            RealmList<Entry> unmanagedList = new RealmList<Entry>();
            unmanagedObject.realmSet$modifiers(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                Entry item = OrderDetailModifierModelProxy.createDetachedCopy(managedList.get(i), nextDepth, cache);
                unmanagedList.add(item);
            }
        }

        // Same depth rule for serialNumbers.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$serialNumbers(null);
        } else {
            RealmList<TimeSlot> managedList = realmObject.realmGet$serialNumbers();
            RealmList<TimeSlot> unmanagedList = new RealmList<TimeSlot>();
            unmanagedObject.realmSet$serialNumbers(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                TimeSlot item = OrderDetailSerialNumberModelRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, cache);
                unmanagedList.add(item);
            }
        }

        // Same depth rule for staffs.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$staffs(null);
        } else {
            RealmList<TimeSlotNote> managedList = realmObject.realmGet$staffs();
            RealmList<TimeSlotNote> unmanagedList = new RealmList<TimeSlotNote>();
            unmanagedObject.realmSet$staffs(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                TimeSlotNote item = OrderDetailStaffModelProxy.createDetachedCopy(managedList.get(i), nextDepth, cache);
                unmanagedList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!io.realm.RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailModel = proxy[");
        stringBuilder.append("{id:");
        // The getter runs twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temporaryId:");
        stringBuilder.append(realmGet$temporaryId() != null ? realmGet$temporaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(realmGet$referenceId() != null ? realmGet$referenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalPrice:");
        stringBuilder.append(realmGet$normalPrice() != null ? realmGet$normalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountType:");
        stringBuilder.append(realmGet$discountType() != null ? realmGet$discountType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountValue:");
        stringBuilder.append(realmGet$discountValue() != null ? realmGet$discountValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount() != null ? realmGet$discountAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumDiscount:");
        stringBuilder.append(realmGet$maximumDiscount() != null ? realmGet$maximumDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAppliedOnTotal:");
        stringBuilder.append(realmGet$discountAppliedOnTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excludeTax:");
        stringBuilder.append(realmGet$excludeTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityCancelled:");
        stringBuilder.append(realmGet$quantityCancelled() != null ? realmGet$quantityCancelled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracking:");
        // Links show only the schema name, never the linked object's contents.
        stringBuilder.append(realmGet$tracking() != null ? "OrderDetailTrackingModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "OrderDetailItemModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotion:");
        stringBuilder.append(realmGet$promotion() != null ? "OrderDetailPromotionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricing:");
        stringBuilder.append(realmGet$pricing() != null ? "OrderDetailPricingModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiers:");
        // Lists show only their size; reading them also creates and caches the list views on this
        // proxy.
        stringBuilder.append("RealmList<OrderDetailModifierModel>[").append(realmGet$modifiers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumbers:");
        stringBuilder.append("RealmList<OrderDetailSerialNumberModel>[").append(realmGet$serialNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffs:");
        stringBuilder.append("RealmList<OrderDetailStaffModel>[").append(realmGet$staffs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        final java.lang.String realmName = proxyState.realm.f.c;
        final java.lang.String tableName = proxyState.row.getTable().p();
        final long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain Account is never equal to a proxy, even for the same
        // data.
        if (o == null || getClass() != o.getClass()) return false;

        OrderDetailModelRealmProxy aOrderDetailModel = (OrderDetailModelRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aOrderDetailModel.proxyState.realm;
        final String path = realm.f.c;
        final String otherPath = otherRealm.f.c;
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) return false;
        // Version ids must match as well as the path.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        final String tableName = proxyState.row.getTable().p();
        final String otherTableName = aOrderDetailModel.proxyState.row.getTable().p();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the rows themselves must have the same object key.
        if (proxyState.row.getObjectKey() != aOrderDetailModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
