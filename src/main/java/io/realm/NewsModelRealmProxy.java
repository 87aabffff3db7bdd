/*
 * Maps the NewsModel class onto an eleven-property table and serves each field from a backing row.
 * The static block builds the schema once, and NewsModelColumnInfo resolves each field name to a
 * column key that getters and setters pass to the row. a8 binds a proxy by copying the realm, row
 * and column info from the thread-local BaseRealm.l context. copyOrUpdate fills that context with
 * b before each new proxy and calls a on it afterwards. equals and hashCode identify an object by
 * realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import ma.c_2;
import ma.j_2;
import ma.l_2;
import model.NewsModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The proxy for {@link model.NewsModel}. It reads and writes the model's fields through the backing row.
 */
public final class NewsModelRealmProxy extends NewsModel implements j_2 {

    /**
     * Holds one column key per model field, each looked up by name in the NewsModel object schema.
     * The names used here must match those the static block adds, or the lookups fail to line up
     * with the table.
     */
    public static final class NewsModelColumnInfo extends c_2 {
        /**
         * Each of these fields holds the value b returned for the same-named property, and every
         * getter and setter below reads its column through one of them.
         */
        public long idColumn;
        public long titleColumn;
        public long descriptionColumn;
        public long imageColumn;
        public long tagsColumn;
        public long targetTypeColumn;
        public long targetUrlColumn;
        public long targetYoutubeIdColumn;
        public long targetImageColumn;
        public long mainAppColumn;
        public long membershipAppColumn;

