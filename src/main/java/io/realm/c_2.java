package io.realm;

import io.realm.internal.OsSharedRealm;
import app.db.migration.SalesMigration;

/**
 * Wraps a {@link RealmMigration} to present a {@link OsSharedRealm.MigrationCallback} interface expected by {@link OsSharedRealm}.
 */
public final class c_2 implements OsSharedRealm.MigrationCallback {
    public final RealmMigration migration;

    public c_2(RealmMigration migration) {
        this.migration = migration;
    }

    /**
     * The migration must be a SalesMigration or the cast throws ClassCastException; the schema is
     * migrated through a DynamicRealm over sharedRealm.
     */
    @Override
    public final void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        ((SalesMigration) migration).migrateSchema(new DynamicRealm(sharedRealm), oldVersion);
    }
}
