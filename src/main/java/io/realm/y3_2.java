/*
 * Acts as the Realm proxy for ImageAttachment: its getters and setters read and write the columns
 * of a stored row in the "TutorialArticleModel" table instead of Java fields. The static block
 * declares the seven expected columns, and the nested a_2 resolves their column keys by name;
 * every accessor indexes the row through those keys held in columnInfo. a8 fills columnInfo and
 * proxyState once from the thread-local context in io.realm.a_2.l, so copyOrUpdate sets that
 * context before it constructs a proxy. copyOrUpdate turns a plain ImageAttachment into a stored
 * row, either inserting a new row or overwriting the row that has the same id.
 */
package io.realm;

import app.model.ImageAttachment;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class y3_2 extends ImageAttachment implements ma.j_2 {
   /**
    * Column keys for this table, taken from the thread-local context in a8; every getter and
    * setter indexes the row with them.
    */
   public y3_2.a_2 columnInfo;
   /**
    * Holds the bound realm (e), row (c) and flags; it is null until a8 runs, and a8 only fills it
    * while it is still null.
    */
   public f0_2<ImageAttachment> proxyState;
   /**
    * Schema this proxy expects, built once in the static block and kept for comparison with the
    * stored schema.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

   @Override
   public final f0_2<?> I5() {
      return this.proxyState;
   }

   @Override
   public final int hashCode() {
      // The hash combines the realm path, table name and object key, the same three things equals
      // compares.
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

      // 527 is 17 * 31, so this is the usual 17/31 scheme; the key's high and low 32 bits are
      // XOR-folded into an int. Example: with a null path and table name and object key 5, the
      // result is (527 * 31 + 0) * 31 + 5 = 506452.
      return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
   }

   static {
      // Names the table and gives the property count 7, matching the seven c calls below.
      OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("TutorialArticleModel", 7, 0);
      RealmFieldType integerType = RealmFieldType.INTEGER;
      // id is the only property with the third flag true, matching the primary-key message in
      // setId.
      schemaBuilder.c("id", integerType, true, false);
      schemaBuilder.c("parentId", integerType, false, false);
      schemaBuilder.c("icon", RealmFieldType.BINARY, false, false);
      RealmFieldType stringType = RealmFieldType.STRING;
      schemaBuilder.c("name", stringType, false, false);
      schemaBuilder.c("url", stringType, false, false);
      RealmFieldType booleanType = RealmFieldType.BOOLEAN;
      // The fourth flag is true only for the two primitive boolean columns, which their getters
      // never return as null.
      schemaBuilder.c("mainApp", booleanType, false, true);
      schemaBuilder.c("membershipApp", booleanType, false, true);
      expectedObjectSchemaInfo = schemaBuilder.e();
   }

   public y3_2() {
      this.proxyState.d();
   }

   @Override
   public final void a8() {
      // Runs once per proxy: each later call finds proxyState set and leaves the existing binding
      // alone.
      if (this.proxyState == null) {
         io.realm.a_2.b_2 context = (io.realm.a_2.b_2)io.realm.a_2.l.get();
         this.columnInfo = (y3_2.a_2)context.c;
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
            y3_2 otherProxy = (y3_2)other;
            // Two proxies are equal only when the realm paths match (both null counts as a match),
            // K() agrees, the realm versions match, and the table names and object keys are the
            // same.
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

            // Same file and table is not enough; proxies from realms at different versions compare
            // unequal.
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

               return this.proxyState.c.getObjectKey() == otherProxy.proxyState.c.getObjectKey();
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean isMembershipApp() {
      // Every getter calls proxyState.e.e() before it touches the row.
      this.proxyState.e.e();
      return this.proxyState.c.getBoolean(this.columnInfo.membershipAppIndex);
   }

   @Override
   public final boolean isMainApp() {
      this.proxyState.e.e();
      return this.proxyState.c.getBoolean(this.columnInfo.mainAppIndex);
   }

   @Override
   public final void setMembershipApp(boolean value) {
      // When proxyState.b is set, the write goes through the row's table by object key, and it is
      // skipped entirely if proxyState.f is false.
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         row.getTable().D(this.columnInfo.membershipAppIndex, row.getObjectKey(), value);
      } else {
         // Otherwise the proxy checks its realm with e() and writes straight to the row.
         this.proxyState.e.e();
         this.proxyState.c.setBoolean(this.columnInfo.membershipAppIndex, value);
      }

   }

   @Override
   public final void setUrl(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         // A null url clears the column with I; a non-null url is written with J.
         if (value == null) {
            row.getTable().I(this.columnInfo.urlIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.urlIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.urlIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.urlIndex, value);
         }
      }

   }

   @Override
   public final String toString() {
      // For a proxy that v0_2.y8 rejects, no column is read, and the text is fixed.
      if (!v0_2.y8(this)) {
         return "Invalid object";
      } else {
         // Produces text such as TutorialArticleModel = proxy[{id:5},{parentId:null},...], with
         // one braced entry per column in schema order.
         StringBuilder builder = android.support.v4.media.a_2.s("TutorialArticleModel = proxy[", "{id:");
         Object number;
         if (this.getId() != null) {
            number = this.getId();
         } else {
            number = "null";
         }

         android.support.v4.media.a_2.A(builder, number, "}", ",", "{parentId:");
         if (this.getParentId() != null) {
            number = this.getParentId();
         } else {
            number = "null";
         }

         android.support.v4.media.a_2.A(builder, number, "}", ",", "{icon:");
         String text;
         if (this.getIcon() == null) {
            text = "null";
         } else {
            // The icon bytes are not printed, only their count; a three-byte icon shows as
            // binary(3).
            text = android.support.v4.media.a_2.r("binary(").append(((byte[])this.getIcon()).length).append(")").toString();
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{name:");
         if (this.getName() != null) {
            text = this.getName();
         } else {
            text = "null";
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{url:");
         if (this.getUrl() != null) {
            text = this.getUrl();
         } else {
            text = "null";
         }

         android.support.v4.media.a_2.B(builder, text, "}", ",", "{mainApp:");
         builder.append(this.isMainApp());
         builder.append("}");
         builder.append(",");
         builder.append("{membershipApp:");
         builder.append(this.isMembershipApp());
         return android.support.v4.media.a_2.p(builder, "}", "]");
      }
   }

   @Override
   public final byte[] getIcon() {
      this.proxyState.e.e();
      return this.proxyState.c.getBinaryByteArray(this.columnInfo.iconIndex);
   }

   @Override
   public final Long getParentId() {
      this.proxyState.e.e();
      // The null check comes first because a null parentId is stored as a null cell, and getLong
      // alone could not express it.
      if (this.proxyState.c.isNull(this.columnInfo.parentIdIndex)) {
         return null;
      }

      return this.proxyState.c.getLong(this.columnInfo.parentIdIndex);
   }

   @Override
   public final void setParentId(Long value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.parentIdIndex, row.getObjectKey());
         } else {
            row.getTable().H(this.columnInfo.parentIdIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.parentIdIndex);
         } else {
            this.proxyState.c.setLong(this.columnInfo.parentIdIndex, value);
         }
      }

   }

   @Override
   public final void setMainApp(boolean value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         row.getTable().D(this.columnInfo.mainAppIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.e.e();
         this.proxyState.c.setBoolean(this.columnInfo.mainAppIndex, value);
      }

   }

   @Override
   public final String getUrl() {
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.urlIndex);
   }

   @Override
   public final String getName() {
      this.proxyState.e.e();
      return this.proxyState.c.getString(this.columnInfo.nameIndex);
   }

   @Override
   public final void setId(Long value) {
      // id is the primary key, so it can never change through this setter: the call throws unless
      // proxyState.b is set, and even then it writes nothing.
      if (!this.proxyState.b) {
         throw android.support.v4.media.a_2.f(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
      }
   }

   @Override
   public final void setIcon(byte[] value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.iconIndex, row.getObjectKey());
         } else {
            row.getTable().C(this.columnInfo.iconIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.iconIndex);
         } else {
            this.proxyState.c.setBinaryByteArray(this.columnInfo.iconIndex, value);
         }
      }

   }

   @Override
   public final Long getId() {
      this.proxyState.e.e();
      Long id;
      if (this.proxyState.c.isNull(this.columnInfo.idIndex)) {
         id = null;
      } else {
         id = this.proxyState.c.getLong(this.columnInfo.idIndex);
      }

      return id;
   }

   /**
    * Returns a managed ImageAttachment for object, reusing object itself when it already belongs
    * to this realm's file and otherwise a cached or newly created proxy; cache maps each source
    * object to its proxy so that repeated references map to one row.
    */
   public static ImageAttachment copyOrUpdate(g0_2 realm, y3_2.a_2 columnInfo, ImageAttachment object, boolean update, Map<s0_2, ma.j_2> cache, Set<u_2> flags) {
      // A proxy that v0_2.w8 rejects is not returned as is; it falls through and gets copied like
      // an unmanaged object.
      if (object instanceof ma.j_2 && !v0_2.w8(object)) {
         ma.j_2 proxy = (ma.j_2)object;
         if (proxy.I5().e != null) {
            io.realm.a_2 objectRealm = proxy.I5().e;
            // Mixing realms across threads is refused before any row is touched.
            if (objectRealm.e != realm.e) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // An object already stored in the same realm file needs no copy.
            if (objectRealm.f.c.equals(realm.f.c)) {
               return object;
            }
         }
      }

      ThreadLocal contextHolder = io.realm.a_2.l;
      io.realm.a_2.b_2 context = (io.realm.a_2.b_2)contextHolder.get();
      // A source object already copied during this call graph maps to the proxy created for it
      // earlier.
      ma.j_2 cached = cache.get(object);
      if (cached != null) {
         return (ImageAttachment)cached;
      } else {
         ImageAttachment result = null;
         if (update) {
            // Look up an existing row by primary key; without one a new object is created
            Table table = realm.Z(ImageAttachment.class);
            long idKey = columnInfo.idIndex;
            Number id = object.getId();
            long rowKey;
            if (id == null) {
               // A null id is looked up with h and a non-null id with g; both return -1 when no
               // row matches.
               rowKey = table.h(idKey);
            } else {
               rowKey = table.g(idKey, id.longValue());
            }

            // With no matching row the call downgrades to a plain insert below.
            if (rowKey == -1L) {
               update = false;
            } else {
               try {
                  // The context must hold the realm, the found row and columnInfo while the proxy
                  // is constructed, because a8 copies its binding from this same thread-local
                  // context.
                  context.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                  result = new y3_2();
                  ((Map)cache).put(object, result);
               } finally {
                  // The finally block ensures context.a() runs even if creating the proxy throws,
                  // so the thread-local context is never left holding this row.
                  context.a();
               }
            }
         }

         if (update) {
            Table table = realm.Z(ImageAttachment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column, id included, is rewritten from object; Q then applies the builder to
            // the existing row found by id, and result is the proxy bound to that row above.
            builder.y(columnInfo.idIndex, object.getId());
            builder.y(columnInfo.parentIdIndex, object.getParentId());
            builder.f(columnInfo.iconIndex, object.getIcon());
            builder.O(columnInfo.nameIndex, object.getName());
            builder.O(columnInfo.urlIndex, object.getUrl());
            builder.e(columnInfo.mainAppIndex, object.isMainApp());
            builder.e(columnInfo.membershipAppIndex, object.isMembershipApp());
            builder.Q();
         } else {
            // This cache lookup repeats the one done earlier in this method, before a row is
            // built.
            ma.j_2 cachedProxy = cache.get(object);
            if (cachedProxy != null) {
               result = (ImageAttachment)cachedProxy;
            } else {
               Table table = realm.Z(ImageAttachment.class);
               OsObjectBuilder builder = new OsObjectBuilder(table, flags);
               builder.y(columnInfo.idIndex, object.getId());
               builder.y(columnInfo.parentIdIndex, object.getParentId());
               builder.f(columnInfo.iconIndex, object.getIcon());
               builder.O(columnInfo.nameIndex, object.getName());
               builder.O(columnInfo.urlIndex, object.getUrl());
               builder.e(columnInfo.mainAppIndex, object.isMainApp());
               builder.e(columnInfo.membershipAppIndex, object.isMembershipApp());
               // P creates the new row from the builder's values and returns it for binding.
               UncheckedRow row = builder.P();
               io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2)contextHolder.get();
               // The proxy is bound with the column info that realm.m.f looks up for
               // ImageAttachment, not with the columnInfo argument.
               newContext.b(realm, row, realm.m.f(ImageAttachment.class), false, Collections.emptyList());
               result = new y3_2();
               // The context is released only after the proxy has been created from it; the new
               // proxy then goes into cache so that later references reuse it.
               newContext.a();
               ((Map)cache).put(object, result);
            }
         }

         return result;
      }
   }

   @Override
   public final void setName(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.f) {
            return;
         }

         ma.l_2 row = this.proxyState.c;
         if (value == null) {
            row.getTable().I(this.columnInfo.nameIndex, row.getObjectKey());
         } else {
            row.getTable().J(this.columnInfo.nameIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.e.e();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.nameIndex);
         } else {
            this.proxyState.c.setString(this.columnInfo.nameIndex, value);
         }
      }

   }

   /**
    * Maps each of the seven property names to its column key in the current schema; one instance
    * is shared through columnInfo by every proxy of this table.
    */
   public static final class a_2 extends ma.c_2 {
      public long idIndex;
      public long iconIndex;
      public long membershipAppIndex;
      public long urlIndex;
      public long nameIndex;
      public long mainAppIndex;
      public long parentIdIndex;

      @Override
      public final void c(ma.c_2 source, ma.c_2 target) {
         y3_2.a_2 sourceInfo = (y3_2.a_2)source;
         y3_2.a_2 targetInfo = (y3_2.a_2)target;
         targetInfo.idIndex = sourceInfo.idIndex;
         targetInfo.parentIdIndex = sourceInfo.parentIdIndex;
         targetInfo.iconIndex = sourceInfo.iconIndex;
         targetInfo.nameIndex = sourceInfo.nameIndex;
         targetInfo.urlIndex = sourceInfo.urlIndex;
         targetInfo.mainAppIndex = sourceInfo.mainAppIndex;
         targetInfo.membershipAppIndex = sourceInfo.membershipAppIndex;
      }

      public a_2(OsSchemaInfo schemaInfo) {
         // Seven is the column count, matching the seven lookups below.
         super(7, true);
         // Resolves keys by property name in "TutorialArticleModel", using each name as both the
         // Java and the column name.
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TutorialArticleModel");
         this.idIndex = this.b("id", "id", objectSchemaInfo);
         this.parentIdIndex = this.b("parentId", "parentId", objectSchemaInfo);
         this.iconIndex = this.b("icon", "icon", objectSchemaInfo);
         this.nameIndex = this.b("name", "name", objectSchemaInfo);
         this.urlIndex = this.b("url", "url", objectSchemaInfo);
         this.mainAppIndex = this.b("mainApp", "mainApp", objectSchemaInfo);
         this.membershipAppIndex = this.b("membershipApp", "membershipApp", objectSchemaInfo);
      }
   }
}
