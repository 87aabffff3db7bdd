package io.realm;

/** Stands in for io.realm.RealmFieldType. */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, DECIMAL128, OBJECT, LIST
}
