package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Stand-in for Realm Java's io.realm.RealmSchema: the classes a Realm holds, by name.
 */
public class RealmSchema {

    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The schema of a class the Realm holds, or null. */
    public RealmObjectSchema get(String className) {
        return realm.store.hasTable(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        realm.checkIfInTransaction();
        realm.store.renameTable(oldClassName, newClassName);
        return new RealmObjectSchema(realm, newClassName);
    }

    /** The column keys of a class's table; the stand-in stores objects, not tables. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The Realm stand-in keeps model objects, not tables: no column info for " + RealmStore.className(clazz));
    }
}
