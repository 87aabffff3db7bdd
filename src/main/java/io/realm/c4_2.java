/*
 * Backs Summary objects with rows of the "OrderCouponModel" table, reading and writing each field
 * through proxyState, which holds the realm and row, and columnInfo, which holds the twelve column
 * keys. Both are filled by realm$injectObjectContext from BaseRealm's shared object context, so
 * code that builds a proxy sets that context first and clears it afterwards, as copyOrUpdate does.
 * Setters take one path while the proxy is under construction and another once construction is
 * finished, and id cannot be set after construction. copyOrUpdate inserts or updates a row from
 * any Summary, createDetachedCopy reads a managed row back into a plain Summary, and the expected
 * schema built at class load lists the same twelve columns.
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
import app.model2.Summary;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

/** Realm proxy for {@link Summary} objects stored in the "OrderCouponModel" table. */
public final class c4_2 extends Summary implements RealmObjectProxy {

  /**
   * Column keys for this table as resolved for the proxy's realm; it stays null until
   * realm$injectObjectContext runs, and every getter and setter indexes the row with it.
   */
  public OrderCouponModelColumnInfo columnInfo;
  /**
   * Holds the realm, row, accept-default flag and excluded fields for this proxy; it is assigned
   * only in realm$injectObjectContext, and once it is non-null later injections return early.
   */
  public ProxyState<Summary> proxyState;

  public c4_2() {
    // Needs proxyState to be set already; once construction is marked finished, setters stop
    // taking the under-construction branch and write through the row after a validity check.
    proxyState.setConstructionFinished();
  }

  @Override
  public final Long getLongValue() {
    // The realm is validated before the row is touched, so an invalid realm is reported here
    // before any cell is read.
    proxyState.getRealm$realm().checkIfValid();
    // getLong yields a primitive long and cannot express null, so the cell is tested first and a
    // null id is returned as a null Long.
    if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
      return null;
    }
    return
        proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public final void setLongValue(Long value) {
    // During construction the value is dropped whatever the accept-default flag says, so the id
    // already stored in the row stays; after construction every call ends in the throw below, with
    // no write.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once set.
    throw android.support.v4.media.a_2.f(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public final Long getTemporaryId() {
    proxyState.getRealm$realm().checkIfValid();
    // temporaryId is nullable and gets the same treatment as id: a null cell is returned as a null
    // Long.
    if (proxyState.getRow$realm().isNull(columnInfo.temporaryIdIndex)) {
      return null;
    }
    return
        proxyState.getRow$realm().getLong(columnInfo.temporaryIdIndex);
  }

  @Override
  public final void setTemporaryId(Long value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, as in copyOrUpdate which passes false, a value assigned
      // during construction is ignored and the row keeps what it holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes in this phase go through the table by object key with true as the last argument,
      // rather than through the row setters used after construction.
      Row row = proxyState.getRow$realm();
      // A null value clears the cell instead of storing zero, so getTemporaryId later returns
      // null.
      if (value == null) {
        row.getTable().setNull(columnInfo.temporaryIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.temporaryIdIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    // Past construction every write first validates the realm and then goes straight to the row;
    // for example setTemporaryId(5L) stores 5 and setTemporaryId(null) clears the cell.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.temporaryIdIndex);
    } else {
        proxyState.getRow$realm().setLong(columnInfo.temporaryIdIndex, value);
    }
  }

  @Override
  public final Long getServerId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.serverIdIndex)) {
      return null;
    }
    return
        proxyState.getRow$realm().getLong(columnInfo.serverIdIndex);
  }

  @Override
  public final void setServerId(Long value) {
    if (proxyState.isUnderConstruction()) {
      // Same accept-default rule as temporaryId: without it, a serverId assigned during
      // construction leaves the row unchanged.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serverIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.serverIdIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    // Outside construction the accept-default flag no longer matters; every value is written after
    // the realm check.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serverIdIndex);
    } else {
        proxyState.getRow$realm().setLong(columnInfo.serverIdIndex, value);
    }
  }

