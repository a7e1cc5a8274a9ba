package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Realm Java's io.realm.RealmObjectSchema: the fields of one stored class, changed
 * by migrations. Values live in the model objects' own fields, so a field this schema knows must
 * be one of the model class's fields to hold data.
 */
public class RealmObjectSchema {

    private final BaseRealm realm;
    private final String className;
    private final Set<String> fieldNames = new LinkedHashSet<>();

    RealmObjectSchema(BaseRealm realm, String className) {
        this.realm = realm;
        this.className = className;
        for (Field field : RealmStore.fields(realm.store.typeOf(className))) {
            fieldNames.add(field.getName());
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        realm.checkIfInTransaction();
        if (!fieldNames.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        realm.checkIfInTransaction();
        if (!fieldNames.remove(currentFieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + currentFieldName);
        }
        fieldNames.add(newFieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        realm.checkIfInTransaction();
        if (!fieldNames.remove(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        return this;
    }

    /** Runs the function on every stored object of the class. */
    public RealmObjectSchema transform(Function function) {
        realm.checkIfInTransaction();
        for (RealmModel object : realm.store.objects(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}
