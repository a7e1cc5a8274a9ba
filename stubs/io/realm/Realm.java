package io.realm;

import android.content.Context;

import androidx.annotation.NonNull;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.Realm (its native library does not load on a desktop JVM).
 * An instance opens the in-memory store of its configuration: objects are kept per configuration
 * for the life of the process, writes happen in transactions (rolled back when cancelled or when
 * executeTransaction's block throws), primary keys are unique, and queries filter and sort the
 * stored objects by their fields.
 */
public class Realm extends BaseRealm {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Sets the directory of Realm files and the default configuration ("default.realm"). */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File getFilesDir() {
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = new Realm(configuration);
        realm.migrateIfNeeded();
        return realm;
    }

    /** The module of every model class of the app. */
    public static Object getDefaultModule() {
        return DefaultModule.INSTANCE;
    }

    /** Drops every object of the configuration's store; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    private void migrateIfNeeded() {
        long stored = store.schemaVersion;
        long wanted = configuration.getSchemaVersion();
        if (stored >= wanted) {
            return;
        }
        RealmMigration migration = configuration.getMigration();
        if (migration == null) {
            close();
            throw new IllegalStateException("Realm on disk need to migrate from v" + stored + " to v" + wanted);
        }
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(configuration);
        try {
            dynamicRealm.executeTransaction(realm -> migration.migrate(realm, stored, wanted));
            store.schemaVersion = wanted;
        } finally {
            dynamicRealm.close();
        }
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    // ---- transactions

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the block in a write transaction: committed when it returns, rolled back when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // ---- writes

    @NonNull
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        if (RealmStore.primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + RealmStore.className(clazz) + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    /** A new stored object with the given primary key, which no stored object may hold yet. */
    @NonNull
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        Field primaryKey = RealmStore.primaryKeyField(clazz);
        if (primaryKey == null) {
            throw new IllegalStateException("'" + RealmStore.className(clazz) + "' has no primary key defined.");
        }
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = RealmStore.newInstance(clazz);
        RealmStore.set(primaryKey, object, primaryKeyValue);
        store.add(object);
        return object;
    }

    /** Stores a copy of the object and of the objects it links to, and returns the stored copy. */
    @NonNull
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        checkNotNullObject(object);
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            stored.add(store.copyIn(object, false, copies));
        }
        return stored;
    }

    /** Like copyToRealm, but a stored object with the same primary key takes the new values. */
    @NonNull
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfInTransaction();
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            stored.add(store.copyIn(object, true, copies));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            store.copyIn(object, false, copies);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            store.copyIn(object, true, copies);
        }
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    @NonNull
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @NonNull
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (!store.isManaged(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copyOut(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E object : realmObjects) {
            if (!store.isManaged(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanaged.add(RealmStore.copyOut(object, 0, Integer.MAX_VALUE, copies));
        }
        return unmanaged;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.removeAll(RealmStore.className(clazz));
    }

    private static void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKeyField(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    // ---- what the committed Realm proxies call; the stand-in stores objects, not table rows

    Table getTable(Class<? extends RealmModel> clazz) {
        return new Table(RealmStore.className(clazz));
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObject(clazz, primaryKeyValue);
    }

    /** Realm's generated DefaultRealmModule: all model classes. */
    private static final class DefaultModule {
        static final DefaultModule INSTANCE = new DefaultModule();
    }
}
