/*
 * Fetches the path workspace with a GET on paths/workspace, returning the decoded body as Success.
 */
package com.m360.mobile.workspace.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class PathWorkspaceApi(private val client: HttpClient) {
    suspend fun getPathWorkspace(): Either<ApiPathWorkspace, Throwable> = try {
        Success(client.get<ApiPathWorkspace>(path = "paths/workspace"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
