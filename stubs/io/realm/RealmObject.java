package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of stored classes. An object is
 * managed while a Realm holds it (it was returned by a query, copyToRealm or createObject), and
 * unmanaged otherwise.
 */
public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** Removes this object from its Realm; only inside a write transaction. */
    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    /** The stand-in's objects stay readable after their Realm closes or drops them. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }

    /** The stand-in's objects are never frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.remove(object);
    }
}
