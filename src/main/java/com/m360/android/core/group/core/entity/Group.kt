package com.m360.android.core.group.core.entity

import org.joda.time.DateTime

/**
 * A group of users of a company. message is the group's announcement; admins are its
 * administrators, including those of parent groups.
 */
data class Group(
    val id: String,
    val name: String,
    val company: String?,
    val users: List<String>,
    val admins: List<String>,
    val coaches: List<String>,
    val isPublic: Boolean,
    val message: String?,
    val syncedAt: DateTime,
)
