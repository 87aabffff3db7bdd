package io.realm.exceptions;

/** Stands in for io.realm.exceptions.RealmException. */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