        public NewsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 equals the number of keys assigned below and the property count given to the
            // schema builder in the static block, so adding a field means changing all three
            // places.
            super(11, true);
            // Looks the schema up by the class name "NewsModel", the same name the static builder
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NewsModel");
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.titleColumn = b("title", "title", objectSchemaInfo);
            this.descriptionColumn = b("description", "description", objectSchemaInfo);
            this.imageColumn = b("image", "image", objectSchemaInfo);
            this.tagsColumn = b("tags", "tags", objectSchemaInfo);
            this.targetTypeColumn = b("targetType", "targetType", objectSchemaInfo);
            this.targetUrlColumn = b("targetUrl", "targetUrl", objectSchemaInfo);
            this.targetYoutubeIdColumn = b("targetYoutubeId", "targetYoutubeId", objectSchemaInfo);
            this.targetImageColumn = b("targetImage", "targetImage", objectSchemaInfo);
            this.mainAppColumn = b("mainApp", "mainApp", objectSchemaInfo);
            this.membershipAppColumn = b("membershipApp", "membershipApp", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be NewsModelColumnInfo or
         * the casts throw ClassCastException, and this field list must be kept in step with the
         * constructor's.
         */
        @Override
        public final void c(c_2 src, c_2 dst) {
            final NewsModelColumnInfo src2 = (NewsModelColumnInfo) src;
            final NewsModelColumnInfo dst2 = (NewsModelColumnInfo) dst;
            dst2.idColumn = src2.idColumn;
            dst2.titleColumn = src2.titleColumn;
            dst2.descriptionColumn = src2.descriptionColumn;
            dst2.imageColumn = src2.imageColumn;
            dst2.tagsColumn = src2.tagsColumn;
            dst2.targetTypeColumn = src2.targetTypeColumn;
            dst2.targetUrlColumn = src2.targetUrlColumn;
            dst2.targetYoutubeIdColumn = src2.targetYoutubeIdColumn;
            dst2.targetImageColumn = src2.targetImageColumn;
            dst2.mainAppColumn = src2.mainAppColumn;
            dst2.membershipAppColumn = src2.membershipAppColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 11 must equal the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewsModel", 11, 0);
        // id is the only property added with the third argument true, and copyOrUpdate uses
        // idColumn as the column it searches by.
        builder.c("id", RealmFieldType.INTEGER, true, false);
        builder.c("title", RealmFieldType.STRING, false, false);
        builder.c("description", RealmFieldType.STRING, false, false);
        builder.c("image", RealmFieldType.BINARY, false, false);
        builder.c("tags", RealmFieldType.STRING, false, false);
        builder.c("targetType", RealmFieldType.STRING, false, false);
        builder.c("targetUrl", RealmFieldType.STRING, false, false);
        builder.c("targetYoutubeId", RealmFieldType.STRING, false, false);
        builder.c("targetImage", RealmFieldType.BINARY, false, false);
        // The two boolean flags are the only properties added with the last argument true; their
        // getters return primitive boolean and their setters have no null branch.
        builder.c("mainApp", RealmFieldType.BOOLEAN, false, true);
        builder.c("membershipApp", RealmFieldType.BOOLEAN, false, true);
        schemaInfo = builder.e();
    }

    /**
     * Set by a8 from the context's c field; every read and write in this class uses these keys.
     */
    public NewsModelColumnInfo columnInfo;
    /**
     * Null until a8 runs; a8 returns early once it is set, so a proxy is bound at most once.
     */
    public ProxyState<NewsModel> proxyState;

    public NewsModelRealmProxy() {
        proxyState.d();
    }

    /**
     * Returns the copy of object held in realm, using cache so that each source object maps to a
     * single copy. With update set, an existing row whose id matches is wrapped and then
     * overwritten from object. If no row matches, update drops to false and a new row is inserted
     * instead. Example: an object with id 7 and a row keyed 7 present yields that row rewritten
     * with all eleven values; without such a row a fresh row is built.
     */
    public static NewsModel copyOrUpdate(Realm realm, NewsModelColumnInfo columnInfo, NewsModel object, boolean update, Map<RealmModel, j_2> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof j_2 && !RealmObject.w8(object)) {
            // An object bound to another realm must share this realm's e value, or the call
            // throws. If its realm also has the same f.c, the value equals compares as the path,
            // the object is returned unchanged.
            j_2 proxy = (j_2) object;
            if (proxy.I5().e != null) {
                BaseRealm otherRealm = proxy.I5().e;
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.f.c.equals(realm.f.c)) {
                    return object;
                }
            }
        }
        // The context is read once here, so the update branch can fill it before wrapping an
        // existing row.
        ThreadLocal objectContext = BaseRealm.l;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // Repeated references to one source object resolve to the copy already made for it.
        j_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsModel) cachedRealmObject;
        }
        NewsModel realmObject = null;
        if (update) {
            Table table = realm.Z(NewsModel.class);
            long pkColumnKey = columnInfo.idColumn;
            Number primaryKey = object.realmGet$id();
            long objKey;
            // A null id is looked up with h, a non-null one with g on its long value. Either
            // result is -1 when no row matches.
            if (primaryKey == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.g(pkColumnKey, primaryKey.longValue());
            }
            // A missing row turns the update into an insert below rather than an error.
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled with the found row and this column info just before
                    // the proxy is created, and the finally makes sure a is called on it even if
                    // construction throws.
                    context.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new NewsModelRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // Reached only when a matching row was found. All eleven values are written through the
        // builder before Q runs, and realmObject is the proxy created above.
        if (update) {
            Table table = realm.Z(NewsModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.y(columnInfo.idColumn, object.realmGet$id());
            builder.O(columnInfo.titleColumn, object.realmGet$title());
            builder.O(columnInfo.descriptionColumn, object.realmGet$description());
            builder.f(columnInfo.imageColumn, object.realmGet$image());
            builder.O(columnInfo.tagsColumn, object.realmGet$tags());
            builder.O(columnInfo.targetTypeColumn, object.realmGet$targetType());
            builder.O(columnInfo.targetUrlColumn, object.realmGet$targetUrl());
            builder.O(columnInfo.targetYoutubeIdColumn, object.realmGet$targetYoutubeId());
            builder.f(columnInfo.targetImageColumn, object.realmGet$targetImage());
            builder.e(columnInfo.mainAppColumn, object.realmGet$mainApp());
            builder.e(columnInfo.membershipAppColumn, object.realmGet$membershipApp());
            builder.Q();
        } else {
            // Insert path: the values are gathered in the builder and P yields the new row. The
            // proxy is then bound to that row through the context, using the column info realm.m
            // holds for NewsModel rather than the columnInfo argument.
            j_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (NewsModel) cachedCopy;
            } else {
                Table table = realm.Z(NewsModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.idColumn, object.realmGet$id());
                builder.O(columnInfo.titleColumn, object.realmGet$title());
                builder.O(columnInfo.descriptionColumn, object.realmGet$description());
                builder.f(columnInfo.imageColumn, object.realmGet$image());
                builder.O(columnInfo.tagsColumn, object.realmGet$tags());
                builder.O(columnInfo.targetTypeColumn, object.realmGet$targetType());
                builder.O(columnInfo.targetUrlColumn, object.realmGet$targetUrl());
                builder.O(columnInfo.targetYoutubeIdColumn, object.realmGet$targetYoutubeId());
                builder.f(columnInfo.targetImageColumn, object.realmGet$targetImage());
                builder.e(columnInfo.mainAppColumn, object.realmGet$mainApp());
                builder.e(columnInfo.membershipAppColumn, object.realmGet$membershipApp());
                UncheckedRow row = builder.P();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
                copyContext.b(realm, row, realm.m.f(NewsModel.class), false, Collections.emptyList());
                realmObject = new NewsModelRealmProxy();
                copyContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        // Never null here: update stays true only when a row was found and wrapped, and the else
        // branch assigns in both of its cases.
        return realmObject;
    }

    /**
     * Binds this proxy to whatever the thread-local context holds: column info comes from c, and
     * the proxy state's e, c, f and g come from a, b, d and e. A second call has no effect, since
     * the method returns once proxyState exists.
     */
    @Override
    public final void a8() {
        if (proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.l.get();
        this.columnInfo = (NewsModelColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * copyOrUpdate reads another proxy's realm through I5().e.
     */
    @Override
    public final ProxyState<?> I5() {
        return proxyState;
    }

    /**
     * Like every getter, this calls e() on proxyState.e before reading the row. A null cell yields
     * null rather than 0, which is why the return type is a boxed Long.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long realmGet$id() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.idColumn)) {
            return null;
        }
        return (long) proxyState.c.getLong(columnInfo.idColumn);
    }

    /**
     * Throws when proxyState.b is false. When it is true the value is not stored here, so id
     * reaches the row only through the builder in copyOrUpdate.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$id(Long value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.b) {
            throw android.support.v4.media.a_2.f(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the string read from the row's title column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.titleColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$title(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.titleColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.titleColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.titleColumn);
        } else {
            proxyState.c.setString(columnInfo.titleColumn, value);
        }
    }

    /**
     * Follows the same pattern as the title getter.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$description() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.descriptionColumn);
    }

    /**
     * Follows the same two paths and null handling as realmSet$title.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$description(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.descriptionColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.descriptionColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.descriptionColumn);
        } else {
            proxyState.c.setString(columnInfo.descriptionColumn, value);
        }
    }

    /**
     * Returns the bytes stored in the image column. toString shows this field only by length, so a
     * 2048-byte image prints as binary(2048).
     */
    @Override
    @SuppressWarnings("cast")
    public final byte[] realmGet$image() {
        proxyState.e.e();
        return (byte[]) proxyState.c.getBinaryByteArray(columnInfo.imageColumn);
    }

    /**
     * Uses the same two paths as the string setters, but non-null bytes go through C on the table
     * or setBinaryByteArray on the row.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$image(byte[] value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.imageColumn, row.getObjectKey());
            } else {
                row.getTable().C(columnInfo.imageColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.imageColumn);
        } else {
            proxyState.c.setBinaryByteArray(columnInfo.imageColumn, value);
        }
    }

    /**
     * Tags are held in one string column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tags() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.tagsColumn);
    }

    /**
     * Follows the same two paths and null handling as realmSet$title.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$tags(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.tagsColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.tagsColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.tagsColumn);
        } else {
            proxyState.c.setString(columnInfo.tagsColumn, value);
        }
    }

    /**
     * Returns the bytes stored in the targetImage column.
     */
    @Override
    @SuppressWarnings("cast")
    public final byte[] realmGet$targetImage() {
        proxyState.e.e();
        return (byte[]) proxyState.c.getBinaryByteArray(columnInfo.targetImageColumn);
    }

    /**
     * Follows the same two paths as realmSet$image, applied to the targetImage column.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$targetImage(byte[] value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.targetImageColumn, row.getObjectKey());
            } else {
                row.getTable().C(columnInfo.targetImageColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.targetImageColumn);
        } else {
            proxyState.c.setBinaryByteArray(columnInfo.targetImageColumn, value);
        }
    }

    /**
     * The column is not nullable, so there is no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$mainApp() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.mainAppColumn);
    }

    /**
     * No null branch is needed because a primitive cannot be null; the table path writes through
     * D.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$mainApp(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            row.getTable().D(columnInfo.mainAppColumn, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.mainAppColumn, value);
    }

    /**
     * Follows the same pattern as the mainApp getter.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$membershipApp() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.membershipAppColumn);
    }

    /**
     * Follows the same two paths as realmSet$mainApp, applied to the membershipApp column.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$membershipApp(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            row.getTable().D(columnInfo.membershipAppColumn, row.getObjectKey(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.membershipAppColumn, value);
    }

    /**
     * Returns the string read from the targetType column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$targetType() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.targetTypeColumn);
    }

    /**
     * Follows the same two paths and null handling as realmSet$title.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$targetType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.targetTypeColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.targetTypeColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.targetTypeColumn);
        } else {
            proxyState.c.setString(columnInfo.targetTypeColumn, value);
        }
    }

    /**
     * Returns the string read from the targetUrl column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$targetUrl() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.targetUrlColumn);
    }

    /**
     * Follows the same two paths and null handling as realmSet$title.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$targetUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.targetUrlColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.targetUrlColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.targetUrlColumn);
        } else {
            proxyState.c.setString(columnInfo.targetUrlColumn, value);
        }
    }

    /**
     * Returns the string read from the targetYoutubeId column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$targetYoutubeId() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.targetYoutubeIdColumn);
    }

    /**
     * Follows the same two paths and null handling as realmSet$title.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realmSet$targetYoutubeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final l_2 row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.targetYoutubeIdColumn, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.targetYoutubeIdColumn, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.targetYoutubeIdColumn);
        } else {
            proxyState.c.setString(columnInfo.targetYoutubeIdColumn, value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.y8(this) is false, without reading any column.
     * Otherwise each field prints as {name:value}, with null values shown as the word null.
     * Example: id 3, title Hi, other strings and both images null, and flags true and false give
     * NewsModel = proxy[{id:3},{title:Hi},...,{mainApp:true},{membershipApp:false}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.y8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsModel = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // call runs its own read.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        // Binary fields print only their length, never their bytes.
        stringBuilder.append(realmGet$image() == null ? "null" : "binary(" + ((byte[]) realmGet$image()).length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetType:");
        stringBuilder.append(realmGet$targetType() != null ? realmGet$targetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetUrl:");
        stringBuilder.append(realmGet$targetUrl() != null ? realmGet$targetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetYoutubeId:");
        stringBuilder.append(realmGet$targetYoutubeId() != null ? realmGet$targetYoutubeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetImage:");
        stringBuilder.append(realmGet$targetImage() == null ? "null" : "binary(" + ((byte[]) realmGet$targetImage()).length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainApp:");
        stringBuilder.append(realmGet$mainApp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipApp:");
        stringBuilder.append(realmGet$membershipApp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines three of the values equals compares, the realm path, the table name and the object
     * key, so proxies that equals accepts hash alike. Example with a null path and null table
     * name: 17 becomes 527, then 16337, then 31 times 16337 plus the folded key, which is 506452
     * for key 5.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.f.c;
        String tableName = proxyState.c.getTable().p();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for key 5
        // the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if their realms have the same path and the same K() value, report
     * equal version IDs through h, and point at the same table and object key. The same row read
     * at two different versions therefore compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain NewsModel never equals a proxy.
        if (NewsModelRealmProxy.class != o.getClass()) return false;

        NewsModelRealmProxy aNewsModel = (NewsModelRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aNewsModel.proxyState.e;
        String path = realm.f.c;
        String otherPath = otherRealm.f.c;
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.K() != otherRealm.K()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) { return false; }

        String tableName = proxyState.c.getTable().p();
        String otherTableName = aNewsModel.proxyState.c.getTable().p();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getObjectKey() != aNewsModel.proxyState.c.getObjectKey()) return false;

        return true;
    }
}
