package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

import java.io.Closeable;

/**
 * Stands in for io.realm.BaseRealm (R8 name a_2): one thread's open instance over the shared in-memory
 * {@link RealmStore} of its configuration, with the write transaction of that thread.
 */
public abstract class a_2 implements Closeable {

    /** The application context given to Realm.init. */
    public static Context k;

    public final RealmConfiguration f;
    public final OsSharedRealm h;
    final RealmStore store;
    int refs;
    boolean closed;

    a_2(RealmConfiguration configuration) {
        this.f = configuration;
        this.store = RealmStore.of(configuration);
        this.h = new OsSharedRealm(configuration, store::dump, () -> closed);
    }

    /** checkIfValid. */
    public void e() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** True while this thread holds the store's write transaction (one instance per thread opens it). */
    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public boolean L() {
        return isInTransaction();
    }

    public void beginTransaction() {
        e();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
    }

    public void a() {
        beginTransaction();
    }

    public void commitTransaction() {
        e();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed when not in a write transaction.");
        }
        store.commit();
    }

    public void l() {
        commitTransaction();
    }

    public void cancelTransaction() {
        e();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be cancelled when not in a write transaction.");
        }
        store.cancel();
    }

    /** refresh: the store is shared, so every commit is already visible. */
    public void M() {
        e();
    }

    public RealmSchema J() {
        return new RealmSchema(store);
    }

    public long getVersion() {
        return f.schemaVersion;
    }

    public String getPath() {
        return f.name;
    }

    public boolean isFrozen() {
        return false;
    }

    /**
     * Closes this thread's instance once every getDefaultInstance has been matched by a close: an open
     * transaction is cancelled and the listeners of its results are removed.
     */
    @Override
    public void close() {
        if (closed) return;
        if (--refs > 0) return;
        if (isInTransaction()) cancelTransaction();
        closed = true;
        store.instances.remove(Thread.currentThread(), this);
        store.watches.removeIf(w -> w.target instanceof c0_2 && ((c0_2<?>) w.target).realm == this);
    }
}
