package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: one class's properties in
 * order, as a generated proxy declares them.
 */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = propertyNames;
    }

    public String getClassName() {
        return className;
    }

    /** The column key of a property: its position in the class. */
    long getColumnKey(String propertyName) {
        // Column keys here are positions in the list, so the first property added gets key 0.
        int index = propertyNames.indexOf(propertyName);
        if (index < 0) {
            throw new IllegalArgumentException("Property '" + propertyName + "' not found in class '" + className + "'.");
        }
        return index;
    }

    public static final class Builder {
        private final String className;
        private final List<String> propertyNames;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.propertyNames = new ArrayList<>(persistedPropertyCapacity);
        }

        /**
         * The type, primary-key, index and required arguments are ignored in this stub; Realm
         * Java's builder records them in the class schema.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            propertyNames.add(name);
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            propertyNames.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, propertyNames);
        }
    }
}
