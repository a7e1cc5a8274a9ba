package com.m360.mobile.workspace.data.api

/**
 * The paths of the signed-in user, as the API's workspace lists them.
 */
data class ApiPathWorkspace(
    val assigned: List<String> = emptyList(),
    val openAccess: List<String> = emptyList(),
)
