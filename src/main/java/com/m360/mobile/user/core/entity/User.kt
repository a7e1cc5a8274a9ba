package com.m360.mobile.user.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A user as the shared code knows it, and when this copy was synced from the API.
 */
public data class User(
    public val id: Id<User>,
    public val firstName: String,
    public val lastName: String,
    public val syncedAt: Timestamp,
)
