package com.m360.mobile.workspace.data.api

/**
 * The program sessions of the signed-in user, as the API's workspace lists them.
 */
data class ApiSessionWorkspace(
    val assigned: List<String> = emptyList(),
    val completed: List<String> = emptyList(),
    val openAccess: List<String> = emptyList(),
    val notActionable: List<String> = emptyList(),
)
