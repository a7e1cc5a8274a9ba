/*
 * Fetches a path, fetches one user's tracking on it, or self-enrolls in it over the shared Ktor
 * client, returning each response as Success and any thrown error as Failure.
 */
package com.m360.mobile.path.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post

class PathApi(private val client: HttpClient) {
    suspend fun getPath(pathId: String): Either<ApiPath, Throwable> = try {
        Success(client.get<ApiPath>("paths/$pathId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getPathTracking(pathId: String, userId: String): Either<ApiPathTracking, Throwable> = try {
        Success(client.get<ApiPathTracking>("paths/$pathId/tracking/$userId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The body is read as Any, so callers learn only whether enrollment succeeded.
     */
    suspend fun selfEnrollToPath(pathId: String): Either<Any, Throwable> = try {
        Success(client.post<Any>("paths/$pathId/self-enroll"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
