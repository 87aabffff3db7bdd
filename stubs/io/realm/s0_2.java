package io.realm;

/** Stands in for io.realm.RealmModel (R8 name s0_2). */
public interface s0_2 {
}
