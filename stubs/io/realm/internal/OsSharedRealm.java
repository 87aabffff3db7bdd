package io.realm.internal;

import io.realm.RealmConfiguration;

import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Stands in for io.realm.internal.OsSharedRealm: the open store behind a Realm instance. */
public class OsSharedRealm {

    /** Stands in for OsSharedRealm.MigrationCallback. */
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    public final RealmConfiguration configuration;
    private final Consumer<File> writer;
    private final BooleanSupplier closed;

    public OsSharedRealm(RealmConfiguration configuration, Consumer<File> writer, BooleanSupplier closed) {
        this.configuration = configuration;
        this.writer = writer;
        this.closed = closed;
    }

    public boolean isClosed() {
        return closed.getAsBoolean();
    }

    /** writeCopy: writes the store's objects to a file (as text: one line per object); the key is unused. */
    public void writeCopy(File destination, byte[] key) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        writer.accept(destination);
    }
}
