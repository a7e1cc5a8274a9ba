package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Realm Java's io.realm.internal.Table: a table of rows by object key, each row a
 * map of column key to value, kept in memory. Its "native pointer" is a key into the tables made
 * so far, for the static native* calls the committed proxies make.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();

    private final String name;
    private final long nativePointer;
    private final Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextObjectKey;

    public Table(String name) {
        this.name = name;
        this.nativePointer = NEXT_POINTER.getAndIncrement();
        TABLES.put(nativePointer, this);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePointer;
    }

    public synchronized UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    synchronized long createRow() {
        long key = nextObjectKey++;
        rows.put(key, new HashMap<>());
        return key;
    }

    synchronized Object get(long columnKey, long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object " + objectKey + " is not in table " + name);
        }
        return row.get(columnKey);
    }

    private synchronized void put(long columnKey, long objectKey, Object value) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object " + objectKey + " is not in table " + name);
        }
        row.put(columnKey, value);
    }

    /**
     * Scans every row in insertion order and compares values; Realm Java searches the native table
     * instead, giving NO_MATCH (-1) the same way when nothing matches.
     */
    public synchronized long findFirstString(long columnKey, String value) {
        for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
            Object stored = row.getValue().get(columnKey);
            if (value == null ? stored == null : value.equals(stored)) {
                return row.getKey();
            }
        }
        return NO_MATCH;
    }

    /**
     * Each setter here ignores isDefault and stores the value as is; Realm Java passes the flag on
     * to the native table.
     */
    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        put(columnKey, objectKey, null);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        put(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        put(columnKey, objectKey, value);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        put(columnKey, objectKey, value);
    }

    static Table of(long nativePtr) {
        return TABLES.get(nativePtr);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).setBoolean(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativeTablePtr).setNull(columnKey, objectKey, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnKey, objectKey, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        of(nativeTablePtr).setNull(columnKey, objectKey, false);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }
}
