/*
 * Maps the CustomerModel entity onto a Realm table. The static block describes the 27 columns.
 * CustomerModelColumnInfo resolves each column's key by name from the live schema. The proxy
 * subclass overrides every getter and setter so they read and write a table row instead of Java
 * fields. copy turns a plain or foreign object into a row, either updating the row found by id or
 * inserting a new one, and records each result in the caller's map so a source object maps to one
 * proxy. createDetachedCopy goes the other way and fills a plain CustomerModel from a managed one.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import model.CustomerModel;

/**
 * Every accessor goes through proxyState and columnInfo. Both stay unset until a8 runs, so no
 * getter or setter may be called before the proxy is bound to a row.
 */
public final class CustomerModelRealmProxy extends CustomerModel
  implements RealmObjectProxy
{
  /**
   * Assigned once in the static block below. It carries the class name "CustomerModel" and the 27
   * property entries in the order they are listed.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO;
  /**
   * Column keys for this proxy's table, taken from the thread-local context in a8. Each getter and
   * setter indexes the row with one of its fields, so a wrong or missing key reads or writes the
   * wrong column.
   */
  public CustomerModelColumnInfo columnInfo;
  /**
   * Holds the realm and row this proxy is bound to, plus the flags b, f and g. Getters use only
   * realm and row. Setters first branch on b and then on f.
   */
  public ProxyState<CustomerModel> proxyState;

  static
  {
    // The 27 passed here equals the number of property entries that follow and the count given to
    // CustomerModelColumnInfo's super call. Adding or removing a column means changing all three,
    // plus the copy paths, the accessors and the column info copier.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("CustomerModel", 27, 0);
    // id is the only entry with a true third argument. copy looks rows up by this column when
    // asked to update.
    localBuilder.c("id", RealmFieldType.INTEGER, true, false);
    localBuilder.c("temporaryId", RealmFieldType.INTEGER, false, false);
    localBuilder.c("serverId", RealmFieldType.INTEGER, false, false);
    localBuilder.c("priceGroupId", RealmFieldType.INTEGER, false, false);
    localBuilder.c("name", RealmFieldType.STRING, false, false);
    localBuilder.c("code", RealmFieldType.STRING, false, false);
    localBuilder.c("npwp", RealmFieldType.STRING, false, false);
    localBuilder.c("nik", RealmFieldType.STRING, false, false);
    localBuilder.c("gender", RealmFieldType.STRING, false, false);
    localBuilder.c("birthDate", RealmFieldType.DATE, false, false);
    localBuilder.c("phone", RealmFieldType.STRING, false, false);
    localBuilder.c("email", RealmFieldType.STRING, false, false);
    localBuilder.c("address", RealmFieldType.STRING, false, false);
    localBuilder.c("city", RealmFieldType.STRING, false, false);
    localBuilder.c("zip", RealmFieldType.STRING, false, false);
    localBuilder.c("note", RealmFieldType.STRING, false, false);
    localBuilder.c("image", RealmFieldType.STRING, false, false);
    // The entries with a true fourth argument are version, sent, payLater, forceUsingPriceGroup,
    // membership and point. These are exactly the columns whose getters return primitives with no
    // isNull check and whose setters take primitives with no null branch. Every other column is
    // handled as nullable by its accessors.
    localBuilder.c("version", RealmFieldType.INTEGER, false, true);
    localBuilder.c("sent", RealmFieldType.BOOLEAN, false, true);
    localBuilder.c("payLater", RealmFieldType.BOOLEAN, false, true);
    localBuilder.c("forceUsingPriceGroup", RealmFieldType.BOOLEAN, false, true);
    localBuilder.c("membership", RealmFieldType.BOOLEAN, false, true);
    localBuilder.c("creditLimit", RealmFieldType.DECIMAL128, false, false);
    localBuilder.c("outstandingAmount", RealmFieldType.DECIMAL128, false, false);
    localBuilder.c("point", RealmFieldType.INTEGER, false, true);
    localBuilder.c("membershipCode", RealmFieldType.STRING, false, false);
    localBuilder.c("membershipExpirationDate", RealmFieldType.DATE, false, false);
    // The finished description is kept in SCHEMA_INFO. The builder is not reused afterwards.
    SCHEMA_INFO = localBuilder.e();
  }

  /**
   * Returns a proxy bound to a row of paramRealm holding the source's values. paramBoolean asks
   * for update-by-id instead of a plain insert. paramMap is shared across one copy operation so
   * each source object is turned into a row only once. paramSet is handed unchanged to each
   * OsObjectBuilder.
   */
  public static CustomerModel copy(Realm paramRealm, CustomerModelColumnInfo paramCustomerModelColumnInfo, CustomerModel paramCustomerModel, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    // Only an object that is already a proxy can take this early exit. A plain CustomerModel
    // always falls through to the map lookup and a row write.
    if ((paramCustomerModel instanceof RealmObjectProxy) && (!RealmObject.w8(paramCustomerModel)))
    {
      RealmObjectProxy localSourceProxy = (RealmObjectProxy)paramCustomerModel;
      if (localSourceProxy.realmGet$proxyState().realm != null)
      {
        BaseRealm localSourceRealm = localSourceProxy.realmGet$proxyState().realm;
        // A proxy whose realm has a different e value is rejected with an exception rather than
        // copied. When the values match and the f.c strings are also equal, the source is returned
        // unchanged.
        if (localSourceRealm.e != paramRealm.e)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Already managed by this Realm
        if (localSourceRealm.f.c.equals(paramRealm.f.c))
          return paramCustomerModel;
      }
    }
    // One thread-local context is shared by the update and insert paths. a8 in the newly built
    // proxy reads its fields, so the row and column info must be handed to it right before each
    // constructor call.
    ThreadLocal localThreadLocal = BaseRealm.l;
    BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
    // A source already copied in this operation returns its earlier proxy. Without this step the
    // same object reached twice would produce a second proxy.
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramCustomerModel);
    if (localRealmObjectProxy != null)
      return (CustomerModel)localRealmObjectProxy;
    CustomerModel localCustomerModel = null;
    // Update mode first tries to find an existing row whose id column matches the source's id.
    if (paramBoolean)
    {
      Table localTable = paramRealm.Z(CustomerModel.class);
      long l2 = paramCustomerModelColumnInfo.idIndex;
      // getId returns a Long, and null is a valid id. A null id is looked up with h on the column;
      // a non-null one is looked up with g on its long value.
      Number localNumber = paramCustomerModel.getId();
      long l1;
      if (localNumber == null)
        l1 = localTable.h(l2);
      else
        l1 = localTable.g(l2, localNumber.longValue());
      // A result of -1 means no row matched. For example, updating a source with id 42 when no row
      // has id 42 clears paramBoolean, so the insert path below creates the row instead.
      if (l1 == -1L)
      {
        paramBoolean = false;
      }
      else
      {
        try
        {
          // The context receives the realm, the found row and this column info just before the
          // proxy is constructed, so the new proxy's a8 picks them up. The finally block calls a
          // on the context even if construction throws.
          localObjectContext.b(paramRealm, localTable.r(l1), paramCustomerModelColumnInfo, false, Collections.emptyList());
          localCustomerModel = new CustomerModelRealmProxy();
          ((Map)paramMap).put(paramCustomerModel, localCustomerModel);
        }
        finally
        {
          localObjectContext.a();
        }
      }
    }
    // Reached only when a matching row was found. All 27 columns, id included, are written from
    // the source's getters. The proxy returned is the one already bound above to the found row.
    if (paramBoolean)
    {
      Table localTable = paramRealm.Z(CustomerModel.class);
      // The builder is created on the same CustomerModel table that the lookup used.
      OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.idIndex, paramCustomerModel.getId());
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.temporaryIdIndex, paramCustomerModel.getTemporaryId());
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.serverIdIndex, paramCustomerModel.getServerId());
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.priceGroupIdIndex, paramCustomerModel.getPriceGroupId());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.nameIndex, paramCustomerModel.getName());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.codeIndex, paramCustomerModel.getCode());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.npwpIndex, paramCustomerModel.getNpwp());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.nikIndex, paramCustomerModel.getNik());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.genderIndex, paramCustomerModel.getGender());
      // Each column type has its own builder call: dates use l, decimals n, booleans e, longs and
      // Longs y, and strings O. A new column needs the matching call here and in the insert path.
      localOsObjectBuilder.l(paramCustomerModelColumnInfo.birthDateIndex, paramCustomerModel.getBirthDate());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.phoneIndex, paramCustomerModel.getPhone());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.emailIndex, paramCustomerModel.getEmail());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.addressIndex, paramCustomerModel.getAddress());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.cityIndex, paramCustomerModel.getCity());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.zipIndex, paramCustomerModel.getZip());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.noteIndex, paramCustomerModel.getNote());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.imageIndex, paramCustomerModel.getImage());
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.versionIndex, paramCustomerModel.getVersion());
      localOsObjectBuilder.e(paramCustomerModelColumnInfo.sentIndex, paramCustomerModel.isSent());
      localOsObjectBuilder.e(paramCustomerModelColumnInfo.payLaterIndex, paramCustomerModel.isPayLater());
      localOsObjectBuilder.e(paramCustomerModelColumnInfo.forceUsingPriceGroupIndex, paramCustomerModel.isForceUsingPriceGroup());
      localOsObjectBuilder.e(paramCustomerModelColumnInfo.membershipIndex, paramCustomerModel.isMembership());
      localOsObjectBuilder.n(paramCustomerModelColumnInfo.creditLimitIndex, paramCustomerModel.getCreditLimit());
      localOsObjectBuilder.n(paramCustomerModelColumnInfo.outstandingAmountIndex, paramCustomerModel.getOutstandingAmount());
      localOsObjectBuilder.y(paramCustomerModelColumnInfo.pointIndex, paramCustomerModel.getPoint());
      localOsObjectBuilder.O(paramCustomerModelColumnInfo.membershipCodeIndex, paramCustomerModel.getMembershipCode());
      localOsObjectBuilder.l(paramCustomerModelColumnInfo.membershipExpirationDateIndex, paramCustomerModel.getMembershipExpirationDate());
      // The update path finishes the builder with Q. The insert path instead calls P and binds a
      // new proxy to the row that P returns.
      localOsObjectBuilder.Q();
    }
    else
    {
      // A proxy cached in paramMap for this source is returned instead of inserting another row.
      RealmObjectProxy localCachedProxy = paramMap.get(paramCustomerModel);
      if (localCachedProxy != null)
      {
        localCustomerModel = (CustomerModel)localCachedProxy;
      }
      else
      {
        // Insert path. It is used when no update was asked for, or when the id lookup found
        // nothing.
        Table localTable = paramRealm.Z(CustomerModel.class);
        OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.idIndex, paramCustomerModel.getId());
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.temporaryIdIndex, paramCustomerModel.getTemporaryId());
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.serverIdIndex, paramCustomerModel.getServerId());
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.priceGroupIdIndex, paramCustomerModel.getPriceGroupId());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.nameIndex, paramCustomerModel.getName());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.codeIndex, paramCustomerModel.getCode());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.npwpIndex, paramCustomerModel.getNpwp());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.nikIndex, paramCustomerModel.getNik());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.genderIndex, paramCustomerModel.getGender());
        localOsObjectBuilder.l(paramCustomerModelColumnInfo.birthDateIndex, paramCustomerModel.getBirthDate());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.phoneIndex, paramCustomerModel.getPhone());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.emailIndex, paramCustomerModel.getEmail());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.addressIndex, paramCustomerModel.getAddress());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.cityIndex, paramCustomerModel.getCity());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.zipIndex, paramCustomerModel.getZip());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.noteIndex, paramCustomerModel.getNote());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.imageIndex, paramCustomerModel.getImage());
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.versionIndex, paramCustomerModel.getVersion());
        localOsObjectBuilder.e(paramCustomerModelColumnInfo.sentIndex, paramCustomerModel.isSent());
        localOsObjectBuilder.e(paramCustomerModelColumnInfo.payLaterIndex, paramCustomerModel.isPayLater());
        localOsObjectBuilder.e(paramCustomerModelColumnInfo.forceUsingPriceGroupIndex, paramCustomerModel.isForceUsingPriceGroup());
        localOsObjectBuilder.e(paramCustomerModelColumnInfo.membershipIndex, paramCustomerModel.isMembership());
        localOsObjectBuilder.n(paramCustomerModelColumnInfo.creditLimitIndex, paramCustomerModel.getCreditLimit());
        localOsObjectBuilder.n(paramCustomerModelColumnInfo.outstandingAmountIndex, paramCustomerModel.getOutstandingAmount());
        localOsObjectBuilder.y(paramCustomerModelColumnInfo.pointIndex, paramCustomerModel.getPoint());
        localOsObjectBuilder.O(paramCustomerModelColumnInfo.membershipCodeIndex, paramCustomerModel.getMembershipCode());
        localOsObjectBuilder.l(paramCustomerModelColumnInfo.membershipExpirationDateIndex, paramCustomerModel.getMembershipExpirationDate());
        // P returns the newly created row, and the proxy built below is bound to it.
        UncheckedRow localRow = localOsObjectBuilder.P();
        BaseRealm.RealmObjectContext localNewContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
        // Unlike the update path, the column info handed to the context here comes from
        // paramRealm.m for CustomerModel, not from paramCustomerModelColumnInfo.
        localNewContext.b(paramRealm, localRow, paramRealm.m.f(CustomerModel.class), false, Collections.emptyList());
        localCustomerModel = new CustomerModelRealmProxy();
        // Calls a on the context once the proxy exists, in the same order as the update path's
        // finally block. The mapping is recorded only after that.
        localNewContext.a();
        ((Map)paramMap).put(paramCustomerModel, localCustomerModel);
      }
    }
    return localCustomerModel;
  }

  /**
   * Copies a managed CustomerModel into a plain one. paramInt is the depth at which this object
   * was reached. paramMap maps each source to a CacheData that holds the shallowest depth seen so
   * far and the plain copy made for it. A null source yields null.
   */
  public static CustomerModel createDetachedCopy(CustomerModel paramCustomerModel, int paramInt, Map paramMap)
  {
    if ((paramInt <= Integer.MAX_VALUE) && (paramCustomerModel != null))
    {
      HashMap localHashMap = (HashMap)paramMap;
      RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)localHashMap.get(paramCustomerModel);
      CustomerModel localCustomerModel;
      if (localCacheData == null)
      {
        localCustomerModel = new CustomerModel();
        // The cache entry is stored before the fields are filled, so a later call for the same
        // source finds this instance instead of creating another.
        localHashMap.put(paramCustomerModel, new RealmObjectProxy.CacheData<>(paramInt, localCustomerModel));
      }
      else
      {
        // Suppose the source was first cached at depth 3. A later call at depth 5 returns the
        // cached copy as is, because 5 >= 3. A call at depth 1 reuses the same instance, records
        // 1, and refills every field.
        if (paramInt >= localCacheData.a)
          return (CustomerModel)localCacheData.b;
        localCustomerModel = (CustomerModel)localCacheData.b;
        localCacheData.a = paramInt;
      }
      // The cast requires the source to be a proxy. A plain CustomerModel passed here would throw
      // ClassCastException.
      Realm localRealm = (Realm)((RealmObjectProxy)paramCustomerModel).realmGet$proxyState().realm;
      // Each field is copied through the source's getters, so for a proxy source every value is
      // read from its row at this moment.
      localCustomerModel.setId(paramCustomerModel.getId());
      localCustomerModel.setTemporaryId(paramCustomerModel.getTemporaryId());
      localCustomerModel.setServerId(paramCustomerModel.getServerId());
      localCustomerModel.setPriceGroupId(paramCustomerModel.getPriceGroupId());
      localCustomerModel.setName(paramCustomerModel.getName());
      localCustomerModel.setCode(paramCustomerModel.getCode());
      localCustomerModel.setNpwp(paramCustomerModel.getNpwp());
      localCustomerModel.setNik(paramCustomerModel.getNik());
      localCustomerModel.setGender(paramCustomerModel.getGender());
      localCustomerModel.setBirthDate(paramCustomerModel.getBirthDate());
      localCustomerModel.setPhone(paramCustomerModel.getPhone());
      localCustomerModel.setEmail(paramCustomerModel.getEmail());
      localCustomerModel.setAddress(paramCustomerModel.getAddress());
      localCustomerModel.setCity(paramCustomerModel.getCity());
      localCustomerModel.setZip(paramCustomerModel.getZip());
      localCustomerModel.setNote(paramCustomerModel.getNote());
      localCustomerModel.setImage(paramCustomerModel.getImage());
      localCustomerModel.setVersion(paramCustomerModel.getVersion());
      localCustomerModel.setSent(paramCustomerModel.isSent());
      localCustomerModel.setPayLater(paramCustomerModel.isPayLater());
      localCustomerModel.setForceUsingPriceGroup(paramCustomerModel.isForceUsingPriceGroup());
      localCustomerModel.setMembership(paramCustomerModel.isMembership());
      localCustomerModel.setCreditLimit(paramCustomerModel.getCreditLimit());
      localCustomerModel.setOutstandingAmount(paramCustomerModel.getOutstandingAmount());
      localCustomerModel.setPoint(paramCustomerModel.getPoint());
      localCustomerModel.setMembershipCode(paramCustomerModel.getMembershipCode());
      localCustomerModel.setMembershipExpirationDate(paramCustomerModel.getMembershipExpirationDate());
      return localCustomerModel;
    }
    return null;
  }

  /**
   * checkIfValid runs before each read, so a closed or invalid realm fails here instead of reading
   * through the row. String getters return whatever getString gives, with no separate isNull
   * check.
   */
  @Override
  public final String getAddress()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.addressIndex);
  }

  /**
   * Dates are nullable: isNull is checked first and null returned. Otherwise getDate reads the
   * stored value.
   */
  @Override
  public final Date getBirthDate()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.birthDateIndex))
      return null;
    return this.proxyState.row.getDate(this.columnInfo.birthDateIndex);
  }

  @Override
  public final String getCity()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.cityIndex);
  }

  @Override
  public final String getCode()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.codeIndex);
  }

  /**
   * creditLimit is nullable in the schema, so a null column returns null instead of calling
   * getDecimal128.
   */
  @Override
  public final Decimal128 getCreditLimit()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.creditLimitIndex))
      return null;
    return this.proxyState.row.getDecimal128(this.columnInfo.creditLimitIndex);
  }

  @Override
  public final String getEmail()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.emailIndex);
  }

  @Override
  public final String getGender()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.genderIndex);
  }

  @Override
  public final String getImage()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.imageIndex);
  }

  /**
   * getLong yields a primitive, so isNull is checked first. This lets a null id come back as null
   * instead of as a number.
   */
  @Override
  public final Long getId()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.idIndex))
      return null;
    return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.idIndex));
  }

  @Override
  public final String getMembershipCode()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.membershipCodeIndex);
  }

  @Override
  public final Date getMembershipExpirationDate()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.membershipExpirationDateIndex))
      return null;
    return this.proxyState.row.getDate(this.columnInfo.membershipExpirationDateIndex);
  }

  @Override
  public final String getName()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.nameIndex);
  }

  @Override
  public final String getNik()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.nikIndex);
  }

  @Override
  public final String getNote()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.noteIndex);
  }

  @Override
  public final String getNpwp()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.npwpIndex);
  }

  @Override
  public final Decimal128 getOutstandingAmount()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.outstandingAmountIndex))
      return null;
    return this.proxyState.row.getDecimal128(this.columnInfo.outstandingAmountIndex);
  }

  @Override
  public final String getPhone()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.phoneIndex);
  }

  /**
   * point is one of the non-nullable columns, so it is read straight as a long with no null check.
   */
  @Override
  public final long getPoint()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getLong(this.columnInfo.pointIndex);
  }

  /**
   * Nullable Long column: null is returned when isNull is true. Otherwise the primitive from
   * getLong is boxed.
   */
  @Override
  public final Long getPriceGroupId()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.priceGroupIdIndex))
      return null;
    return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.priceGroupIdIndex));
  }

  @Override
  public final Long getServerId()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.serverIdIndex))
      return null;
    return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.serverIdIndex));
  }

  @Override
  public final Long getTemporaryId()
  {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(this.columnInfo.temporaryIdIndex))
      return null;
    return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.temporaryIdIndex));
  }

  /**
   * version is non-nullable in the schema, so it is read straight as a long.
   */
  @Override
  public final long getVersion()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getLong(this.columnInfo.versionIndex);
  }

  @Override
  public final String getZip()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.zipIndex);
  }

  /**
   * The boolean columns are non-nullable, so getBoolean is returned with no null check.
   */
  @Override
  public final boolean isForceUsingPriceGroup()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getBoolean(this.columnInfo.forceUsingPriceGroupIndex);
  }

  @Override
  public final boolean isMembership()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getBoolean(this.columnInfo.membershipIndex);
  }

  @Override
  public final boolean isPayLater()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getBoolean(this.columnInfo.payLaterIndex);
  }

  @Override
  public final boolean isSent()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getBoolean(this.columnInfo.sentIndex);
  }

  /**
   * Binds the proxy on first use by copying the context's c, a, b, d and e fields into columnInfo
   * and a new ProxyState. copy fills that same thread-local context right before each constructor
   * call.
   */
  @Override
  public final void a8()
  {
    // Returns at once if the proxy is already bound, so repeated calls keep the first realm and
    // row.
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.l.get();
    this.columnInfo = (CustomerModelColumnInfo)localObjectContext.c;
    ProxyState<CustomerModel> localProxyState = new ProxyState<>(this);
    this.proxyState = localProxyState;
    localProxyState.realm = localObjectContext.a;
    localProxyState.row = localObjectContext.b;
    localProxyState.f = localObjectContext.d;
    localProxyState.g = localObjectContext.e;
  }

  /**
   * Setters follow one shape. When proxyState.b is set, the value is written through the row's
   * table using the column key and the row's object key, and nothing is written at all unless f is
   * also set. When b is clear, checkIfValid runs and the row itself is written.
   */
  @Override
  public final void setAddress(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.addressIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.addressIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.addressIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.addressIndex, paramString);
  }

  @Override
  public final void setBirthDate(Date paramDate)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramDate == null)
      {
        localRow.getTable().I(this.columnInfo.birthDateIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().E(this.columnInfo.birthDateIndex, localRow.getObjectKey(), paramDate);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramDate == null)
    {
      this.proxyState.row.setNull(this.columnInfo.birthDateIndex);
      return;
    }
    this.proxyState.row.setDate(this.columnInfo.birthDateIndex, paramDate);
  }

  @Override
  public final void setCity(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.cityIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.cityIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.cityIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.cityIndex, paramString);
  }

  @Override
  public final void setCode(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.codeIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.codeIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.codeIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.codeIndex, paramString);
  }

  @Override
  public final void setCreditLimit(Decimal128 paramDecimal128)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramDecimal128 == null)
      {
        localRow.getTable().I(this.columnInfo.creditLimitIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().F(this.columnInfo.creditLimitIndex, localRow.getObjectKey(), paramDecimal128);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramDecimal128 == null)
    {
      this.proxyState.row.setNull(this.columnInfo.creditLimitIndex);
      return;
    }
    this.proxyState.row.setDecimal128(this.columnInfo.creditLimitIndex, paramDecimal128);
  }

  @Override
  public final void setEmail(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.emailIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.emailIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.emailIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.emailIndex, paramString);
  }

  /**
   * The parameter is a primitive boolean, so neither branch needs a null case. The table branch
   * writes with D.
   */
  @Override
  public final void setForceUsingPriceGroup(boolean paramBoolean)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().D(this.columnInfo.forceUsingPriceGroupIndex, localRow.getObjectKey(), paramBoolean);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(this.columnInfo.forceUsingPriceGroupIndex, paramBoolean);
  }

  @Override
  public final void setGender(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.genderIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.genderIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.genderIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.genderIndex, paramString);
  }

  @Override
  public final void setImage(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.imageIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.imageIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.imageIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.imageIndex, paramString);
  }

  /**
   * The id is never written here. When b is clear, the call throws with the message below. When b
   * is set, it returns without touching the row, so setting id on a bound object has no effect
   * either way.
   */
  @Override
  public final void setId(Long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (!localProxyState.b)
      throw android.support.v4.media.a_2.f(localProxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Same two-branch write as the other boolean setters, targeting the membership column.
   */
  @Override
  public final void setMembership(boolean paramBoolean)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().D(this.columnInfo.membershipIndex, localRow.getObjectKey(), paramBoolean);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(this.columnInfo.membershipIndex, paramBoolean);
  }

  @Override
  public final void setMembershipCode(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.membershipCodeIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.membershipCodeIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.membershipCodeIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.membershipCodeIndex, paramString);
  }

  @Override
  public final void setMembershipExpirationDate(Date paramDate)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramDate == null)
      {
        localRow.getTable().I(this.columnInfo.membershipExpirationDateIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().E(this.columnInfo.membershipExpirationDateIndex, localRow.getObjectKey(), paramDate);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramDate == null)
    {
      this.proxyState.row.setNull(this.columnInfo.membershipExpirationDateIndex);
      return;
    }
    this.proxyState.row.setDate(this.columnInfo.membershipExpirationDateIndex, paramDate);
  }

  @Override
  public final void setName(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.nameIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.nameIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.nameIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.nameIndex, paramString);
  }

  @Override
  public final void setNik(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.nikIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.nikIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.nikIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.nikIndex, paramString);
  }

  @Override
  public final void setNote(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.noteIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.noteIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.noteIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.noteIndex, paramString);
  }

  @Override
  public final void setNpwp(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.npwpIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.npwpIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.npwpIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.npwpIndex, paramString);
  }

  @Override
  public final void setOutstandingAmount(Decimal128 paramDecimal128)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramDecimal128 == null)
      {
        localRow.getTable().I(this.columnInfo.outstandingAmountIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().F(this.columnInfo.outstandingAmountIndex, localRow.getObjectKey(), paramDecimal128);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramDecimal128 == null)
    {
      this.proxyState.row.setNull(this.columnInfo.outstandingAmountIndex);
      return;
    }
    this.proxyState.row.setDecimal128(this.columnInfo.outstandingAmountIndex, paramDecimal128);
  }

  @Override
  public final void setPayLater(boolean paramBoolean)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().D(this.columnInfo.payLaterIndex, localRow.getObjectKey(), paramBoolean);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(this.columnInfo.payLaterIndex, paramBoolean);
  }

  @Override
  public final void setPhone(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.phoneIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.phoneIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.phoneIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.phoneIndex, paramString);
  }

  /**
   * long values go through the table's H in the b branch and setLong otherwise. A primitive
   * parameter has no null case.
   */
  @Override
  public final void setPoint(long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().H(this.columnInfo.pointIndex, localRow.getObjectKey(), paramLong);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setLong(this.columnInfo.pointIndex, paramLong);
  }

  @Override
  public final void setPriceGroupId(Long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramLong == null)
      {
        localRow.getTable().I(this.columnInfo.priceGroupIdIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().H(this.columnInfo.priceGroupIdIndex, localRow.getObjectKey(), paramLong.longValue());
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramLong == null)
    {
      this.proxyState.row.setNull(this.columnInfo.priceGroupIdIndex);
      return;
    }
    this.proxyState.row.setLong(this.columnInfo.priceGroupIdIndex, paramLong.longValue());
  }

  /**
   * Same nullable-Long handling as setPriceGroupId, for the serverId column.
   */
  @Override
  public final void setServerId(Long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramLong == null)
      {
        localRow.getTable().I(this.columnInfo.serverIdIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().H(this.columnInfo.serverIdIndex, localRow.getObjectKey(), paramLong.longValue());
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramLong == null)
    {
      this.proxyState.row.setNull(this.columnInfo.serverIdIndex);
      return;
    }
    this.proxyState.row.setLong(this.columnInfo.serverIdIndex, paramLong.longValue());
  }

  @Override
  public final void setSent(boolean paramBoolean)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().D(this.columnInfo.sentIndex, localRow.getObjectKey(), paramBoolean);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(this.columnInfo.sentIndex, paramBoolean);
  }

  @Override
  public final void setTemporaryId(Long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramLong == null)
      {
        localRow.getTable().I(this.columnInfo.temporaryIdIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().H(this.columnInfo.temporaryIdIndex, localRow.getObjectKey(), paramLong.longValue());
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramLong == null)
    {
      this.proxyState.row.setNull(this.columnInfo.temporaryIdIndex);
      return;
    }
    this.proxyState.row.setLong(this.columnInfo.temporaryIdIndex, paramLong.longValue());
  }

  /**
   * version is a primitive long column, so the value is written through H or setLong with no null
   * branch.
   */
  @Override
  public final void setVersion(long paramLong)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      localRow.getTable().H(this.columnInfo.versionIndex, localRow.getObjectKey(), paramLong);
      return;
    }
    localProxyState.realm.checkIfValid();
    this.proxyState.row.setLong(this.columnInfo.versionIndex, paramLong);
  }

  @Override
  public final void setZip(String paramString)
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    if (localProxyState.b)
    {
      if (!localProxyState.f)
        return;
      Row localRow = localProxyState.row;
      if (paramString == null)
      {
        localRow.getTable().I(this.columnInfo.zipIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().J(this.columnInfo.zipIndex, localRow.getObjectKey(), paramString);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramString == null)
    {
      this.proxyState.row.setNull(this.columnInfo.zipIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.zipIndex, paramString);
  }

  /**
   * Two proxies are equal only if they share the realm's f.c string, the K result, the version ID,
   * the table's p name and the row's object key. Two proxies for the same row read from realm
   * instances at different versions are therefore unequal.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (paramObject != null)
    {
      Class<?> localClass = paramObject.getClass();
      // Requires the exact proxy class. A plain CustomerModel holding the same values never equals
      // a proxy.
      if (CustomerModelRealmProxy.class == localClass)
      {
        CustomerModelRealmProxy localOther = (CustomerModelRealmProxy)paramObject;
        BaseRealm localRealm = this.proxyState.realm;
        BaseRealm localOtherRealm = localOther.proxyState.realm;
        String str1 = localRealm.f.c;
        String str2 = localOtherRealm.f.c;
        // Null-aware string comparison: two null f.c values count as equal, while one null and one
        // non-null do not.
        if (str1 != null ? !str1.equals(str2) : str2 != null)
          return false;
        if (localRealm.K() != localOtherRealm.K())
          return false;
        if (!localRealm.h.getVersionID().equals(localOtherRealm.h.getVersionID()))
          return false;
        String str3 = this.proxyState.row.getTable().p();
        String str4 = localOther.proxyState.row.getTable().p();
        if (str3 != null ? !str3.equals(str4) : str4 != null)
          return false;
        // The final check compares the object keys as primitive longs.
        return this.proxyState.row.getObjectKey() == localOther.proxyState.row.getObjectKey();
      }
    }
    return false;
  }

  /**
   * Hashes only the f.c string, the table's p name and the object key, all of which equals also
   * requires to match. Objects that are equal therefore always share a hash.
   */
  @Override
  public final int hashCode()
  {
    ProxyState<CustomerModel> localProxyState = this.proxyState;
    String str1 = localProxyState.realm.f.c;
    String str2 = localProxyState.row.getTable().p();
    long l = this.proxyState.row.getObjectKey();
    // 527 is 17 * 31. For example, with both strings null and object key 5, the value is (527 * 31
    // + 0) * 31 + 5 = 506452. The key's high and low 32 bits are XOR-folded before the int cast.
    return ((527 + (str1 != null ? str1.hashCode() : 0)) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31
        + (int)(l >>> 32 ^ l);
  }

  /**
   * Builds a one-line text of all 27 columns in schema order. Each value is preceded by its label,
   * and null values are replaced by the text "null".
   */
  @Override
  public final String toString()
  {
    // A proxy that fails RealmObject.y8 returns a fixed text without reading any column.
    if (!RealmObject.y8(this))
      return "Invalid object";
    // Each helper call below receives the current value, the closing "}", the separating "," and
    // the next field's label. The label for a field is therefore passed by the call that handles
    // the field before it.
    StringBuilder localStringBuilder = android.support.v4.media.a_2.s("CustomerModel = proxy[", "{id:");
    Long localLong = getId();
    Object localObject = "null";
    // Each nullable getter is called twice, once for the null test and once for the value, and
    // each call runs its own checkIfValid.
    android.support.v4.media.a_2.A(localStringBuilder, localLong != null ? getId() : "null", "}", ",", "{temporaryId:");
    android.support.v4.media.a_2.A(localStringBuilder, getTemporaryId() != null ? getTemporaryId() : "null", "}", ",", "{serverId:");
    android.support.v4.media.a_2.A(localStringBuilder, getServerId() != null ? getServerId() : "null", "}", ",", "{priceGroupId:");
    android.support.v4.media.a_2.A(localStringBuilder, getPriceGroupId() != null ? getPriceGroupId() : "null", "}", ",", "{name:");
    android.support.v4.media.a_2.B(localStringBuilder, getName() != null ? getName() : "null", "}", ",", "{code:");
    android.support.v4.media.a_2.B(localStringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{npwp:");
    android.support.v4.media.a_2.B(localStringBuilder, getNpwp() != null ? getNpwp() : "null", "}", ",", "{nik:");
    android.support.v4.media.a_2.B(localStringBuilder, getNik() != null ? getNik() : "null", "}", ",", "{gender:");
    android.support.v4.media.a_2.B(localStringBuilder, getGender() != null ? getGender() : "null", "}", ",", "{birthDate:");
    android.support.v4.media.a_2.A(localStringBuilder, getBirthDate() != null ? getBirthDate() : "null", "}", ",", "{phone:");
    android.support.v4.media.a_2.B(localStringBuilder, getPhone() != null ? getPhone() : "null", "}", ",", "{email:");
    android.support.v4.media.a_2.B(localStringBuilder, getEmail() != null ? getEmail() : "null", "}", ",", "{address:");
    android.support.v4.media.a_2.B(localStringBuilder, getAddress() != null ? getAddress() : "null", "}", ",", "{city:");
    android.support.v4.media.a_2.B(localStringBuilder, getCity() != null ? getCity() : "null", "}", ",", "{zip:");
    android.support.v4.media.a_2.B(localStringBuilder, getZip() != null ? getZip() : "null", "}", ",", "{note:");
    android.support.v4.media.a_2.B(localStringBuilder, getNote() != null ? getNote() : "null", "}", ",", "{image:");
    android.support.v4.media.a_2.B(localStringBuilder, getImage() != null ? getImage() : "null", "}", ",", "{version:");
    // Primitive columns are appended directly, since they can never be null.
    localStringBuilder.append(getVersion());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{sent:");
    localStringBuilder.append(isSent());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{payLater:");
    localStringBuilder.append(isPayLater());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{forceUsingPriceGroup:");
    localStringBuilder.append(isForceUsingPriceGroup());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{membership:");
    localStringBuilder.append(isMembership());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{creditLimit:");
    android.support.v4.media.a_2.A(localStringBuilder, getCreditLimit() != null ? getCreditLimit() : "null", "}", ",", "{outstandingAmount:");
    android.support.v4.media.a_2.A(localStringBuilder, getOutstandingAmount() != null ? getOutstandingAmount() : "null", "}", ",", "{point:");
    localStringBuilder.append(getPoint());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{membershipCode:");
    android.support.v4.media.a_2.B(localStringBuilder, getMembershipCode() != null ? getMembershipCode() : "null", "}", ",", "{membershipExpirationDate:");
    // localObject holds the "null" text used only for the last field, after which the closing
    // brackets are appended.
    return localStringBuilder.append(getMembershipExpirationDate() != null ? getMembershipExpirationDate() : localObject).append("}").append("]").toString();
  }

  /**
   * d is called on the state during construction. copy only builds proxies while the thread-local
   * context holds the target realm, row and column info.
   */
  public CustomerModelRealmProxy()
  {
    // proxyState was injected by the superclass constructor
    this.proxyState.d();
  }

  /**
   * copy reads the source's realm from this state, and createDetachedCopy reads it from the cast
   * source in the same way.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Holds the column key for each of the 27 CustomerModel columns. The keys are looked up by name
   * from the schema, so they follow the live table layout rather than the order in the static
   * block.
   */
  public static final class CustomerModelColumnInfo extends ColumnInfo
  {
    /**
     * Each field is a column key filled by the constructor and copied by c. Getters and setters
     * pass these keys straight to the row or table.
     */
    public long addressIndex;
    public long birthDateIndex;
    public long cityIndex;
    public long codeIndex;
    public long creditLimitIndex;
    public long emailIndex;
    public long forceUsingPriceGroupIndex;
    public long genderIndex;
    public long idIndex;
    public long imageIndex;
    public long membershipCodeIndex;
    public long membershipExpirationDateIndex;
    public long membershipIndex;
    public long nameIndex;
    public long nikIndex;
    public long noteIndex;
    public long npwpIndex;
    public long outstandingAmountIndex;
    public long payLaterIndex;
    public long phoneIndex;
    public long pointIndex;
    public long priceGroupIdIndex;
    public long sentIndex;
    public long serverIdIndex;
    public long temporaryIdIndex;
    public long versionIndex;
    public long zipIndex;

    /**
     * The count of 27 passed to super matches the static schema. The class is looked up by the
     * same "CustomerModel" name used there.
     */
    public CustomerModelColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      super(27, true);
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.a("CustomerModel");
      // Each call passes the field name twice, once for the Java field and once for the column.
      this.idIndex = b("id", "id", localOsObjectSchemaInfo);
      this.temporaryIdIndex = b("temporaryId", "temporaryId", localOsObjectSchemaInfo);
      this.serverIdIndex = b("serverId", "serverId", localOsObjectSchemaInfo);
      this.priceGroupIdIndex = b("priceGroupId", "priceGroupId", localOsObjectSchemaInfo);
      this.nameIndex = b("name", "name", localOsObjectSchemaInfo);
      this.codeIndex = b("code", "code", localOsObjectSchemaInfo);
      this.npwpIndex = b("npwp", "npwp", localOsObjectSchemaInfo);
      this.nikIndex = b("nik", "nik", localOsObjectSchemaInfo);
      this.genderIndex = b("gender", "gender", localOsObjectSchemaInfo);
      this.birthDateIndex = b("birthDate", "birthDate", localOsObjectSchemaInfo);
      this.phoneIndex = b("phone", "phone", localOsObjectSchemaInfo);
      this.emailIndex = b("email", "email", localOsObjectSchemaInfo);
      this.addressIndex = b("address", "address", localOsObjectSchemaInfo);
      this.cityIndex = b("city", "city", localOsObjectSchemaInfo);
      this.zipIndex = b("zip", "zip", localOsObjectSchemaInfo);
      this.noteIndex = b("note", "note", localOsObjectSchemaInfo);
      this.imageIndex = b("image", "image", localOsObjectSchemaInfo);
      this.versionIndex = b("version", "version", localOsObjectSchemaInfo);
      this.sentIndex = b("sent", "sent", localOsObjectSchemaInfo);
      this.payLaterIndex = b("payLater", "payLater", localOsObjectSchemaInfo);
      this.forceUsingPriceGroupIndex = b("forceUsingPriceGroup", "forceUsingPriceGroup", localOsObjectSchemaInfo);
      this.membershipIndex = b("membership", "membership", localOsObjectSchemaInfo);
      this.creditLimitIndex = b("creditLimit", "creditLimit", localOsObjectSchemaInfo);
      this.outstandingAmountIndex = b("outstandingAmount", "outstandingAmount", localOsObjectSchemaInfo);
      this.pointIndex = b("point", "point", localOsObjectSchemaInfo);
      this.membershipCodeIndex = b("membershipCode", "membershipCode", localOsObjectSchemaInfo);
      this.membershipExpirationDateIndex = b("membershipExpirationDate", "membershipExpirationDate", localOsObjectSchemaInfo);
    }

    /**
     * Copies all 27 keys from the first argument into the second, so the second ends up pointing
     * at the same columns. A column added to this class without a line here would keep its old key
     * in the target.
     */
    @Override
    public final void c(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      CustomerModelColumnInfo localCustomerModelColumnInfo1 = (CustomerModelColumnInfo)paramColumnInfo1;
      CustomerModelColumnInfo localCustomerModelColumnInfo2 = (CustomerModelColumnInfo)paramColumnInfo2;
      localCustomerModelColumnInfo2.idIndex = localCustomerModelColumnInfo1.idIndex;
      localCustomerModelColumnInfo2.temporaryIdIndex = localCustomerModelColumnInfo1.temporaryIdIndex;
      localCustomerModelColumnInfo2.serverIdIndex = localCustomerModelColumnInfo1.serverIdIndex;
      localCustomerModelColumnInfo2.priceGroupIdIndex = localCustomerModelColumnInfo1.priceGroupIdIndex;
      localCustomerModelColumnInfo2.nameIndex = localCustomerModelColumnInfo1.nameIndex;
      localCustomerModelColumnInfo2.codeIndex = localCustomerModelColumnInfo1.codeIndex;
      localCustomerModelColumnInfo2.npwpIndex = localCustomerModelColumnInfo1.npwpIndex;
      localCustomerModelColumnInfo2.nikIndex = localCustomerModelColumnInfo1.nikIndex;
      localCustomerModelColumnInfo2.genderIndex = localCustomerModelColumnInfo1.genderIndex;
      localCustomerModelColumnInfo2.birthDateIndex = localCustomerModelColumnInfo1.birthDateIndex;
      localCustomerModelColumnInfo2.phoneIndex = localCustomerModelColumnInfo1.phoneIndex;
      localCustomerModelColumnInfo2.emailIndex = localCustomerModelColumnInfo1.emailIndex;
      localCustomerModelColumnInfo2.addressIndex = localCustomerModelColumnInfo1.addressIndex;
      localCustomerModelColumnInfo2.cityIndex = localCustomerModelColumnInfo1.cityIndex;
      localCustomerModelColumnInfo2.zipIndex = localCustomerModelColumnInfo1.zipIndex;
      localCustomerModelColumnInfo2.noteIndex = localCustomerModelColumnInfo1.noteIndex;
      localCustomerModelColumnInfo2.imageIndex = localCustomerModelColumnInfo1.imageIndex;
      localCustomerModelColumnInfo2.versionIndex = localCustomerModelColumnInfo1.versionIndex;
      localCustomerModelColumnInfo2.sentIndex = localCustomerModelColumnInfo1.sentIndex;
      localCustomerModelColumnInfo2.payLaterIndex = localCustomerModelColumnInfo1.payLaterIndex;
      localCustomerModelColumnInfo2.forceUsingPriceGroupIndex = localCustomerModelColumnInfo1.forceUsingPriceGroupIndex;
      localCustomerModelColumnInfo2.membershipIndex = localCustomerModelColumnInfo1.membershipIndex;
      localCustomerModelColumnInfo2.creditLimitIndex = localCustomerModelColumnInfo1.creditLimitIndex;
      localCustomerModelColumnInfo2.outstandingAmountIndex = localCustomerModelColumnInfo1.outstandingAmountIndex;
      localCustomerModelColumnInfo2.pointIndex = localCustomerModelColumnInfo1.pointIndex;
      localCustomerModelColumnInfo2.membershipCodeIndex = localCustomerModelColumnInfo1.membershipCodeIndex;
      localCustomerModelColumnInfo2.membershipExpirationDateIndex = localCustomerModelColumnInfo1.membershipExpirationDateIndex;
    }
  }
}
