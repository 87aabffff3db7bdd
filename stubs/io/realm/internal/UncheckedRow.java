package io.realm.internal;

/** Stands in for io.realm.internal.UncheckedRow: a row of the store (here: a model object). */
public abstract class UncheckedRow implements realmcore.Row, ma.l_2 {
}
