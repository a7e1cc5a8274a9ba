package io.realm;

import java.lang.reflect.Field;

/**
 * Stand-in for Realm Java's io.realm.DynamicRealmObject: a stored object read and written by
 * field name.
 */
public class DynamicRealmObject extends RealmObject {

    final transient RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(field(fieldName), object);
    }

    public void setString(String fieldName, String value) {
        RealmStore.set(field(fieldName), object, value);
    }

    /** The objects of a list field, each seen by name in turn. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmList<?> list = (RealmList<?>) RealmStore.get(field(fieldName), object);
        if (list == null) {
            return null;
        }
        // Builds a detached list, so adding or removing elements here leaves the stored field
        // unchanged, unlike Realm's live managed list.
        RealmList<DynamicRealmObject> objects = new RealmList<>();
        for (Object element : list) {
            objects.add(new DynamicRealmObject((RealmModel) element));
        }
        return objects;
    }

    public void setList(String fieldName, RealmList<DynamicRealmObject> list) {
        RealmList<RealmModel> objects = new RealmList<>();
        for (DynamicRealmObject element : list) {
            objects.add(element.object);
        }
        RealmStore.set(field(fieldName), object, objects);
    }

    private Field field(String fieldName) {
        return RealmStore.field(object.getClass(), fieldName);
    }
}
