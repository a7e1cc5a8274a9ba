package io.realm;

/**
 * Stand-in for Realm Java's io.realm.ImportFlag, named by the committed Realm proxies.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
