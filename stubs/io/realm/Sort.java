package io.realm;

/** Stands in for io.realm.Sort (also present under its R8 name {@link d1_2}). */
public enum Sort {
    ASCENDING,
    DESCENDING
}
