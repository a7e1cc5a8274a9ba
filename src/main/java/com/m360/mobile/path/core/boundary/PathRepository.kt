/*
 * Declares suspending access to a path, to one user's tracking of it, and to self-enrollment, each
 * returning either the result or the Throwable.
 */
package com.m360.mobile.path.core.boundary

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.Either
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface PathRepository {
    /**
     * Both reads use a freshness of seven days unless the caller passes one.
     */
    suspend fun getPath(pathId: String, freshness: Duration = 7.days): Either<Path, Throwable>
    suspend fun getPathTracking(pathId: String, userId: String, freshness: Duration = 7.days): Either<PathTracking, Throwable>
    suspend fun selfEnrollToPath(
        pathId: String
    ): Either<Any, Throwable>
}
