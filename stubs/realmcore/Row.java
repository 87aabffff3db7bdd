package realmcore;

/** Stands in for io.realm.internal.Row under this name. */
public interface Row {
    boolean isValid();
}
