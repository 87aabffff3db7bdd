package io.realm;

/** Stands in for io.realm.FieldAttribute. */
public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
