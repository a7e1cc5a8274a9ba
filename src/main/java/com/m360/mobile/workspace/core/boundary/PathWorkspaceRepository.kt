package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.PathWorkspace
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface PathWorkspaceRepository {
    /**
     * The stored workspace of [userId] when it was synced within [freshness], else the API's, which
     * is then stored; the stored one when the API can't be reached.
     */
    suspend fun getPathWorkspace(userId: String, freshness: Duration = 1.days): Either<PathWorkspace, Throwable>
}
