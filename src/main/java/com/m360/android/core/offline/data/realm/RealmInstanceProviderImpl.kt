/*
 * Opens the default Realm on each call, and the caller must close it.
 */
package com.m360.android.core.offline.data.realm

import io.realm.Realm
import javax.inject.Inject

class RealmInstanceProviderImpl @Inject constructor() : RealmInstanceProvider {
    override fun get(): Realm = Realm.getDefaultInstance()
}
