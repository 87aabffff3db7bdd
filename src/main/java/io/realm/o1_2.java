/*
 * Backs a TaggedRecord with a row of the "CashRecapitulationManual" table, which has four columns:
 * type, amount, note and date. Each getter reads the row through proxyState, using column keys
 * that the nested a_2 looks up by name. Each setter either writes through the table by object key
 * or sets the row directly, depending on proxyState.b. copyOrUpdate turns a plain TaggedRecord
 * into a new managed row and proxy, while createDetachedCopy copies the four fields back into a
 * plain TaggedRecord. equals and hashCode identify an object by realm path, table name and object
 * key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.TaggedRecord;
import ma.c_2;
import ma.j_2;
import ma.l_2;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;

public final class o1_2 extends TaggedRecord implements j_2 {
  /**
   * Column keys for this table, taken from the thread-local context in a8; every getter and setter
   * indexes the row with them.
   */
  public a_2 columnInfo;
  /**
   * Schema description of the four columns, built once when the class loads.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Null until a8 runs; every accessor dereferences it, so a8 has to be called before any getter
   * or setter.
   */
  public ProxyState<TaggedRecord> proxyState;

  static {
    // Declares the table name and its columns in the order type, amount, note, date; type and note
    // share the STRING field type.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CashRecapitulationManual", 4, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.c("type", stringType, false, false);
    builder.c("amount", RealmFieldType.DECIMAL128, false, false);
    builder.c("note", stringType, false, false);
    builder.c("date", RealmFieldType.DATE, false, false);
    schemaInfo = builder.e();
  }

  public o1_2() {
    proxyState.d();
  }

  @Override
  public final ProxyState<?> I5() {
    return proxyState;
  }

  /**
   * Copies the row binding, column info and flags from the per-thread BaseRealm.l context. The
   * early return means a second call never replaces state that is already set, so a proxy stays
   * bound to the first context it read.
   */
  @Override
  public final void a8() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<TaggedRecord>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Returns getString's result directly, with no null check of its own; the BaseRealm's e() call
   * always runs before the read.
   */
  @Override
  public final String getType() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.typeIndex);
  }

  @Override
  public final void setType(String value) {
    // When proxyState.b is set, the write goes through the table by object key, and it is skipped
    // entirely unless proxyState.f is also set. Otherwise it goes to the row directly after the
    // BaseRealm's e() call.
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

  @Override
  public final Decimal128 getAmount() {
    proxyState.e.e();
    // The isNull check comes first, so an empty amount comes back as null instead of being read as
    // a Decimal128.
    if (proxyState.c.isNull(columnInfo.amountIndex)) {
      return null;
    }
    return proxyState.c.getDecimal128(columnInfo.amountIndex);
  }

  @Override
  public final void setAmount(Decimal128 value) {
    // Same two-path write as setType, with F as the table call for a non-null Decimal128.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.amountIndex, row.getObjectKey());
      } else {
        row.getTable().F(columnInfo.amountIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.amountIndex);
      return;
    }
    proxyState.c.setDecimal128(columnInfo.amountIndex, value);
  }

  @Override
  public final String getNote() {
    proxyState.e.e();
    return proxyState.c.getString(columnInfo.noteIndex);
  }

  @Override
  public final void setNote(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.noteIndex, row.getObjectKey());
      } else {
        row.getTable().J(columnInfo.noteIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.noteIndex);
      return;
    }
    proxyState.c.setString(columnInfo.noteIndex, value);
  }

  @Override
  public final Date getDate() {
    proxyState.e.e();
    // As with amount, a null date is detected before getDate is called.
    if (proxyState.c.isNull(columnInfo.dateIndex)) {
      return null;
    }
    return proxyState.c.getDate(columnInfo.dateIndex);
  }

  @Override
  public final void setDate(Date value) {
    // Follows the setAmount pattern, with E as the table call for a non-null Date.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final l_2 row = proxyState.c;
      if (value == null) {
        row.getTable().I(columnInfo.dateIndex, row.getObjectKey());
      } else {
        row.getTable().E(columnInfo.dateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.setNull(columnInfo.dateIndex);
      return;
    }
    proxyState.c.setDate(columnInfo.dateIndex, value);
  }

  /**
   * Returns a managed TaggedRecord for object. That is either the object itself when it already
   * lives in this realm, an earlier result from cache, or a new row filled from object's four
   * getters. cache is keyed by the source object, so the same source copied twice with one cache
   * maps to one row.
   */
  @SuppressWarnings("cast")
  public static TaggedRecord copyOrUpdate(Realm realm, a_2 columnInfo,
      TaggedRecord object, Map cache, Set flags) {
    // Only proxies that pass the RealmObject.w8 check and have a realm set are examined; plain
    // objects go straight to the cache lookup.
    if (object instanceof j_2 && !RealmObject.w8(object)) {
    j_2 objectProxy = (j_2) object;
    if (objectProxy.I5().e != null) {
      BaseRealm otherRealm = objectProxy.I5().e;
      // Comparing the realms' e fields rejects an object bound to another thread with
      // IllegalArgumentException before anything is written.
      if (otherRealm.e != realm.e) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A matching path means the object is already managed here, so it is returned unchanged and
      // no row is added.
      if (otherRealm.f.c.equals(realm.f.c)) {
        return object;
      }
    }
   }
    ThreadLocal contextHolder = BaseRealm.l;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    j_2 cachedRealmObject = (j_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (TaggedRecord) cachedRealmObject;
    }
    j_2 cachedRealmObject1 = (j_2) cache.get(object);
    TaggedRecord realmObject;
    if (cachedRealmObject1 != null) {
      realmObject = (TaggedRecord) cachedRealmObject1;
    } else {
      // Creating managed object
      Table table = realm.Z(TaggedRecord.class);
      // The builder collects the four values by column key together with flags; P() then produces
      // the new row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.O(columnInfo.typeIndex, object.getType());
      builder.n(columnInfo.amountIndex, object.getAmount());
      builder.O(columnInfo.noteIndex, object.getNote());
      builder.l(columnInfo.dateIndex, object.getDate());
      UncheckedRow uncheckedRow = builder.P();
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
      // The thread-local context is loaded with this realm, the new row and the column info before
      // the proxy is made, because a8 reads its state from this same BaseRealm.l context; a() is
      // called once the proxy exists.
      context.b(realm, uncheckedRow, realm.m.f(TaggedRecord.class), false, Collections.emptyList());
      o1_2 tmpRealmObject = new o1_2();
      context.a();
      realmObject = tmpRealmObject;
      // Recording the copy makes a later lookup of the same source return this proxy instead of
      // inserting a second row.
      cache.put(object, tmpRealmObject);
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged TaggedRecord holding the current field values. cache maps each managed
   * object to a j_2.a_2 that records the depth the copy was made at, together with the copy
   * itself. Example: a copy cached at depth 2 is returned as is for a request at depth 3. A
   * request at depth 1 reuses that copy, lowers its depth to 1 and copies the fields again.
   */
  public static TaggedRecord createDetachedCopy(TaggedRecord realmObject, int currentDepth, Map cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      HashMap cacheMap = (HashMap) cache;
      // Check if object is cached.
      j_2.a_2 cachedObject = (j_2.a_2) cacheMap.get(realmObject);
      TaggedRecord unmanagedObject;
      if (cachedObject == null) {
        // Object does not exist. Create unmanaged version
        unmanagedObject = new TaggedRecord();
        // Put the new copy in the cache
        cacheMap.put(realmObject, new j_2.a_2<>(currentDepth, unmanagedObject));
      } else {
        // Reuse the cached copy if it was made at this depth or less
        if (currentDepth >= cachedObject.a) {
          return (TaggedRecord) cachedObject.b;
        }
        // Reuse the cached object for updating the object data.
        unmanagedObject = (TaggedRecord) cachedObject.b;
        // Recording the shallower depth lets later requests at this depth or deeper return the
        // copy without refilling it.
        cachedObject.a = currentDepth;
      }
      Realm realm = (Realm) ((j_2) realmObject).I5().e;
      // Fields are read through the getters, so the copy holds the managed row's values at the
      // time of the call.
      unmanagedObject.setType(realmObject.getType());
      unmanagedObject.setAmount(realmObject.getAmount());
      unmanagedObject.setNote(realmObject.getNote());
      unmanagedObject.setDate(realmObject.getDate());
      return unmanagedObject;
    }
    // A null realmObject gives a null copy.
    return null;
  }

  @Override
  public final String toString() {
    // An object that fails RealmObject.y8 prints as "Invalid object" without touching its fields.
    // Otherwise the result looks like CashRecapitulationManual =
    // proxy[{type:cash},{amount:10},{note:null},{date:null}], with null fields written as null.
    if (!RealmObject.y8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CashRecapitulationManual = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount:");
    stringBuilder.append(getAmount() != null ? getAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{note:");
    stringBuilder.append(getNote() != null ? getNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(getDate() != null ? (Object) getDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Mixes realm path, table name and object key with the 17 and 31 multipliers. The key's high and
   * low halves are XORed so all 64 bits count; for example, key 5 contributes 5 ^ 0 = 5. Only
   * fields that equals also compares are used, so equal objects get equal hashes.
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
   * Two proxies are equal only when they share class, realm path, the realm's K() result, version
   * ID, table name and object key. Two proxies of the same row seen at different versions are
   * therefore unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    o1_2 aCashRecapitulationManual = (o1_2)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aCashRecapitulationManual.proxyState.e;
    String path = realm.f.c;
    String otherPath = otherRealm.f.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.K() != otherRealm.K()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }
    String tableName = proxyState.c.getTable().p();
    String otherTableName = aCashRecapitulationManual.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.c.getObjectKey() != aCashRecapitulationManual.proxyState.c.getObjectKey()) return false;

    return true;
  }

  /**
   * Column keys of the four columns, looked up by name in the "CashRecapitulationManual" schema.
   */
  public static final class a_2 extends c_2 {
    public long typeIndex;

    public long amountIndex;

    public long noteIndex;

    public long dateIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CashRecapitulationManual");
      this.typeIndex = b("type", "type", objectSchemaInfo);
      this.amountIndex = b("amount", "amount", objectSchemaInfo);
      this.noteIndex = b("note", "note", objectSchemaInfo);
      this.dateIndex = b("date", "date", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; both have to be this a_2 type or the casts throw
     * ClassCastException.
     */
    @Override
    public final void c(c_2 src, c_2 dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.typeIndex = src1.typeIndex;
      dst1.amountIndex = src1.amountIndex;
      dst1.noteIndex = src1.noteIndex;
      dst1.dateIndex = src1.dateIndex;
    }
  }
}
