package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmMigration: run by Realm.getInstance when a stored Realm
 * is older than the schema version of the configuration that opens it.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
