package io.realm.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

/**
 * Stands in for io.realm.internal.OsResults: the rows behind a RealmResults. Live rows are evaluated
 * again when the store's version has moved on; a snapshot ({@link #e()}) keeps the rows it was taken with.
 */
public class OsResults {

    private final Supplier<List<Object>> source;
    private final LongSupplier version;
    private List<Object> rows;
    private long at;

    public OsResults(Supplier<List<Object>> source, LongSupplier version) {
        this.source = source;
        this.version = version;
    }

    public OsResults(List<Object> rows) {
        this(null, null);
        this.rows = rows;
    }

    public synchronized List<Object> rows() {
        if (source != null) {
            long now = version.getAsLong();
            if (rows == null || now != at) {
                rows = source.get();
                at = now;
            }
        }
        return rows;
    }

    /** createSnapshot. */
    public OsResults e() {
        return new OsResults(new ArrayList<>(rows()));
    }

    /** Iterator over the rows as they were when it was made. */
    public abstract static class a_2<T> implements Iterator<T> {

        private final List<Object> rows;
        private int next;

        protected a_2(OsResults results) {
            this.rows = results.e().rows();
        }

        @Override
        public boolean hasNext() {
            return next < rows.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (next >= rows.size()) throw new NoSuchElementException();
            return (T) rows.get(next++);
        }
    }
}
