/*
 * Proxy subclass of Assignment that backs every accessor with one row of the OrderDetailItemModel
 * table. That table has two integer columns, two string columns and links to ItemModel and
 * CategoryModel. Accessor names differ from column names: count uses categoryId, label uses
 * categoryName, status uses item and kind uses category. The static block declares the schema, a_2
 * resolves column keys by name, and a8 fills proxyState from the thread-local
 * BaseRealm.objectContext. copyOrUpdate turns a plain Assignment into a row, createDetachedCopy
 * turns a row back into a plain Assignment, and equals and hashCode identify a proxy by realm
 * path, table and object key.
 */
package io.realm;

import app.model.AccountRecord;
import app.model.ProductGroup;
import app.model2.Assignment;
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

public final class g4_2 extends Assignment implements j_2 {
   /**
    * Built once in the static block and shared by every proxy of this class.
    */
   public static final OsObjectSchemaInfo schemaInfo;
   /**
    * Column keys that every accessor reads; assigned only in a8, from the thread-local context.
    */
   public a_2 columnInfo;
   /**
    * Holds the realm, row and construction flags for this proxy. It stays null until a8 runs, and
    * the accessors dereference it without a null check.
    */
   public ProxyState<Assignment> proxyState;

   static {
      // The table name and the column names given here must match the lookups in a_2's
      // constructor, which finds columns by these same strings.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderDetailItemModel", 6, 1);
      RealmFieldType integerType = RealmFieldType.INTEGER;
      builder.c("id", integerType, false, false);
      builder.c("categoryId", integerType, false, false);
      RealmFieldType stringType = RealmFieldType.STRING;
      builder.c("name", stringType, false, false);
      builder.c("categoryName", stringType, false, false);
      RealmFieldType objectType = RealmFieldType.OBJECT;
      builder.b("item", objectType, "ItemModel");
      builder.b("category", objectType, "CategoryModel");
      // a_2's constructor passes the same three names, orders, OrderDetailModel and item, so the
      // two calls must be changed together.
      builder.a("orders", "OrderDetailModel", "item");
      schemaInfo = builder.e();
   }

   /**
    * proxyState is assigned only in a8, so the context that a8 reads must already be set when
    * construction happens, as copyOrUpdate arranges.
    */
   public g4_2() {
      this.proxyState.setConstructionFinished();
   }

