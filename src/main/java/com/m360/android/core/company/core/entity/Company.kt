package com.m360.android.core.company.core.entity

import org.joda.time.DateTime

/**
 * The company a user belongs to, with the settings the app follows.
 */
data class Company(
    val id: String,
    val name: String,
    val appColor: String?,
    val passwordRestrictions: Boolean,
    val forceSso: Boolean,
    val hasCatalog: Boolean,
    val syncedAt: DateTime,
)
