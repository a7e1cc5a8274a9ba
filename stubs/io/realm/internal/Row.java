package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.Row: one object of a table, read and written by
 * column key.
 */
public interface Row {

    Table getTable();

    long getObjectKey();

    boolean isNull(long columnKey);

    boolean isNullLink(long columnKey);

    String getString(long columnKey);

    boolean getBoolean(long columnKey);

    long getLink(long columnKey);

    void setNull(long columnKey);

    void setString(long columnKey, String value);

    void setBoolean(long columnKey, boolean value);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
