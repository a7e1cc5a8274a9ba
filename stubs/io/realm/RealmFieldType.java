package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmFieldType: the kinds of property the Realm proxies
 * declare in their schema.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    OBJECT,
    LIST,
    STRING_LIST
}
