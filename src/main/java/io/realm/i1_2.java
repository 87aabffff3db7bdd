/*
 * Backs an EventRecord with a row of the ApiHistoryModel table, whose five columns (integer id,
 * strings name, type and status, and a date) are declared in the static block. a_2 resolves their
 * column keys from the opened schema, a8 binds the proxy state j and column info i from the
 * thread-local context, and each accessor then goes through j. A8 copies a plain EventRecord into
 * a realm, either updating the row with the same id or inserting a new one.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.EventRecord;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class to map Realm Java API to the underlying "ApiHistoryModel" table.
 */
public final class i1_2 extends EventRecord
    implements ma.j_2 {

  /**
   * Expected table schema, built once when the class loads.
   */
  public static final OsObjectSchemaInfo k;

  /**
   * Column keys for the opened realm, copied from the context in a8.
   */
  public i1_2.a_2 i;

  /**
   * Proxy state: e is the realm, c the row, b is true while the object is under construction, and
   * f decides whether setters write anything during that time.
   */
  public f0_2<EventRecord> j;

  /**
   * Holds each field's column key, looked up by property name in the opened schema.
   */
  public static final class a_2 extends ma.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public a_2(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ApiHistoryModel");
      this.e = b("id", "id", objectSchemaInfo);
      this.f = b("name", "name", objectSchemaInfo);
      this.g = b("type", "type", objectSchemaInfo);
      this.h = b("status", "status", objectSchemaInfo);
      this.i = b("date", "date", objectSchemaInfo);
    }

    @Override
    public final void c(ma.c_2 src, ma.c_2 dst) {
      final i1_2.a_2 src_ = (i1_2.a_2) src;
      final i1_2.a_2 dst_ = (i1_2.a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
      dst_.g = src_.g;
      dst_.h = src_.h;
      dst_.i = src_.i;
    }
  }

  static {
    // id is the only property with both flags true, and A8 searches its column as the primary key.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ApiHistoryModel", 5, 0);
    builder.c("id", RealmFieldType.INTEGER, true, true);
    builder.c("name", RealmFieldType.STRING, false, false);
    builder.c("type", RealmFieldType.STRING, false, false);
    builder.c("status", RealmFieldType.STRING, false, false);
    builder.c("date", RealmFieldType.DATE, false, false);
    k = builder.e();
  }

  /**
   * Relies on j already being set, since this class gives it no initializer; A8 fills the
   * thread-local context before calling new and clears it afterwards.
   */
  public i1_2() {
    j.d();
  }

  @Override
  public final void a8() {
    if (j != null) return;
    io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
    this.i = (i1_2.a_2) context.c;
    f0_2<EventRecord> proxyState = new f0_2<>(this);
    this.j = proxyState;
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final f0_2<?> I5() {
    return j;
  }

  @Override
  public final long a() {
    j.e.e();
    return j.c.getLong(i.e);
  }

  @Override
  public final void I(long value) {
    f0_2<EventRecord> proxyState = this.j;
    // The primary key may only be set while the object is being constructed.
    if (!proxyState.b) {
      throw android.support.v4.media.a_2.f(proxyState.e,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String d() {
    j.e.e();
    return j.c.getString(i.f);
  }

  @Override
  public final void c(String value) {
    f0_2<EventRecord> proxyState = this.j;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      ma.l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(i.f, row.getObjectKey());
      } else {
        row.getTable().J(i.f, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      this.j.c.setNull(i.f);
      return;
    }
    this.j.c.setString(i.f, value);
  }

  @Override
  public final String e() {
    j.e.e();
    return j.c.getString(i.g);
  }

  @Override
  public final void f(String value) {
    f0_2<EventRecord> proxyState = this.j;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      ma.l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(i.g, row.getObjectKey());
      } else {
        row.getTable().J(i.g, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      this.j.c.setNull(i.g);
      return;
    }
    this.j.c.setString(i.g, value);
  }

  @Override
  public final String r() {
    j.e.e();
    return j.c.getString(i.h);
  }

  @Override
  public final void z(String value) {
    f0_2<EventRecord> proxyState = this.j;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      ma.l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(i.h, row.getObjectKey());
      } else {
        row.getTable().J(i.h, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      this.j.c.setNull(i.h);
      return;
    }
    this.j.c.setString(i.h, value);
  }

  @Override
  public final Date P() {
    j.e.e();
    if (j.c.isNull(i.i)) {
      return null;
    }
    return j.c.getDate(i.i);
  }

  @Override
  public final void T(Date value) {
    f0_2<EventRecord> proxyState = this.j;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      ma.l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(i.i, row.getObjectKey());
      } else {
        row.getTable().E(i.i, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.e.e();
    if (value == null) {
      this.j.c.setNull(i.i);
      return;
    }
    this.j.c.setDate(i.i, value);
  }

  /**
   * Returns a managed EventRecord for the source. A source already bound to a realm with the same
   * path comes back unchanged, and one whose realm has a different e throws. cache maps each
   * source to its proxy, so repeated sources share one proxy.
   */
  public static EventRecord A8(g0_2 realm, i1_2.a_2 columnInfo, EventRecord unmanagedObject, boolean update, Map<s0_2, ma.j_2> cache, Set<u_2> flags) {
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
      return (EventRecord) cachedRealmObject;
    }

    EventRecord realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.Z(EventRecord.class);
      long pkColumnIndex = columnInfo.e;
      // Example: id 7 with no matching row gives -1, so canUpdate turns false and the insert
      // branch creates row 7.
      long rowIndex = table.g(pkColumnIndex, unmanagedObject.a());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // finally clears the context even if building the proxy throws.
          context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new i1_2();
          ((Map) cache).put(unmanagedObject, realmObject);
        } finally {
          context.a();
        }
      }
    }

    if (canUpdate) {
      // The found row is overwritten with all five values, and the proxy bound above is returned.
      Table table = realm.Z(EventRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.y(columnInfo.e, unmanagedObject.a());
      builder.O(columnInfo.f, unmanagedObject.d());
      builder.O(columnInfo.g, unmanagedObject.e());
      builder.O(columnInfo.h, unmanagedObject.r());
      builder.l(columnInfo.i, unmanagedObject.P());
      builder.Q();
    } else {
      ma.j_2 proxy = cache.get(unmanagedObject);
      if (proxy != null) {
        realmObject = (EventRecord) proxy;
      } else {
        // The object did not exist yet, so we insert the copy
        Table table = realm.Z(EventRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.y(columnInfo.e, unmanagedObject.a());
        builder.O(columnInfo.f, unmanagedObject.d());
        builder.O(columnInfo.g, unmanagedObject.e());
        builder.O(columnInfo.h, unmanagedObject.r());
        builder.l(columnInfo.i, unmanagedObject.P());
        // P creates the row; the proxy is then bound with realm.m.f(EventRecord.class) as its
        // column info and cached.
        UncheckedRow row = builder.P();
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localContext.get();
        objectContext.b(realm, row, realm.m.f(EventRecord.class), false, Collections.emptyList());
        realmObject = new i1_2();
        objectContext.a();
        ((Map) cache).put(unmanagedObject, realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // Null strings and dates print as null.
    if (!v0_2.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = android.support.v4.media.a_2.s("ApiHistoryModel = proxy[", "{id:");
    stringBuilder.append(a());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    android.support.v4.media.a_2.B(stringBuilder, d() != null ? d() : "null", "}", ",", "{type:");
    android.support.v4.media.a_2.B(stringBuilder, e() != null ? e() : "null", "}", ",", "{status:");
    android.support.v4.media.a_2.B(stringBuilder, r() != null ? r() : "null", "}", ",", "{date:");
    return stringBuilder.append(P() != null ? (Object) P() : "null").append("}").append("]").toString();
  }

  @Override
  public final int hashCode() {
    f0_2<EventRecord> proxyState = this.j;
    String realmName = proxyState.e.f.c;
    String tableName = proxyState.c.getTable().p();
    long objKey = this.j.c.getObjectKey();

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
    i1_2 other = (i1_2) o;

    io.realm.a_2 realm = j.e;
    io.realm.a_2 otherRealm = other.j.e;
    String path = realm.f.c;
    String otherPath = otherRealm.f.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.K() != otherRealm.K()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = j.c.getTable().p();
    String otherTableName = other.j.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return j.c.getObjectKey() == other.j.c.getObjectKey();
  }
}
