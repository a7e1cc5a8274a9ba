package io.realm.exceptions;

/**
 * Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException: an object is
 * created or inserted with a primary key that a stored object already holds.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
