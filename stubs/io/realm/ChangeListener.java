package io.realm;

/** Stands in for the io.realm.ChangeListener type that the code imports (nothing calls it). */
public interface ChangeListener {
}
