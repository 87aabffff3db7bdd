/*
 * Maps OrderRecord objects onto a table named OrderGrabMartModel with four string columns: number,
 * shortNumber, status and type. The nested column-info class resolves each field name to a column
 * index once from the schema, and every getter and setter then reads or writes the row held in
 * proxyState at that index. a8 has to run before any accessor, because accessors dereference
 * proxyState and columnInfo and only a8 assigns them. It fills both from the thread-local context
 * in BaseRealm.l, which copy sets with objectContext.b just before constructing a proxy and
 * follows with objectContext.a right after. copyOrUpdate and the two copy methods move data
 * between plain OrderRecord objects and stored rows, using a cache map so a source object that is
 * already mapped is not copied again.
 */
package io.realm;

import app.model2.OrderRecord;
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

public final class OrderGrabMartModelRealmProxy extends OrderRecord
    implements j_2 {

  /**
   * Built once when the class loads; the field names added in createExpectedObjectSchemaInfo are
   * the same ones OrderGrabMartModelColumnInfo later resolves to indexes.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indexes taken from the context in a8; each accessor passes one of these indexes to the
   * row, so it must come from the same schema as the row's table.
   */
  public OrderGrabMartModelColumnInfo columnInfo;
  public ProxyState<OrderRecord> proxyState;

  public OrderGrabMartModelRealmProxy() {
    proxyState.d();
  }

  @Override
  public final void a8() {
    // A second call keeps the state already bound, so the context is read only on the first call.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local and holds what copy stored with objectContext.b before creating
    // this proxy: the realm, the row, the column info and two further values.
    final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
    this.columnInfo = (OrderGrabMartModelColumnInfo) context.c;
    this.proxyState = new ProxyState<OrderRecord>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public String getNumber() {
    // Calls proxyState.e.e() before reading, as every accessor in this class does, then reads the
    // string at the resolved column of the bound row.
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.numberIndex);
  }

  @Override
  public void setNumber(String value) {
    // When proxyState.b is set, the write goes through the row's table by object key rather than
    // through the row itself, and it is skipped entirely unless proxyState.f is also set;
    // otherwise the value is written directly on the row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.numberIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.numberIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    // A null value clears the column with setNull and never reaches setString.
    if (value == null) {
      proxyState.c.setNull(columnInfo.numberIndex);
      return;
    }
    proxyState.c.setString(columnInfo.numberIndex, value);
  }

  @Override
  public String getShortNumber() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.shortNumberIndex);
  }

  @Override
  public void setShortNumber(String value) {
    // Same two write paths as setNumber, applied to the shortNumber column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.shortNumberIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.shortNumberIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.shortNumberIndex);
      return;
    }
    proxyState.c.setString(columnInfo.shortNumberIndex, value);
  }

  @Override
  public String getStatus2() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.statusIndex);
  }

  @Override
  public void setStatus(String value) {
    // Same two write paths as setNumber, applied to the status column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.statusIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.statusIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.statusIndex);
      return;
    }
    proxyState.c.setString(columnInfo.statusIndex, value);
  }

  @Override
  public String getType2() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.typeIndex);
  }

  @Override
  public void setType(String value) {
    // Same two write paths as setNumber, applied to the type column.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
      }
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
   * The object itself is returned when it is a proxy for which RealmObject.w8 returns false and
   * whose realm has the same f.c as the target. The method throws when that realm's e differs from
   * the target's, and otherwise falls back to the cache and then to copy. Example: an object read
   * from this same realm is returned unchanged and no row is inserted.
   */
  public static OrderRecord copyOrUpdate(Realm realm, OrderGrabMartModelColumnInfo columnInfo, OrderRecord object, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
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
    // A source already mapped in cache returns its existing proxy, so one object is not inserted
    // twice.
    RealmModel realmModel = (RealmModel) cache.get(object);
    if (realmModel != null) {
      return (OrderRecord) realmModel;
    }

    return copy(realm, columnInfo, object, cache, flags);
  }

  /**
   * Inserts a new row built from the four getter values of newObject, wraps that row in a new
   * proxy and records the pair in cache.
   */
  public static OrderRecord copy(Realm realm, OrderGrabMartModelColumnInfo columnInfo, OrderRecord newObject, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
    j_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OrderRecord) cachedRealmObject;
    }

    OrderRecord realmObject = null;

    Table table = realm.Z(OrderRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.O(columnInfo.numberIndex, newObject.getNumber());
    builder.O(columnInfo.shortNumberIndex, newObject.getShortNumber());
    builder.O(columnInfo.statusIndex, newObject.getStatus2());
    builder.O(columnInfo.typeIndex, newObject.getType2());

    // P produces the new row; objectContext.b must be called before the proxy constructor, since
    // a8 takes the row, realm and column info from that context.
    UncheckedRow row = builder.P();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.l.get();
    objectContext.b(
        realm,
        row,
        realm.m.f(OrderRecord.class),
        false,
        Collections.<String> emptyList()
    );
    realmObject = new OrderGrabMartModelRealmProxy();
    objectContext.a();

    // Later copies of the same source in this cache get this proxy back instead of a second row.
    cache.put(newObject, (j_2) realmObject);

    return realmObject;
  }

  /**
   * Builds a plain OrderRecord holding the four strings and records in cache the smallest depth at
   * which each source was reached. Example: a source seen first at depth 3 and then at depth 1
   * reuses the same OrderRecord, lowers the stored depth to 1 and copies its fields again; seen
   * afterwards at depth 2 it is returned as it is.
   */
  public static OrderRecord copy(OrderRecord newObject,
                                  int offset,
                                  Map<RealmModel, j_2.a_2<RealmModel>> cache) {
    final int currentDepth = offset;

    if (currentDepth > Integer.MAX_VALUE || newObject == null) {
      return null;
    }

    // A null source gives null before the cache is consulted.
    j_2.a_2<RealmModel> cachedObject = cache.get(newObject);
    RealmModel cachedRealmModel;
    if (cachedObject == null) {
      cachedRealmModel = new OrderRecord();
      cache.put(newObject, new j_2.a_2<>(currentDepth, (RealmModel) cachedRealmModel));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (OrderRecord) cachedObject.b;
      } else {
        cachedRealmModel = cachedObject.b;
        cachedObject.a = currentDepth; // Reset current min depth
      }
    }

    Realm realm = (Realm) ((j_2) newObject).I5().e;

    OrderRecord realmObject = (OrderRecord) cachedRealmModel;
    realmObject.setNumber(newObject.getNumber());
    realmObject.setShortNumber(newObject.getShortNumber());
    realmObject.setStatus(newObject.getStatus2());
    realmObject.setType(newObject.getType2());

    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.y8 returns false, a fixed marker is returned without reading any field;
    // otherwise each field prints as name:value, with a null value written as the text null.
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OrderGrabMartModel = proxy[");
    stringBuilder.append("{number:");
    stringBuilder.append(getNumber() != null ? getNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortNumber:");
    stringBuilder.append(getShortNumber() != null ? getShortNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(getStatus2() != null ? getStatus2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getType2() != null ? getType2() : "null");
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
    // Combines the realm's f.c, the table name from p() and the object key, which are values
    // equals also compares, so equal proxies hash alike. The key's two 32-bit halves are XORed;
    // for example, key 0x100000002 folds to 3.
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
    // Proxies are equal only if they share f.c, the K() result and h.getVersionID(), and also
    // point at the same table name and object key. Two proxies of the same row whose version ids
    // differ are therefore not equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OrderGrabMartModelRealmProxy aOrderGrabMartModel = (OrderGrabMartModelRealmProxy)o;

    BaseRealm otherRealm = aOrderGrabMartModel.proxyState.e;
    if (this.proxyState.e.f.c != null ? !this.proxyState.e.f.c.equals(otherRealm.f.c) : otherRealm.f.c != null) return false;
    if (this.proxyState.e.K() != otherRealm.K()) return false;

    if (!this.proxyState.e.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = this.proxyState.c.getTable().p();
    String otherTableName = aOrderGrabMartModel.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.c.getObjectKey() != aOrderGrabMartModel.proxyState.c.getObjectKey()) return false;

    return true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The names given to c here are the ones OrderGrabMartModelColumnInfo looks up with b, so
    // renaming a field means changing both places.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderGrabMartModel", 4, 0);
    builder.c("number", RealmFieldType.STRING, false, false);
    builder.c("shortNumber", RealmFieldType.STRING, false, false);
    builder.c("status", RealmFieldType.STRING, false, false);
    builder.c("type", RealmFieldType.STRING, false, false);

    return builder.e();
  }

  /**
   * Holds the resolved index of each column. The constructor looks them up by name from the
   * schema, and c copies all four fields from one instance to another, so a new column has to be
   * added to both.
   */
  public static final class OrderGrabMartModelColumnInfo extends c_2  {
    public long numberIndex;
    public long shortNumberIndex;
    public long statusIndex;
    public long typeIndex;
  
    public OrderGrabMartModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderGrabMartModel");
      this.numberIndex = b("number", "number", objectSchemaInfo);
      this.shortNumberIndex = b("shortNumber", "shortNumber", objectSchemaInfo);
      this.statusIndex = b("status", "status", objectSchemaInfo);
      this.typeIndex = b("type", "type", objectSchemaInfo);
    }
  
    @Override
    public final void c(c_2 rawSrc, c_2 rawDst) {
      final OrderGrabMartModelColumnInfo src = (OrderGrabMartModelColumnInfo) rawSrc;
      final OrderGrabMartModelColumnInfo dst = (OrderGrabMartModelColumnInfo) rawDst;
      dst.numberIndex = src.numberIndex;
      dst.shortNumberIndex = src.shortNumberIndex;
      dst.statusIndex = src.statusIndex;
      dst.typeIndex = src.typeIndex;
    }
  }
}
