/*
 * The typed getters here are plain casts of the stored value, so a field of another type fails
 * with ClassCastException rather than Realm's IllegalArgumentException naming the expected field
 * type.
 */
package io.realm;

import org.bson.types.Decimal128;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for io.realm.DynamicRealmObject (R8 name p_2): a model object read and written by property
 * name (resolved as {@link RealmStore} says), as migrations do. Field {@code d} is its proxy state, whose
 * row addresses the same properties by column key.
 */
public class DynamicRealmObject {

    public final f0_2 d;
    final Object object;

    public DynamicRealmObject(a_2 realm, Object object) {
        this.object = object;
        this.d = new f0_2(realm, new Row(object));
    }

    /** The row of a DynamicRealmObject: column keys are indexes of the property names asked for. */
    static final class Row implements ma.l_2 {
        private final Object object;
        private final List<String> names = new ArrayList<>();

        Row(Object object) {
            this.object = object;
        }

        @Override
        public long getColumnKey(String name) {
            if (!RealmStore.hasProperty(object.getClass(), name)) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "'");
            }
            if (!names.contains(name)) names.add(name);
            return names.indexOf(name);
        }

        @Override
        public void setLong(long columnKey, long value) {
            RealmStore.set(object, names.get((int) columnKey), value);
        }

        @Override
        public double getDouble(long columnKey) {
            Object v = RealmStore.get(object, names.get((int) columnKey));
            if (!(v instanceof Double)) {
                throw new IllegalArgumentException("Field '" + names.get((int) columnKey) + "' is not a double");
            }
            return (Double) v;
        }

        @Override
        public boolean isValid() {
            return !(object instanceof v0_2) || !((v0_2) object).deleted;
        }
    }

    public boolean isNull(String name) {
        return RealmStore.get(object, name) == null;
    }

    public boolean K8(String name) {
        return isNull(name);
    }

    public long getLong(String name) {
        return ((Number) RealmStore.get(object, name)).longValue();
    }

    public long G8(String name) {
        return getLong(name);
    }

    public String getString(String name) {
        return (String) RealmStore.get(object, name);
    }

    public String I8(String name) {
        return getString(name);
    }

    public boolean getBoolean(String name) {
        return (Boolean) RealmStore.get(object, name);
    }

    public boolean C8(String name) {
        return getBoolean(name);
    }

    public Decimal128 getDecimal128(String name) {
        return (Decimal128) RealmStore.get(object, name);
    }

    public Decimal128 D8(String name) {
        return getDecimal128(name);
    }

    /** The linked object, or null. */
    public DynamicRealmObject getObject(String name) {
        Object link = RealmStore.get(object, name);
        return link == null ? null : new DynamicRealmObject(d.e, link);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String name) {
        return (RealmList<DynamicRealmObject>) RealmStore.get(object, name);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String name, Class<E> type) {
        return (RealmList<E>) RealmStore.get(object, name);
    }

    /**
     * Stores the value as given, with no type check, so a String set on a number or boolean field
     * stays a String, whereas Realm parses it into the field's type.
     */
    public void set(String name, Object value) {
        RealmStore.set(object, name, value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).object : value);
    }

    public void P8(String name, Object value) {
        set(name, value);
    }

    public void setLong(String name, long value) {
        set(name, value);
    }

    public void Q8(String name, long value) {
        set(name, value);
    }

    public void setString(String name, String value) {
        set(name, value);
    }

    public void S8(String name, String value) {
        set(name, value);
    }

    public void setBoolean(String name, boolean value) {
        set(name, value);
    }

    public void setDouble(String name, double value) {
        set(name, value);
    }

    public void O8(String name, Decimal128 value) {
        set(name, value);
    }

    public void N8(String name, Date value) {
        set(name, value);
    }

    /** Sets the decoded image: setBlob("image_tmp", bytes). */
    public void L8(byte[] bytes) {
        set("image_tmp", bytes);
    }

    /** Checks that the property exists. */
    public void B8(String name) {
        d.c.getColumnKey(name);
    }

    /** Reports a property whose type is not the one expected. */
    public void A8(String name, long columnKey, RealmFieldType expected) {
        throw new IllegalArgumentException(String.format("'%s' is not a '%s' field.", name, expected));
    }
}
