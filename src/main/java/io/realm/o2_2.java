/*
 * Backs a PriorityLabel with a row of the "MasterVersionModel" table, whose two columns are a
 * string key and an integer value. The key is treated as the primary key: setKey never changes it,
 * and copyOrUpdate can find a row by it and rewrite that row instead of inserting. Accessors go
 * through proxyState and the column keys held by the nested a_2. equals and hashCode identify an
 * object by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.PriorityLabel;
import ma.c_2;
import ma.j_2;
import ma.l_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class o2_2 extends PriorityLabel implements j_2 {
  public a_2 columnInfo;
  public static final OsObjectSchemaInfo schemaInfo;

  public ProxyState<PriorityLabel> proxyState;

  static {
    // The schema is built from native property handles, key as a STRING property and value as an
    // INTEGER one, which are then passed along with info.d.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("key", "", Property.a(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.INTEGER, true), false,
        false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "MasterVersionModel", false);
    OsObjectSchemaInfo.a(info.d, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  public o2_2() {
    proxyState.d();
  }

  @Override
  public final ProxyState<?> I5() {
    return proxyState;
  }

  @Override
  public final void a8() {
    // Same lazy binding as in o1_2: state comes from the BaseRealm.l context, and a proxy that
    // already has state keeps it.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<PriorityLabel>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String getKey() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.keyIndex);
  }

  @Override
  public final void setKey(String value) {
    // When proxyState.b is set the call does nothing. In every other case it throws the exception
    // built by the helper, so a stored key can never be rewritten through this setter.
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key field 'key' cannot be changed after object was created.
    throw android.support.v4.media.a_2.f(proxyState.e, "Primary key field 'key' cannot be changed after object was created.");
  }

  @Override
  public final long getValue() {
    proxyState.e.e();
    return proxyState.c.getLong(columnInfo.valueIndex);
  }

  @Override
  public final void setValue(long value) {
    // value is a primitive long, so there is no null branch; the table H write is used only when
    // both proxyState.b and proxyState.f are set.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      row.getTable().H(columnInfo.valueIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.e.e();
    proxyState.c.setLong(columnInfo.valueIndex, value);
  }

  /**
   * With update false this is a plain insert. With update true it first searches the key column
   * for object's key. On a hit it binds a proxy to that row and rewrites the row's columns from
   * object instead of adding a row.
   */
  @SuppressWarnings("cast")
  public static PriorityLabel copyOrUpdate(Realm realm, a_2 columnInfo,
      PriorityLabel object, boolean update, Map<RealmModel, j_2> cache,
      Set<ImportFlag> flags) {
    if (object instanceof j_2 && !RealmObject.w8(object)) {
    j_2 objectProxy = (j_2) object;
    if (objectProxy.I5().e != null) {
      BaseRealm otherRealm = objectProxy.I5().e;
      if (otherRealm.e != realm.e) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.f.c.equals(realm.f.c)) {
        return object;
      }
    }
   }
    ThreadLocal contextHolder = BaseRealm.l;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    j_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PriorityLabel) cachedRealmObject;
    }
    PriorityLabel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z(PriorityLabel.class);
      final long pkColumnIndex = columnInfo.keyIndex;
      String value = object.getKey();
      long rowIndex;
      // A null key takes the table's h lookup instead of the native string search.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.d, pkColumnIndex, value);
      }
      // -1 means no row holds this key, so the call falls through to creating one; for example,
      // update=true with an unused key still inserts a new row.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block makes a() follow b(...) on the context even if building the proxy
        // throws.
        try {
          objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new o2_2();
          ((Map) cache).put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // On the found-row path the builder is given both columns and Q() is called, where creation
    // calls P(); the proxy cached above is what gets returned.
    if (canUpdate) {
      // Updating the existing object
      Table table = realm.Z(PriorityLabel.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.O(columnInfo.keyIndex, object.getKey());
      builder.y(columnInfo.valueIndex, object.getValue());
      builder.Q();
    } else {
      // Same creation path as o1_2: build the row, load the context, make the proxy, call a(),
      // then cache it.
      j_2 cachedRealmObject1 = cache.get(object);
      if (cachedRealmObject1 != null) {
        realmObject = (PriorityLabel) cachedRealmObject1;
      } else {
        // Creating managed object
        Table table = realm.Z(PriorityLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.O(columnInfo.keyIndex, object.getKey());
        builder.y(columnInfo.valueIndex, object.getValue());
        UncheckedRow uncheckedRow = builder.P();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
        context.b(realm, uncheckedRow, realm.m.f(PriorityLabel.class), false, Collections.emptyList());
        realmObject = new o2_2();
        context.a();
        ((Map) cache).put(object, realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // Prints, for example, MasterVersionModel = proxy[{key:k1},{value:3}]. value is a primitive
    // long, so it never prints as null, while a proxy failing RealmObject.y8 prints "Invalid
    // object".
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MasterVersionModel = proxy[");
    stringBuilder.append("{key:");
    stringBuilder.append(getKey() != null ? getKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getValue());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Uses the 17 and 31 scheme over realm path, table name and the object key folded to 32 bits,
   * all of which equals also compares.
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

  @Override
  public final boolean equals(Object o) {
    // Equal only for the same class, realm path, K() result, version ID, table name and object
    // key.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    o2_2 aMasterVersionModel = (o2_2)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aMasterVersionModel.proxyState.e;
    String path = realm.f.c;
    String otherPath = otherRealm.f.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.K() != otherRealm.K()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }
    String tableName = proxyState.c.getTable().p();
    String otherTableName = aMasterVersionModel.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.c.getObjectKey() != aMasterVersionModel.proxyState.c.getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the key and value column keys of "MasterVersionModel"; c copies both from src to dst.
   */
  public static final class a_2 extends c_2 {
    public long keyIndex;

    public long valueIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MasterVersionModel");
      this.keyIndex = b("key", "key", objectSchemaInfo);
      this.valueIndex = b("value", "value", objectSchemaInfo);
    }

    @Override
    public final void c(c_2 src, c_2 dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.keyIndex = src1.keyIndex;
      dst1.valueIndex = src1.valueIndex;
    }
  }
}
