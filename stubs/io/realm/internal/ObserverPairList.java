package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** Stands in for io.realm.internal.ObserverPairList: observers paired with their listeners. */
public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    /** Stands in for ObserverPairList.ObserverPair: observer {@code a}, listener {@code b}. */
    public abstract static class ObserverPair<T, S> {
        public final T a;
        public final S b;

        protected ObserverPair(T observer, S listener) {
            this.a = observer;
            this.b = listener;
        }
    }

    /** Stands in for ObserverPairList.Callback. */
    public interface Callback<T extends ObserverPair> {
        void a(T pair, Object observerData);
    }

    private final List<T> pairs = new ArrayList<>();

    public void add(T pair) {
        pairs.add(pair);
    }

    /** Calls the callback for every pair, with the pair's observer. */
    @SuppressWarnings("unchecked")
    public void c(Callback callback) {
        for (T pair : new ArrayList<>(pairs)) callback.a(pair, pair.a);
    }
}
