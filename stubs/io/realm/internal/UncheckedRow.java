package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.UncheckedRow: a row of a stand-in Table.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return isNull(columnKey);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) table.get(columnKey, objectKey);
    }

    @Override
    public long getLink(long columnKey) {
        return (Long) table.get(columnKey, objectKey);
    }

    @Override
    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value, false);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setBoolean(columnKey, objectKey, value, false);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setLink(columnKey, objectKey, value, false);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }
}
