package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Stands in for io.realm.RealmObject (R8 name v0_2), the base class of the models. A managed object is the
 * model instance itself: {@code store} is the in-memory store that holds it (see {@link RealmStore}).
 */
public abstract class v0_2 implements RealmModel {

    transient RealmStore store;
    transient boolean deleted;
    /** False for an object a findFirstAsync just returned: its first listener gets one initial call. */
    transient boolean loaded = true;
    /** The store holding this object's listeners, kept after a delete so that z8 still removes them. */
    transient RealmStore watchedBy;

    /** isValid: null is not; unmanaged objects are; managed ones until deleted. */
    public static boolean y8(s0_2 object) {
        return object != null && (!(object instanceof v0_2) || !((v0_2) object).deleted);
    }

    public static boolean isValid(s0_2 object) {
        return y8(object);
    }

    public boolean isValid() {
        return !deleted;
    }

    public boolean x8() {
        return isValid();
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isFrozen() {
        return false;
    }

    /** getRealm: the open Realm of this thread on the store that holds the object (null if unmanaged). */
    public g0_2 getRealm() {
        return store == null ? null : store.current();
    }

    public g0_2 v8() {
        return getRealm();
    }

    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkWrite();
        store.delete(Collections.singletonList(this));
    }

    public void u8() {
        deleteFromRealm();
    }

    /**
     * addChangeListener: called after each commit that changes or deletes this object, and once when an
     * object from findFirstAsync has loaded.
     */
    public void t8(RealmChangeListener<?> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Only managed objects can be observed.");
        }
        RealmStore s = watchedBy = store;
        s.watch(this, () -> deleted ? Collections.emptyList() : Collections.singletonList(this)).add(listener, !loaded);
        if (!loaded) {
            new Handler(Looper.myLooper()).post(() -> loaded = true);
        }
    }

    public void z8() {
        if (watchedBy != null) watchedBy.unwatch(this);
    }
}
