package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.OsObject: creates a table row holding its primary
 * key.
 */
public class OsObject {

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        long objectKey = table.createRow();
        if (primaryKeyValue instanceof String) {
            table.setString(primaryKeyColumnKey, objectKey, (String) primaryKeyValue, false);
        } else {
            table.setNull(primaryKeyColumnKey, objectKey, false);
        }
        return objectKey;
    }
}
