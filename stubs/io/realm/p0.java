package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stands in for io.realm.RealmList (R8 name p0): a list field of a model. Unmanaged it is a plain list; once
 * its owner is in a store, changing it needs a write transaction, and model objects added to it are copied
 * into the store first (copyToRealmOrUpdate), as Realm does.
 */
public class p0<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient RealmStore store;

    public p0() {
    }

    private void changing() {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
    }

    @SuppressWarnings("unchecked")
    private E managed(E e) {
        changing();
        return store == null ? e : (E) store.copyIn(e, true, new IdentityHashMap<>());
    }

    @Override
    public boolean add(E e) {
        return super.add(managed(e));
    }

    @Override
    public void add(int index, E e) {
        super.add(index, managed(e));
    }

    @Override
    public E set(int index, E e) {
        return super.set(index, managed(e));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) add(e);
        return !c.isEmpty();
    }

    @Override
    public E remove(int index) {
        changing();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        changing();
        return super.remove(o);
    }

    @Override
    public void clear() {
        changing();
        super.clear();
    }

    void addRaw(E e) {
        super.add(e);
    }

    void setRaw(int index, E e) {
        super.set(index, e);
    }

    void removeGone(IdentityHashMap<Object, Boolean> gone) {
        for (int i = size() - 1; i >= 0; i--) {
            if (gone.containsKey(get(i))) super.remove(i);
        }
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean l() {
        return isManaged();
    }

    public boolean isValid() {
        return true;
    }

    public RealmQuery<E> where() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(store.current(), this::rows);
    }

    public RealmQuery<E> t() {
        return where();
    }

    @SuppressWarnings("unchecked")
    List<Object> rows() {
        return new ArrayList<>((List<Object>) this);
    }

    /** deleteAllFromRealm: deletes the objects of the list from the store (which empties the list). */
    public boolean deleteAllFromRealm() {
        if (store == null || isEmpty()) return false;
        store.checkWrite();
        store.delete(new ArrayList<>(this));
        super.clear();
        return true;
    }

    public boolean m() {
        return deleteAllFromRealm();
    }

    /** deleteLastFromRealm. */
    public boolean p() {
        if (store == null || isEmpty()) return false;
        store.checkWrite();
        E last = super.remove(size() - 1);
        store.delete(java.util.Collections.singletonList(last));
        return true;
    }

    /** deleteFromRealm(location): removes the object from the list and deletes it. */
    public void o(int location) {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.checkWrite();
        E object = super.remove(location);
        store.delete(java.util.Collections.singletonList(object));
    }

    /** last(), or null when the list is empty. */
    public E q() {
        return isEmpty() ? null : get(size() - 1);
    }

    /** createSnapshot: a fixed copy to iterate while the list changes. */
    public List<E> createSnapshot() {
        return new ArrayList<>(this);
    }

    public List<E> k() {
        return createSnapshot();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<? extends List<E>> listener) {
        store.watch(this, this::rows).add(listener, false);
    }
}
