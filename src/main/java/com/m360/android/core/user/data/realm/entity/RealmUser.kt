package com.m360.android.core.user.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user's profile as RealmUserRepository stores it. modifiedAt and syncedAt are in epoch
 * milliseconds.
 */
open class RealmUser(
    @PrimaryKey
    open var id: String = "",
    open var mail: String = "",
    open var firstName: String = "",
    open var lastName: String = "",
    open var biography: String? = null,
    open var job: String? = null,
    open var organisationName: String? = null,
    open var phone: String? = null,
    open var twitterLink: String? = null,
    open var linkedInLink: String? = null,
    open var modifiedAt: Long = 0,
    open var syncedAt: Long = 0,
) : RealmObject()
