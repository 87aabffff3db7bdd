/*
 * Holds the per-object state behind a proxy: the realm, the row, the native OsObject, the pending
 * change observers and the construction flags the setters check. A proxy creates it during
 * construction, fills realm, row, loaded and excludeFields from the object context, and ends
 * construction with finishConstruction. When a pending row's query completes, onQueryFinished
 * installs the row and passes the shared observerCallback to the observer list. createOsObject
 * then hands that list to a new OsObject.
 */
package io.realm;

import io.realm.internal.ObserverPairList;
import io.realm.internal.OsObject;
import io.realm.internal.UncheckedRow;

import java.util.List;

import realmcore.PendingRow;
import realmcore.RealmObjectProxy;
import realmcore.Row;

public final class ProxyState<E extends RealmModel> implements PendingRow.FrontEnd {

    /**
     * One static callback is shared by every ProxyState; it keeps no state of its own.
     */
    public static ObserverPairCallback observerCallback = new ObserverPairCallback();

    /**
     * Casts the pair to an ObjectObserverPair and calls the listener in its b field, cast to
     * RealmObjectChangeListener, with observerData as the model.
     */
    public static final class ObserverPairCallback implements ObserverPairList.Callback {
        @Override
        public final void a(ObserverPairList.ObserverPair pair, Object observerData) {
            OsObject.ObjectObserverPair observerPair = (OsObject.ObjectObserverPair) pair;
            RealmModel model = (RealmModel) observerData;
            ((RealmObjectChangeListener) observerPair.b).a(model);
        }
    }

    public E realmObject;
    public BaseRealm realm;
    /**
     * Starts empty; createOsObject hands it to the OsObject and sets this field to null, so from
     * then on the observers live only on osObject.
     */
    public ObserverPairList<OsObject.ObjectObserverPair> observerPairs = new ObserverPairList<>();
    public Row row;
    public OsObject osObject;
    public boolean loaded;

    /**
     * True from creation until finishConstruction; the proxy's setters test it to choose between
     * writing through the table and writing on the row.
     */
    public boolean constructing = true;
    /**
     * Names of link fields that a setter skips while constructing; finishConstruction clears it.
     */
    public List<String> excludeFields;

    public ProxyState(E realmObject) {
        this.realmObject = realmObject;
    }

    /**
     * The row is stored before observerCallback is passed to observerPairs.c, and the native
     * object is made only if that row is valid.
     */
    @Override
    public final void onQueryFinished(Row row) {
        this.row = row;
        observerPairs.c(observerCallback);
        if (row.isValid()) {
            createOsObject();
        }
    }

    /**
     * Creates the native object for a valid row of an open Realm and hands the pending observers over to it.
     */
    public final void createOsObject() {
        // Creation is skipped when the realm's h is null or closed, when the row is invalid, or
        // when an OsObject already exists, so repeated calls make at most one.
        if (realm.h != null && !realm.h.isClosed() && row.isValid() && osObject == null) {
            osObject = new OsObject(realm.h, (UncheckedRow) row);
            osObject.setObserverPairs(observerPairs);
            observerPairs = null;
        }
    }

    /**
     * Throws IllegalArgumentException unless object passes RealmObject.y8, is a RealmObjectProxy
     * and has the very same BaseRealm instance as this state; the realm instances are compared by
     * identity, not by path.
     */
    public final void checkValidObject(RealmModel object) {
        if (!RealmObject.y8(object) || !(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) object).realmGet$proxyState().realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * Finishes setting up for a new instance.
     */
    public final void finishConstruction() {
        // After this, setters stop treating the object as new, and excludeFields is no longer
        // consulted.
        this.constructing = false;
        excludeFields = null;
    }

    /**
     * Adapts a RealmChangeListener to RealmObjectChangeListener by forwarding each call to
     * listener.a. Two wrappers around the same listener instance are equal and share that
     * listener's hash code.
     */
    public static final class ChangeListenerWrapper<T extends RealmModel> implements RealmObjectChangeListener<T> {
        public final RealmChangeListener<T> listener;

        public ChangeListenerWrapper(RealmChangeListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public final void a(T observedObject) {
            listener.a(observedObject);
        }

        @Override
        public final boolean equals(Object o) {
            return (o instanceof ChangeListenerWrapper) && listener == ((ChangeListenerWrapper) o).listener;
        }

        @Override
        public final int hashCode() {
            return listener.hashCode();
        }

    }
}
