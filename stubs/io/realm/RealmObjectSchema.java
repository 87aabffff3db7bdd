package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for io.realm.RealmObjectSchema: one class's fields as schema changes declare them. */
public class RealmObjectSchema {

    /** Stands in for RealmObjectSchema.Function, applied by transform to every object of the class. */
    public interface Function {
        void apply(DynamicRealmObject object);
    }

    private final RealmSchema schema;
    String className;
    final Map<String, Object> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    /** getClassName. */
    public String g() {
        return className;
    }

    /** addField. */
    public RealmObjectSchema a(String name, Class<?> type, FieldAttribute... attributes) {
        fields.put(name, type);
        return this;
    }

    /** addRealmObjectField. */
    public RealmObjectSchema d(String name, RealmObjectSchema type) {
        fields.put(name, type);
        return this;
    }

    /** addRealmListField of objects. */
    public RealmObjectSchema b(String name, RealmObjectSchema type) {
        fields.put(name, type);
        return this;
    }

    /** addRealmListField of values. */
    public RealmObjectSchema c(String name, Class<?> type) {
        fields.put(name, type);
        return this;
    }

    /** renameField. */
    public RealmObjectSchema l(String oldName, String newName) {
        fields.put(newName, fields.remove(oldName));
        return this;
    }

    /** removeField. */
    public RealmObjectSchema j(String name) {
        fields.remove(name);
        return this;
    }

    /** setRequired(name, true): values stay as stored. */
    public RealmObjectSchema m(String name) {
        return this;
    }

    /** removePrimaryKey. */
    public RealmObjectSchema k() {
        return this;
    }

    /** transform: applies the function to every object of the class. */
    public RealmObjectSchema n(Function function) {
        Class<?> clazz = schema.type(className);
        if (clazz != null) {
            RealmStore store = schema.store();
            for (Object o : new ArrayList<>(store.all(clazz))) function.apply(new DynamicRealmObject(store.current(), o));
        }
        return this;
    }
}
