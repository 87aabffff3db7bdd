package io.realm;

/** Stands in for io.realm.RealmChangeListener (R8 name m0_2, method a). */
public interface m0_2<T> extends RealmChangeListener<T> {
    @Override
    void a(T t);

    @Override
    default void onChange(T t) {
        a(t);
    }
}
