package io.realm;

/** Stands in for io.realm.ImportFlag (the copies here always write every field). */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
