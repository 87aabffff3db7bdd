package io.realm;

/** Stands in for io.realm.RealmModel. */
public interface RealmModel extends s0_2 {
}
