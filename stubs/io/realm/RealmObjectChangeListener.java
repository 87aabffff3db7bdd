package io.realm;

/** Stands in for io.realm.RealmObjectChangeListener (method a = onChange). */
public interface RealmObjectChangeListener<T> {
    void a(T t);
}
