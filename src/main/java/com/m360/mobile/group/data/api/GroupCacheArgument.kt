package com.m360.mobile.group.data.api

/**
 * Request body naming the groups to fetch.
 */
public data class GroupCacheArgument(
    public val ids: List<String>,
)
