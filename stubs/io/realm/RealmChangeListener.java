package io.realm;

/** Stands in for io.realm.RealmChangeListener; {@code a} is its R8 name. */
public interface RealmChangeListener<T> {
    void onChange(T t);

    default void a(T t) {
        onChange(t);
    }
}
