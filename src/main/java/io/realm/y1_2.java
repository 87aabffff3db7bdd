/*
 * Backs a Tag with a stored row in the "ItemAttributeModel" table, which has two integer columns
 * (id, detailId) and two string columns (name, detailName). The nested a_2 resolves and holds the
 * column keys, and the static block describes the same four columns as schema info. a8 fills the
 * shared state i, and i's row c and flags then serve every getter and setter. A8 copies a plain
 * Tag into a realm as a new row and returns a proxy for it, while B8 copies a proxy's four values
 * back into a plain Tag. Both use an identity cache keyed by the source object.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Tag;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class y1_2 extends Tag
    implements ma.j_2 {

    /**
     * Holds the column keys of the four fields, so accessors can address row cells by key.
     */
    public static final class a_2 extends ma.c_2 {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four keys resolved below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemAttributeModel");
            // Each lookup takes the field name twice and resolves the key against the table's
            // schema info.
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("detailId", "detailId", objectSchemaInfo);
            this.h = b("detailName", "detailName", objectSchemaInfo);
        }

        @Override
        public final void c(ma.c_2 src, ma.c_2 dst) {
            // Copies all four keys from src into dst, so the casts require both to be instances of
            // this column-info type.
            final a_2 source = (a_2) src;
            final a_2 target = (a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }

    public static final OsObjectSchemaInfo j;

    static {
        // The column count of 4 here must match the four c calls that follow.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ItemAttributeModel", 4, 0);
        builder.c("id", RealmFieldType.INTEGER, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("detailId", RealmFieldType.INTEGER, false, false);
        builder.c("detailName", RealmFieldType.STRING, false, false);
        j = builder.e();
    }

    public a_2 h;
    public f0_2<Tag> i;

    public y1_2() {
        this.i.d();
    }

    @Override
    public final void a8() {
        // Returns early once the state exists, so a later call cannot overwrite a state that is
        // already bound.
        if (this.i != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        this.h = (a_2) context.c;
        this.i = new f0_2<>(this);
        // Copies the context's a, b, d and e into the state's e, c, f and g. The column info in h
        // comes from context.c.
        i.e = context.a;
        i.c = context.b;
        i.f = context.d;
        i.g = context.e;
    }

    @Override
    public final Long getId() {
        i.e.e();
        // A null cell maps to a null Long rather than 0.
        if (i.c.isNull(h.e)) {
            return null;
        }
        return (long) (long)i.c.getLong(h.e);
    }

    @Override
    public final void setId(Long value) {
        if (i.b) {
            if (!i.f) {
                return;
            }
            ma.l_2 row = i.c;
            if (value == null) {
                row.getTable().I(h.e, row.getObjectKey());
            } else {
                row.getTable().H(h.e, row.getObjectKey(), value);
            }
            return;
        }

        // On the direct path e() is called on the realm first, then the cell is set to null or to
        // the value.
        i.e.e();
        if (value == null) {
            i.c.setNull(h.e);
            return;
        }
        i.c.setLong(h.e, value);
    }

    @Override
    public final String getName() {
        i.e.e();
        // Unlike the Long getters, there is no isNull check, so whatever getString returns is
        // passed back unchanged.
        return (String) i.c.getString(h.f);
    }

    @Override
    public final void setName(String value) {
        // Follows the same two paths as setId, but non-null strings are written with J instead of
        // H.
        if (i.b) {
            if (!i.f) {
                return;
            }
            ma.l_2 row = i.c;
            if (value == null) {
                row.getTable().I(h.f, row.getObjectKey());
            } else {
                row.getTable().J(h.f, row.getObjectKey(), value);
            }
            return;
        }

        i.e.e();
        if (value == null) {
            i.c.setNull(h.f);
            return;
        }
        i.c.setString(h.f, value);
    }

    @Override
    public final Long getDetailId() {
        i.e.e();
        if (i.c.isNull(h.g)) {
            return null;
        }
        return (long) (long)i.c.getLong(h.g);
    }

    @Override
    public final void setDetailId(Long value) {
        // Same scheme as setId, applied to the detailId column key g.
        if (i.b) {
            if (!i.f) {
                return;
            }
            ma.l_2 row = i.c;
            if (value == null) {
                row.getTable().I(h.g, row.getObjectKey());
            } else {
                row.getTable().H(h.g, row.getObjectKey(), value);
            }
            return;
        }

        i.e.e();
        if (value == null) {
            i.c.setNull(h.g);
            return;
        }
        i.c.setLong(h.g, value);
    }

    @Override
    public final String getDetailName() {
        i.e.e();
        return (String) i.c.getString(h.h);
    }

    @Override
    public final void setDetailName(String value) {
        // Same scheme as setName, applied to the detailName column key h.
        if (i.b) {
            if (!i.f) {
                return;
            }
            ma.l_2 row = i.c;
            if (value == null) {
                row.getTable().I(h.h, row.getObjectKey());
            } else {
                row.getTable().J(h.h, row.getObjectKey(), value);
            }
            return;
        }

        i.e.e();
        if (value == null) {
            i.c.setNull(h.h);
            return;
        }
        i.c.setString(h.h, value);
    }

    @Override
    public final f0_2<?> I5() {
        return i;
    }

    public static Tag A8(g0_2 realm, a_2 columnInfo, Tag object, Map cache, Set limits) {
        io.realm.a_2 otherRealm;
        // An object already managed by a realm is not copied. It throws if its realm's e differs
        // from this realm's e, and it is returned as is when both realms have the same path f.c.
        if (object instanceof ma.j_2
                && !v0_2.w8(object)
                && ((ma.j_2) object).I5().e != null) {
            otherRealm = ((ma.j_2) object).I5().e;
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.f.c.equals(realm.f.c)) {
                return object;
            }
        }

        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        // A source that was already copied during this operation returns its earlier proxy, so
        // shared references keep one row.
        ma.j_2 cachedProxy = (ma.j_2) cache.get(object);
        if (cachedProxy != null) {
            return (Tag) cachedProxy;
        }
        ma.j_2 result = (ma.j_2) cache.get(object);
        if (result != null) {
            return (Tag) result;
        }
        Table table = realm.Z(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, limits);
        builder.y(columnInfo.e, object.getId());
        builder.O(columnInfo.f, object.getName());
        builder.y(columnInfo.g, object.getDetailId());
        builder.O(columnInfo.h, object.getDetailName());
        // The builder collects all four values first and P() then produces the row in one step.
        UncheckedRow row = builder.P();
        context = (io.realm.a_2.b_2) io.realm.a_2.l.get();
        // The new proxy is made between context.b(...) and context.a(), while the context holds
        // this realm and row. a8 reads these same context fields.
        context.b(realm, row, realm.m.f(Tag.class), false, Collections.emptyList());
        result = new y1_2();
        context.a();
        // Maps the source to its proxy, so repeated sources within one copy reuse the result.
        cache.put(object, result);
        return (Tag) result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        y1_2 object = (y1_2) obj;

        io.realm.a_2 realm = i.e;
        io.realm.a_2 realm1 = object.i.e;
        String path = realm.f.c;
        String path1 = realm1.f.c;
        // Two proxies are equal only when path, K(), version ID, table name and object key all
        // match. Field values are never compared.
        if (path != null ? !path.equals(path1) : path1 != null) {
            return false;
        }
        if (realm.K() != realm1.K()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(realm1.h.getVersionID())) {
            return false;
        }
        String tableName = i.c.getTable().p();
        String tableName1 = object.i.c.getTable().p();
        if (tableName != null ? !tableName.equals(tableName1) : tableName1 != null) {
            return false;
        }
        return i.c.getObjectKey() == object.i.c.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = i.e.f.c;
        String tableName = i.c.getTable().p();
        long objKey = i.c.getObjectKey();
        // Combines path, table name and object key with the 17/31 scheme. For example, key
        // 0x100000002 folds as 2 ^ 1 = 3 before being added.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // When y8 fails, no column is read and the fixed text is returned.
        if (!v0_2.y8(this)) {
            return "Invalid object";
        }
        // For example, id 1, null name, detailId 2 and detailName "x" give ItemAttributeModel =
        // proxy[{id:1},{name:null},{detailId:2},{detailName:x}].
        StringBuilder stringBuilder = new StringBuilder("ItemAttributeModel = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailId:");
        stringBuilder.append(getDetailId() != null ? getDetailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailName:");
        stringBuilder.append(getDetailName() != null ? getDetailName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static Tag B8(Tag realmSource, int currentDepth, Map cache) {
        ma.j_2.a_2 cachedObject;
        Tag realmDestination;
        g0_2 realm;
        if (currentDepth > Integer.MAX_VALUE ||
                realmSource == null) {
            return null;
        }
        // Cache entries pair a depth a with the copy b. A source first seen at depth 2 gets a new
        // entry. Seen again at depth 1, its copy is refilled and the depth lowered to 1. At depth
        // 3 the cached copy is returned untouched.
        cachedObject = (ma.j_2.a_2) cache.get(realmSource);
        if (cachedObject == null) {
            realmDestination = new Tag();
            cache.put(realmSource, new ma.j_2.a_2(currentDepth, realmDestination));
        } else if (currentDepth < cachedObject.a) {
            realmDestination =  (Tag) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            return (Tag) cachedObject.b;
        }

        realm = (g0_2) ((ma.j_2) realmSource).I5().e;

        // The four values are read through the source's getters, which go through its row.
        realmDestination.setId(realmSource.getId());
        realmDestination.setName(realmSource.getName());
        realmDestination.setDetailId(realmSource.getDetailId());
        realmDestination.setDetailName(realmSource.getDetailName());
        return realmDestination;
    }

}
