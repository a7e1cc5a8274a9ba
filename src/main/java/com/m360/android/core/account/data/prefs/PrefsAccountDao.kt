/*
 * store writes a whole user plus its token in one edit, getAccountUser reads it back with defaults
 * for missing keys, and clear removes those same keys. CachedAccountRepository calls storeToken
 * before it asks the API whose token it is, so a token can be kept while no user is. The shared
 * mode flag sits in the same file, but only its own getter and setter touch it.
 */
package com.m360.android.core.account.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The signed-in account and its API token, kept in the app's preferences so that they outlive the
 * process.
 */
class PrefsAccountDao @Inject constructor(
    context: Context,
) {

    /**
     * Every instance opens the file named "account", so values written through one instance are
     * read by the others.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    fun getAccountUser(): AccountUser? {
        // The id alone decides whether someone is signed in. After storeToken alone no id exists,
        // and null is returned.
        val id = preferences.getString(KEY_ID, null) ?: return null
        // Missing strings read as empty and syncedAt as 0. Groups round-trip through a
        // comma-joined string: ["a","b"] is kept as "a,b", while an empty list is kept as "",
        // which splits to [""] and is filtered back to []. A missing hash version reads as BCRYPT.
        return AccountUser(
            id = id,
            mail = preferences.getString(KEY_MAIL, null).orEmpty(),
            name = preferences.getString(KEY_NAME, null).orEmpty(),
            companyId = preferences.getString(KEY_COMPANY_ID, null).orEmpty(),
            groups = preferences.getString(KEY_GROUPS, null)
                ?.split(GROUP_SEPARATOR)
                ?.filter { it.isNotEmpty() }
                .orEmpty(),
            bCrypt = preferences.getString(KEY_BCRYPT, null),
            hashVersion = HashVersion.valueOf(
                preferences.getString(KEY_HASH_VERSION, null) ?: HashVersion.BCRYPT.name
            ),
            defaultPassword = preferences.getBoolean(KEY_DEFAULT_PASSWORD, false),
            fromSso = preferences.getBoolean(KEY_FROM_SSO, false),
            syncedAt = DateTime(preferences.getLong(KEY_SYNCED_AT, 0L)),
        )
    }

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    /**
     * Keeps [accountUser] as the signed-in user, with [token] (null when signed in offline).
     */
    fun store(accountUser: AccountUser, token: String?) {
        // putString with null removes the key, so an offline store (token null) drops any kept
        // token, and a null bCrypt drops the stored hash. apply updates memory at once and writes
        // to disk later.
        preferences.edit()
            .putString(KEY_ID, accountUser.id)
            .putString(KEY_MAIL, accountUser.mail)
            .putString(KEY_NAME, accountUser.name)
            .putString(KEY_COMPANY_ID, accountUser.companyId)
            .putString(KEY_GROUPS, accountUser.groups.joinToString(GROUP_SEPARATOR))
            .putString(KEY_BCRYPT, accountUser.bCrypt)
            .putString(KEY_HASH_VERSION, accountUser.hashVersion.name)
            .putBoolean(KEY_DEFAULT_PASSWORD, accountUser.defaultPassword)
            .putBoolean(KEY_FROM_SSO, accountUser.fromSso)
            .putLong(KEY_SYNCED_AT, accountUser.syncedAt.millis)
            .putString(KEY_TOKEN, token)
            .apply()
    }

    /**
     * Keeps [token] alone, before it is known whose it is.
     */
    fun storeToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    fun isSharedModeActivated(): Boolean = preferences.getBoolean(KEY_SHARED_MODE, false)

    fun setSharedModeActivated(activated: Boolean) {
        preferences.edit().putBoolean(KEY_SHARED_MODE, activated).apply()
    }

    /**
     * Forgets the signed-in user and its token; the shared mode setting belongs to the device and
     * stays.
     */
    fun clear() {
        // This removes exactly the eleven keys that store writes. A key added to store must be
        // removed here too, or it outlives sign-out.
        preferences.edit()
            .remove(KEY_ID)
            .remove(KEY_MAIL)
            .remove(KEY_NAME)
            .remove(KEY_COMPANY_ID)
            .remove(KEY_GROUPS)
            .remove(KEY_BCRYPT)
            .remove(KEY_HASH_VERSION)
            .remove(KEY_DEFAULT_PASSWORD)
            .remove(KEY_FROM_SSO)
            .remove(KEY_SYNCED_AT)
            .remove(KEY_TOKEN)
            .apply()
    }

    /**
     * These strings are the stored format, so renaming one makes the values kept by earlier runs
     * unreadable.
     */
    private companion object {
        const val PREFERENCES_NAME = "account"
        const val KEY_ID = "id"
        const val KEY_MAIL = "mail"
        const val KEY_NAME = "name"
        const val KEY_COMPANY_ID = "companyId"
        const val KEY_GROUPS = "groups"
        const val KEY_BCRYPT = "bcrypt"
        const val KEY_HASH_VERSION = "hashVersion"
        const val KEY_DEFAULT_PASSWORD = "defaultPassword"
        const val KEY_FROM_SSO = "fromSso"
        const val KEY_SYNCED_AT = "syncedAt"
        const val KEY_TOKEN = "token"
        const val KEY_SHARED_MODE = "sharedMode"
        const val GROUP_SEPARATOR = ","
    }
}
