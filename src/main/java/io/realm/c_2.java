package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * Wraps a {@link RealmMigration} to present a {@link OsSharedRealm.MigrationCallback} interface expected by {@link OsSharedRealm}.
 */
public final class c_2 implements OsSharedRealm.MigrationCallback {
    public final RealmMigration migration;

    public c_2(RealmMigration migration) {
        this.migration = migration;
    }

    /**
     * The schema is migrated through a DynamicRealm over sharedRealm.
     */
    @Override
    public final void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        migration.c(new DynamicRealm(sharedRealm), oldVersion);
    }
}
