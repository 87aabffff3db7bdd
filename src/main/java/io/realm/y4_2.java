/*
 * Acts as the Realm proxy for DeliveryRecord, backed by a row of the "OrderGrabFoodModel" table
 * whose four nullable string columns are declared in the static block and resolved to column keys
 * by the nested a_2. Getters read those columns from proxyState's row, and setters write them
 * either directly or through the row's table. copy inserts a new row from an unmanaged object and
 * binds a fresh proxy to it via the thread-local context. createDetachedCopy goes the other way
 * and builds a plain DeliveryRecord from a proxy, using a per-object depth cache.
 */
package io.realm;

import app.model2.DeliveryRecord;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class y4_2 extends DeliveryRecord implements ma.j_2 {
   /**
    * Column keys filled by a8 from the thread-local context; each getter and setter depends on
    * them.
    */
   public y4_2.a_2 columnInfo;
   /**
    * Null until a8 binds it; it carries the realm (e) and the row (c) that every accessor goes
    * through.
    */
   public f0_2<DeliveryRecord> proxyState;
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

   @Override
   public final f0_2<?> I5() {
      return this.proxyState;
   }

   @Override
   public final int hashCode() {
      // The hash is built from the realm path, table name and object key, the same three things
      // equals compares, so equal proxies hash alike.
      String path = this.proxyState.e.f.c;
      String tableName = this.proxyState.c.getTable().p();
      long objectKey = this.proxyState.c.getObjectKey();
      int pathHash;
      if (path != null) {
         pathHash = path.hashCode();
      } else {
         pathHash = 0;
      }

      int tableHash;
      if (tableName != null) {
         tableHash = tableName.hashCode();
      } else {
         tableHash = 0;
      }

      // The 17/31 scheme (527 is 17 * 31) over path and table hashes, plus the object key folded
      // to 32 bits by XORing its two halves; a key of 1L << 32 folds to 1.
      return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
   }

   static {
      // The property count 4 matches the four string columns below, none of which is flagged as a
      // primary key.
      OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("OrderGrabFoodModel", 4, 0);
      RealmFieldType stringType = RealmFieldType.STRING;
      schemaBuilder.c("number", stringType, false, false);
      schemaBuilder.c("shortNumber", stringType, false, false);
      schemaBuilder.c("status", stringType, false, false);
      schemaBuilder.c("type", stringType, false, false);
      expectedObjectSchemaInfo = schemaBuilder.e();
   }

   @Override
   public final String getStatus4() {
      // Every getter calls proxyState.e.e() before reading the row.
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.statusIndex);
   }

   @Override
   public final void setNumber(String value) {
      // When proxyState.b is set, the write goes through the row's table by object key, and it is
      // silently dropped if proxyState.f is false.
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         // A null clears the cell with I, and any other string is stored with J.
         if (value == null) {
            row.getTable().I(this.columnInfo.numberIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.numberIndex, row.getObjectKey(), value);
         }
      } else {
         // Otherwise the realm is checked with e() and the row is written directly.
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.numberIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.numberIndex, value);
         }
      }

   }

   @Override
   public final void setStatus(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.statusIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.statusIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.statusIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.statusIndex, value);
         }
      }

   }

   @Override
   public final String getType3() {
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.typeIndex);
   }

   @Override
   public final void setShortNumber(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.shortNumberIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.shortNumberIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.shortNumberIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.shortNumberIndex, value);
         }
      }

   }

   @Override
   public final void a8() {
      // Only the first call binds; the context's realm, row and flags are copied into a fresh
      // proxyState, and columnInfo is cast from context.c.
      if (this.proxyState == null) {
         io.realm.a_2.b_2 context = (io.realm.a_2.b_2)io.realm.a_2.l.get();
         this.columnInfo = (y4_2.a_2)context.c;
         f0_2 state = new f0_2<>(this);
         this.proxyState = state;
         state.e = context.a;
         state.c = context.b;
         state.f = context.d;
         state.g = context.e;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (this.getClass() != other.getClass()) {
            return false;
         } else {
            y4_2 otherProxy = (y4_2)other;
            io.realm.a_2 realm = this.proxyState.e;
            io.realm.a_2 otherRealm = otherProxy.proxyState.e;
            String path = realm.f.c;
            String otherPath = otherRealm.f.c;
            if (path == null) {
               if (otherPath != null) {
                  return false;
               }
            } else if (!path.equals(otherPath)) {
               return false;
            }

            // After the file path matches, the K() results and the realm versions must also agree
            // before the table name and object key are compared.
            if (realm.K() != otherRealm.K()) {
               return false;
            } else if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
               return false;
            } else {
               String tableName = this.proxyState.c.getTable().p();
               String otherTableName = otherProxy.proxyState.c.getTable().p();
               if (tableName == null) {
                  if (otherTableName != null) {
                     return false;
                  }
               } else if (!tableName.equals(otherTableName)) {
                  return false;
               }

               // Within the same realm, version and table, the object key alone decides equality.
               return this.proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final String getShortNumber() {
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.shortNumberIndex);
   }

   @Override
   public final void setType(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.typeIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.typeIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.typeIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.typeIndex, value);
         }
      }

   }

   @Override
   public final String getNumber() {
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.numberIndex);
   }

   @Override
   public final String toString() {
      // A proxy rejected by v0_2.y8 prints a fixed text without reading any column.
      if (!v0_2.y8(this)) {
         return "Invalid object";
      } else {
         // Each column appears as {name:value}; a null column prints as the word null.
         StringBuilder builder = android.support.v4.media.a_2.s("OrderGrabFoodModel = proxy[", "{number:");
         String text;
         if (this.getNumber() != null) {
            text = this.getNumber();
         } else {
            text = "null";
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{shortNumber:");
         if (this.getShortNumber() != null) {
            text = this.getShortNumber();
         } else {
            text = "null";
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{status:");
         if (this.getStatus4() != null) {
            text = this.getStatus4();
         } else {
            text = "null";
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{type:");
         if (this.getType3() != null) {
            text = this.getType3();
         } else {
            text = "null";
         }

         return android.support.v4.media.a_2.q(builder, text, "}", "]");
      }
   }

   public y4_2() {
      this.proxyState.d();
   }

   /**
    * Always inserts a new row, since this table has no primary key to match on; it returns object
    * unchanged when it already lives in this realm's file, and it returns the cached proxy when
    * object was copied before.
    */
   public static DeliveryRecord copy(g0_2 realm, y4_2.a_2 columnInfo, DeliveryRecord object, Map cache, Set flags) {
      ma.j_2 proxy;
      // A proxy rejected by v0_2.w8 is copied like an unmanaged object instead of being returned.
      if (object instanceof ma.j_2 && !v0_2.w8(object)) {
         proxy = (ma.j_2)object;
         if (proxy.I5().e != null) {
            io.realm.a_2 objectRealm = proxy.I5().e;
            // Copying from a realm owned by another thread is refused outright.
            if (objectRealm.e != realm.e) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (objectRealm.f.c.equals(realm.f.c)) {
               return object;
            }
         }
      }

      ThreadLocal contextHolder = io.realm.a_2.l;
      io.realm.a_2.b_2 context = (io.realm.a_2.b_2)contextHolder.get();
      // cache maps each source object to its proxy, so an object reached twice yields one row.
      proxy = (ma.j_2)cache.get(object);
      if (proxy != null) {
         return (DeliveryRecord)proxy;
      } else {
         proxy = (ma.j_2)cache.get(object);
         DeliveryRecord result;
         if (proxy != null) {
            result = (DeliveryRecord)proxy;
            return result;
         } else {
            // The builder collects the four string values, and P then creates the row from them.
            Table table = realm.Z(DeliveryRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.O(columnInfo.numberIndex, object.getNumber());
            builder.O(columnInfo.shortNumberIndex, object.getShortNumber());
            builder.O(columnInfo.statusIndex, object.getStatus4());
            builder.O(columnInfo.typeIndex, object.getType3());
            UncheckedRow row = builder.P();
            io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2)contextHolder.get();
            // The context holds the new row while the proxy is constructed, because a8 reads its
            // binding from this thread-local; context.a() is called right after.
            newContext.b(realm, row, realm.m.f(DeliveryRecord.class), false, Collections.emptyList());
            y4_2 newProxy = new y4_2();
            newContext.a();
            // Recording the proxy lets later references to object reuse this row.
            cache.put(object, newProxy);
            result = newProxy;
            return result;
         }
      }
   }

   /**
    * Builds an unmanaged DeliveryRecord holding object's four strings, or returns null when object
    * is null; cache maps each source to its depth and copy, so one source yields one copy.
    */
   public static DeliveryRecord createDetachedCopy(DeliveryRecord object, int depth, Map cache) {
      if (depth <= Integer.MAX_VALUE && object != null) {
         HashMap detachedCache = (HashMap)cache;
         // cacheData.a is the depth the copy was made at and cacheData.b is the copy.
         ma.j_2.a_2 cacheData = (ma.j_2.a_2)detachedCache.get(object);
         DeliveryRecord copy;
         if (cacheData == null) {
            copy = new DeliveryRecord();
            detachedCache.put(object, new ma.j_2.a_2<>(depth, copy));
         } else {
            // An already detached copy at the same or a shallower depth is reused
            if (depth >= cacheData.a) {
               return (DeliveryRecord)cacheData.b;
            }

            // Reached when the new depth is smaller than the cached one: the same copy is refilled
            // and its depth lowered. Cached at 2 and requested at 1, the depth becomes 1 and the
            // copy is rewritten.
            copy = (DeliveryRecord)cacheData.b;
            cacheData.a = depth;
         }

         g0_2 realm = (g0_2)((ma.j_2)object).I5().e;
         // The four plain string columns are copied whatever the depth.
         copy.setNumber(object.getNumber());
         copy.setShortNumber(object.getShortNumber());
         copy.setStatus(object.getStatus4());
         copy.setType(object.getType3());
         return copy;
      } else {
         return null;
      }
   }

   /**
    * Holds the column keys of the four string properties, resolved by name from the schema.
    */
   public static final class a_2 extends ma.c_2 {
      public long statusIndex;
      public long shortNumberIndex;
      public long typeIndex;
      public long numberIndex;

      @Override
      public final void c(ma.c_2 source, ma.c_2 target) {
         y4_2.a_2 sourceInfo = (y4_2.a_2)source;
         y4_2.a_2 targetInfo = (y4_2.a_2)target;
         targetInfo.numberIndex = sourceInfo.numberIndex;
         targetInfo.shortNumberIndex = sourceInfo.shortNumberIndex;
         targetInfo.statusIndex = sourceInfo.statusIndex;
         targetInfo.typeIndex = sourceInfo.typeIndex;
      }

      public a_2(OsSchemaInfo schemaInfo) {
         // The column count 4 matches the four name lookups below.
         super(4, true);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrderGrabFoodModel");
         this.numberIndex = this.b("number", "number", objectSchemaInfo);
         this.shortNumberIndex = this.b("shortNumber", "shortNumber", objectSchemaInfo);
         this.statusIndex = this.b("status", "status", objectSchemaInfo);
         this.typeIndex = this.b("type", "type", objectSchemaInfo);
      }
   }
}
