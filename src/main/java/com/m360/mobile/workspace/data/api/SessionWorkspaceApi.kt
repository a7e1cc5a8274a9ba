/*
 * GETs programSessions/workspace and wraps the decoded session workspace in Success.
 */
package com.m360.mobile.workspace.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class SessionWorkspaceApi(private val client: HttpClient) {
    suspend fun getSessionsWorkspace(): Either<ApiSessionWorkspace, Throwable> = try {
        Success(client.get<ApiSessionWorkspace>(path = "programSessions/workspace"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
