package com.m360.android.core.account.core.entity

/**
 * A single sign-on a user may sign in with, named after the group that set it up.
 */
data class Sso(
    val groupId: String,
    val groupName: String,
    val identityProviderUrl: String?,
)
