package io.realm;

/** Stands in for io.realm.RealmMigration: migrates a store found at an older schema version. */
public interface RealmMigration {
    void c(DynamicRealm realm, long oldVersion);
}
