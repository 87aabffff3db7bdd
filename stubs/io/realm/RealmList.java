package io.realm;

/** Stands in for io.realm.RealmList; its members are on {@link p0}. */
public class RealmList<E> extends p0<E> {

    public RealmList() {
    }
}
