package com.m360.android.core.group.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored group; syncedAt is when it came from the API, in epoch millis.
 */
open class RealmGroup(
    @PrimaryKey
    open var id: String = "",
    open var name: String = "",
    open var company: String? = null,
    open var users: RealmList<RealmString> = RealmList(),
    open var admins: RealmList<RealmString> = RealmList(),
    open var coaches: RealmList<RealmString> = RealmList(),
    open var isPublic: Boolean = false,
    open var message: String? = null,
    open var syncedAt: Long = 0,
) : RealmObject()
