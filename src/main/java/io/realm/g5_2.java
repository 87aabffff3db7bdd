/*
 * Proxy subclass of OrderItem that backs its accessors with one row of the OrderPaymentTypeModel
 * table. The table holds an integer id, a string name and a type link to PaymentTypeModel, which
 * the payload accessors read and write. The static block declares the schema and a_2 resolves its
 * column keys by name. a8 fills proxyState from BaseRealm.objectContext before any accessor runs.
 * copyOrUpdate writes a plain OrderItem into a new row and copies its linked payload through a3_2.
 * createDetachedCopy rebuilds a plain OrderItem from a row, and equals and hashCode identify a
 * proxy by realm path, table and object key.
 */
package io.realm;

import app.model.PaymentTypeModel;
import app.model2.OrderItem;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.c_2;
import ma.j_2;
import ma.l_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class g5_2 extends OrderItem implements j_2 {
   /**
    * Built once in the static block and shared by every proxy of this class.
    */
   public static final OsObjectSchemaInfo schemaInfo;
   /**
    * Column keys read by every accessor; assigned in a8 from the thread-local context.
    */
   public a_2 columnInfo;
   /**
    * Holds the realm, row and construction flags; null until a8 runs, and accessors use it without
    * checks.
    */
   public ProxyState<OrderItem> proxyState;

   static {
      // These names must match the lookups in a_2's constructor. The orders entry there repeats
      // the same three strings.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderPaymentTypeModel", 3, 1);
      RealmFieldType fieldType = RealmFieldType.INTEGER;
      builder.c("id", fieldType, false, false);
      builder.c("name", RealmFieldType.STRING, false, false);
      fieldType = RealmFieldType.OBJECT;
      builder.b("type", fieldType, "PaymentTypeModel");
      builder.a("orders", "OrderPaymentModel", "type");
      schemaInfo = builder.e();
   }

   /**
    * proxyState is assigned only in a8, so the context must already be set when construction
    * happens.
    */
   public g5_2() {
      this.proxyState.setConstructionFinished();
   }

   /**
    * Returns the object itself when it already lives in this Realm, the cached proxy when this
    * copy tree already made one, or a new row built from id and name with its payload linked
    * afterwards. update is only forwarded to a3_2.copyOrUpdate.
    */
   public static OrderItem copyOrUpdate(Realm realm, a_2 columnInfo, OrderItem object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
      if (object instanceof j_2) {
         j_2 managedObject = (j_2) object;
         // Frozen objects skip the thread and path checks and go to the cache lookup and copy.
         if (!RealmObject.isFrozen(object)) {
            if (managedObject.I5().realm != null) {
               BaseRealm otherRealm = managedObject.I5().realm;
               if (otherRealm.threadId != realm.threadId) {
                  throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
               }

               // An object already managed by this Realm is returned unchanged.
               if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                  return object;
               }
            }
         }
      }

      ThreadLocal contextHolder = BaseRealm.objectContext;
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
      // cache spans the whole copy tree, including proxies made by a3_2.copyOrUpdate.
      j_2 cachedProxy = cache.get(object);
      if (cachedProxy != null) {
         return (OrderItem) cachedProxy;
      } else {
         OrderItem result;
         cachedProxy = cache.get(object);
         if (cachedProxy != null) {
            result = (OrderItem) cachedProxy;
         } else {
            Table table = realm.getTable(OrderItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.id, object.getId());
            builder.O(columnInfo.name, object.getName());
            // Only id and name go to the builder; the type link is set later through setPayload on
            // this row.
            UncheckedRow row = builder.P();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // a8 reads this context with acceptDefaultValue false and no excluded fields. Clearing
            // it after construction keeps it from reaching the next proxy built on this thread.
            rowContext.set(realm, row, realm.schema.getColumnInfo(OrderItem.class), false, Collections.<String>emptyList());
            g5_2 proxyObject = new g5_2();
            rowContext.clear();
            // Cached before the payload is copied, so a link chain back to object finds this proxy
            // instead of making a second row.
            cache.put(object, proxyObject);
            // A null payload stays null; a cached target is reused, and any other target is copied
            // by a3_2.copyOrUpdate before setPayload links it.
            PaymentTypeModel type = object.getPayload();
            if (type == null) {
               type = null;
            } else {
               PaymentTypeModel cachedType = (PaymentTypeModel) cache.get(type);
               if (cachedType != null) {
                  type = cachedType;
               } else {
                  type = a3_2.copyOrUpdate(realm, (a3_2.a_2) realm.schema.getColumnInfo(PaymentTypeModel.class), type, update, cache, flags);
               }
            }

            proxyObject.setPayload(type);
            result = proxyObject;
         }

         return result;
      }
   }

   /**
    * Builds an unmanaged OrderItem that mirrors object and returns null for null input. cache maps
    * each source to an entry built from the depth it was filled at and its copy.
    */
   public static OrderItem createDetachedCopy(OrderItem object, int currentDepth, Map cache) {
      if (currentDepth <= Integer.MAX_VALUE && object != null) {
         HashMap detachedCache = (HashMap) cache;
         j_2.a_2 cachedData = (j_2.a_2) detachedCache.get(object);
         OrderItem copy;
         // The empty copy is cached before it is filled, so a cycle back to object returns this
         // same copy.
         if (cachedData == null) {
            copy = new OrderItem();
            detachedCache.put(object, new j_2.a_2<>(currentDepth, copy));
         } else {
            // An entry filled at this depth or a shallower one is reused as is. One reached first
            // at depth 2 and later at 0 is refilled at 0, so its payload is copied from depth 1.
            if (currentDepth >= cachedData.a) {
               return (OrderItem) cachedData.b;
            }

            copy = (OrderItem) cachedData.b;
            cachedData.a = currentDepth;
         }

         Realm objectRealm = (Realm) ((j_2) object).I5().realm;
         copy.setId(object.getId());
         copy.setName(object.getName());
         copy.setPayload(a3_2.createDetachedCopy(object.getPayload(), currentDepth + 1, cache));
         return copy;
      } else {
         return null;
      }
   }

   /**
    * Writes the type link. On a finished proxy, null clears the link; any other value passes
    * checkValidObject and is cast to j_2 for its row key. During construction the link is skipped
    * unless acceptDefaultValue is set and excludeFields leaves out type.
    */
   @Override
   public void setPayload(PaymentTypeModel value) {
      BaseRealm baseRealm = this.proxyState.realm;
      Realm realm = (Realm) baseRealm;
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.type);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.type, ((j_2) value).I5().row.getObjectKey());
         }
      } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("type")) {
         // Unmanaged objects are copied into the Realm before being linked.
         PaymentTypeModel linked = value;
         if (value != null && !(value instanceof j_2)) {
            linked = realm.T(value);
         }

         l_2 row = this.proxyState.row;
         if (linked == null) {
            row.nullifyLink(this.columnInfo.type);
         } else {
            this.proxyState.checkValidObject(linked);
            row.getTable().G(this.columnInfo.type, row.getObjectKey(), ((j_2) linked).I5().row.getObjectKey());
         }
      }

   }

   /**
    * A null cell gives null; any other value is returned as a boxed long after checkIfValid.
    */
   @Override
   public Long getId() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNull(this.columnInfo.id) ? null : this.proxyState.row.getLong(this.columnInfo.id);
   }

   /**
    * Acts only while proxyState is null, so repeat calls keep the first state. It copies column
    * info, realm, row, the default-value flag and the excluded fields from the current context.
    */
   @Override
   public void a8() {
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         this.columnInfo = (a_2) context.columnInfo;
         ProxyState<OrderItem> state = new ProxyState<>(this);
         this.proxyState = state;
         state.realm = context.realm;
         state.row = context.row;
         state.acceptDefaultValue = context.acceptDefaultValue;
         state.excludeFields = context.excludeFields;
      }

   }

   /**
    * On a finished proxy the row is written directly. During construction the value is written
    * through the table by object key only when acceptDefaultValue is set, and it is dropped
    * otherwise.
    */
   @Override
   public void setId(Long value) {
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.id);
         } else {
            this.proxyState.row.setLong(this.columnInfo.id, value);
         }
      } else if (this.proxyState.acceptDefaultValue) {
         l_2 row = this.proxyState.row;
         if (value == null) {
            row.getTable().I(this.columnInfo.id, row.getObjectKey());
         } else {
            row.getTable().H(this.columnInfo.id, row.getObjectKey(), value);
         }
      }

   }

   /**
    * Same two write paths as setId, for the name string.
    */
   @Override
   public void setName(String value) {
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.name);
         } else {
            this.proxyState.row.setString(this.columnInfo.name, value);
         }
      } else if (this.proxyState.acceptDefaultValue) {
         l_2 row = this.proxyState.row;
         if (value == null) {
            row.getTable().I(this.columnInfo.name, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.name, row.getObjectKey(), value);
         }
      }

   }

   /**
    * Returns the stored string as read.
    */
   @Override
   public String getName() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.name);
   }

   /**
    * Reads the type column. A null link gives null; otherwise realm.n is asked for a
    * PaymentTypeModel at the linked key.
    */
   @Override
   public PaymentTypeModel getPayload() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNullLink(this.columnInfo.type) ? null : (PaymentTypeModel)this.proxyState.realm.n(PaymentTypeModel.class, this.proxyState.row.getLink(this.columnInfo.type), Collections.<String>emptyList());
   }

   /**
    * Only another g5_2 can be equal. The two proxies must share canonical path (two nulls match),
    * frozen state, version ID, table name and object key.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && g5_2.class == other.getClass()) {
         g5_2 otherProxy = (g5_2) other;
         BaseRealm realm = this.proxyState.realm;
         BaseRealm otherRealm = otherProxy.proxyState.realm;
         String path = realm.configuration.canonicalPath;
         String otherPath = otherRealm.configuration.canonicalPath;
         if (path != null) {
            if (!path.equals(otherPath)) {
               return false;
            }
         } else if (otherPath != null) {
            return false;
         }

         if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
         } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
         } else {
            String tableName = this.proxyState.row.getTable().p();
            String otherTableName = otherProxy.proxyState.row.getTable().p();
            if (tableName != null) {
               if (!tableName.equals(otherTableName)) {
                  return false;
               }
            } else if (otherTableName != null) {
               return false;
            }

            return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
         }
      } else {
         return false;
      }
   }

   /**
    * Lets copyOrUpdate, setPayload and other proxies reach this proxy's realm and row.
    */
   @Override
   public ProxyState<?> I5() {
      return this.proxyState;
   }

   /**
    * Null path or table name counts as 0, and the key is folded to an int. With path hash 1, table
    * hash 2 and key 3, the result is ((1 + 527) * 31 + 2) * 31 + 3 = 507473.
    */
   @Override
   public int hashCode() {
      ProxyState<OrderItem> state = this.proxyState;
      String realmPath = state.realm.configuration.canonicalPath;
      String tableName = state.row.getTable().p();
      long objectKey = this.proxyState.row.getObjectKey();
      int tableHash = 0;
      int pathHash;
      if (realmPath != null) {
         pathHash = realmPath.hashCode();
      } else {
         pathHash = 0;
      }

      if (tableName != null) {
         tableHash = tableName.hashCode();
      }

      return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
   }

   /**
    * Labels use column names, so payload appears as type. A linked payload shows only its type
    * name, or null.
    */
   @Override
   public String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder builder = android.support.v4.media.a_2.s("OrderPaymentTypeModel = proxy[", "{id:");
         Object idValue;
         if (this.getId() != null) {
            idValue = this.getId();
         } else {
            idValue = "null";
         }

         android.support.v4.media.a_2.A(builder, idValue, "}", ",", "{name:");
         String textValue;
         if (this.getName() != null) {
            textValue = this.getName();
         } else {
            textValue = "null";
         }

         android.support.v4.media.a_2.B(builder, textValue, "}", ",", "{type:");
         if (this.getPayload() != null) {
            textValue = "PaymentTypeModel";
         } else {
            textValue = "null";
         }

         return android.support.v4.media.a_2.q(builder, textValue, "}", "]");
      }
   }

   /**
    * One long key per column of OrderPaymentTypeModel, each found by its column name.
    */
   public static final class a_2 extends c_2 {
      public long id;
      public long name;
      public long type;

      /**
       * The names looked up here must match the static schema declaration.
       */
      public a_2(OsSchemaInfo schema) {
         super(3, true);
         OsObjectSchemaInfo objectSchemaInfo = schema.a("OrderPaymentTypeModel");
         this.id = this.b("id", "id", objectSchemaInfo);
         this.name = this.b("name", "name", objectSchemaInfo);
         this.type = this.b("type", "type", objectSchemaInfo);
         this.a(schema, "orders", "OrderPaymentModel", "type");
      }

      /**
       * Copies all three column keys. Both arguments must be a_2 instances, or the casts throw.
       */
      @Override
      public final void c(c_2 source, c_2 target) {
         a_2 from = (a_2) source;
         a_2 to = (a_2) target;
         to.id = from.id;
         to.name = from.name;
         to.type = from.type;
      }
   }
}
