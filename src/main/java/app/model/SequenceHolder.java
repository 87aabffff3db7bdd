/*
 * Persistent Realm record holding a long sequence, read by a and written by I. It also holds a
 * RealmList of Long history values, which the constructor sets to an empty list and N0 returns.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.j2_2;

import java.io.Serializable;

import proxy.ModelProxy;

public class SequenceHolder extends RealmObject
        implements Serializable, j2_2 {

    public SequenceHolder() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
        f1(new RealmList<>());
    }

    public long sequence;

    public RealmList<Long> history;

    @Override
    public void I(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public RealmList N0() {
        return history;
    }

    @Override
    public long a() {
        return sequence;
    }

    @Override
    public void f1(RealmList history) {
        this.history = history;
    }
}
