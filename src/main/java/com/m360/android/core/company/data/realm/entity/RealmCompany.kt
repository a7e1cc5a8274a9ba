package com.m360.android.core.company.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A company as RealmCompanyDataSource stores it. syncedAt is in epoch milliseconds.
 */
open class RealmCompany(
    @PrimaryKey
    open var id: String = "",
    open var name: String = "",
    open var appColor: String? = null,
    open var passwordRestrictions: Boolean = false,
    open var forceSso: Boolean = false,
    open var hasCatalog: Boolean = false,
    open var syncedAt: Long = 0,
) : RealmObject()