  @Override
  public final Long getCouponId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.couponIdIndex)) {
      return null;
    }
    return
        proxyState.getRow$realm().getLong(columnInfo.couponIdIndex);
  }

  @Override
  public final void setCouponId(Long value) {
    // couponId follows the same two-phase pattern as the other Long columns; only the column key
    // differs.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.couponIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.couponIdIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    // A null couponId clears the cell, so getCouponId returns null rather than 0.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.couponIdIndex);
    } else {
        proxyState.getRow$realm().setLong(columnInfo.couponIdIndex, value);
    }
  }

  @Override
  public final String getCouponName() {
    proxyState.getRealm$realm().checkIfValid();
    // Unlike the Long getters, no isNull test precedes the read; the result of getString is
    // returned as is.
    return
        proxyState.getRow$realm().getString(columnInfo.couponNameIndex);
  }

  @Override
  public final void setCouponName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.couponNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.couponNameIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.couponNameIndex);
    } else {
        proxyState.getRow$realm().setString(columnInfo.couponNameIndex, value);
    }
  }

  @Override
  public final String getCouponCode() {
    proxyState.getRealm$realm().checkIfValid();
    return
        proxyState.getRow$realm().getString(columnInfo.couponCodeIndex);
  }

  @Override
  public final void setCouponCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null couponCode is stored as a null cell, which is distinct from an empty string.
      if (value == null) {
        row.getTable().setNull(columnInfo.couponCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.couponCodeIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.couponCodeIndex);
    } else {
        proxyState.getRow$realm().setString(columnInfo.couponCodeIndex, value);
    }
  }

  @Override
  public final String getAmountType() {
    proxyState.getRealm$realm().checkIfValid();
    return
        proxyState.getRow$realm().getString(columnInfo.amountTypeIndex);
  }

  @Override
  public final void setAmountType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.amountTypeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.amountTypeIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // amountType follows the same rule: null clears the cell, and any other string is written as
    // given.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.amountTypeIndex);
    } else {
        proxyState.getRow$realm().setString(columnInfo.amountTypeIndex, value);
    }
  }

  @Override
  public final Decimal128 getAmount() {
    proxyState.getRealm$realm().checkIfValid();
    // Decimal128 columns are tested for null first, like the Long columns, so an empty amount
    // returns null rather than a Decimal128 value.
    if (proxyState.getRow$realm().isNull(columnInfo.amountIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDecimal128(columnInfo.amountIndex);
  }

  @Override
  public final void setAmount(Decimal128 value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.amountIndex, row.getObjectKey(), true);
      } else {
        // During construction amount is written by object key with true as the last argument,
        // matching the other table-level writes in this phase.
        row.getTable().setDecimal128(columnInfo.amountIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.amountIndex);
    } else {
        proxyState.getRow$realm().setDecimal128(columnInfo.amountIndex, (Decimal128) value);
    }
  }

  @Override
  public final Decimal128 getFinalAmount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.finalAmountIndex)) {
      return null;
    }
    // finalAmount is read on its own; this proxy keeps no relation between it and amount.
    return proxyState.getRow$realm().getDecimal128(columnInfo.finalAmountIndex);
  }

  @Override
  public final void setFinalAmount(Decimal128 value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.finalAmountIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDecimal128(columnInfo.finalAmountIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.finalAmountIndex);
    } else {
        // As with amount, setting finalAmount to null clears the cell rather than storing zero.
        proxyState.getRow$realm().setDecimal128(columnInfo.finalAmountIndex, (Decimal128) value);
    }
  }

  @Override
  public final String getCalculationType() {
    proxyState.getRealm$realm().checkIfValid();
    return
        proxyState.getRow$realm().getString(columnInfo.calculationTypeIndex);
  }

  @Override
  public final void setCalculationType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.calculationTypeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.calculationTypeIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.calculationTypeIndex);
    } else {
      // Any string is accepted for calculationType; no check on its value happens here.
      proxyState.getRow$realm().setString(columnInfo.calculationTypeIndex, value);
    }
  }

  @Override
  public final Decimal128 getMinimumAmount() {
    // minimumAmount and maximumDiscount share the null-aware Decimal128 read used for amount.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.minimumAmountIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDecimal128(columnInfo.minimumAmountIndex);
  }

  @Override
  public final void setMinimumAmount(Decimal128 value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minimumAmountIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDecimal128(columnInfo.minimumAmountIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.minimumAmountIndex);
    } else {
        // No comparison with maximumDiscount or amount is made, so any Decimal128 is stored as
        // given.
        proxyState.getRow$realm().setDecimal128(columnInfo.minimumAmountIndex, (Decimal128) value);
    }
  }

  @Override
  public final Decimal128 getMaximumDiscount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.maximumDiscountIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDecimal128(columnInfo.maximumDiscountIndex);
  }

  @Override
  public final void setMaximumDiscount(Decimal128 value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maximumDiscountIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDecimal128(columnInfo.maximumDiscountIndex, row.getObjectKey(),
            value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // maximumDiscount, like the other Decimal128 columns, accepts null after construction and
    // clears the cell.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.maximumDiscountIndex);
    } else {
        proxyState.getRow$realm().setDecimal128(columnInfo.maximumDiscountIndex, (Decimal128) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final void realm$injectObjectContext() {
    // Returns early when proxyState is already set, so repeated calls keep the first row binding
    // instead of rebinding to whatever the shared context holds now.
    if (this.proxyState != null) {
      return;
    }
    // The caller must have filled the shared context first, as copyOrUpdate does with
    // objectContext.set before creating a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was set with this table's column info; copyOrUpdate passes
    // either its columnInfo argument or the schema's info for Summary.
    this.columnInfo = (OrderCouponModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Summary>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copies the accept-default flag that every setter checks during construction; false makes
    // those setters ignore assigned values.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    // Returns the state object itself, so callers such as copyOrUpdate read the realm and row from
    // it directly.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact proxy class, so a plain Summary never equals a proxy even when every
    // field matches.
    if (o == null || c4_2.class != o.getClass()) {
      return false;
    }

    final c4_2 aOrderCouponModel = (c4_2) o;

    // Two proxies are equal only if realm path, realm version, version ID, table name and object
    // key all match; field values are not compared.
    final BaseRealm realm = this.proxyState.getRealm$realm();
    final BaseRealm otherRealm = aOrderCouponModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, one null path does not.
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    // Both version checks must pass, so the same row seen through realms at different versions is
    // not equal.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // The table name check keeps rows with the same object key in two different tables apart.
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOrderCouponModel.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    // Object keys are primitive longs, so != compares their values.
    if (proxyState.getRow$realm().getObjectKey() != aOrderCouponModel.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses path, table name and object key but not the versions, so equal proxies, which agree on
    // all three, always get the same hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard multiply-by-31 combine starting at 17; a null name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves: a key of 0x100000002 gives
    // 0x100000002 ^ 0x1 = 0x100000003, whose int cast is 3, while a key such as 5 simply
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // When RealmObject.y8 returns false for this proxy, the fixed text is returned and no getter
    // runs.
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    // Produces text like "OrderCouponModel = proxy[{id:7},{temporaryId:null},...]", with the
    // twelve fields in column order, each in braces and separated by commas.
    StringBuilder stringBuilder = new StringBuilder("OrderCouponModel = proxy[");
    stringBuilder.append("{id:");
    // The getter of each non-null field is called twice, once for the test and once for the value,
    // so each call reads the row again after a realm check.
    stringBuilder.append(getLongValue() != null ? getLongValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{temporaryId:");
    stringBuilder.append(getTemporaryId() != null ? getTemporaryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serverId:");
    stringBuilder.append(getServerId() != null ? getServerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{couponId:");
    stringBuilder.append(getCouponId() != null ? getCouponId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{couponName:");
    stringBuilder.append(getCouponName() != null ? getCouponName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{couponCode:");
    stringBuilder.append(getCouponCode() != null ? getCouponCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amountType:");
    stringBuilder.append(getAmountType() != null ? getAmountType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount:");
    stringBuilder.append(getAmount() != null ? getAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{finalAmount:");
    stringBuilder.append(getFinalAmount() != null ? getFinalAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{calculationType:");
    stringBuilder.append(getCalculationType() != null ? getCalculationType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minimumAmount:");
    stringBuilder.append(getMinimumAmount() != null ? getMinimumAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maximumDiscount:");
    stringBuilder.append(getMaximumDiscount() != null ? getMaximumDiscount() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the twelve column keys of "OrderCouponModel", resolved from the schema info at
   * construction and copied field by field in copy.
   */
  public static final class OrderCouponModelColumnInfo extends ColumnInfo {
    public long idIndex;
    public long temporaryIdIndex;
    public long serverIdIndex;
    public long couponIdIndex;
    public long couponNameIndex;
    public long couponCodeIndex;
    public long amountTypeIndex;
    public long amountIndex;
    public long finalAmountIndex;
    public long calculationTypeIndex;
    public long minimumAmountIndex;
    public long maximumDiscountIndex;

    @SuppressWarnings("cast")
    public OrderCouponModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The first argument matches the twelve addColumnDetails calls below.
      super(12, true);
      // Every key below is looked up in this one table's schema entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderCouponModel");
      // The Java field name and the stored column name are passed as the same string, so the two
      // match for every column.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.temporaryIdIndex = addColumnDetails("temporaryId", "temporaryId", objectSchemaInfo);
      this.serverIdIndex = addColumnDetails("serverId", "serverId", objectSchemaInfo);
      this.couponIdIndex = addColumnDetails("couponId", "couponId", objectSchemaInfo);
      this.couponNameIndex = addColumnDetails("couponName", "couponName", objectSchemaInfo);
      this.couponCodeIndex = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
      this.amountTypeIndex = addColumnDetails("amountType", "amountType", objectSchemaInfo);
      this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
      this.finalAmountIndex = addColumnDetails("finalAmount", "finalAmount", objectSchemaInfo);
      this.calculationTypeIndex = addColumnDetails("calculationType", "calculationType", objectSchemaInfo);
      this.minimumAmountIndex = addColumnDetails("minimumAmount", "minimumAmount", objectSchemaInfo);
      this.maximumDiscountIndex = addColumnDetails("maximumDiscount", "maximumDiscount", objectSchemaInfo);
    }

    /**
     * Copies all twelve keys from src to dst; both arguments must be this type, or the casts below
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OrderCouponModelColumnInfo src = (OrderCouponModelColumnInfo) rawSrc;
      final OrderCouponModelColumnInfo dst = (OrderCouponModelColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.temporaryIdIndex = src.temporaryIdIndex;
      dst.serverIdIndex = src.serverIdIndex;
      dst.couponIdIndex = src.couponIdIndex;
      dst.couponNameIndex = src.couponNameIndex;
      dst.couponCodeIndex = src.couponCodeIndex;
      dst.amountTypeIndex = src.amountTypeIndex;
      dst.amountIndex = src.amountIndex;
      dst.finalAmountIndex = src.finalAmountIndex;
      dst.calculationTypeIndex = src.calculationTypeIndex;
      dst.minimumAmountIndex = src.minimumAmountIndex;
      dst.maximumDiscountIndex = src.maximumDiscountIndex;
    }
  }

  /**
   * Built once when the class is initialised, listing the columns the stored table is expected to
   * have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Returns a managed Summary for object. A managed object already in this realm's file is
   * returned unchanged, a proxy from a realm on another thread is rejected, and an object already
   * in cache returns its earlier copy. Otherwise, with update true, the row whose id equals
   * object's id is overwritten with all twelve fields; without update, or when no row matches, a
   * new row is created. Each result is stored in cache under the source object, so one source maps
   * to one managed row.
   */
  public static Summary copyOrUpdate(Realm realm, OrderCouponModelColumnInfo columnInfo,
      Summary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed objects of the same Realm file are returned as they are
    if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
      // A proxy whose state has a null realm skips these checks and goes on to the copy path.
      final ProxyState otherProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (otherProxyState.getRealm$realm() != null) {
        final BaseRealm otherRealm = otherProxyState.getRealm$realm();
        // The thread check comes before the path check, so even a proxy of the same file from
        // another thread throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread: the object is already managed here and is returned without
        // any write.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // This is the shared context that realm$injectObjectContext reads; it is filled around each
    // proxy created below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Keys are the source objects, so a Summary already copied with this cache reuses its proxy
    // instead of getting a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Summary) cachedRealmObject;
    }

    Summary realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Summary.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      Number primaryKeyValue = object.getLongValue();
      // A null id is looked up with findFirstNull, so a Summary with no id updates the row whose
      // id is null, if there is one.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, primaryKeyValue.longValue());
      }
      // With no matching row the update becomes an insert; for example, id 42 absent from the
      // table falls through to createNewObject.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The false argument is the accept-default flag copied by realm$injectObjectContext, so
          // field defaults assigned while the proxy is built leave the matched row as it is.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.c4_2();
          // Cached before the fields are written, so later lookups in this cache find this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally, so a failed construction does not leave this row in the shared
          // context for the next proxy built.
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      Table table = realm.getTable(Summary.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.idIndex, object.getLongValue());
      // All twelve columns are sent, id included, so the existing row ends up holding object's
      // values, nulls among them.
      builder.addInteger(columnInfo.temporaryIdIndex, object.getTemporaryId());
      builder.addInteger(columnInfo.serverIdIndex, object.getServerId());
      builder.addInteger(columnInfo.couponIdIndex, object.getCouponId());
      builder.addString(columnInfo.couponNameIndex, object.getCouponName());
      builder.addString(columnInfo.couponCodeIndex, object.getCouponCode());
      builder.addString(columnInfo.amountTypeIndex, object.getAmountType());
      builder.addDecimal128(columnInfo.amountIndex, object.getAmount());
      builder.addDecimal128(columnInfo.finalAmountIndex, object.getFinalAmount());
      builder.addString(columnInfo.calculationTypeIndex, object.getCalculationType());
      builder.addDecimal128(columnInfo.minimumAmountIndex, object.getMinimumAmount());
      builder.addDecimal128(columnInfo.maximumDiscountIndex, object.getMaximumDiscount());

      // The write happens here, on the row found by id; realmObject already points at that row, so
      // the returned proxy reads the new values.
      builder.updateExistingObject();
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Summary) cachedCopy;
      } else {
        // Insert path: the same twelve columns are gathered, this time for a new row.
        Table table = realm.getTable(Summary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, object.getLongValue());
        builder.addInteger(columnInfo.temporaryIdIndex, object.getTemporaryId());
        builder.addInteger(columnInfo.serverIdIndex, object.getServerId());
        builder.addInteger(columnInfo.couponIdIndex, object.getCouponId());
        builder.addString(columnInfo.couponNameIndex, object.getCouponName());
        builder.addString(columnInfo.couponCodeIndex, object.getCouponCode());
        builder.addString(columnInfo.amountTypeIndex, object.getAmountType());
        builder.addDecimal128(columnInfo.amountIndex, object.getAmount());
        builder.addDecimal128(columnInfo.finalAmountIndex, object.getFinalAmount());
        builder.addString(columnInfo.calculationTypeIndex, object.getCalculationType());
        builder.addDecimal128(columnInfo.minimumAmountIndex, object.getMinimumAmount());
        builder.addDecimal128(columnInfo.maximumDiscountIndex, object.getMaximumDiscount());

        // createNewObject returns the new row, which is then wrapped in a proxy the same way as
        // the matched row above.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema here rather than from the columnInfo argument;
        // as above, defaults are not accepted during construction.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(Summary.class), false, Collections.<String>emptyList());
        realmObject = new io.realm.c4_2();
        copyContext.clear();
        // Cached under the source object once the proxy is built.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    // This is the proxy over either the updated row or the newly created one.
    return realmObject;
  }

  /**
   * Reads a managed Summary back into a new plain Summary and reuses copies through cache;
   * minDepth in each entry records the shallowest depth at which that object was reached.
   */
  public static Summary createDetachedCopy(Summary realmObject,
      int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null object yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // Entries are keyed by the managed object, so each managed row gets at most one unmanaged copy
    // per cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final Summary unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Summary();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // The object was reached before at this depth or a shallower one, so the existing copy is
        // returned without re-reading the row; for example, minDepth 1 and currentDepth 2 return
        // it directly.
        return (Summary) cachedObject.object;
      } else {
        // The object is reached now at a shallower depth than before, for example currentDepth 1
        // after minDepth 3: the same unmanaged object is refilled and minDepth becomes 1.
        unmanagedObject = (Summary) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    final Realm proxyRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each field is read through the managed proxy's getters, so every read first validates the
    // realm and reflects the row at call time.
    unmanagedObject.setLongValue(realmObject.getLongValue());
    unmanagedObject.setTemporaryId(realmObject.getTemporaryId());
    unmanagedObject.setServerId(realmObject.getServerId());
    unmanagedObject.setCouponId(realmObject.getCouponId());
    unmanagedObject.setCouponName(realmObject.getCouponName());
    unmanagedObject.setCouponCode(realmObject.getCouponCode());
    unmanagedObject.setAmountType(realmObject.getAmountType());
    unmanagedObject.setAmount(realmObject.getAmount());
    unmanagedObject.setFinalAmount(realmObject.getFinalAmount());
    unmanagedObject.setCalculationType(realmObject.getCalculationType());
    unmanagedObject.setMinimumAmount(realmObject.getMinimumAmount());
    unmanagedObject.setMaximumDiscount(realmObject.getMaximumDiscount());
    return unmanagedObject;
  }

  /**
   * Builds the schema entry that the stored "OrderCouponModel" table is expected to match, with
   * the same twelve names as the column info and a type for each.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 12 matches the number of addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderCouponModel", 12, 0);
    // id is the only property with true as the third argument, which matches its use as the
    // primary-key column in copyOrUpdate.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false);
    builder.addPersistedProperty("temporaryId", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("serverId", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("couponId", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("couponName", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("couponCode", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("amountType", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("amount", RealmFieldType.DECIMAL128, false, false);
    builder.addPersistedProperty("finalAmount", RealmFieldType.DECIMAL128, false, false);
    builder.addPersistedProperty("calculationType", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("minimumAmount", RealmFieldType.DECIMAL128, false, false);
    builder.addPersistedProperty("maximumDiscount", RealmFieldType.DECIMAL128, false, false);
    return builder.build();
  }
}
