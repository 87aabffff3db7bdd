package io.realm;

/** Stands in for io.realm.RealmObject; its members are on {@link v0_2}. */
public abstract class RealmObject extends v0_2 {
}
