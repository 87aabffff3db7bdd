package io.realm.internal;

/** Stands in for io.realm.internal.OsObject: the store's object behind a row, with its observers. */
public class OsObject {

    /** Stands in for OsObject.ObjectObserverPair. */
    public static class ObjectObserverPair<T> extends ObserverPairList.ObserverPair<T, Object> {
        public ObjectObserverPair(T observer, Object listener) {
            super(observer, listener);
        }
    }

    public final OsSharedRealm sharedRealm;
    public final UncheckedRow row;
    private ObserverPairList<ObjectObserverPair> observerPairs = new ObserverPairList<>();

    public OsObject(OsSharedRealm sharedRealm, UncheckedRow row) {
        this.sharedRealm = sharedRealm;
        this.row = row;
    }

    public void setObserverPairs(ObserverPairList<ObjectObserverPair> pairs) {
        this.observerPairs = pairs;
    }
}
