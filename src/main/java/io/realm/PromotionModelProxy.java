/*
 * Binds a PromotionRule model to one row of the "PromotionModel" table. PromotionModelColumnInfo
 * resolves the 14 column keys from the schema, and realm$injectObjectContext attaches the realm,
 * row and flags from the context held in BaseRealm.l. These must be in place before any
 * realmGet$/realmSet$ accessor runs, because every accessor dereferences proxyState and
 * columnInfo. The static copyOrUpdate routes an object to copy (new row) or update (existing row
 * with the same id), and both recurse into the proxies of the five linked types through a shared
 * cache. createDetachedCopy goes the other way, producing unmanaged PromotionRule graphs, and
 * expectedObjectSchemaInfo declares the same 14 fields to the schema.
 */
package io.realm;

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
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

import app.model.FixedPriceRule;
import app.model.MetricRecord;
import app.model.PairRecord;
import app.model.PromotionRule;
import app.model.ScoreRecord;
import app.model.TrxDiscountRule;

public final class PromotionModelProxy extends PromotionRule
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field of the "PromotionModel" object schema, so the
   * accessors can pass a key straight to the row instead of looking each field up by name.
   */
  @SuppressWarnings("all")
  public static final class PromotionModelColumnInfo extends ColumnInfo {

    /**
     * Each of these 14 fields holds the value b returned for the field of the same name; the
     * getters, setters and builders below use them as the column argument, and c copies all of
     * them.
     */
    public long idIndex;
    public long typeIndex;
    public long startIndex;
    public long endIndex;
    public long versionIndex;
    public long memberOnlyIndex;
    public long minimumAmountIndex;
    public long daysIndex;
    public long channelIdsIndex;
    public long buyGetIndex;
    public long discountQuantityIndex;
    public long discountAmountIndex;
    public long fixedPriceIndex;
    public long discountTransactionQuantityIndex;

    public PromotionModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 passed here matches the number of keys resolved below and the field count declared
      // in createExpectedObjectSchemaInfo, so adding or removing a field means changing all three
      // places.
      super(14, true);
      // The schema is looked up under "PromotionModel", not the Java class name PromotionRule; the
      // same table name is used by the schema builder and by the toString prefix.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PromotionModel");
      // Each call passes the Java field name and the schema field name, which are identical for
      // every field here.
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.typeIndex = b("type", "type", objectSchemaInfo);
      this.startIndex = b("start", "start", objectSchemaInfo);
      this.endIndex = b("end", "end", objectSchemaInfo);
      this.versionIndex = b("version", "version", objectSchemaInfo);
      this.memberOnlyIndex = b("memberOnly", "memberOnly", objectSchemaInfo);
      this.minimumAmountIndex = b("minimumAmount", "minimumAmount", objectSchemaInfo);
      this.daysIndex = b("days", "days", objectSchemaInfo);
      this.channelIdsIndex = b("channelIds", "channelIds", objectSchemaInfo);
      this.buyGetIndex = b("buyGet", "buyGet", objectSchemaInfo);
      this.discountQuantityIndex = b("discountQuantity", "discountQuantity", objectSchemaInfo);
      this.discountAmountIndex = b("discountAmount", "discountAmount", objectSchemaInfo);
      this.fixedPriceIndex = b("fixedPrice", "fixedPrice", objectSchemaInfo);
      this.discountTransactionQuantityIndex = b("discountTransactionQuantity", "discountTransactionQuantity", objectSchemaInfo);
    }

    /**
     * Copies every column key from src into dst; both arguments must be PromotionModelColumnInfo
     * instances, or the casts throw ClassCastException before anything is copied.
     */
    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
      final PromotionModelColumnInfo srcInfo = (PromotionModelColumnInfo) src;
      final PromotionModelColumnInfo dstInfo = (PromotionModelColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.startIndex = srcInfo.startIndex;
      dstInfo.endIndex = srcInfo.endIndex;
      dstInfo.versionIndex = srcInfo.versionIndex;
      dstInfo.memberOnlyIndex = srcInfo.memberOnlyIndex;
      dstInfo.minimumAmountIndex = srcInfo.minimumAmountIndex;
      dstInfo.daysIndex = srcInfo.daysIndex;
      dstInfo.channelIdsIndex = srcInfo.channelIdsIndex;
      dstInfo.buyGetIndex = srcInfo.buyGetIndex;
      dstInfo.discountQuantityIndex = srcInfo.discountQuantityIndex;
      dstInfo.discountAmountIndex = srcInfo.discountAmountIndex;
      dstInfo.fixedPriceIndex = srcInfo.fixedPriceIndex;
      dstInfo.discountTransactionQuantityIndex = srcInfo.discountTransactionQuantityIndex;
    }
  }

  /**
   * columnInfo and proxyState start out null and are filled only by realm$injectObjectContext; the
   * accessors assume both are set.
   */
  public PromotionModelColumnInfo columnInfo;
  public ProxyState<PromotionRule> proxyState;
  /**
   * Lazily built by realmGet$days and realmGet$channelIds, then returned unchanged on later calls,
   * so callers share one list instance per proxy.
   */
  public RealmList<Integer> daysList;
  public RealmList<Long> channelIdsList;

  public PromotionModelProxy() {
    proxyState.d();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when already bound, so a second call keeps the first realm, row and flags
    // instead of replacing them.
    if (proxyState != null) {
      return;
    }
    // The context object read from BaseRealm.l carries the realm (a), row (b), column info (c) and
    // two further values (d, e); each is copied into this proxy, so the context must be set up
    // before the proxy is bound.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
    columnInfo = (PromotionModelColumnInfo) context.c;
    proxyState = new ProxyState<PromotionRule>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Each field getter starts with proxyState.e.e() before touching the row; here a null column
   * gives null, otherwise the stored long is boxed into a Long.
   */
  @Override
  public Long realmGet$id() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.idIndex)) {
      return null;
    }
    return (long) proxyState.c.getLong(columnInfo.idIndex);
  }

  /**
   * On a bound proxy with proxyState.b false, this always throws after calling e(), so an id can
   * only enter a row through the OsObjectBuilder calls in copy and update.
   */
  @Override
  public void realmSet$id(final Long value) {
    // The primary key is ignored during construction and cannot be changed afterwards.
    if (proxyState.b) {
      return;
    }
    proxyState.e.e();
    throw new IllegalArgumentException("Primary key field \'id\' cannot be changed after object was created.");
  }

  /**
   * No isNull check is made here; whatever getString returns, null included, is passed straight
   * through.
   */
  @Override
  public String realmGet$type() {
    proxyState.e.e();
    return (java.lang.String) proxyState.c.getString(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(final String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
        return;
      }
      row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.c.setString(columnInfo.typeIndex, value);
  }

  /**
   * Returns null for a null column, otherwise the Date read by getDate.
   */
  @Override
  public Date realmGet$start() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.startIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.c.getDate(columnInfo.startIndex);
  }

  @Override
  public void realmSet$start(final Date value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.startIndex, row.getObjectKey());
        return;
      }
      row.getTable().E(columnInfo.startIndex, row.getObjectKey(), (Date) value);
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.startIndex);
      return;
    }
    proxyState.c.setDate(columnInfo.startIndex, (java.util.Date)value);
  }

  /**
   * Same null handling as realmGet$start, applied to the end column.
   */
  @Override
  public Date realmGet$end() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.endIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.c.getDate(columnInfo.endIndex);
  }

  @Override
  public void realmSet$end(final Date value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.endIndex, row.getObjectKey());
        return;
      }
      row.getTable().E(columnInfo.endIndex, row.getObjectKey(), (Date) value);
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.endIndex);
      return;
    }
    proxyState.c.setDate(columnInfo.endIndex, (java.util.Date)value);
  }

  /**
   * A primitive long is returned with no null check, matching the schema entry for version, whose
   * last flag is true.
   */
  @Override
  public long realmGet$version() {
    proxyState.e.e();
    return (long) proxyState.c.getLong(columnInfo.versionIndex);
  }

  /**
   * A primitive can't be null, so there is no null branch; the table path uses H, the direct path
   * setLong.
   */
  @Override
  public void realmSet$version(final long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().H(columnInfo.versionIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.e.e();
    proxyState.c.setLong(columnInfo.versionIndex, value);
  }

  /**
   * Reads the flag as a primitive boolean, with no null handling.
   */
  @Override
  public boolean realmGet$memberOnly() {
    proxyState.e.e();
    return (boolean) proxyState.c.getBoolean(columnInfo.memberOnlyIndex);
  }

  /**
   * Same shape as realmSet$version, with D on the table path and setBoolean on the row path.
   */
  @Override
  public void realmSet$memberOnly(final boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().D(columnInfo.memberOnlyIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.e.e();
    proxyState.c.setBoolean(columnInfo.memberOnlyIndex, value);
  }

  /**
   * Null when the column is null, otherwise the Decimal128 read from the row.
   */
  @Override
  public Decimal128 realmGet$minimumAmount() {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.minimumAmountIndex)) {
      return null;
    }
    return (org.bson.types.Decimal128) proxyState.c.getDecimal128(columnInfo.minimumAmountIndex);
  }

  @Override
  public void realmSet$minimumAmount(final Decimal128 value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.minimumAmountIndex, row.getObjectKey());
        return;
      }
      row.getTable().F(columnInfo.minimumAmountIndex, row.getObjectKey(), (Decimal128) value);
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.minimumAmountIndex);
      return;
    }
    proxyState.c.setDecimal128(columnInfo.minimumAmountIndex, (org.bson.types.Decimal128)value);
  }

  @Override
  public RealmList<Integer> realmGet$days() {
    proxyState.e.e();
    // use the cached value if available
    if (daysList != null) {
      return daysList;
    } else {
      // Both list fields are read as INTEGER_LIST; the element class passed to RealmList (Integer
      // here, Long for channelIds) decides the boxed type callers see.
      final OsList osList = proxyState.c.getValueList(columnInfo.daysIndex, RealmFieldType.INTEGER_LIST);
      daysList = new RealmList<Integer>(Integer.class, osList, proxyState.e);
      return daysList;
    }
  }

  @Override
  public void realmSet$days(final RealmList<Integer> value) {
    // Unlike the scalar setters, the proxyState.b branch has no separate table write: it only
    // filters, skipping when proxyState.f is false or when proxyState.g names "days", and
    // otherwise falls through to the normal write below.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("days")) {
        return;
      }
    }
    proxyState.e.e();
    final OsList osList = proxyState.c.getValueList(columnInfo.daysIndex, RealmFieldType.INTEGER_LIST);
    // The stored list is emptied first, so the new contents replace the old ones rather than being
    // appended; an empty or null value leaves it empty.
    osList.M();
    if (value == null) {
      return;
    }
    // Example: if value holds 1, null, 3, the loop calls h(1), i(), h(3), so the stored list reads
    // 1, null, 3 whatever it held before.
    for (Integer item : value) {
      if (item == null) {
        osList.i();
      } else {
        // Integer elements are widened with longValue because the list is stored as INTEGER_LIST,
        // which takes long values.
        osList.h(item.longValue());
      }
    }
  }

  @Override
  public RealmList<Long> realmGet$channelIds() {
    proxyState.e.e();
    // use the cached value if available
    if (channelIdsList != null) {
      return channelIdsList;
    } else {
      // The OsList is wrapped once and cached in channelIdsList; later calls skip getValueList.
      final OsList osList = proxyState.c.getValueList(columnInfo.channelIdsIndex, RealmFieldType.INTEGER_LIST);
      channelIdsList = new RealmList<Long>(Long.class, osList, proxyState.e);
      return channelIdsList;
    }
  }

  @Override
  public void realmSet$channelIds(final RealmList<Long> value) {
    // Skips writing when proxyState.b is set and either proxyState.f is false or proxyState.g
    // contains "channelIds"; in every other case the list is rewritten below.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("channelIds")) {
        return;
      }
    }
    proxyState.e.e();
    final OsList osList = proxyState.c.getValueList(columnInfo.channelIdsIndex, RealmFieldType.INTEGER_LIST);
    // Emptying the stored list first means the assigned list replaces the old contents; a null
    // value leaves the stored list empty.
    osList.M();
    if (value == null) {
      return;
    }
    // Null elements take i(), the rest are unboxed into h; for example 7, null gives h(7) then
    // i().
    for (Long item : value) {
      if (item == null) {
        osList.i();
      } else {
        osList.h(item);
      }
    }
  }

  @Override
  public MetricRecord realmGet$buyGet() {
    proxyState.e.e();
    // A null link gives null; otherwise n is asked for a MetricRecord at the linked object key
    // with an empty list, on every call, since links are not cached the way the two lists are.
    if (proxyState.c.isNullLink(columnInfo.buyGetIndex)) {
      return null;
    }
    return proxyState.e.n(MetricRecord.class, proxyState.c.getLink(columnInfo.buyGetIndex), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$buyGet(final MetricRecord value) {
    // When proxyState.b is set, the write is skipped if proxyState.f is false or proxyState.g
    // contains "buyGet"; otherwise a value that is not yet a proxy is first passed to realm.T, and
    // the link is written through the table.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("buyGet")) {
        return;
      }
      // This cast throws ClassCastException if proxyState.e holds a BaseRealm that is not a Realm.
      final Realm realm = (Realm) proxyState.e;
      final RealmModel $value;
      if (value == null || value instanceof RealmObjectProxy) {
        $value = value;
      } else {
        $value = realm.T(value);
      }
      final Row row = proxyState.c;
      if ($value == null) {
        row.nullifyLink(columnInfo.buyGetIndex);
        return;
      }
      // proxyState.b is called on the target before the link is written, both here and on the
      // direct path.
      proxyState.b($value);
      // A link is stored as the target's object key, read from the target's own proxyState row.
      row.getTable().G(columnInfo.buyGetIndex, row.getObjectKey(), ((RealmObjectProxy) $value).realmGet$proxyState().c.getObjectKey());
      return;
    }
    // The direct path has no realm.T step, so the cast below requires value to already be a
    // RealmObjectProxy, or it throws ClassCastException.
    proxyState.e.e();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.buyGetIndex);
      return;
    }
    proxyState.b(value);
    proxyState.c.setLink(columnInfo.buyGetIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
  }

  @Override
  public ScoreRecord realmGet$discountQuantity() {
    proxyState.e.e();
    // Same link read as realmGet$buyGet, resolved as a ScoreRecord.
    if (proxyState.c.isNullLink(columnInfo.discountQuantityIndex)) {
      return null;
    }
    return proxyState.e.n(ScoreRecord.class, proxyState.c.getLink(columnInfo.discountQuantityIndex), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$discountQuantity(final ScoreRecord value) {
    // Same filtering, realm.T conversion and table write as realmSet$buyGet, keyed on
    // "discountQuantity".
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("discountQuantity")) {
        return;
      }
      final Realm realm = (Realm) proxyState.e;
      final RealmModel $value;
      if (value == null || value instanceof RealmObjectProxy) {
        $value = value;
      } else {
        $value = realm.T(value);
      }
      final Row row = proxyState.c;
      if ($value == null) {
        row.nullifyLink(columnInfo.discountQuantityIndex);
        return;
      }
      proxyState.b($value);
      row.getTable().G(columnInfo.discountQuantityIndex, row.getObjectKey(), ((RealmObjectProxy) $value).realmGet$proxyState().c.getObjectKey());
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.discountQuantityIndex);
      return;
    }
    // On the direct path, value must already be a RealmObjectProxy for the cast on the next line
    // to succeed.
    proxyState.b(value);
    proxyState.c.setLink(columnInfo.discountQuantityIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
  }

  @Override
  public PairRecord realmGet$discountAmount() {
    proxyState.e.e();
    // Same link read as realmGet$buyGet, resolved as a PairRecord.
    if (proxyState.c.isNullLink(columnInfo.discountAmountIndex)) {
      return null;
    }
    return proxyState.e.n(PairRecord.class, proxyState.c.getLink(columnInfo.discountAmountIndex), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$discountAmount(final PairRecord value) {
    // Same structure as realmSet$buyGet, skipping the write when proxyState.g contains
    // "discountAmount".
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("discountAmount")) {
        return;
      }
      final Realm realm = (Realm) proxyState.e;
      final RealmModel $value;
      if (value == null || value instanceof RealmObjectProxy) {
        $value = value;
      } else {
        $value = realm.T(value);
      }
      final Row row = proxyState.c;
      if ($value == null) {
        row.nullifyLink(columnInfo.discountAmountIndex);
        return;
      }
      proxyState.b($value);
      row.getTable().G(columnInfo.discountAmountIndex, row.getObjectKey(), ((RealmObjectProxy) $value).realmGet$proxyState().c.getObjectKey());
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.discountAmountIndex);
      return;
    }
    proxyState.b(value);
    proxyState.c.setLink(columnInfo.discountAmountIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
  }

  @Override
  public FixedPriceRule realmGet$fixedPrice() {
    proxyState.e.e();
    // Same link read as realmGet$buyGet, resolved as a FixedPriceRule.
    if (proxyState.c.isNullLink(columnInfo.fixedPriceIndex)) {
      return null;
    }
    return proxyState.e.n(FixedPriceRule.class, proxyState.c.getLink(columnInfo.fixedPriceIndex), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$fixedPrice(final FixedPriceRule value) {
    // Same structure as realmSet$buyGet, skipping the write when proxyState.g contains
    // "fixedPrice".
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("fixedPrice")) {
        return;
      }
      final Realm realm = (Realm) proxyState.e;
      final RealmModel $value;
      if (value == null || value instanceof RealmObjectProxy) {
        $value = value;
      } else {
        $value = realm.T(value);
      }
      final Row row = proxyState.c;
      if ($value == null) {
        row.nullifyLink(columnInfo.fixedPriceIndex);
        return;
      }
      proxyState.b($value);
      row.getTable().G(columnInfo.fixedPriceIndex, row.getObjectKey(), ((RealmObjectProxy) $value).realmGet$proxyState().c.getObjectKey());
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.fixedPriceIndex);
      return;
    }
    proxyState.b(value);
    proxyState.c.setLink(columnInfo.fixedPriceIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
  }

  @Override
  public TrxDiscountRule realmGet$discountTransactionQuantity() {
    proxyState.e.e();
    // Same link read as realmGet$buyGet, resolved as a TrxDiscountRule.
    if (proxyState.c.isNullLink(columnInfo.discountTransactionQuantityIndex)) {
      return null;
    }
    return proxyState.e.n(TrxDiscountRule.class, proxyState.c.getLink(columnInfo.discountTransactionQuantityIndex), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$discountTransactionQuantity(final TrxDiscountRule value) {
    // Same structure as realmSet$buyGet, skipping the write when proxyState.g contains
    // "discountTransactionQuantity".
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("discountTransactionQuantity")) {
        return;
      }
      final Realm realm = (Realm) proxyState.e;
      final RealmModel $value;
      if (value == null || value instanceof RealmObjectProxy) {
        $value = value;
      } else {
        $value = realm.T(value);
      }
      final Row row = proxyState.c;
      if ($value == null) {
        row.nullifyLink(columnInfo.discountTransactionQuantityIndex);
        return;
      }
      proxyState.b($value);
      row.getTable().G(columnInfo.discountTransactionQuantityIndex, row.getObjectKey(), ((RealmObjectProxy) $value).realmGet$proxyState().c.getObjectKey());
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.discountTransactionQuantityIndex);
      return;
    }
    proxyState.b(value);
    proxyState.c.setLink(columnInfo.discountTransactionQuantityIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
  }

  /**
   * Exposes the binding so copyOrUpdate and other proxies' setters can read this object's realm
   * and row key.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("all")
  public boolean equals(Object o) {
    // Two proxies are equal only when they have the same exact class, realm path, K() result,
    // realm version ID, table name and object key.
    if (this == o) return true;
    if (o == null) return false;
    Class clazz = o.getClass();
    Class otherClazz = PromotionModelProxy.class;
    // Exact class comparison, not instanceof, so a plain PromotionRule is never equal to a proxy.
    if (clazz != otherClazz) return false;
    PromotionModelProxy other = (PromotionModelProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = other.proxyState.e;
    String path = realm.f.c;
    String otherPath = otherRealm.f.c;
    // Null-safe path check: two null paths count as equal, and one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.K() != otherRealm.K()) return false;
    // Including the version ID means two proxies of the same row held by realms at different
    // versions compare unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.c.getTable().p();
    String otherTableName = other.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
  }

  /**
   * Hashes only the path, table name and object key, all of which equals also compares, so equal
   * proxies get equal hash codes.
   */
  @Override
  @SuppressWarnings("all")
  public int hashCode() {
    String path = proxyState.e.f.c;
    String tableName = proxyState.c.getTable().p();
    long rowObjectKey = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key by XORing its halves; for example key 0x100000002 gives 0x100000002 ^
    // 0x1 = 0x100000003, which the int cast reduces to 3.
    result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));

    return result;
  }

  @Override
  @SuppressWarnings("all")
  public String toString() {
    // When RealmObject.y8(this) is false, the text is returned before any getter is called, so no
    // row read takes place.
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PromotionModel = proxy[");
    stringBuilder.append("{id:");
    // Each nullable getter runs twice here, once for the null test and once for the value.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{start:");
    stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{end:");
    stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(realmGet$version());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memberOnly:");
    stringBuilder.append(realmGet$memberOnly());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minimumAmount:");
    stringBuilder.append(realmGet$minimumAmount() != null ? realmGet$minimumAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    // Lists are printed by size only; for example three stored days give
    // "{days:RealmList<Integer>[3]}".
    stringBuilder.append("RealmList<Integer>[").append(realmGet$days().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{channelIds:");
    stringBuilder.append("RealmList<Long>[").append(realmGet$channelIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{buyGet:");
    // Links are printed only as the linked schema name or "null", so the linked object's fields
    // are never read here.
    stringBuilder.append(realmGet$buyGet() != null ? "PromotionBuyGetModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountQuantity:");
    stringBuilder.append(realmGet$discountQuantity() != null ? "PromotionDiscountQuantityModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountAmount:");
    stringBuilder.append(realmGet$discountAmount() != null ? "PromotionDiscountAmountModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fixedPrice:");
    stringBuilder.append(realmGet$fixedPrice() != null ? "PromotionFixedPriceModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountTransactionQuantity:");
    stringBuilder.append(realmGet$discountTransactionQuantity() != null ? "PromotionDiscountTransactionQuantityModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns an existing proxy as is, a cached copy, an updated row, or a new copy, checked in that
   * order.
   */
  public static PromotionRule copyOrUpdate(Realm realm, PromotionModelColumnInfo columnInfo, PromotionRule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Applies only to proxies for which RealmObject.w8 is false and that have a realm; a mismatch
    // in the realms' e fields throws, and a matching path returns the object unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.w8(object)) {
      if (((RealmObjectProxy) object).realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.f.c.equals(realm.f.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
    // The cache maps source objects to the proxies already made for them, so an object reached
    // twice, or through a cycle, resolves to a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PromotionRule) cachedRealmObject;
    }

    PromotionRule realmObject = null;
    // An update happens only if a row with the same id exists: a null id is looked up with h, a
    // non-null id with g, and -1 means no row was found.
    boolean canUpdate = update;
    if (canUpdate) {
      final Table table = realm.Z(PromotionRule.class);
      final long pkColumnIndex = columnInfo.idIndex;
      Long value = object.realmGet$id();
      long objKey;
      if (value == null) {
        objKey = table.h(pkColumnIndex);
      } else {
        objKey = table.g(pkColumnIndex, value.longValue());
      }
      if (objKey != -1L) {
        // The proxy created between objectContext.b and objectContext.a is bound to the found row;
        // the finally block makes sure a runs even if construction throws.
        try {
          objectContext.b(realm, table.r(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.PromotionModelProxy();
          // The cache entry is added before update runs, so links inside update that lead back to
          // this object reuse this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // Example: update is true but id 42 is not in the table, so objKey is -1 and the object
        // goes to copy with update still true, so linked objects can still be updated.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject, unless the cache already holds a copy of it.
   */
  private static PromotionRule copy(Realm realm, PromotionModelColumnInfo columnInfo, PromotionRule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PromotionRule) cachedRealmObject;
    }

    final Table table = realm.Z(PromotionRule.class);
    // Scalar and list columns are handed to the builder before the row exists; link columns can
    // only be set afterwards through the proxy's setters.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.y(columnInfo.idIndex, newObject.realmGet$id());
    builder.O(columnInfo.typeIndex, newObject.realmGet$type());
    builder.l(columnInfo.startIndex, newObject.realmGet$start());
    builder.l(columnInfo.endIndex, newObject.realmGet$end());
    builder.y(columnInfo.versionIndex, newObject.realmGet$version());
    builder.e(columnInfo.memberOnlyIndex, newObject.realmGet$memberOnly());
    builder.n(columnInfo.minimumAmountIndex, newObject.realmGet$minimumAmount());
    builder.J(builder.f, columnInfo.daysIndex, newObject.realmGet$days(), OsObjectBuilder.k);
    builder.K(columnInfo.channelIdsIndex, newObject.realmGet$channelIds());

    // Create the underlying object and cache it before setting any object references
    UncheckedRow row = builder.P();
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
    objectContext.b(realm, row, realm.m.f(PromotionRule.class), false, Collections.<String>emptyList());
    io.realm.PromotionModelProxy realmObjectCopy = new io.realm.PromotionModelProxy();
    objectContext.a();

    // Caching before the links are copied makes any link that leads back to newObject resolve to
    // realmObjectCopy instead of recursing forever.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    MetricRecord buyGetObj = newObject.realmGet$buyGet();
    // For each link: null clears it, a cached target is reused, and any other target is copied or
    // updated through its own proxy with the same update flag.
    if (buyGetObj == null) {
      realmObjectCopy.realmSet$buyGet(null);
    } else {
      MetricRecord cachepromotionBuyGetModel = (MetricRecord) cache.get(buyGetObj);
      if (cachepromotionBuyGetModel != null) {
        realmObjectCopy.realmSet$buyGet(cachepromotionBuyGetModel);
      } else {
        final PromotionBuyGetModelRealmProxy.PromotionBuyGetModelColumnInfo promotionBuyGetModelColumnInfo = (PromotionBuyGetModelRealmProxy.PromotionBuyGetModelColumnInfo) realm.m.f(MetricRecord.class);
        realmObjectCopy.realmSet$buyGet(PromotionBuyGetModelRealmProxy.copyOrUpdate(realm, promotionBuyGetModelColumnInfo, buyGetObj, update, cache, flags));
      }
    }

    // Same null, cached or recursive handling as buyGet, through
    // PromotionDiscountQuantityModelRealmProxy.
    ScoreRecord discountQuantityObj = newObject.realmGet$discountQuantity();
    if (discountQuantityObj == null) {
      realmObjectCopy.realmSet$discountQuantity(null);
    } else {
      ScoreRecord cachepromotionDiscountQuantityModel = (ScoreRecord) cache.get(discountQuantityObj);
      if (cachepromotionDiscountQuantityModel != null) {
        realmObjectCopy.realmSet$discountQuantity(cachepromotionDiscountQuantityModel);
      } else {
        final PromotionDiscountQuantityModelRealmProxy.PromotionDiscountQuantityModelColumnInfo promotionDiscountQuantityModelColumnInfo = (PromotionDiscountQuantityModelRealmProxy.PromotionDiscountQuantityModelColumnInfo) realm.m.f(ScoreRecord.class);
        realmObjectCopy.realmSet$discountQuantity(PromotionDiscountQuantityModelRealmProxy.copyOrUpdate(realm, promotionDiscountQuantityModelColumnInfo, discountQuantityObj, update, cache, flags));
      }
    }

    // Same pattern through PromotionDiscountAmountModelRealmProxy.
    PairRecord discountAmountObj = newObject.realmGet$discountAmount();
    if (discountAmountObj == null) {
      realmObjectCopy.realmSet$discountAmount(null);
    } else {
      PairRecord cachepromotionDiscountAmountModel = (PairRecord) cache.get(discountAmountObj);
      if (cachepromotionDiscountAmountModel != null) {
        realmObjectCopy.realmSet$discountAmount(cachepromotionDiscountAmountModel);
      } else {
        final PromotionDiscountAmountModelRealmProxy.PromotionDiscountAmountModelColumnInfo promotionDiscountAmountModelColumnInfo = (PromotionDiscountAmountModelRealmProxy.PromotionDiscountAmountModelColumnInfo) realm.m.f(PairRecord.class);
        realmObjectCopy.realmSet$discountAmount(PromotionDiscountAmountModelRealmProxy.copyOrUpdate(realm, promotionDiscountAmountModelColumnInfo, discountAmountObj, update, cache, flags));
      }
    }

    // Same pattern through PromotionFixedPriceModelRealmProxy.
    FixedPriceRule fixedPriceObj = newObject.realmGet$fixedPrice();
    if (fixedPriceObj == null) {
      realmObjectCopy.realmSet$fixedPrice(null);
    } else {
      FixedPriceRule cachepromotionFixedPriceModel = (FixedPriceRule) cache.get(fixedPriceObj);
      if (cachepromotionFixedPriceModel != null) {
        realmObjectCopy.realmSet$fixedPrice(cachepromotionFixedPriceModel);
      } else {
        final PromotionFixedPriceModelRealmProxy.PromotionFixedPriceModelColumnInfo promotionFixedPriceModelColumnInfo = (PromotionFixedPriceModelRealmProxy.PromotionFixedPriceModelColumnInfo) realm.m.f(FixedPriceRule.class);
        realmObjectCopy.realmSet$fixedPrice(PromotionFixedPriceModelRealmProxy.copyOrUpdate(realm, promotionFixedPriceModelColumnInfo, fixedPriceObj, update, cache, flags));
      }
    }

    // Same pattern through PromotionDiscountTransactionQuantityModelRealmProxy.
    TrxDiscountRule discountTransactionQuantityObj = newObject.realmGet$discountTransactionQuantity();
    if (discountTransactionQuantityObj == null) {
      realmObjectCopy.realmSet$discountTransactionQuantity(null);
    } else {
      TrxDiscountRule cachepromotionDiscountTransactionQuantityModel = (TrxDiscountRule) cache.get(discountTransactionQuantityObj);
      if (cachepromotionDiscountTransactionQuantityModel != null) {
        realmObjectCopy.realmSet$discountTransactionQuantity(cachepromotionDiscountTransactionQuantityModel);
      } else {
        final PromotionDiscountTransactionQuantityModelRealmProxy.PromotionDiscountTransactionQuantityModelColumnInfo promotionDiscountTransactionQuantityModelColumnInfo = (PromotionDiscountTransactionQuantityModelRealmProxy.PromotionDiscountTransactionQuantityModelColumnInfo) realm.m.f(TrxDiscountRule.class);
        realmObjectCopy.realmSet$discountTransactionQuantity(PromotionDiscountTransactionQuantityModelRealmProxy.copyOrUpdate(realm, promotionDiscountTransactionQuantityModelColumnInfo, discountTransactionQuantityObj, update, cache, flags));
      }
    }

    // Returns the managed proxy; newObject itself stays unmanaged.
    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged PromotionRule from a managed one, following links one depth level deeper
   * for each step; a null source gives null.
   */
  public static PromotionRule createDetachedCopy(PromotionRule realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PromotionRule unmanagedObject;
    // The first visit creates an empty PromotionRule and records it with the current depth before
    // any field is filled, so cycles find it in the cache.
    if (cachedObject == null) {
      unmanagedObject = new PromotionRule();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PromotionRule) cachedObject.object;
      }
      unmanagedObject = (PromotionRule) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    PromotionRule unmanagedCopy = unmanagedObject;
    PromotionRule realmSource = realmObject;
    // The source must be a proxy; this cast throws ClassCastException for an unmanaged
    // PromotionRule.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of type
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());

    // Deep copy of start
    unmanagedCopy.realmSet$start(realmSource.realmGet$start());

    // Deep copy of end
    unmanagedCopy.realmSet$end(realmSource.realmGet$end());

    // Deep copy of version
    unmanagedCopy.realmSet$version(realmSource.realmGet$version());

    // Deep copy of memberOnly
    unmanagedCopy.realmSet$memberOnly(realmSource.realmGet$memberOnly());

    // Deep copy of minimumAmount
    unmanagedCopy.realmSet$minimumAmount(realmSource.realmGet$minimumAmount());

    // Deep copy of days
    unmanagedCopy.realmSet$days(new RealmList<Integer>());
    // The copy gets its own new RealmList, filled from the managed list with addAll, rather than
    // holding the managed list itself.
    unmanagedCopy.realmGet$days().addAll(realmSource.realmGet$days());

    // Deep copy of channelIds
    unmanagedCopy.realmSet$channelIds(new RealmList<Long>());
    // channelIds is handled the same way: a fresh list, then addAll from the source.
    unmanagedCopy.realmGet$channelIds().addAll(realmSource.realmGet$channelIds());

    // Deep copy of buyGet
    unmanagedCopy.realmSet$buyGet(PromotionBuyGetModelRealmProxy.createDetachedCopy(realmSource.realmGet$buyGet(), currentDepth + 1, cache));

    // Deep copy of discountQuantity
    unmanagedCopy.realmSet$discountQuantity(PromotionDiscountQuantityModelRealmProxy.createDetachedCopy(realmSource.realmGet$discountQuantity(), currentDepth + 1, cache));

    // Deep copy of discountAmount
    unmanagedCopy.realmSet$discountAmount(PromotionDiscountAmountModelRealmProxy.createDetachedCopy(realmSource.realmGet$discountAmount(), currentDepth + 1, cache));

    // Deep copy of fixedPrice
    unmanagedCopy.realmSet$fixedPrice(PromotionFixedPriceModelRealmProxy.createDetachedCopy(realmSource.realmGet$fixedPrice(), currentDepth + 1, cache));

    // Deep copy of discountTransactionQuantity
    unmanagedCopy.realmSet$discountTransactionQuantity(PromotionDiscountTransactionQuantityModelRealmProxy.createDetachedCopy(realmSource.realmGet$discountTransactionQuantity(), currentDepth + 1, cache));

    // unmanagedCopy and unmanagedObject are the same instance; the linked copies share the cache
    // and sit at currentDepth + 1.
    return unmanagedObject;
  }

  /**
   * Writes every field of newObject into the table through one OsObjectBuilder, and returns the
   * proxy copyOrUpdate already bound to the matching row.
   */
  private static PromotionRule update(Realm realm, PromotionModelColumnInfo columnInfo, PromotionRule realmObject, PromotionRule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.Z(PromotionRule.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.y(columnInfo.idIndex, newObject.realmGet$id());
    builder.O(columnInfo.typeIndex, newObject.realmGet$type());
    builder.l(columnInfo.startIndex, newObject.realmGet$start());
    builder.l(columnInfo.endIndex, newObject.realmGet$end());
    builder.y(columnInfo.versionIndex, newObject.realmGet$version());
    builder.e(columnInfo.memberOnlyIndex, newObject.realmGet$memberOnly());
    builder.n(columnInfo.minimumAmountIndex, newObject.realmGet$minimumAmount());
    builder.J(builder.f, columnInfo.daysIndex, newObject.realmGet$days(), OsObjectBuilder.k);
    builder.K(columnInfo.channelIdsIndex, newObject.realmGet$channelIds());

    MetricRecord buyGetObj = newObject.realmGet$buyGet();
    if (buyGetObj == null) {
      // Unlike copy, links here go through the builder: L for a null target, M for a cached or
      // freshly copied one.
      builder.L(columnInfo.buyGetIndex);
    } else {
      MetricRecord cachepromotionBuyGetModel = (MetricRecord) cache.get(buyGetObj);
      if (cachepromotionBuyGetModel != null) {
        builder.M(columnInfo.buyGetIndex, cachepromotionBuyGetModel);
      } else {
        final PromotionBuyGetModelRealmProxy.PromotionBuyGetModelColumnInfo promotionBuyGetModelColumnInfo = (PromotionBuyGetModelRealmProxy.PromotionBuyGetModelColumnInfo) realm.m.f(MetricRecord.class);
        // Nested objects are passed true for update, whatever flag the outer call received.
        builder.M(columnInfo.buyGetIndex, PromotionBuyGetModelRealmProxy.copyOrUpdate(realm, promotionBuyGetModelColumnInfo, buyGetObj, true, cache, flags));
      }
    }

    ScoreRecord discountQuantityObj = newObject.realmGet$discountQuantity();
    if (discountQuantityObj == null) {
      // Same null, cached or recursive handling as buyGet, with update forced to true.
      builder.L(columnInfo.discountQuantityIndex);
    } else {
      ScoreRecord cachepromotionDiscountQuantityModel = (ScoreRecord) cache.get(discountQuantityObj);
      if (cachepromotionDiscountQuantityModel != null) {
        builder.M(columnInfo.discountQuantityIndex, cachepromotionDiscountQuantityModel);
      } else {
        final PromotionDiscountQuantityModelRealmProxy.PromotionDiscountQuantityModelColumnInfo promotionDiscountQuantityModelColumnInfo = (PromotionDiscountQuantityModelRealmProxy.PromotionDiscountQuantityModelColumnInfo) realm.m.f(ScoreRecord.class);
        builder.M(columnInfo.discountQuantityIndex, PromotionDiscountQuantityModelRealmProxy.copyOrUpdate(realm, promotionDiscountQuantityModelColumnInfo, discountQuantityObj, true, cache, flags));
      }
    }

    PairRecord discountAmountObj = newObject.realmGet$discountAmount();
    if (discountAmountObj == null) {
      // Same pattern for discountAmount.
      builder.L(columnInfo.discountAmountIndex);
    } else {
      PairRecord cachepromotionDiscountAmountModel = (PairRecord) cache.get(discountAmountObj);
      if (cachepromotionDiscountAmountModel != null) {
        builder.M(columnInfo.discountAmountIndex, cachepromotionDiscountAmountModel);
      } else {
        final PromotionDiscountAmountModelRealmProxy.PromotionDiscountAmountModelColumnInfo promotionDiscountAmountModelColumnInfo = (PromotionDiscountAmountModelRealmProxy.PromotionDiscountAmountModelColumnInfo) realm.m.f(PairRecord.class);
        builder.M(columnInfo.discountAmountIndex, PromotionDiscountAmountModelRealmProxy.copyOrUpdate(realm, promotionDiscountAmountModelColumnInfo, discountAmountObj, true, cache, flags));
      }
    }

    FixedPriceRule fixedPriceObj = newObject.realmGet$fixedPrice();
    if (fixedPriceObj == null) {
      // Same pattern for fixedPrice.
      builder.L(columnInfo.fixedPriceIndex);
    } else {
      FixedPriceRule cachepromotionFixedPriceModel = (FixedPriceRule) cache.get(fixedPriceObj);
      if (cachepromotionFixedPriceModel != null) {
        builder.M(columnInfo.fixedPriceIndex, cachepromotionFixedPriceModel);
      } else {
        final PromotionFixedPriceModelRealmProxy.PromotionFixedPriceModelColumnInfo promotionFixedPriceModelColumnInfo = (PromotionFixedPriceModelRealmProxy.PromotionFixedPriceModelColumnInfo) realm.m.f(FixedPriceRule.class);
        builder.M(columnInfo.fixedPriceIndex, PromotionFixedPriceModelRealmProxy.copyOrUpdate(realm, promotionFixedPriceModelColumnInfo, fixedPriceObj, true, cache, flags));
      }
    }

    TrxDiscountRule discountTransactionQuantityObj = newObject.realmGet$discountTransactionQuantity();
    if (discountTransactionQuantityObj == null) {
      // Same pattern for discountTransactionQuantity.
      builder.L(columnInfo.discountTransactionQuantityIndex);
    } else {
      TrxDiscountRule cachepromotionDiscountTransactionQuantityModel = (TrxDiscountRule) cache.get(discountTransactionQuantityObj);
      if (cachepromotionDiscountTransactionQuantityModel != null) {
        builder.M(columnInfo.discountTransactionQuantityIndex, cachepromotionDiscountTransactionQuantityModel);
      } else {
        final PromotionDiscountTransactionQuantityModelRealmProxy.PromotionDiscountTransactionQuantityModelColumnInfo promotionDiscountTransactionQuantityModelColumnInfo = (PromotionDiscountTransactionQuantityModelRealmProxy.PromotionDiscountTransactionQuantityModelColumnInfo) realm.m.f(TrxDiscountRule.class);
        builder.M(columnInfo.discountTransactionQuantityIndex, PromotionDiscountTransactionQuantityModelRealmProxy.copyOrUpdate(realm, promotionDiscountTransactionQuantityModelColumnInfo, discountTransactionQuantityObj, true, cache, flags));
      }
    }

    // Q is called only once, after all 14 columns, links included, have been given to the builder.
    builder.Q();

    return realmObject;
  }

  /**
   * Built once, when the class is initialised, and shared by all instances.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the 14 fields under "PromotionModel": seven scalars through c with two flags each
    // (only id has the first flag true), two integer lists through d, and five links through b,
    // each naming its target schema.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PromotionModel", 14, 0);
    builder.c("id", RealmFieldType.INTEGER, true, false);
    builder.c("type", RealmFieldType.STRING, false, false);
    builder.c("start", RealmFieldType.DATE, false, false);
    builder.c("end", RealmFieldType.DATE, false, false);
    builder.c("version", RealmFieldType.INTEGER, false, true);
    builder.c("memberOnly", RealmFieldType.BOOLEAN, false, true);
    builder.c("minimumAmount", RealmFieldType.DECIMAL128, false, false);
    builder.d("days", RealmFieldType.INTEGER_LIST);
    builder.d("channelIds", RealmFieldType.INTEGER_LIST);
    builder.b("buyGet", RealmFieldType.OBJECT, "PromotionBuyGetModel");
    builder.b("discountQuantity", RealmFieldType.OBJECT, "PromotionDiscountQuantityModel");
    builder.b("discountAmount", RealmFieldType.OBJECT, "PromotionDiscountAmountModel");
    builder.b("fixedPrice", RealmFieldType.OBJECT, "PromotionFixedPriceModel");
    builder.b("discountTransactionQuantity", RealmFieldType.OBJECT, "PromotionDiscountTransactionQuantityModel");
    return builder.e();
  }
}
