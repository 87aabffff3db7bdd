/*
 * Realm proxy for ItemChannelModel that stores an integer channelId and a Decimal128 price in a
 * native row held by proxyState. A static schema declares both columns, and a_2 resolves their
 * column keys from a schema. copy inserts a new row and loads BaseRealm.RealmObjectContext before
 * it constructs the proxy. a8 later reads that context into columnInfo and proxyState.
 * createUnmanagedCopy builds a plain ItemChannelModel instead, and equals and hashCode compare the
 * realm's f.c string, the table name and the object key.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.ItemChannelModel;

import org.bson.types.Decimal128;

public final class a2_2
        extends ItemChannelModel
        implements ma.j_2
{
    /**
     * Column keys for channelId and price, taken in a8 from the context's c field; every getter
     * and setter indexes the row with them.
     */
    public a_2 columnInfo;
    public ProxyState<ItemChannelModel> proxyState;
    /**
     * Built once when the class loads, by setupSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = setupSchemaInfo();

    public a2_2()
    {
        proxyState.d();
    }

    /**
     * A proxy is returned unchanged when its realm's f.c string matches the target's. It throws
     * IllegalArgumentException when the two BaseRealm e fields differ. Otherwise the source is
     * looked up in cache, and on a miss a new row is written from the source's getters and wrapped
     * in a new proxy.
     */
    public static ItemChannelModel copy(Realm realm,
                                 a_2 columnInfo,
                                 ItemChannelModel realmObject,
                                 Map cache,
                                 Set excludeImplicitFields)
    {
        if (realmObject instanceof ma.j_2
                && !v0_2.w8(realmObject))
        {
            ma.j_2 realmObjectProxy =
                    (ma.j_2) realmObject;

            if (realmObjectProxy.I5().e != null)
            {
                BaseRealm objectRealm = realmObjectProxy
                        .I5()
                        .e;

                // Reference comparison, so two distinct objects in e count as different even if
                // they are equal.
                if (objectRealm.e != realm.e)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The object already belongs to this Realm file
                if (objectRealm.f.c.equals(realm.f.c))
                {
                    return realmObject;
                }
            }
        }

        // cache maps each source object to its copy, so a source reached twice in one copy pass
        // yields one row.
        ma.j_2 existingResults =
                (ma.j_2) cache.get(realmObject);

        if (existingResults != null)
        {
            return (ItemChannelModel) existingResults;
        }

        ma.j_2 cachedResult =
                (ma.j_2) cache.get(realmObject);

        if (cachedResult != null)
        {
            return (ItemChannelModel) cachedResult;
        }

        OsObjectBuilder builder = new OsObjectBuilder(
                realm.Z(ItemChannelModel.class),
                excludeImplicitFields);

        builder.y(columnInfo.channelIdIndex,
                realmObject.getChannelId());
        builder.n(columnInfo.priceIndex,
                realmObject.getPrice());

        UncheckedRow uncheckedRow = builder.P();

        // The context must hold the new row and column info while the proxy is constructed;
        // realmContext.a() runs only after construction.
        BaseRealm.RealmObjectContext realmContext =
                (BaseRealm.RealmObjectContext) BaseRealm.l.get();

        // Passes the realm, the new row, the column info for ItemChannelModel, false and an empty
        // list; a8 reads the context's a, b, c, d and e fields into the proxy.
        realmContext.b(realm,
                uncheckedRow,
                realm.m.f(ItemChannelModel.class),
                false,
                Collections.emptyList());

        a2_2 result = new a2_2();

        realmContext.a();

        // Recorded after construction, so later lookups of the same source in this cache return
        // this proxy.
        cache.put(realmObject,
                result);

        return result;
    }

    /**
     * Returns null for a null source. Cache entries pair a depth (a) with a copy (b). For example,
     * with a copy cached at depth 2, a request at depth 3 returns it as is, while a request at
     * depth 1 reuses the object, records depth 1 and copies its fields again.
     */
    public static ItemChannelModel createUnmanagedCopy(ItemChannelModel realmObject,
                                                       int currentDepth,
                                                       Map cache)
    {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null)
        {
            // The cache must be a HashMap, or this cast throws ClassCastException.
            HashMap cacheMap = (HashMap) cache;

            ma.j_2.a_2 cachedObject =
                    (ma.j_2.a_2) cacheMap.get(realmObject);

            ItemChannelModel unmanagedObject;

            if (cachedObject == null)
            {
                unmanagedObject = new ItemChannelModel();

                cacheMap.put(realmObject,
                        new ma.j_2.a_2<>(currentDepth, unmanagedObject));
            }
            else
            {
                // A copy made at the same or a shallower depth can be reused
                if (currentDepth >= cachedObject.a)
                {
                    return (ItemChannelModel) cachedObject.b;
                }

                unmanagedObject = (ItemChannelModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm objectRealm = (Realm) ((ma.j_2) realmObject).I5().e;

            // Both fields are values, so nothing here recurses or uses currentDepth.
            unmanagedObject.setChannelId(realmObject.getChannelId());
            unmanagedObject.setPrice(realmObject.getPrice());

            return unmanagedObject;
        }

        return null;
    }

    /**
     * Column info resolved by name from the "ItemChannelModel" object schema.
     */
    public static final class a_2
            extends ma.c_2
    {
        public long channelIdIndex;
        public long priceIndex;

        public a_2(OsSchemaInfo schemaInfo)
        {
            // The 2 equals the number of columns looked up below.
            super(2, true);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemChannelModel");

            this.channelIdIndex = b("channelId",
                    "channelId",
                    objectSchemaInfo);

            this.priceIndex = b("price",
                    "price",
                    objectSchemaInfo);
        }

        /**
         * Copies both column keys; both arguments must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void c(ma.c_2 from,
                            ma.c_2 to)
        {
            a_2 fromInfo = (a_2) from;
            a_2 toInfo = (a_2) to;

            toInfo.channelIdIndex = fromInfo.channelIdIndex;
            toInfo.priceIndex = fromInfo.priceIndex;
        }
    }

    /**
     * Declares two persisted properties: channelId as INTEGER with flag true and price as
     * DECIMAL128 with flag false. The second array passed in is empty.
     */
    private static OsObjectSchemaInfo setupSchemaInfo()
    {
        long[] pm_longArray = new long[]{
                Property.nativeCreatePersistedProperty(
                        "channelId",
                        "",
                        Property.a(
                            RealmFieldType.INTEGER,
                            true
                        ),
                        false,
                        false
                ),
                Property.nativeCreatePersistedProperty(
                        "price",
                        "",
                        Property.a(
                                RealmFieldType.DECIMAL128,
                                false
                        ),
                        false,
                        false
                )
        };

        long[] pm_strArray = new long[0];

        // The class name must match the name a_2 asks schemaInfo.a for.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(
                "",
                "ItemChannelModel",
                false
        );

        OsObjectSchemaInfo.a(
                info.d,
                pm_longArray,
                pm_strArray
        );

        return info;
    }

    /**
     * Two proxies are equal only when they share the class, the realm's f.c string, the K()
     * result, the version ID, the table name and the object key. The same row read at two
     * different versions compares unequal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        String pm_string;
        String pm_string2;

        if (this == obj)
        {
            return true;
        }

        if (obj == null ||
                a2_2.class != obj.getClass())
        {
            return false;
        }

        a2_2 pm_model =
                (a2_2) obj;

        BaseRealm pm_realm =
                this.proxyState.e;

        BaseRealm pm_realm2 =
                pm_model.proxyState.e;

        pm_string =
                pm_realm.f.c;

        pm_string2 =
                pm_realm2.f.c;

        // Null-safe comparison, in which two null strings count as equal.
        if (pm_string != null
                ? !pm_string.equals(pm_string2)
                : pm_string2 != null)
        {
            return false;
        }

        if (pm_realm.K() !=
            pm_realm2.K())
        {
            return false;
        }

        if (pm_realm.h.getVersionID().equals(
                pm_realm2.h.getVersionID()))
        {
            pm_string =
                    this.proxyState.c.getTable().p();

            pm_string2 =
                    pm_model.proxyState.c.getTable().p();

            if (pm_string != null
                    ? !pm_string.equals(pm_string2)
                    : pm_string2 != null)
            {
                return false;
            }

            // Keys are compared as primitive longs, so == compares values.
            if (this.proxyState.c.getObjectKey() ==
                pm_model.proxyState.c.getObjectKey())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Combines the f.c string, the table name and the object key with seed 17 and multiplier 31.
     * The key is folded by XORing its high and low 32 bits: for 0x100000002, 1 ^ 0x100000002 is
     * 0x100000003, which casts to 3.
     */
    @Override
    public final int hashCode()
    {
        String pm_string =
            this
                .proxyState
                .e
                .f
                .c;

        String pm_string2 =
            this
                .proxyState
                .c
                .getTable()
                .p();

        long objectKey =
            this
                .proxyState
                .c
                .getObjectKey();

        int pm_result = 17;

        pm_result = (31 * pm_result) +
                    (pm_string != null ? pm_string.hashCode() : 0);

        pm_result = (31 * pm_result) +
                    (pm_string2 != null ? pm_string2.hashCode() : 0);

        pm_result = (31 * pm_result) +
            (int)((objectKey >>> 32) ^
                    objectKey);

        return pm_result;
    }

    @Override
    public final String toString()
    {
        // When v0_2.y8(this) is false, the fields are not read at all.
        if (!v0_2.y8(this))
        {
            return "Invalid object";
        }

        return android.support.v4.media.a_2.s("ItemChannelModel = proxy[", "{channelId:")
                .append(getChannelId())
                .append("}")
                .append(",")
                .append("{price:")
                .append(getPrice() != null ? (Object) getPrice() : "null")
                .append("}")
                .append("]")
                .toString();
    }

    @Override
    public final long getChannelId()
    {
        // This call runs before every row access, both here and in the setters' else branches.
        this.proxyState.e.e();

        return this.proxyState
                .c
                .getLong(
                        this.columnInfo.channelIdIndex
                );
    }

    /**
     * When proxyState.b is true, the write happens only if proxyState.f is true, and it goes
     * through the table by object key. Otherwise it goes straight to the row.
     */
    @Override
    public final void setChannelId(long j)
    {
        ProxyState<ItemChannelModel> proxyState =
                this.proxyState;

        if (proxyState.b)
        {
            if (!proxyState.f)
            {
                return;
            }

            ma.l_2 row = proxyState.c;
            Table table = row.getTable();

            // Writes by column key and object key rather than through the row accessor.
            table.H(this.columnInfo.channelIdIndex,
                    row.getObjectKey(),
                    j);
        }
        else
        {
            proxyState
                    .e
                    .e();

            this.proxyState
                    .c
                    .setLong(
                            this.columnInfo.channelIdIndex,
                            j
                    );
        }
    }

    @Override
    public final Decimal128 getPrice()
    {
        this.proxyState.e.e();

        // A null column is returned as null before any Decimal128 read is tried.
        if (this.proxyState
                .c
                .isNull(this.columnInfo.priceIndex))
        {
            return null;
        }

        return this.proxyState
                .c
                .getDecimal128(this.columnInfo.priceIndex);
    }

    /**
     * Mirrors setChannelId. A null price becomes setNull on the row, or table.I in the b path.
     */
    @Override
    public final void setPrice(Decimal128 bigDecimal)
    {
        ProxyState<ItemChannelModel> proxyState =
            this.proxyState;

        if (!proxyState.b)
        {
            proxyState
                    .e
                    .e();

            if (bigDecimal == null)
            {
                this.proxyState
                        .c
                        .setNull(this.columnInfo.priceIndex);
            }
            else
            {
                this.proxyState
                        .c
                        .setDecimal128(
                                this.columnInfo.priceIndex,
                                bigDecimal
                        );
            }
        }
        else if (proxyState.f)
        {
            ma.l_2 row = proxyState.c;
            Table table = row.getTable();
            long columnKey = this.columnInfo.priceIndex;
            long objectKey = row.getObjectKey();

            if (bigDecimal == null)
            {
                table.I(columnKey, objectKey);
            }
            else
            {
                table.F(columnKey, objectKey, bigDecimal);
            }
        }
    }

    /**
     * Returns at once once proxyState is set, so repeated calls keep the first state. Otherwise it
     * copies columnInfo and four proxy fields from the context that copy fills.
     */
    @Override
    public final void a8()
    {
        if (this.proxyState != null)
        {
            return;
        }

        BaseRealm.RealmObjectContext realmContext =
                (BaseRealm.RealmObjectContext) BaseRealm.l.get();

        this.columnInfo =
                (a_2) realmContext.c;

        ProxyState<ItemChannelModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;

        proxyState.e = realmContext.a;
        proxyState.c = realmContext.b;
        proxyState.f = realmContext.d;
        proxyState.g = realmContext.e;
    }

    /**
     * copy and createUnmanagedCopy call this to reach the owning BaseRealm through its e field.
     */
    @Override
    public final ProxyState<?> I5()
    {
        return this.proxyState;
    }
}
