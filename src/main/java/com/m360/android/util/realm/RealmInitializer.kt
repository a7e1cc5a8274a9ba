/*
 * Sets up Realm at startup: it initializes the library and builds a configuration at schema
 * version 2 that runs the app migration. It then deletes stored data whose version is below 1 and
 * makes that configuration the default.
 */
package com.m360.android.util.realm

import android.content.Context

import com.m360.android.scorm.data.realm.ScormRealmModule

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmInitializer(private val realmMigration: AppRealmMigration) {

    fun init(context: Context) {
        Realm.init(context)

        val realmConfig = RealmConfiguration.Builder()
            .modules(Realm.getDefaultModule(), ScormRealmModule())
            .schemaVersion(2L)
            .migration(realmMigration)
            .build()
            .also {
                removeRealmIfNecessary(it)
            }

        Realm.setDefaultConfiguration(realmConfig)
    }

    /**
     * Deletes the Realm when its stored version is older than 1.
     */
    private fun removeRealmIfNecessary(realmConfig: RealmConfiguration) {
        // use closes the dynamic instance before the delete, which Realm refuses while an instance
        // is open.
        val needsToBeInitialized = DynamicRealm.getInstance(realmConfig).use {
            it.version < 1L
        }

        if (needsToBeInitialized) Realm.deleteRealm(realmConfig)
    }

    companion object {
        // Not used anymore
        private const val DELETE_REALM_ON_STARTUP = false
    }
}
