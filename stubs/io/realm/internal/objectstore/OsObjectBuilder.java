package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: gathers the values of
 * one object, then writes them to a new row or to the existing row with the same primary key (the
 * first value given).
 */
public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub; Realm Java's builder applies them, for instance
     * to skip setting values that have not changed.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public UncheckedRow createNewObject() {
        long objectKey = io.realm.internal.OsObject.createRowWithPrimaryKey(table, -1, null);
        write(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    public void updateExistingObject() {
        // The primary key is taken to be the first value added, read as a string; if no row holds
        // it, write gets -1 and Table throws IllegalStateException.
        Map.Entry<Long, Object> primaryKey = values.entrySet().iterator().next();
        long objectKey = table.findFirstString(primaryKey.getKey(), (String) primaryKey.getValue());
        write(objectKey);
    }

    private void write(long objectKey) {
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            if (value.getValue() == null) {
                table.setNull(value.getKey(), objectKey, false);
            } else if (value.getValue() instanceof String) {
                table.setString(value.getKey(), objectKey, (String) value.getValue(), false);
            } else if (value.getValue() instanceof Boolean) {
                table.setBoolean(value.getKey(), objectKey, (Boolean) value.getValue(), false);
            } else {
                table.setLink(value.getKey(), objectKey, (Long) value.getValue(), false);
            }
        }
    }
}
