package com.m360.mobile.workspace.core.entity

import com.m360.mobile.util.Timestamp

/**
 * The paths of a user: those assigned to them and those they enrolled in by themselves.
 */
data class PathWorkspace(
    val userId: String,
    val assigned: Set<String>,
    val openAccess: Set<String>,
    val syncedAt: Timestamp,
)
