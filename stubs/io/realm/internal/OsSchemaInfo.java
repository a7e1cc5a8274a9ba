/*
 * Keeps the class schemas in a Java map, where Realm Java keeps them in native memory.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the schemas of a Realm's classes, by
 * class name.
 */
public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemas = new HashMap<>();

    public OsSchemaInfo(Iterable<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            objectSchemas.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = objectSchemas.get(className);
        if (info == null) {
            throw new IllegalStateException("Class '" + className + "' is not in the schema.");
        }
        return info;
    }
}
