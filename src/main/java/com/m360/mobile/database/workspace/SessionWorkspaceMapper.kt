package com.m360.mobile.database.workspace

import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.entity.SessionWorkspace

/**
 * The stored row as the workspace entity; the wait list stays in the database.
 */
internal fun DbSessionWorkspace.toEntity(): SessionWorkspace = SessionWorkspace(
    userId = userId,
    assigned = assigned,
    completed = completed,
    openAccess = openAccess,
    notActionable = notActionable,
    syncedAt = Timestamp(syncedAt),
)

/**
 * The set with the element when present is true, without it otherwise.
 */
internal fun Set<String>.updatedWithElement(element: String, present: Boolean): Set<String> =
    if (present) this + element else this - element
