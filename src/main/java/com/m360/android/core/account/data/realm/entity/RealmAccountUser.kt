package com.m360.android.core.account.data.realm.entity

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A signed-in account, keyed by its mail, as RealmAccountUserDao stores it. syncedAt is in epoch
 * milliseconds.
 */
open class RealmAccountUser(
        @PrimaryKey
        open var mail: String = "",

        open var id: String = "",

        open var name: String = "",

        open var companyId: String = "",

        open var groups: RealmList<RealmString> = RealmList(),

        open var bcrypt: String? = null,

        open var hashVersion: Int? = null,

        open var defaultPassword: Boolean = false,

        open var fromSso: Boolean = false,

        open var syncedAt: Long = 0
) : RealmObject()