   /**
    * Returns a managed Assignment for object by one of three routes: the object itself when it
    * already belongs to this Realm, the proxy already in cache, or a new row built from id, count,
    * name and label with its links copied afterwards. update is only forwarded to the linked
    * types' copyOrUpdate calls.
    */
   public static Assignment copyOrUpdate(Realm realm, a_2 columnInfo, Assignment object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
      if (object instanceof j_2) {
         j_2 managedObject = (j_2) object;
         // Frozen objects skip the thread and path checks and go straight to the cache lookup and
         // copy.
         if (!RealmObject.isFrozen(object)) {
            if (managedObject.I5().realm != null) {
               BaseRealm otherRealm = managedObject.I5().realm;
               // A live object whose Realm runs on another thread is rejected before any row is
               // written.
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
      // cache spans the whole copy tree, so it also holds proxies made by the linked types'
      // copyOrUpdate calls.
      j_2 cachedProxy = cache.get(object);
      if (cachedProxy != null) {
         return (Assignment) cachedProxy;
      } else {
         Assignment result;
         j_2 cachedObject = cache.get(object);
         if (cachedObject != null) {
            result = (Assignment) cachedObject;
         } else {
            Table table = realm.getTable(Assignment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.id, object.getId());
            builder.y(columnInfo.categoryId, object.getCount());
            builder.O(columnInfo.name, object.getName());
            builder.O(columnInfo.categoryName, object.getLabel());
            // Only the four scalar columns go to the builder; the two links are set later through
            // the proxy's setters on this row.
            UncheckedRow row = builder.P();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The context carries acceptDefaultValue false and an empty exclude list for a8 to
            // read. It is cleared right after construction so the next proxy built on this thread
            // does not pick up this row.
            rowContext.set(realm, row, realm.schema.getColumnInfo(Assignment.class), false, Collections.<String>emptyList());
            g4_2 proxyObject = new g4_2();
            rowContext.clear();
            // Stored before the links are followed, so a link chain that leads back to object
            // resolves to this proxy instead of creating a second row.
            cache.put(object, proxyObject);
            AccountRecord item = object.getStatus();
            ProductGroup category = null;
            // A null status clears the link; otherwise a proxy already in cache is reused, or
            // c2_2.copyOrUpdate copies the target first.
            if (item == null) {
               proxyObject.setStatus(null);
            } else {
               AccountRecord linkedItem = (AccountRecord) cache.get(item);
               if (linkedItem == null) {
                  linkedItem = c2_2.copyOrUpdate(realm, (c2_2.a_2) realm.schema.getColumnInfo(AccountRecord.class), item, update, cache, flags);
               }

               proxyObject.setStatus(linkedItem);
            }

            // Same pattern for kind, with u1_2.copyOrUpdate for targets that are not yet cached.
            ProductGroup kind = object.getKind();
            if (kind != null) {
               category = (ProductGroup) cache.get(kind);
               if (category == null) {
                  category = u1_2.copyOrUpdate(realm, (u1_2.a_2) realm.schema.getColumnInfo(ProductGroup.class), kind, update, cache, flags);
               }

               proxyObject.setKind(category);
            } else {
               proxyObject.setKind(null);
            }

            result = proxyObject;
         }

         return result;
      }
   }

   /**
    * Builds an unmanaged Assignment that mirrors object, following each link one level deeper, and
    * returns null for null input. cache maps each source object to an entry built from the depth
    * it was filled at and its copy.
    */
   public static Assignment createDetachedCopy(Assignment object, int currentDepth, Map cache) {
      if (currentDepth <= Integer.MAX_VALUE && object != null) {
         HashMap detachedCache = (HashMap) cache;
         j_2.a_2 cachedData = (j_2.a_2) detachedCache.get(object);
         Assignment copy;
         // On a first visit the empty copy is cached before its fields are filled, so a cycle back
         // to object returns this same copy.
         if (cachedData == null) {
            copy = new Assignment();
            detachedCache.put(object, new j_2.a_2<>(currentDepth, copy));
         } else {
            // An entry filled at this depth or a shallower one already reaches as far, so it is
            // reused unchanged. If an object is reached first at depth 3 and later at depth 1, the
            // entry drops to 1 and the copy is refilled, so its links are followed from depth 2.
            if (currentDepth >= cachedData.a) {
               return (Assignment) cachedData.b;
            }

            copy = (Assignment) cachedData.b;
            cachedData.a = currentDepth;
         }

         Realm objectRealm = (Realm) ((j_2) object).I5().realm;
         copy.setId(object.getId());
         copy.setCount(object.getCount());
         copy.setName(object.getName());
         copy.setLabel(object.getLabel());
         AccountRecord item = object.getStatus();
         // Both linked copies run at currentDepth + 1 and share cache, so a target reached through
         // both links becomes a single copy.
         int nextDepth = currentDepth + 1;
         copy.setStatus(c2_2.createDetachedCopy(item, nextDepth, cache));
         copy.setKind(u1_2.createDetachedCopy(object.getKind(), nextDepth, cache));
         return copy;
      } else {
         return null;
      }
   }

   /**
    * Reads the category column. A null link gives null; otherwise realm.n is asked for a
    * ProductGroup at the link key stored in the row.
    */
   @Override
   public ProductGroup getKind() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNullLink(this.columnInfo.category) ? null : (ProductGroup)this.proxyState.realm.n(ProductGroup.class, this.proxyState.row.getLink(this.columnInfo.category), Collections.<String>emptyList());
   }

   /**
    * checkIfValid runs before the row is touched, as in every getter here. A null cell gives null;
    * any other value is returned as a boxed long.
    */
   @Override
   public Long getId() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNull(this.columnInfo.id) ? null : this.proxyState.row.getLong(this.columnInfo.id);
   }

   /**
    * Writes the categoryId column. On a finished proxy the row is written directly after
    * checkIfValid. During construction the value is written through the table, using the row's
    * object key, only when acceptDefaultValue is set, and it is dropped otherwise.
    */
   @Override
   public void setCount(Long value) {
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.categoryId);
         } else {
            this.proxyState.row.setLong(this.columnInfo.categoryId, value);
         }
      } else if (this.proxyState.acceptDefaultValue) {
         l_2 row = this.proxyState.row;
         if (value == null) {
            row.getTable().I(this.columnInfo.categoryId, row.getObjectKey());
         } else {
            row.getTable().H(this.columnInfo.categoryId, row.getObjectKey(), value);
         }
      }

   }

   /**
    * Acts only while proxyState is null, so repeat calls keep the first state. It copies column
    * info, realm, row, the default-value flag and the excluded fields from the context, so it must
    * run while the context holds this row.
    */
   @Override
   public void a8() {
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         this.columnInfo = (a_2) context.columnInfo;
         ProxyState<Assignment> state = new ProxyState<>(this);
         this.proxyState = state;
         state.realm = context.realm;
         state.row = context.row;
         state.acceptDefaultValue = context.acceptDefaultValue;
         state.excludeFields = context.excludeFields;
      }

   }

   /**
    * Same two write paths as setCount, on the id column; a null value becomes a null cell.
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
    * Same two write paths on the name column, with null stored as a null cell.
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
    * Reads the item column and returns null or the AccountRecord at the linked key.
    */
   @Override
   public AccountRecord getStatus() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNullLink(this.columnInfo.item) ? null : (AccountRecord)this.proxyState.realm.n(AccountRecord.class, this.proxyState.row.getLink(this.columnInfo.item), Collections.<String>emptyList());
   }

   /**
    * Writes the item link. On a finished proxy, null clears the link; any other value passes
    * checkValidObject and is cast to j_2 for its row key, so it must be a proxy. During
    * construction the link is skipped when excludeFields names item.
    */
   @Override
   public void setStatus(AccountRecord value) {
      BaseRealm baseRealm = this.proxyState.realm;
      Realm realm = (Realm) baseRealm;
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.item);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.item, ((j_2) value).I5().row.getObjectKey());
         }
      } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("item")) {
         // Unmanaged objects are copied into the Realm before being linked.
         AccountRecord linked = value;
         if (value != null && !(value instanceof j_2)) {
            linked = realm.T(value);
         }

         l_2 row = this.proxyState.row;
         if (linked == null) {
            row.nullifyLink(this.columnInfo.item);
         } else {
            this.proxyState.checkValidObject(linked);
            row.getTable().G(this.columnInfo.item, row.getObjectKey(), ((j_2) linked).I5().row.getObjectKey());
         }
      }

   }

   /**
    * Returns the stored string as read, with no separate null branch like the one in getId.
    */
   @Override
   public String getName() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.name);
   }

   /**
    * Only another g4_2 can be equal, never a plain Assignment. The two proxies must share
    * canonical path (two null paths count as a match), frozen state, version ID, table name and
    * object key.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && g4_2.class == other.getClass()) {
         g4_2 otherProxy = (g4_2) other;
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

   @Override
   public Long getCount() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.isNull(this.columnInfo.categoryId) ? null : this.proxyState.row.getLong(this.columnInfo.categoryId);
   }

   /**
    * Gives copyOrUpdate, the link setters and other proxies access to this proxy's realm and row.
    */
   @Override
   public ProxyState<?> I5() {
      return this.proxyState;
   }

   /**
    * Combines path, table name and object key, with a null string counting as 0. The key fold
    * (int)(k ^ k >>> 32) maps key 5 to 5 and key -1 to 0. With both hashes 0 and key 5, the result
    * is ((0 + 527) * 31 + 0) * 31 + 5 = 506452. Frozen state and version are left out, so proxies
    * that are equal under equals always hash alike.
    */
   @Override
   public int hashCode() {
      ProxyState<Assignment> state = this.proxyState;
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
    * Writes the categoryName column along the same paths as setName.
    */
   @Override
   public void setLabel(String value) {
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.categoryName);
         } else {
            this.proxyState.row.setString(this.columnInfo.categoryName, value);
         }
      } else if (this.proxyState.acceptDefaultValue) {
         l_2 row = this.proxyState.row;
         if (value == null) {
            row.getTable().I(this.columnInfo.categoryName, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.categoryName, row.getObjectKey(), value);
         }
      }

   }

   /**
    * Mirrors setStatus for the category link; during construction it is skipped when excludeFields
    * names category.
    */
   @Override
   public void setKind(ProductGroup value) {
      BaseRealm baseRealm = this.proxyState.realm;
      Realm realm = (Realm) baseRealm;
      if (!this.proxyState.underConstruction) {
         this.proxyState.realm.checkIfValid();
         if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.category);
         } else {
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.category, ((j_2) value).I5().row.getObjectKey());
         }
      } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("category")) {
         // Unmanaged objects are copied into the Realm before being linked.
         ProductGroup linked = value;
         if (value != null && !(value instanceof j_2)) {
            linked = realm.T(value);
         }

         l_2 row = this.proxyState.row;
         if (linked == null) {
            row.nullifyLink(this.columnInfo.category);
         } else {
            this.proxyState.checkValidObject(linked);
            row.getTable().G(this.columnInfo.category, row.getObjectKey(), ((j_2) linked).I5().row.getObjectKey());
         }
      }

   }

   /**
    * Reads the categoryName column as stored.
    */
   @Override
   public String getLabel() {
      this.proxyState.realm.checkIfValid();
      return this.proxyState.row.getString(this.columnInfo.categoryName);
   }

   /**
    * Invalid proxies print a fixed text. Otherwise the labels use column names rather than
    * accessor names, and each link shows only its target type name or null, never the target's
    * contents.
    */
   @Override
   public String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder builder = android.support.v4.media.a_2.s("OrderDetailItemModel = proxy[", "{id:");
         Object numberValue;
         if (this.getId() != null) {
            numberValue = this.getId();
         } else {
            numberValue = "null";
         }

         android.support.v4.media.a_2.A(builder, numberValue, "}", ",", "{categoryId:");
         if (this.getCount() != null) {
            numberValue = this.getCount();
         } else {
            numberValue = "null";
         }

         android.support.v4.media.a_2.A(builder, numberValue, "}", ",", "{name:");
         String textValue;
         if (this.getName() != null) {
            textValue = this.getName();
         } else {
            textValue = "null";
         }

         android.support.v4.media.a_2.B(builder, textValue, "}", ",", "{categoryName:");
         if (this.getLabel() != null) {
            textValue = this.getLabel();
         } else {
            textValue = "null";
         }

         android.support.v4.media.a_2.B(builder, textValue, "}", ",", "{item:");
         if (this.getStatus() != null) {
            textValue = "ItemModel";
         } else {
            textValue = "null";
         }

         android.support.v4.media.a_2.B(builder, textValue, "}", ",", "{category:");
         if (this.getKind() != null) {
            textValue = "CategoryModel";
         } else {
            textValue = "null";
         }

         return android.support.v4.media.a_2.q(builder, textValue, "}", "]");
      }
   }

   /**
    * One long key per column of OrderDetailItemModel, each found by its column name.
    */
   public static final class a_2 extends c_2 {
      public long category;
      public long categoryId;
      public long categoryName;
      public long id;
      public long item;
      public long name;

      /**
       * Finds the table's schema by name. Every name looked up here must match the static schema
       * declaration, or the lookup for that column fails.
       */
      public a_2(OsSchemaInfo schema) {
         super(6, true);
         OsObjectSchemaInfo objectSchemaInfo = schema.a("OrderDetailItemModel");
         this.id = this.b("id", "id", objectSchemaInfo);
         this.categoryId = this.b("categoryId", "categoryId", objectSchemaInfo);
         this.name = this.b("name", "name", objectSchemaInfo);
         this.categoryName = this.b("categoryName", "categoryName", objectSchemaInfo);
         this.item = this.b("item", "item", objectSchemaInfo);
         this.category = this.b("category", "category", objectSchemaInfo);
         this.a(schema, "orders", "OrderDetailModel", "item");
      }

      /**
       * Copies every column key from source to target. Both must be a_2 instances, or the casts
       * throw.
       */
      @Override
      public final void c(c_2 source, c_2 target) {
         a_2 from = (a_2) source;
         a_2 to = (a_2) target;
         to.id = from.id;
         to.categoryId = from.categoryId;
         to.name = from.name;
         to.categoryName = from.categoryName;
         to.item = from.item;
         to.category = from.category;
      }
   }
}
