package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

interface SessionWorkspaceRepository {
    /**
     * The stored workspace of [userId] when it was synced within [freshness], else the API's, which
     * is then stored; the stored one when the API can't be reached.
     */
    suspend fun getSessionWorkspace(userId: String, freshness: Duration = 1.days): Either<SessionWorkspace, Throwable>
}
