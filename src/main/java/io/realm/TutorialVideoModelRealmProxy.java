/*
 * Maps BlobAttachment objects onto a TutorialVideoModel table with a long id, a binary image, a
 * string youtubeId and two boolean flags. a8 binds columnInfo and proxyState from the thread-local
 * context in BaseRealm.l, which the copy paths set with objectContext.b before each proxy is
 * constructed. Every getter and setter then works on the bound row at the column index resolved by
 * TutorialVideoModelColumnInfo. When update is true, copyOrUpdate looks for an existing row with
 * the object's id, binds a proxy to it and hands it to update; when no row matches or update is
 * false, copy inserts a new row. Both paths record the source-to-proxy pair in the cache. Once an
 * object is bound to a row, setting its id throws.
 */
package io.realm;

import app.model.BlobAttachment;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.c_2;
import ma.j_2;
import ma.l_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class TutorialVideoModelRealmProxy extends BlobAttachment
    implements j_2 {

  /**
   * Built once when the class loads from createExpectedObjectSchemaInfo, whose five field names
   * TutorialVideoModelColumnInfo resolves to indexes.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public TutorialVideoModelColumnInfo columnInfo;
  public ProxyState<BlobAttachment> proxyState;

  public TutorialVideoModelRealmProxy() {
    proxyState.d();
  }

  @Override
  public final void a8() {
    // A second call keeps the already bound state; the context is read only on the first call.
    if (proxyState != null) {
      return;
    }
    // Reads the realm, row, column info and two further values that copyOrUpdate or copy stored
    // with objectContext.b just before constructing this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
    this.columnInfo = (TutorialVideoModelColumnInfo) context.c;
    this.proxyState = new ProxyState<BlobAttachment>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public Long getId() {
    proxyState.e.e();
    // Checks isNull first, so an empty id column reads as null rather than as a number.
    if (proxyState.c.isNull(columnInfo.idIndex)) {
      return null;
    }
    return (Long) proxyState.c.getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(Long value) {
    if (proxyState.b) {
      // Setting the primary key is ignored while the object is being constructed
      return;
    }
    // Outside the proxyState.b case, every call throws after proxyState.e.e(), even one that
    // passes the current value, because copyOrUpdate finds existing rows by this column.
    proxyState.e.e();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public byte[] getImage() {
    proxyState.e.e();
    return proxyState.c.getBinaryByteArray(columnInfo.imageIndex);
  }

  @Override
  public void setImage(byte[] value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.imageIndex, row.getObjectKey());
      } else {
        row.getTable().C(columnInfo.imageIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    // A null array clears the column with setNull instead of reaching setBinaryByteArray.
    if (value == null) {
      proxyState.c.setNull(columnInfo.imageIndex);
      return;
    }
    proxyState.c.setBinaryByteArray(columnInfo.imageIndex, value);
  }

  @Override
  public String getYoutubeId() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.youtubeIdIndex);
  }

  @Override
  public void setYoutubeId(String value) {
    // Same two write paths as setImage, with J as the string writer on the table.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.youtubeIdIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.youtubeIdIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.youtubeIdIndex);
      return;
    }
    proxyState.c.setString(columnInfo.youtubeIdIndex, value);
  }

  @Override
  public boolean getMainApp() {
    proxyState.e.e();
    return proxyState.c.getBoolean(columnInfo.mainAppIndex);
  }

  @Override
  public void setMainApp(boolean value) {
    // A primitive boolean cannot be null, so both paths write the value directly: through D on the
    // table, or through setBoolean on the row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      row.getTable().D(columnInfo.mainAppIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.e.e();
    proxyState.c.setBoolean(columnInfo.mainAppIndex, value);
  }

  @Override
  public boolean getMembershipApp() {
    proxyState.e.e();
    return proxyState.c.getBoolean(columnInfo.membershipAppIndex);
  }

  @Override
  public void setMembershipApp(boolean value) {
    // Same paths as setMainApp, for the membershipApp column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      row.getTable().D(columnInfo.membershipAppIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.e.e();
    proxyState.c.setBoolean(columnInfo.membershipAppIndex, value);
  }

  /**
   * The object itself is returned when it is a proxy for which RealmObject.w8 returns false and
   * whose realm has the same f.c as the target. The method throws if that realm's e differs.
   * Otherwise it checks the cache and then either reuses an existing row with the same id or
   * inserts a new one.
   */
  public static BlobAttachment copyOrUpdate(Realm realm, TutorialVideoModelColumnInfo columnInfo, BlobAttachment object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
    if (object instanceof j_2 && !RealmObject.w8(object)) {
      final j_2 proxy = (j_2) object;
      if (proxy.I5().e != null) {
        final BaseRealm otherRealm = proxy.I5().e;
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.f.c.equals(realm.f.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
    RealmModel realmModel = (RealmModel) cache.get(object);
    if (realmModel != null) {
      return (BlobAttachment) realmModel;
    }

    BlobAttachment realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z(BlobAttachment.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      Number value =  object.getId();
      // A null id is searched with h, since there is no long to pass to g.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.g(pkColumnIndex, value.longValue());
      }
      // -1 means no row with this primary key exists
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block makes the call to objectContext.a follow b even when the proxy
        // constructor throws.
        try {
          objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TutorialVideoModelRealmProxy();
          // Caching here means a later copy of the same source through this cache gets this proxy
          // instead of another lookup.
          cache.put(object, (j_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: with update true and a row holding id 7, update rewrites that row through its
    // proxy; if no row has id 7, canUpdate turns false and copy inserts a new row with id 7.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Fills an OsObjectBuilder with all five values of newObject, id included, and finishes with Q
   * rather than P. It returns the proxy already bound to the matched row, not a new object.
   */
  public static BlobAttachment update(Realm realm, TutorialVideoModelColumnInfo columnInfo, BlobAttachment realmObject, BlobAttachment newObject, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
    Table table = realm.Z(BlobAttachment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.y(columnInfo.idIndex, newObject.getId());
    builder.f(columnInfo.imageIndex, newObject.getImage());
    builder.O(columnInfo.youtubeIdIndex, newObject.getYoutubeId());
    builder.e(columnInfo.mainAppIndex, newObject.getMainApp());
    builder.e(columnInfo.membershipAppIndex, newObject.getMembershipApp());

    builder.Q();
    return realmObject;
  }

  /**
   * Unlike copyOrUpdate, this method does not search by id; it inserts a row from all five values
   * and wraps it in a new proxy.
   */
  public static BlobAttachment copy(Realm realm, TutorialVideoModelColumnInfo columnInfo, BlobAttachment newObject, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
    j_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BlobAttachment) cachedRealmObject;
    }

    BlobAttachment realmObject = null;

    Table table = realm.Z(BlobAttachment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.y(columnInfo.idIndex, newObject.getId());
    builder.f(columnInfo.imageIndex, newObject.getImage());
    builder.O(columnInfo.youtubeIdIndex, newObject.getYoutubeId());
    builder.e(columnInfo.mainAppIndex, newObject.getMainApp());
    builder.e(columnInfo.membershipAppIndex, newObject.getMembershipApp());

    // P produces the row, and objectContext.b is called before the constructor because a8 reads
    // the row and column info from that context.
    UncheckedRow row = builder.P();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
    objectContext.b(
        realm,
        row,
        realm.m.f(BlobAttachment.class),
        false,
        Collections.<String> emptyList()
    );
    realmObject = new TutorialVideoModelRealmProxy();
    objectContext.a();

    // Recorded under the source object, so repeated copies through this cache return this proxy.
    cache.put(newObject, (j_2) realmObject);

    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.y8 returns false, a fixed marker is returned without reading any field.
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TutorialVideoModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    // Only the image length is printed; a 2048-byte array, for example, shows as binary(2048).
    stringBuilder.append(getImage() != null ? "binary(" + getImage().length + ")" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{youtubeId:");
    stringBuilder.append(getYoutubeId() != null ? getYoutubeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mainApp:");
    stringBuilder.append(getMainApp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipApp:");
    stringBuilder.append(getMembershipApp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> I5() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm's f.c, the table name and the object key, values equals also compares. The
    // key's halves are XORed, so key 0x100000002 contributes 3.
    String realmName = proxyState.e.f.c;
    String tableName = proxyState.c.getTable().p();
    long rowIndex = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the same f.c, the same K() result and the same h.getVersionID(), plus the
    // same table name and object key. The same row seen at different version ids is not equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TutorialVideoModelRealmProxy aTutorialVideoModel = (TutorialVideoModelRealmProxy)o;

    BaseRealm otherRealm = aTutorialVideoModel.proxyState.e;
    if (this.proxyState.e.f.c != null ? !this.proxyState.e.f.c.equals(otherRealm.f.c) : otherRealm.f.c != null) return false;
    if (this.proxyState.e.K() != otherRealm.K()) return false;

    if (!this.proxyState.e.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = this.proxyState.c.getTable().p();
    String otherTableName = aTutorialVideoModel.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.c.getObjectKey() != aTutorialVideoModel.proxyState.c.getObjectKey()) return false;

    return true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // These field names must match the b lookups in TutorialVideoModelColumnInfo; id is the only
    // column built with true as the third argument.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TutorialVideoModel", 5, 0);
    builder.c("id", RealmFieldType.INTEGER, true, false);
    builder.c("image", RealmFieldType.BINARY, false, false);
    builder.c("youtubeId", RealmFieldType.STRING, false, false);
    builder.c("mainApp", RealmFieldType.BOOLEAN, false, true);
    builder.c("membershipApp", RealmFieldType.BOOLEAN, false, true);

    return builder.e();
  }

  /**
   * Holds the resolved index of each of the five columns. The constructor resolves them by name,
   * and c copies them between instances, so a new column needs lines in both.
   */
  public static final class TutorialVideoModelColumnInfo extends c_2  {
    public long idIndex;
    public long imageIndex;
    public long youtubeIdIndex;
    public long mainAppIndex;
    public long membershipAppIndex;
  
    public TutorialVideoModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TutorialVideoModel");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.imageIndex = b("image", "image", objectSchemaInfo);
      this.youtubeIdIndex = b("youtubeId", "youtubeId", objectSchemaInfo);
      this.mainAppIndex = b("mainApp", "mainApp", objectSchemaInfo);
      this.membershipAppIndex = b("membershipApp", "membershipApp", objectSchemaInfo);
    }
  
    @Override
    public final void c(c_2 rawSrc, c_2 rawDst) {
      final TutorialVideoModelColumnInfo src = (TutorialVideoModelColumnInfo) rawSrc;
      final TutorialVideoModelColumnInfo dst = (TutorialVideoModelColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.imageIndex = src.imageIndex;
      dst.youtubeIdIndex = src.youtubeIdIndex;
      dst.mainAppIndex = src.mainAppIndex;
      dst.membershipAppIndex = src.membershipAppIndex;
    }
  }
}
