/*
 * Serves a user's session workspace from SessionWorkspaceDao while it is fresh enough, otherwise
 * from the API, storing the answer and returning what the DAO reads back. When the API fails, a
 * stored workspace is returned even if it is stale.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.api.ApiSessionWorkspace
import com.m360.mobile.workspace.data.api.SessionWorkspaceApi
import kotlin.time.Duration

internal class CachedSessionWorkspaceRepository(
    private val api: SessionWorkspaceApi,
    private val dao: SessionWorkspaceDao,
) : SessionWorkspaceRepository {

    override suspend fun getSessionWorkspace(userId: String, freshness: Duration): Either<SessionWorkspace, Throwable> {
        // A failed read counts as nothing stored, so the API is tried instead of failing the call.
        val stored = dao.get(userId).getOrNull()
        if (stored != null && stored.syncedAt.isFreshEnough(freshness)) return Either.first(stored)

        return when (val response = api.getSessionsWorkspace()) {
            // The dao keeps the sessions completed before and prunes the wait list, so the
            // workspace is read back once stored.
            is Either.First -> dao.store(response.value.toEntity(userId)).flatMap { dao.get(userId) }
            is Either.Second -> stored?.let { Either.first(it) } ?: Either.second(response.value)
        }
    }

    /**
     * Stamps the workspace with the current time, which later freshness checks read; if the store
     * fails, flatMap skips the read-back and returns that failure.
     */
    private fun ApiSessionWorkspace.toEntity(userId: String) = SessionWorkspace(
        userId = userId,
        assigned = assigned.toSet(),
        completed = completed.toSet(),
        openAccess = openAccess.toSet(),
        notActionable = notActionable.toSet(),
        syncedAt = Timestamp.now(),
    )
}
