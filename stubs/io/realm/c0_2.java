/*
 * A read-only list over the rows of OsResults whose reads, snapshots, deletes, queries and change
 * listeners all go through the shared RealmStore of the realm that owns it.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for io.realm.OrderedRealmCollectionImpl (R8 name c0_2), the base of RealmResults and of the
 * snapshot d0_2: a read-only list over {@link OsResults}, with change listeners (see {@link RealmStore}).
 */
public abstract class c0_2<E> extends AbstractList<E> implements OrderedRealmCollectionSnapshot<E> {

    public final a_2 realm;
    public final OsResults results;
    public final Class<E> clazz;
    public final String className;
    /** The collection operator. */
    public final b_2<E> h;
    /** False for findAllAsync results until their INITIAL notification. */
    boolean loaded = true;

    c0_2(a_2 realm, OsResults results, Class<E> clazz, String className, b_2<E> operator) {
        this.realm = realm;
        this.results = results;
        this.clazz = clazz;
        this.className = className;
        this.h = operator != null ? operator : new b_2<>(realm, results, clazz, className);
    }

    /** Stands in for the collection operator of the results. */
    public static final class b_2<E> {
        private final OsResults results;

        /**
         * The realm, class and class name are ignored in this stub, which keeps only the rows,
         * unlike Realm's collection operator, which holds on to them.
         */
        public b_2(a_2 realm, OsResults results, Class<E> clazz, String className) {
            this.results = results;
        }

        /** first(null): the first row, or null when there is none. */
        @SuppressWarnings("unchecked")
        public E a() {
            List<Object> rows = results.rows();
            return rows.isEmpty() ? null : (E) rows.get(0);
        }
    }

    /** Iterator over the rows as they are when it is made. */
    public class c_2 extends OsResults.a_2<E> {
        public c_2() {
            super(results);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.e();
        return (E) results.rows().get(location);
    }

    @Override
    public int size() {
        return isValid() ? results.rows().size() : 0;
    }

    @Override
    public Iterator<E> iterator() {
        return new c_2();
    }

    /** isSnapshot. */
    public boolean f() {
        return false;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public d0_2<E> createSnapshot() {
        return new d0_2<>(realm, results, clazz);
    }

    public d0_2<E> c() {
        return createSnapshot();
    }

    public boolean deleteAllFromRealm() {
        realm.e();
        List<Object> rows = new ArrayList<>(results.rows());
        if (rows.isEmpty()) return false;
        realm.store.checkWrite();
        realm.store.delete(rows);
        return true;
    }

    public boolean d() {
        return deleteAllFromRealm();
    }

    public boolean o() {
        return deleteAllFromRealm();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>((BaseRealm) realm, () -> new ArrayList<>(results.rows()));
    }

    public RealmQuery<E> p() {
        return where();
    }

    private void listen(Object listener) {
        realm.e();
        realm.store.watch(this, () -> new ArrayList<>(results.rows())).add(listener, !loaded);
        if (!loaded) {
            new Handler(Looper.myLooper()).post(() -> loaded = true);
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void h(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void g(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void removeAllChangeListeners() {
        realm.store.unwatch(this);
    }

    public void m() {
        removeAllChangeListeners();
    }
}
