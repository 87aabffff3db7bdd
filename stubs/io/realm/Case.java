package io.realm;

/** Stands in for io.realm.Case (also present under its R8 name {@link h}). */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
