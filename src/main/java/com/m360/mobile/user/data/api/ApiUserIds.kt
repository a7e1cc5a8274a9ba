package com.m360.mobile.user.data.api

/**
 * Request body naming the users to fetch.
 */
public data class ApiUserIds(
    public val ids: Set<String>,
)
