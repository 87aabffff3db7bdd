/*
 * Wraps a HashSet behind two layers of delegation so that it can serve as both a java.util.Set and
 * a RealmCollection. Each Set method of the outer class forwards to the nested b_2 held in d, and
 * b_2 forwards to its own HashSet. No other state is kept, so membership, duplicate handling and
 * null handling follow HashSet, and iteration order is unspecified.
 */
package io.realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class c1_2<E> implements Set<E>, RealmCollection<E> {
    /**
     * This is the only place elements are stored, and every method below goes through it. Because
     * the field is public, reads and writes made through it directly are the same ones this
     * wrapper sees.
     */
    public final b_2<E> d = new b_2<>();

    @Override
    public final boolean add(E object) {
        return d.add(object);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        return d.addAll(collection);
    }

    @Override
    public final void clear() {
        d.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return d.contains(object);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return d.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return d.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        // The iterator is the inner HashSet's own iterator. Its remove() changes this set, and
        // changes made through other methods while iterating make it fail fast, as HashSet
        // iterators do.
        return d.iterator();
    }

    @Override
    public final boolean remove(Object object) {
        return d.remove(object);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return d.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        return d.retainAll(collection);
    }

    @Override
    public final int size() {
        return d.size();
    }

    @Override
    public final Object[] toArray() {
        return d.toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        // If array is large enough, it is filled and returned, with a null written after the last
        // element when room remains. Otherwise a new array of the same runtime type is allocated,
        // as Collection.toArray specifies.
        return d.toArray(array);
    }

    /**
     * Empty abstract base that only joins Set and RealmCollection; b_2 supplies every method body.
     */
    public abstract static class a_2<E> implements Set<E>, RealmCollection<E> {}

    public static final class b_2<E> extends a_2<E> {
        /**
         * add returns false for a duplicate, and null is accepted as a single element, as in any
         * HashSet.
         */
        public final HashSet<E> d = new HashSet<>();

        @Override
        public final boolean add(E object) {
            return d.add(object);
        }

        @Override
        public final boolean addAll(Collection<? extends E> collection) {
            return d.addAll(collection);
        }

        @Override
        public final void clear() {
            d.clear();
        }

        @Override
        public final boolean contains(Object o) {
            return d.contains(o);
        }

        @Override
        public final boolean containsAll(Collection<?> collection) {
            return d.containsAll(collection);
        }

        @Override
        public final boolean isEmpty() {
            return d.isEmpty();
        }

        @Override
        public final Iterator<E> iterator() {
            return d.iterator();
        }

        @Override
        public final boolean remove(Object object) {
            return d.remove(object);
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            return d.removeAll(collection);
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            return d.retainAll(collection);
        }

        @Override
        public final int size() {
            return d.size();
        }

        @Override
        public final Object[] toArray() {
            return d.toArray();
        }

        @Override
        public final <T> T[] toArray(T[] array) {
            return d.toArray(array);
        }
    }
}
