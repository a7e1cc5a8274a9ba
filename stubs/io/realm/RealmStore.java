/*
 * Keeps each Realm's objects as plain Java objects in memory, keyed by configuration path, so
 * nothing outlives the process, whereas Realm writes them to a file. Queries, copies and
 * transactions all read and write model fields through the reflection helpers at the end, and a
 * rollback restores the snapshot taken when its transaction began.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Part of the Realm stand-in (Realm Java's native storage does not load on a desktop JVM): the
 * objects of one Realm file, kept in memory for as long as the process runs. Each configuration
 * name has one store; the objects a store holds are the managed objects that queries return, so a
 * field set on them inside a transaction is stored. Model fields are read by reflection.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    long schemaVersion;
    int openInstances;
    final ReentrantLock writeLock = new ReentrantLock();

    /** Tables by class name, each holding its objects in insertion order. */
    private final Map<String, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Map<String, Class<?>> types = new HashMap<>();
    /** Every stored object, by identity (models may define equals by value). */
    private final Map<RealmModel, String> managed = new IdentityHashMap<>();

    /** Values of every stored object at the start of the running transaction. */
    private Map<String, List<RealmModel>> tablesAtBegin;
    private Map<RealmModel, Object[]> valuesAtBegin;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getPath(), configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
        }
        store.openInstances++;
        return store;
    }

    static synchronized void release(RealmStore store) {
        store.openInstances--;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            return false;
        }
        if (store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        STORES.remove(configuration.getPath());
        return true;
    }

    /** The store that manages the object, or null for an unmanaged object. */
    static synchronized RealmStore storeOf(RealmModel object) {
        for (RealmStore store : STORES.values()) {
            if (store.isManaged(object)) {
                return store;
            }
        }
        return null;
    }

    static String className(Class<?> type) {
        return type.getSimpleName();
    }

    // ---- reading

    synchronized boolean isManaged(RealmModel object) {
        return managed.containsKey(object);
    }

    synchronized List<RealmModel> objects(String className) {
        List<RealmModel> table = tables.get(className);
        return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table);
    }

    synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    synchronized Class<?> typeOf(String className) {
        return types.get(className);
    }

    synchronized RealmModel findByPrimaryKey(Class<?> type, Object key) {
        Field primaryKey = primaryKeyField(type);
        if (primaryKey == null) {
            return null;
        }
        List<RealmModel> table = tables.get(className(type));
        if (table == null) {
            return null;
        }
        for (RealmModel object : table) {
            Object value = get(primaryKey, object);
            if (value == null ? key == null : value.equals(key)) {
                return object;
            }
        }
        return null;
    }

    // ---- writing

    synchronized void add(RealmModel object) {
        String name = className(object.getClass());
        List<RealmModel> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
            types.put(name, object.getClass());
        }
        table.add(object);
        managed.put(object, name);
        // A stored object's list field is never null, as in Realm.
        for (Field field : fields(object.getClass())) {
            if (field.getType() == RealmList.class && get(field, object) == null) {
                set(field, object, new RealmList<>());
            }
        }
    }

    synchronized void remove(RealmModel object) {
        String name = managed.remove(object);
        if (name == null) {
            return;
        }
        List<RealmModel> table = tables.get(name);
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        // Links to a deleted object become null and lists lose it, as in Realm.
        for (RealmModel other : managed.keySet()) {
            for (Field field : fields(other.getClass())) {
                Object value = get(field, other);
                if (value == object) {
                    set(field, other, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIf(element -> element == object);
                }
            }
        }
    }

    synchronized void removeAll(String className) {
        List<RealmModel> table = tables.get(className);
        if (table != null) {
            for (RealmModel object : new ArrayList<>(table)) {
                remove(object);
            }
        }
    }

    synchronized void renameTable(String oldName, String newName) {
        List<RealmModel> table = tables.remove(oldName);
        if (table == null) {
            throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldName);
        }
        tables.put(newName, table);
        types.put(newName, types.remove(oldName));
        for (RealmModel object : table) {
            managed.put(object, newName);
        }
    }

    /**
     * Copies an object graph into the store and returns the stored object. With update, a stored
     * object with the same primary key takes every field of the copy; without, it is an error.
     */
    synchronized <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> copies) {
        if (isManaged(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            @SuppressWarnings("unchecked") E copy = (E) done;
            return copy;
        }
        Class<?> type = object.getClass();
        Field primaryKey = primaryKeyField(type);
        E target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            @SuppressWarnings("unchecked") E existing = (E) findByPrimaryKey(type, key);
            if (existing != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
            target = existing;
        }
        if (target == null) {
            target = newInstance(type);
            add(target);
        }
        copies.put(object, target);
        for (Field field : fields(type)) {
            Object value = copyValueIn(get(field, object), update, copies);
            set(field, target, value == null && field.getType() == RealmList.class ? new RealmList<>() : value);
        }
        return target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, update, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? copyIn((RealmModel) element, update, copies) : element);
            }
            return list;
        }
        return value;
    }

    /** A detached copy of a stored object graph, down to maxDepth links. */
    static <E extends RealmModel> E copyOut(E object, int depth, int maxDepth, Map<Object, Object> copies) {
        // A cached copy is reused at whatever depth it was made. An object first reached near
        // maxDepth therefore keeps its cut-off links when it is reached again at a shallower
        // depth, whereas Realm copies such an object again to the shallower depth.
        Object done = copies.get(object);
        if (done != null) {
            @SuppressWarnings("unchecked") E copy = (E) done;
            return copy;
        }
        E copy = newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = depth < maxDepth ? copyOut((RealmModel) value, depth + 1, maxDepth, copies) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                // At the depth limit a list field becomes an empty list here, whereas Realm's
                // copyFromRealm sets it to null.
                if (depth < maxDepth) {
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? copyOut((RealmModel) element, depth + 1, maxDepth, copies) : element);
                    }
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    // ---- transactions

    synchronized void snapshot() {
        tablesAtBegin = new LinkedHashMap<>();
        for (Map.Entry<String, List<RealmModel>> table : tables.entrySet()) {
            tablesAtBegin.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        valuesAtBegin = new IdentityHashMap<>();
        for (RealmModel object : managed.keySet()) {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                Object value = get(fields.get(i), object);
                values[i] = value instanceof RealmList ? new Object[]{value, new ArrayList<>((RealmList<?>) value)} : value;
            }
            valuesAtBegin.put(object, values);
        }
    }

    /** An object set on a stored object's field is stored with it, as Realm does. */
    synchronized void storeLinks() {
        Map<Object, Object> copies = new IdentityHashMap<>();
        // Only plain link fields are handled, and only when this runs. An unmanaged object added
        // to a stored RealmList stays unmanaged here, whereas Realm copies an object into the
        // Realm as soon as it is set on a managed link or added to a managed list.
        for (RealmModel object : new ArrayList<>(managed.keySet())) {
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmModel && !isManaged((RealmModel) value)) {
                    set(field, object, copyIn((RealmModel) value, true, copies));
                }
            }
        }
    }

    synchronized void dropSnapshot() {
        tablesAtBegin = null;
        valuesAtBegin = null;
    }

    /** Puts back the objects and field values the store held when the transaction began. */
    @SuppressWarnings("unchecked")
    synchronized void rollBack() {
        tables.clear();
        tables.putAll(tablesAtBegin);
        managed.clear();
        for (Map.Entry<String, List<RealmModel>> table : tables.entrySet()) {
            for (RealmModel object : table.getValue()) {
                managed.put(object, table.getKey());
            }
        }
        for (Map.Entry<RealmModel, Object[]> entry : valuesAtBegin.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof Object[]) {
                    RealmList<Object> list = (RealmList<Object>) ((Object[]) value)[0];
                    list.clear();
                    list.addAll((List<Object>) ((Object[]) value)[1]);
                    value = list;
                }
                set(fields.get(i), entry.getKey(), value);
            }
        }
        dropSnapshot();
    }

    // ---- reflection on model classes

    /** The persisted fields of a model class: its instance fields, less static and transient ones. */
    static List<Field> fields(Class<?> type) {
        List<Field> known = FIELDS.get(type);
        if (known != null) {
            return known;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only static, transient and synthetic fields are skipped. Fields marked with
                // Realm's @Ignore are still stored, copied and rolled back here, whereas Realm
                // leaves them out of the schema.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(type, fields);
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + className(type) + "'.");
    }

    static Field primaryKeyField(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked") E instance = (E) constructor.newInstance();
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + type.getName() + ": it needs a constructor without arguments", e);
        }
    }
}
