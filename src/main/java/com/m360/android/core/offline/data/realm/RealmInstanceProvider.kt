package com.m360.android.core.offline.data.realm

import io.realm.Realm

/**
 * Hands out a Realm instance; the caller closes it.
 */
interface RealmInstanceProvider {
    fun get(): Realm
}
