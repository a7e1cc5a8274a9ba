package com.m360.mobile.workspace.core.entity

import com.m360.mobile.util.Timestamp

/**
 * The program sessions of a user, by the way they reach them: assigned, open access, completed,
 * and those they can no longer act on.
 */
data class SessionWorkspace(
    val userId: String,
    val assigned: Set<String>,
    val completed: Set<String>,
    val openAccess: Set<String>,
    val notActionable: Set<String>,
    val syncedAt: Timestamp,
)
