package io.realm;

import android.content.Context;

/** Stands in for io.realm.RealmConfiguration: names the in-memory store; a fresh store starts at schemaVersion. */
public class RealmConfiguration {

    public final String name;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final boolean allowWritesOnUiThread;
    public final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.name = builder.b;
        this.schemaVersion = builder.c;
        this.migration = builder.d;
        this.allowWritesOnUiThread = builder.k;
        this.allowQueriesOnUiThread = builder.l;
    }

    /** Stands in for RealmConfiguration.Builder: b name, c schema version, d migration, k and l UI-thread flags. */
    public static class Builder {
        public String b = "default.realm";
        public long c;
        public RealmMigration d;
        public boolean k;
        public boolean l;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
