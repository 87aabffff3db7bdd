package io.realm.internal.objectstore;

/** Stands in for io.realm.internal.objectstore.OsKeyPathMapping: property paths are resolved by name here. */
public class OsKeyPathMapping {
}
