/*
 * Serves a user's path workspace from the local database while it is fresh enough, otherwise from
 * the API, storing the API's answer under the user's id. A failing database read fails the whole
 * call without trying the API. When the API can't be reached, the call falls back to the stored
 * workspace, even a stale one.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.data.api.PathWorkspaceApi
import kotlin.time.Duration

internal class CachedPathWorkspaceRepository(
    private val api: PathWorkspaceApi,
    private val queries: PathWorkspaceQueries,
) : PathWorkspaceRepository {

    override suspend fun getPathWorkspace(userId: String, freshness: Duration): Either<PathWorkspace, Throwable> {
        val stored = try {
            queries.get(userId).executeAsOneOrNull()
                ?.let { PathWorkspace(it.userId, it.assigned, it.openAccess, Timestamp(it.syncedAt)) }
        } catch (e: Throwable) {
            return Failure(e)
        }
        if (stored != null && stored.syncedAt.isFreshEnough(freshness)) return Success(stored)

        return when (val response = api.getPathWorkspace()) {
            is Either.First -> try {
                // Lists become sets, so duplicates collapse: assigned [a, a, b] is stored as {a,
                // b}.
                val workspace = PathWorkspace(
                    userId = userId,
                    assigned = response.value.assigned.toSet(),
                    openAccess = response.value.openAccess.toSet(),
                    syncedAt = Timestamp.now(),
                )
                // The write happens before returning, so a failing insert turns a good API answer
                // into a Failure.
                queries.insertOrReplace(workspace.userId, workspace.assigned, workspace.openAccess, workspace.syncedAt.milliseconds)
                Success(workspace)
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> stored?.let { Success(it) } ?: Failure(response.value)
        }
    }
}
