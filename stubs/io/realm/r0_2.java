package io.realm;

/** Stands in for io.realm.RealmMigration (R8 name r0_2). */
public interface r0_2 extends RealmMigration {
}
