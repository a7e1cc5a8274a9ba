package com.m360.android.core.account.core.entity

import com.m360.mobile.account.core.entity.AccountUser as SharedAccountUser
import org.joda.time.DateTime

/**
 * The signed-in user, with what offline sign-in needs (the password hash) and when it was synced.
 */
data class AccountUser(
    override val id: String,
    val mail: String,
    val name: String,
    val companyId: String,
    val groups: List<String>,
    val bCrypt: String?,
    val hashVersion: HashVersion,
    val defaultPassword: Boolean,
    val fromSso: Boolean,
    val syncedAt: DateTime,
) : SharedAccountUser
