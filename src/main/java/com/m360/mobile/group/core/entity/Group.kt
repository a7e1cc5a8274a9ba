package com.m360.mobile.group.core.entity

import com.m360.mobile.util.Id

/**
 * A group of users, as the shared code knows it.
 */
public data class Group(
    public val id: Id<Group>,
    public val name: String,
)
