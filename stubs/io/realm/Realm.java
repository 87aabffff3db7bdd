package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stands in for io.realm.Realm (the concrete instance is a {@link g0_2}): opening per thread, objects,
 * copies, deletes and transactions over the in-memory {@link RealmStore}, under every name the code uses.
 */
public abstract class Realm extends BaseRealm {

    /** Lock for the default configuration. */
    public static final Object n = new Object();
    /** The default configuration. */
    public static RealmConfiguration o;

    /** Stands in for Realm.Transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Realm.init. The stores live in memory, so a new application (process) starts with empty ones. */
    public static void a0(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (RealmStore.class) {
            if (a_2.k != application) RealmStore.STORES.clear();
            a_2.k = application;
        }
    }

    /** The open instance of this thread on the default configuration (opened if needed). */
    public static g0_2 getDefaultInstance() {
        RealmConfiguration config = o;
        if (config == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store = RealmStore.of(config);
        g0_2 realm = store.instances.get(Thread.currentThread());
        if (realm == null || realm.closed) {
            realm = new g0_2(config);
            store.instances.put(Thread.currentThread(), realm);
        }
        realm.refs++;
        return realm;
    }

    public static g0_2 Y() {
        return getDefaultInstance();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        e();
        return new RealmQuery<>(this, clazz);
    }

    public <E> RealmQuery<E> b0(Class<E> clazz) {
        return where(clazz);
    }

    public <E> E createObject(Class<E> clazz) {
        return create(this, clazz, null);
    }

    public <E> E U(Class<E> clazz) {
        return createObject(clazz);
    }

    /** createObject with its primary key value, which no other object of the class may have. */
    public <E> E createObject(Class<E> clazz, Object primaryKey) {
        return create(this, clazz, primaryKey);
    }

    static <E> E create(a_2 realm, Class<E> clazz, Object primaryKey) {
        realm.e();
        realm.store.checkWrite();
        E object = RealmStore.instantiate(clazz);
        if (primaryKey != null) {
            String pk = RealmStore.pk(clazz);
            if (pk.isEmpty()) {
                throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined.");
            }
            if (realm.store.find(clazz, primaryKey) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
            }
            RealmStore.set(object, pk, primaryKey);
        }
        realm.store.insert(object);
        return object;
    }

    public <E> E V(Class<E> clazz, Object primaryKey) {
        return createObject(clazz, primaryKey);
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update) {
        e();
        store.checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn(object, update, new IdentityHashMap<>());
    }

    public <E> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false);
    }

    public <E> E S(E object) {
        return copy(object, false);
    }

    public <E> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copy(object, true);
    }

    public <E> E T(E object) {
        return copy(object, true);
    }

    /** copyFromRealm: a detached copy, links and lists included. */
    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E object) {
        e();
        return (E) RealmStore.copyOut(object, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    public <E> E P(E object) {
        return copyFromRealm(object);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E copy = (E) RealmStore.copyOut(object, Integer.MAX_VALUE, done);
            out.add(copy);
        }
        return out;
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled and the error passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (isInTransaction()) commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void X(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void delete(Class<? extends s0_2> clazz) {
        e();
        store.checkWrite();
        store.delete(store.all(clazz));
    }

    public void W(Class<? extends s0_2> clazz) {
        delete(clazz);
    }
}
