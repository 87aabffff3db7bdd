/*
 * Binds LedgerRecord to rows of the Realm table named "CashRecapitulationAuto": a static schema
 * declares sixteen scalar properties and one list of "CashRecapitulationAutoDetail" links, the
 * nested a_2 resolves each property name to a column index, and the proxy's accessors read and
 * write the row through proxyState and those indexes. a8 must fill columnInfo and proxyState from
 * the context returned by BaseRealm.l.get() before any accessor, toString, hashCode or equals
 * runs, because all of them dereference both fields. copyOrUpdate turns a LedgerRecord into a
 * managed row, and createDetachedCopy turns a managed one back into a plain LedgerRecord. Both
 * walk the details list through k1_2, sharing one identity cache per call. The column an accessor
 * touches is set by the index it uses, not by its name, so each accessor's comment names its
 * column.
 */
package io.realm;

import app.model.LedgerRecord;
import app.model.RangeEntry;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

/**
 * Every accessor dereferences proxyState and columnInfo, so an instance is usable only after a8
 * has filled them; equality and hashing go by realm path, table name and object key rather than by
 * field values.
 */
@SuppressWarnings("all")
public final class m1_2 extends LedgerRecord implements
        RealmObjectProxy {

    /**
     * Built once when the class initialises and never reassigned; it lists the seventeen
     * properties in the order of the builder calls below, which is also the order in which a_2
     * resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 17 passed here matches the seventeen properties added below and the 17 passed to
        // ColumnInfo in a_2, so adding or removing a property means changing all three together.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CashRecapitulationAuto", 17, 0);
        builder.c("date", RealmFieldType.DATE, false, false);
        builder.c("amount", RealmFieldType.DECIMAL128, false, false);
        builder.c("number", RealmFieldType.STRING, false, false);
        builder.c("customer", RealmFieldType.STRING, false, false);
        builder.c("tableNumber", RealmFieldType.STRING, false, false);
        builder.c("note", RealmFieldType.STRING, false, false);
        builder.c("subTotal", RealmFieldType.DECIMAL128, false, false);
        builder.c("discount", RealmFieldType.DECIMAL128, false, false);
        builder.c("beforeTaxPointRedeem", RealmFieldType.DECIMAL128, false, false);
        builder.c("beforeTaxCoupon", RealmFieldType.DECIMAL128, false, false);
        builder.c("serviceCharge", RealmFieldType.DECIMAL128, false, false);
        builder.c("tax", RealmFieldType.DECIMAL128, false, false);
        builder.c("afterTaxPointRedeem", RealmFieldType.DECIMAL128, false, false);
        builder.c("afterTaxCoupon", RealmFieldType.DECIMAL128, false, false);
        builder.c("rounding", RealmFieldType.DECIMAL128, false, false);
        builder.c("total", RealmFieldType.DECIMAL128, false, false);
        // The only link property: a LIST whose target is the "CashRecapitulationAutoDetail"
        // schema, read and written by getRecords and setRecords through detailsIndex.
        builder.b("details", RealmFieldType.LIST, "CashRecapitulationAutoDetail");
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * Holds one column index per schema property, looked up by name once so that accessors can
     * address columns by index; the two name arguments passed to b are identical for every
     * property.
     */
    public static final class a_2 extends ColumnInfo {
        public long dateIndex;
        public long amountIndex;
        public long numberIndex;
        public long customerIndex;
        public long tableNumberIndex;
        public long noteIndex;
        public long subTotalIndex;
        public long discountIndex;
        public long beforeTaxPointRedeemIndex;
        public long beforeTaxCouponIndex;
        public long serviceChargeIndex;
        public long taxIndex;
        public long afterTaxPointRedeemIndex;
        public long afterTaxCouponIndex;
        public long roundingIndex;
        public long totalIndex;
        public long detailsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(17, true);
            // Looks up the object schema by its stored name "CashRecapitulationAuto", not by the
            // Java class name, so this string must match the name used in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CashRecapitulationAuto");
            this.dateIndex = b("date", "date", objectSchemaInfo);
            this.amountIndex = b("amount", "amount", objectSchemaInfo);
            this.numberIndex = b("number", "number", objectSchemaInfo);
            this.customerIndex = b("customer", "customer", objectSchemaInfo);
            this.tableNumberIndex = b("tableNumber", "tableNumber", objectSchemaInfo);
            this.noteIndex = b("note", "note", objectSchemaInfo);
            this.subTotalIndex = b("subTotal", "subTotal", objectSchemaInfo);
            this.discountIndex = b("discount", "discount", objectSchemaInfo);
            this.beforeTaxPointRedeemIndex = b("beforeTaxPointRedeem", "beforeTaxPointRedeem", objectSchemaInfo);
            this.beforeTaxCouponIndex = b("beforeTaxCoupon", "beforeTaxCoupon", objectSchemaInfo);
            this.serviceChargeIndex = b("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.taxIndex = b("tax", "tax", objectSchemaInfo);
            this.afterTaxPointRedeemIndex = b("afterTaxPointRedeem", "afterTaxPointRedeem", objectSchemaInfo);
            this.afterTaxCouponIndex = b("afterTaxCoupon", "afterTaxCoupon", objectSchemaInfo);
            this.roundingIndex = b("rounding", "rounding", objectSchemaInfo);
            this.totalIndex = b("total", "total", objectSchemaInfo);
            this.detailsIndex = b("details", "details", objectSchemaInfo);
        }

        /**
         * Copies all seventeen indexes from src to dst; both arguments are cast to a_2, so any
         * other ColumnInfo subclass throws ClassCastException, and a field added to a_2 must also
         * be copied here or dst keeps its old index.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.dateIndex = src.dateIndex;
            dst.amountIndex = src.amountIndex;
            dst.numberIndex = src.numberIndex;
            dst.customerIndex = src.customerIndex;
            dst.tableNumberIndex = src.tableNumberIndex;
            dst.noteIndex = src.noteIndex;
            dst.subTotalIndex = src.subTotalIndex;
            dst.discountIndex = src.discountIndex;
            dst.beforeTaxPointRedeemIndex = src.beforeTaxPointRedeemIndex;
            dst.beforeTaxCouponIndex = src.beforeTaxCouponIndex;
            dst.serviceChargeIndex = src.serviceChargeIndex;
            dst.taxIndex = src.taxIndex;
            dst.afterTaxPointRedeemIndex = src.afterTaxPointRedeemIndex;
            dst.afterTaxCouponIndex = src.afterTaxCouponIndex;
            dst.roundingIndex = src.roundingIndex;
            dst.totalIndex = src.totalIndex;
            dst.detailsIndex = src.detailsIndex;
        }
    }

    /**
     * Set by a8 from context.c; every accessor picks its column through one of these indexes.
     */
    public a_2 columnInfo;
    /**
     * Null until a8 runs; a8 returns early once it is set, so only the first call takes effect.
     */
    public ProxyState<LedgerRecord> proxyState;
    /**
     * Created lazily by getRecords and reused afterwards; it stays null until the first call.
     */
    public RealmList<RangeEntry> detailsList;

    public m1_2() {
        this.proxyState.d();
    }

    /**
     * Initialises the proxy from the context returned by BaseRealm.l.get(): the column info comes
     * from context.c, and four context fields are copied into a new ProxyState. A second call does
     * nothing because of the null check.
     */
    @Override
    public final void a8() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read at this moment, so a8 has to run while it still holds this row's
        // values; copyOrUpdate shows the pattern, calling b(...) on the context before
        // constructing the proxy and a() afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<LedgerRecord>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls proxyState.e.e() before reading, then returns null for a null date cell instead of
     * calling getDate on it.
     */
    @Override
    @SuppressWarnings("cast")
    public final Date getDate() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(Date value) {
        // When proxyState.b is set but proxyState.f is not, the value is dropped and the column
        // keeps what it held; every setter in this class has this same early return.
        if (proxyState.b) {
            // While under construction the value is written straight to the table.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.dateIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.dateIndex, row.getObjectKey(), (java.util.Date) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.dateIndex);
            } else {
                proxyState.c.setDate(columnInfo.dateIndex, (java.util.Date) value);
            }
        }
    }

    /**
     * Same null check as getDate, on the amount column, so a null Decimal128 cell comes back as
     * null.
     */
    @Override
    public final Decimal128 getAmount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.amountIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.amountIndex);
    }

    /**
     * Writes the amount column; on the table path a non-null Decimal128 goes through F, as in
     * every Decimal128 setter here, and null goes through I, as for every column type.
     */
    @Override
    public final void setAmount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.amountIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.amountIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the number column with no null check, unlike the Date and Decimal128 getters, so
     * whatever getString yields for a null cell is returned unchanged.
     */
    @Override
    public final String getType() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.numberIndex);
    }

    @Override
    public final void setType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.numberIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.numberIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.numberIndex);
            } else {
                proxyState.c.setString(columnInfo.numberIndex, value);
            }
        }
    }

    /**
     * Reads the customer column, without a null check.
     */
    @Override
    public final String getCode() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.customerIndex);
    }

    /**
     * Writes the customer column, the same column that getCode reads.
     */
    @Override
    public final void setCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.customerIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.customerIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.customerIndex);
            } else {
                proxyState.c.setString(columnInfo.customerIndex, value);
            }
        }
    }

    /**
     * Reads the tableNumber column, without a null check.
     */
    @Override
    public final String getReference() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.tableNumberIndex);
    }

    /**
     * Writes the tableNumber column, which getReference reads.
     */
    @Override
    public final void setReference(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.tableNumberIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.tableNumberIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.tableNumberIndex);
            } else {
                proxyState.c.setString(columnInfo.tableNumberIndex, value);
            }
        }
    }

    /**
     * Reads the note column; this getter and setNote both use noteIndex.
     */
    @Override
    public final String getNote() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.noteIndex);
    }

    @Override
    public final void setNote(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.noteIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.noteIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.noteIndex);
            } else {
                proxyState.c.setString(columnInfo.noteIndex, value);
            }
        }
    }

    /**
     * Reads the serviceCharge column, which setNetAmount writes.
     */
    @Override
    public final Decimal128 getSubtotal() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.serviceChargeIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.serviceChargeIndex);
    }

    /**
     * Writes the total column, which getVat reads; for example, setSubtotal(x) followed by
     * getVat() returns x.
     */
    @Override
    public final void setSubtotal(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.totalIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.totalIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.totalIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.totalIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the subTotal column, which setBalanceDue writes.
     */
    @Override
    public final Decimal128 getTax() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.subTotalIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.subTotalIndex);
    }

    /**
     * Writes the afterTaxCoupon column, which getNetAmount reads.
     */
    @Override
    public final void setTax(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.afterTaxCouponIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.afterTaxCouponIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.afterTaxCouponIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.afterTaxCouponIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the discount column, which setVat writes.
     */
    @Override
    public final Decimal128 getTotalDue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.discountIndex);
    }

    /**
     * Writes the discount column, which getTotalDue reads.
     */
    @Override
    public final void setVat(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.discountIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.discountIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.discountIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.discountIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the rounding column, which setTotal writes.
     */
    @Override
    public final Decimal128 getPrice() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.roundingIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.roundingIndex);
    }

    /**
     * Writes the beforeTaxPointRedeem column, which getBalance reads.
     */
    @Override
    public final void setPrice(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.beforeTaxPointRedeemIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.beforeTaxPointRedeemIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.beforeTaxPointRedeemIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.beforeTaxPointRedeemIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Writes the serviceCharge column, which getSubtotal reads.
     */
    @Override
    public final void setNetAmount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.serviceChargeIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.serviceChargeIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.serviceChargeIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.serviceChargeIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the beforeTaxPointRedeem column, which setPrice writes.
     */
    @Override
    public final Decimal128 getBalance() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.beforeTaxPointRedeemIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.beforeTaxPointRedeemIndex);
    }

    /**
     * Writes the tax column, which getDiscount reads.
     */
    @Override
    public final void setBalance(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.taxIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.taxIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.taxIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.taxIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the beforeTaxCoupon column, which setDiscount writes.
     */
    @Override
    public final Decimal128 getTotal() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.beforeTaxCouponIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.beforeTaxCouponIndex);
    }

    /**
     * Writes the beforeTaxCoupon column, which getTotal reads.
     */
    @Override
    public final void setDiscount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.beforeTaxCouponIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.beforeTaxCouponIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.beforeTaxCouponIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.beforeTaxCouponIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Writes the subTotal column, which getTax reads.
     */
    @Override
    public final void setBalanceDue(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.subTotalIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.subTotalIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.subTotalIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.subTotalIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the tax column, which setBalance writes.
     */
    @Override
    public final Decimal128 getDiscount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.taxIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.taxIndex);
    }

    /**
     * Reads the afterTaxPointRedeem column; setPaidAmount writes the same one.
     */
    @Override
    public final Decimal128 getPaidAmount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.afterTaxPointRedeemIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.afterTaxPointRedeemIndex);
    }

    @Override
    public final void setPaidAmount(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.afterTaxPointRedeemIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.afterTaxPointRedeemIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.afterTaxPointRedeemIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.afterTaxPointRedeemIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the afterTaxCoupon column, which setTax writes.
     */
    @Override
    public final Decimal128 getNetAmount() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.afterTaxCouponIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.afterTaxCouponIndex);
    }

    /**
     * Writes the rounding column, which getPrice reads.
     */
    @Override
    public final void setTotal(Decimal128 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.roundingIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.roundingIndex, row.getObjectKey(), (org.bson.types.Decimal128) value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.roundingIndex);
            } else {
                proxyState.c.setDecimal128(columnInfo.roundingIndex, (org.bson.types.Decimal128) value);
            }
        }
    }

    /**
     * Reads the total column, which setSubtotal writes.
     */
    @Override
    public final Decimal128 getVat() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.totalIndex)) {
            return null;
        }
        return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.totalIndex);
    }

    /**
     * Returns one RealmList per proxy: the first call wraps the row's OsList for detailsIndex
     * together with proxyState.e, and later calls return that same instance, so all callers share
     * one list object.
     */
    @Override
    public final RealmList<RangeEntry> getRecords() {
        proxyState.e.e();
        // use the cached value if available
        if (detailsList != null) {
            return detailsList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.detailsIndex);
            detailsList = new RealmList<RangeEntry>(RangeEntry.class, osList, proxyState.e);
            return detailsList;
        }
    }

    /**
     * Replaces the row's details links with value's items. On the proxyState.b path it returns
     * early when proxyState.f is unset or proxyState.g contains "details", and when value.l() is
     * false it builds a new list in which each non-null item that is not a RealmObjectProxy is
     * replaced by realm.S(item); the other path does no such replacement.
     */
    @Override
    public final void setRecords(RealmList<RangeEntry> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("details")) {
                return;
            }
            // Example: [proxyA, plainB] becomes [proxyA, realm.S(plainB)]; order and size are
            // kept, so the size check below sees the same count.
            if (value != null && !value.l()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RangeEntry> original = value;
                value = new RealmList<RangeEntry>();
                for (RangeEntry item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.S(item);
                    }
                    value.add(item);
                }
            }
        }

        // Both paths join here: proxyState.e.e() is called, then the OsList for detailsIndex is
        // fetched fresh rather than taken from detailsList.
        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.detailsIndex);
        // Same size: overwrite the links in place; otherwise clear the list and append.
        if (value != null && value.size() == osList.b0()) {
            int objects = value.size();
            // The index advances by the value that android.support.v4.media.a_2.c returns, not by
            // i++. Each element is passed to proxyState.b and then cast to RealmObjectProxy, so
            // every element must be a RealmObjectProxy by this point or the cast throws.
            for (int i = 0; i < objects; ) {
                RangeEntry linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.c(((RealmObjectProxy) linkedObject).I5().c, osList, i, i, 1);
            }
        } else {
            // A null value can only reach this branch, since the size comparison requires a
            // non-null value; after osList.M() the method returns without adding anything.
            osList.M();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Same advance rule as above, using android.support.v4.media.a_2.b, which takes one
            // argument fewer.
            for (int i = 0; i < objects; ) {
                RangeEntry linkedObject = value.get(i);
                proxyState.b(linkedObject);
                i = android.support.v4.media.a_2.b(((RealmObjectProxy) linkedObject).I5().c, osList, i, 1);
            }
        }
    }

    /**
     * Exposes proxyState to code that holds only the RealmObjectProxy interface; copyOrUpdate,
     * setRecords and createDetachedCopy read other objects' state through it.
     */
    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Returns a managed LedgerRecord for object: the object itself when it already belongs to a
     * realm with the same f.c path, a proxy already in cache, or a newly inserted row with its
     * details copied after it.
     */
    public static LedgerRecord copyOrUpdate(Realm realm,
                                            a_2 columnInfo,
                                            LedgerRecord object,
                                            boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> importCaches) {
        // Only a proxy for which RealmObject.w8 returns false and which has a realm is checked;
        // anything else, including a plain LedgerRecord, goes on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.I5().e != null) {
                final BaseRealm otherRealm = proxy.I5().e;
                // Throws IllegalArgumentException when the two realms' e fields differ, and this
                // check runs before the path comparison.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();

        // Checking the cache first means that an object reached twice during one copy yields the
        // same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LedgerRecord) cachedRealmObject;
        }

        LedgerRecord copy;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            copy = (LedgerRecord) cachedProxy;
        } else {
            // Each builder call pairs a column with the getter that reads that same column on this
            // proxy class, such as subTotalIndex with getTax() and totalIndex with getVat(), so
            // copying an m1_2 keeps every value in its own column.
            Table table = realm.Z(LedgerRecord.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, importCaches);
            builder.l(columnInfo.dateIndex, object.getDate());
            builder.n(columnInfo.amountIndex, object.getAmount());
            builder.O(columnInfo.numberIndex, object.getType());
            builder.O(columnInfo.customerIndex, object.getCode());
            builder.O(columnInfo.tableNumberIndex, object.getReference());
            builder.O(columnInfo.noteIndex, object.getNote());
            builder.n(columnInfo.subTotalIndex, object.getTax());
            builder.n(columnInfo.discountIndex, object.getTotalDue());
            builder.n(columnInfo.beforeTaxPointRedeemIndex, object.getBalance());
            builder.n(columnInfo.beforeTaxCouponIndex, object.getTotal());
            builder.n(columnInfo.serviceChargeIndex, object.getSubtotal());
            builder.n(columnInfo.taxIndex, object.getDiscount());
            builder.n(columnInfo.afterTaxPointRedeemIndex, object.getPaidAmount());
            builder.n(columnInfo.afterTaxCouponIndex, object.getNetAmount());
            builder.n(columnInfo.roundingIndex, object.getPrice());
            builder.n(columnInfo.totalIndex, object.getVat());

            // Insert the row.
            UncheckedRow row = builder.P();
            // The context is loaded with this row and the LedgerRecord column info before new
            // m1_2() runs, and a() is called after it; this is the window in which a8 reads the
            // context.
            final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
            realmObjectContext.b(realm, row, realm.m.f(LedgerRecord.class), false, Collections.emptyList());
            m1_2 realmObjectCopy = new m1_2();
            copy = realmObjectCopy;
            realmObjectContext.a();
            // The copy is cached before its details are copied, so any lookup of object during the
            // detail loop returns this copy.
            cache.put(object, realmObjectCopy);

            // Finally add details
            RealmList<RangeEntry> detailsList = object.getRecords();
            if (detailsList != null) {
                // The new list is taken from getRecords on the new proxy and cleared before items
                // are added, so it ends with exactly detailsList's items in order; a null
                // detailsList leaves the new row's list untouched.
                RealmList<RangeEntry> detailsRealmListCopy = realmObjectCopy.getRecords();
                detailsRealmListCopy.clear();
                for (int i = 0; i < detailsList.size(); i++) {
                    RangeEntry details = detailsList.get(i);
                    // Each detail comes from the cache when already copied, and is otherwise
                    // copied by k1_2.copyOrUpdate with the RangeEntry column info and the same
                    // cache, so a shared detail is copied only once.
                    RangeEntry cacheDetails = (RangeEntry) cache.get(details);
                    if (cacheDetails == null) {
                        cacheDetails = k1_2.copyOrUpdate(realm, (k1_2.a_2) realm.m.f(RangeEntry.class), details, cache, importCaches);
                    }
                    detailsRealmListCopy.add(cacheDetails);
                }
            }
        }

        return copy;
    }

    /**
     * Builds an unmanaged LedgerRecord with realmObject's values and, unless the depth is
     * exhausted, unmanaged copies of its details. The cache maps each managed object to its copy
     * and to the shallowest depth at which it was reached.
     */
    public static LedgerRecord createDetachedCopy(LedgerRecord realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LedgerRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LedgerRecord();
            // Cached before any field is copied, so a reference back to realmObject that is met
            // while copying details resolves to this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LedgerRecord) cachedObject.b;
        } else {
            unmanagedObject = (LedgerRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).I5().e;

        // Each value is read with a getter of the managed object and passed to a LedgerRecord
        // setter; these lines alone fix which setter receives which getter's value.
        unmanagedObject.setDate(realmObject.getDate());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setReference(realmObject.getReference());
        unmanagedObject.setNote(realmObject.getNote());
        unmanagedObject.setBalanceDue(realmObject.getTax());
        unmanagedObject.setVat(realmObject.getTotalDue());
        unmanagedObject.setPrice(realmObject.getBalance());
        unmanagedObject.setDiscount(realmObject.getTotal());
        unmanagedObject.setNetAmount(realmObject.getSubtotal());
        unmanagedObject.setBalance(realmObject.getDiscount());
        unmanagedObject.setPaidAmount(realmObject.getPaidAmount());
        unmanagedObject.setTax(realmObject.getNetAmount());
        unmanagedObject.setTotal(realmObject.getPrice());
        unmanagedObject.setSubtotal(realmObject.getVat());

        // Deep copy of details
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setRecords(null);
        } else {
            final RealmList<RangeEntry> managedtallsList = realmObject.getRecords();
            final RealmList<RangeEntry> unmanagedtallsList = new RealmList<RangeEntry>();
            // The empty list is attached before it is filled, and each item is copied at
            // currentDepth + 1 through k1_2.createDetachedCopy with the same cache; a record at
            // depth 0 with two details gets two copies made at depth 1.
            unmanagedObject.setRecords(unmanagedtallsList);
            int nextDepth = currentDepth + 1;
            int size = managedtallsList.size();
            for (int i = 0 ; i < size ; i++) {
                RangeEntry item = k1_2.createDetachedCopy(managedtallsList.get(i), nextDepth, cache);
                unmanagedtallsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.y8(this) is false. Otherwise it lists every
     * property under its column name with the value from the getter that reads that column, so
     * "{subTotal:" shows getTax(). Nulls print as the text null, and details shows only its size,
     * ending for example in {details:RealmList<CashRecapitulationAutoDetail>[2]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CashRecapitulationAuto = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableNumber:");
        stringBuilder.append(getReference() != null ? getReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTotal:");
        stringBuilder.append(getTax() != null ? getTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getTotalDue() != null ? getTotalDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beforeTaxPointRedeem:");
        stringBuilder.append(getBalance() != null ? getBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beforeTaxCoupon:");
        stringBuilder.append(getTotal() != null ? getTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCharge:");
        stringBuilder.append(getSubtotal() != null ? getSubtotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(getDiscount() != null ? getDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{afterTaxPointRedeem:");
        stringBuilder.append(getPaidAmount() != null ? getPaidAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{afterTaxCoupon:");
        stringBuilder.append(getNetAmount() != null ? getNetAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rounding:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(getVat() != null ? getVat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append("RealmList<CashRecapitulationAutoDetail>[").append(getRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not contents: the realm path proxyState.e.f.c, the table name and the
     * object key, combined in the 17/31 pattern. With both names null and key 5 the result goes
     * 17, 527, 16337, 16337*31+5 = 506452. The key is folded to an int as key ^ (key >>> 32), so
     * 2^32+3 gives 2.
     */
    @Override
    public final int hashCode() {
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
     * True only for another m1_2 with the same realm path (both null counts as equal), the same
     * K() result, equal version IDs from proxyState.e.h, the same table name and the same object
     * key. Field values are never compared, and the getClass check means a plain LedgerRecord is
     * never equal to a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m1_2 aCashRecapitulationAuto = (m1_2) o;

        String path = proxyState.e.f.c;
        String otherPath = aCashRecapitulationAuto.proxyState.e.f.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.K() != aCashRecapitulationAuto.proxyState.e.K()) return false;
        if (!proxyState.e.h.getVersionID().equals(aCashRecapitulationAuto.proxyState.e.h.getVersionID()))
            return false;

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aCashRecapitulationAuto.proxyState.c.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aCashRecapitulationAuto.proxyState.c.getObjectKey()) return false;

        return true;
    }
}
