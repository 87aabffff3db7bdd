/*
 * Backs a SequenceHolder with a row of the KitchenDisplayModel table: an integer id and an integer
 * list named categories. The static block creates the two native properties, a_2 resolves their
 * column keys, and a8 binds the proxy state g and column info f from the thread-local context
 * before any accessor runs. N0 hands out one cached list view, f1 rewrites that list in place, and
 * A8 copies a plain object in by update or insert.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.SequenceHolder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class to map Realm Java API to the underlying "KitchenDisplayModel" table, which holds an id and a
 * list of category ids.
 */
public final class i2_2 extends SequenceHolder
    implements ma.j_2 {

  /**
   * Expected schema, assembled from native property handles when the class loads.
   */
  public static final OsObjectSchemaInfo i;

  public i2_2.a_2 f;

  public f0_2<SequenceHolder> g;

  /**
   * List view returned by N0, created on the first call and reused afterwards.
   */
  public p0<Long> h;

  public static final class a_2 extends ma.c_2 {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KitchenDisplayModel");
      this.e = b("id", "id", objectSchemaInfo);
      this.f = b("categories", "categories", objectSchemaInfo);
    }

    @Override
    public final void c(ma.c_2 src, ma.c_2 dst) {
      final i2_2.a_2 src_ = (i2_2.a_2) src;
      final i2_2.a_2 dst_ = (i2_2.a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
    }
  }

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];

    persistedProperties[0] = Property.nativeCreatePersistedProperty("id","", Property.a(RealmFieldType.INTEGER, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("categories","", Property.a(RealmFieldType.INTEGER_LIST, false), false, false);

    // Both property handles are attached to the native schema handle d; the two arrays give two
    // persisted and no computed properties.
    final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("","KitchenDisplayModel", false);
    OsObjectSchemaInfo.a(expectedObjectSchemaInfo.d, persistedProperties, computedProperties);
    i = expectedObjectSchemaInfo;
  }

  public i2_2() {
    // Relies on g having been assigned before this body runs; A8 fills the context before calling
    // new and clears it afterwards.
    g.d();
  }

  @Override
  public final void a8() {
    if (g != null) return;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
    this.f = (i2_2.a_2) context.c;
    f0_2<SequenceHolder> proxyState = new f0_2<>(this);
    this.g = proxyState;
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final f0_2<?> I5() {
    return g;
  }

  @Override
  public final long a() {
    g.e.e();
    return g.c.getLong(f.e);
  }

  @Override
  public final void I(long value) {
    f0_2<SequenceHolder> proxyState = this.g;
    // The primary key may only be set while the object is being constructed.
    if (!proxyState.b) {
      throw android.support.v4.media.a_2.f(proxyState.e,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final p0<Long> N0() {
    g.e.e();
    // use the cached value if available
    p0<Long> categoriesList = this.h;
    if (categoriesList != null) {
      return categoriesList;
    }
    Class<Long> valueClass = Long.class;
    final OsList osList = g.c.getValueList(f.f, RealmFieldType.INTEGER_LIST);
    return this.h = new p0<>(valueClass, osList, g.e);
  }

  @Override
  public final void f1(p0<Long> value) {
    f0_2<SequenceHolder> proxyState = this.g;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("categories")) {
        return;
      }
    }
    this.g.e.e();
    OsList osList = this.g.c.getValueList(f.f, RealmFieldType.INTEGER_LIST);
    // The whole list is cleared, then refilled in order; null items are stored as nulls. A null
    // value leaves the list empty.
    osList.M();
    if (value == null) {
      return;
    }
    for (Long item : value) {
      if (item == null) {
        osList.i();
      } else {
        osList.h(item);
      }
    }
  }

  /**
   * Returns a managed SequenceHolder for the source: one already in a realm with the same path
   * comes back as is, one from a realm with a different e throws, and cached sources return their
   * existing proxy.
   */
  public static SequenceHolder A8(g0_2 realm, i2_2.a_2 columnInfo, SequenceHolder unmanagedObject, boolean update, Map<s0_2, ma.j_2> cache, Set<u_2> flags) {
    if (unmanagedObject instanceof ma.j_2 && !v0_2.w8(unmanagedObject)) {
      final ma.j_2 managedObject = (ma.j_2) unmanagedObject;
      if (managedObject.I5().e != null) {
        final io.realm.a_2 otherRealm = managedObject.I5().e;
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.f.c.equals(realm.f.c)) {
          return unmanagedObject;
        }
      }
    }
    ThreadLocal localContext = io.realm.a_2.l;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) localContext.get();
    ma.j_2 cachedRealmObject = cache.get(unmanagedObject);
    if (cachedRealmObject != null) {
      return (SequenceHolder) cachedRealmObject;
    }

    SequenceHolder realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z(SequenceHolder.class);
      long pkColumnIndex = columnInfo.e;
      // A -1 row index means no row has this id, so the object is inserted instead.
      long rowIndex = table.g(pkColumnIndex, unmanagedObject.a());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new i2_2();
          ((Map) cache).put(unmanagedObject, realmObject);
        } finally {
          context.a();
        }
      }
    }

    // Overwrites the found row's id and its whole categories list from the source's N0.
    if (canUpdate) {
      Table table = realm.Z(SequenceHolder.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.y(columnInfo.e, unmanagedObject.a());
      builder.K(columnInfo.f, unmanagedObject.N0());
      builder.Q();
    } else {
      ma.j_2 proxy = cache.get(unmanagedObject);
      if (proxy != null) {
        realmObject = (SequenceHolder) proxy;
      } else {
        // The object did not exist yet, so we insert the copy
        Table table = realm.Z(SequenceHolder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.e, unmanagedObject.a());
        builder.K(columnInfo.f, unmanagedObject.N0());
        // P inserts the row; the proxy is then bound to it with the realm's column info for
        // SequenceHolder and cached against the source.
        UncheckedRow row = builder.P();
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContext.get();
        objectContext.b(realm, row, realm.m.f(SequenceHolder.class), false, Collections.emptyList());
        realmObject = new i2_2();
        objectContext.a();
        ((Map) cache).put(unmanagedObject, realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // The list is shown only by its size, so three categories print as RealmList<Long>[3].
    if (!v0_2.y8(this)) {
      return "Invalid object";
    }
    return android.support.v4.media.a_2.s("KitchenDisplayModel = proxy[", "{id:").append(a()).append("}")
        .append(",").append("{categories:").append("RealmList<Long>[").append(N0().size()).append("]")
        .append("}").append("]").toString();
  }

  @Override
  public final int hashCode() {
    f0_2<SequenceHolder> proxyState = this.g;
    String realmName = proxyState.e.f.c;
    String tableName = proxyState.c.getTable().p();
    long objKey = this.g.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    i2_2 other = (i2_2) o;

    io.realm.a_2 realm = g.e;
    io.realm.a_2 otherRealm = other.g.e;
    String path = realm.f.c;
    String otherPath = otherRealm.f.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.K() != otherRealm.K()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = g.c.getTable().p();
    String otherTableName = other.g.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return g.c.getObjectKey() == other.g.c.getObjectKey();
  }
}
