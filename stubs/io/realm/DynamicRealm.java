package io.realm;

/**
 * Stand-in for Realm Java's io.realm.DynamicRealm: a Realm whose objects are reached by class and
 * field names (strings), as migrations use it.
 */
public class DynamicRealm extends BaseRealm {

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    public void executeTransaction(Transaction transaction) {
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

    /** A new stored object of a class that the Realm already holds. */
    public DynamicRealmObject createObject(String className) {
        checkIfInTransaction();
        Class<?> type = store.typeOf(className);
        if (type == null) {
            throw new IllegalArgumentException("Class not found in this Realm: " + className);
        }
        RealmModel object = RealmStore.newInstance(type);
        store.add(object);
        return new DynamicRealmObject(object);
    }
}
