/*
 * Realm schema migration that, for stores below version 2, renames RealmSharedModeProgram to
 * RealmSharedModeSession. It also gives RealmSharedModeContents new lists of id strings, copied
 * from its object lists before those fields are renamed or dropped.
 */
package com.m360.android.util.realm

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class AppRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        migrateToVersion2(realm, oldVersion)
    }

    /**
     * RealmSharedModeProgram to RealmSharedModeSession, with id lists in RealmSharedModeContents
     */
    private fun migrateToVersion2(realm: DynamicRealm, oldVersion: Long) {
        // Files already at version 2 or later are left untouched.
        if (oldVersion >= 2) return

        val schema = realm.schema
        schema.rename("RealmSharedModeProgram", "RealmSharedModeSession")
        // The copies must run before the renames and the removal below, since they read the old
        // field names users, courses and programs.
        schema.get("RealmSharedModeContents")
            //add all the new id list for courses, session...
            ?.copyToIdList(realm, "users", "visibleUserIds")
            ?.copyToIdList(realm, "courses", "allCourseIds")
            ?.copyToIdList(realm, "programs", "allSessionIds")
            //rename groups, courses and programs
            ?.renameField("groups", "visibleGroups")
            ?.renameField("courses", "visibleCourses")
            ?.renameField("programs", "visibleSessions")
            //remove users
            ?.removeField("users")
    }

    private fun RealmObjectSchema.copyToIdList(
        realm: DynamicRealm,
        oldFieldName: String,
        newIdFieldName: String,
        idFieldName: String = "id"
    ): RealmObjectSchema {
        // checkNotNull throws IllegalStateException when the schema lacks RealmString, and a null
        // old list leaves the new list empty. E.g. courses holding ids c1 and c2 yield
        // allCourseIds with two RealmStrings whose val is c1 and c2.
        return addRealmListField(newIdFieldName, checkNotNull(realm.schema.get("RealmString")))
            .transform { obj ->
                obj.getList(oldFieldName)?.let { list ->
                    obj.setList(newIdFieldName, RealmList<DynamicRealmObject>().apply {
                        list.forEach { add(createRealmString(realm, it, idFieldName)) }
                    })
                }
            }
    }

    private fun createRealmString(realm: DynamicRealm, item: DynamicRealmObject, idFieldName: String) =
        realm.createObject("RealmString").apply {
            setString("val", item.getString(idFieldName))
        }

}
