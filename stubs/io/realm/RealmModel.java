package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmModel (Realm's native library does not load on a
 * desktop JVM): the marker of a class whose objects a Realm stores.
 */
public interface RealmModel {
}
