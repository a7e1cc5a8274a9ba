/*
 * Stores each user's session workspace (the assigned, open-access, completed, not-actionable and
 * wait-list sets of session ids, plus a sync time) through SqlDelight queries, and returns every
 * outcome as Success or Failure instead of throwing. Most methods first call getOrCreateInDB so
 * that a row exists. They then read the current sets and write modified copies back. Only get
 * reads without creating a row.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.SessionWorkspaceDao

internal class SqlDelightSessionWorkspaceDao(database: M360Database) : SessionWorkspaceDao {
    private val queries: SessionWorkspaceQueries = database.sessionWorkspaceQueries

    /**
     * If the user has no row yet, getOrCreateInDB inserts one with empty sets and syncedAt 0, so
     * the first call returns that empty workspace instead of a Failure.
     */
    override fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>  {
        return try {
            var sessionWorkspaceIds = getOrCreateInDB(userId)

            Success(sessionWorkspaceIds.toEntity())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override fun get(userId: String): Either<SessionWorkspace, Throwable> {
        return try {
            // executeAsOne throws when no row exists for userId, and the catch turns that into a
            // Failure.
            val sessionWorkspaceIds = queries.get(userId).executeAsOne()

            Success(sessionWorkspaceIds.toEntity())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override fun store(workspace: SessionWorkspace): Either<Unit, Throwable> {
        return try {
            // This union of every current category is used only to prune the wait list below.
            val workspaceSessions = with(workspace) { assigned + completed + openAccess + notActionable }

            // Creates an empty row first if none exists, so the merge always has a previous state
            // to read.
            val previousWorkspaceIds = getOrCreateInDB(workspace.userId)

            // previously completed sessions are kept alongside the new ones
            val completed = workspace.completed + previousWorkspaceIds.completed

            // wait-list entries that now appear in the workspace are dropped
            val waitList = previousWorkspaceIds.waitList - workspaceSessions

            // Assigned, openAccess and notActionable are replaced outright. For example, with
            // previous completed {a} and waitList {b, c}, and new assigned {c} and completed {d},
            // the stored completed becomes {a, d} and waitList becomes {b}.
            queries.insertOrReplace(
                workspace.userId,
                workspace.assigned,
                workspace.openAccess,
                completed,
                workspace.notActionable,
                waitList,
                workspace.syncedAt.milliseconds,
            )
            Success(Unit)
        } catch (cause: Throwable) {
            Failure(cause)
        }
    }

    private fun getOrCreateInDB(userId: String): DbSessionWorkspace {
        val savedSessionWorkspace = queries.get(userId).executeAsOneOrNull()
        if (savedSessionWorkspace == null) {
            queries.insertOrReplace(
                userId,
                emptySet(),
                emptySet(),
                emptySet(),
                emptySet(),
                emptySet(),
                0L,
            )
        }
        // Reads again so that a row inserted just above is also returned; executeAsOne throws if
        // no row is found.
        return queries.get(userId).executeAsOne()
    }

    /**
     * Each flag is passed to updatedWithElement for its own set; completed and notActionable are
     * not passed to updateSessionStates.
     */
    override fun updateSessionState(userId: String, sessionId: String, isInAssigned: Boolean, isInOpenAccess: Boolean, isInWaitList: Boolean): Either<Unit, Throwable> {
        return try {
            val savedSessionWorkspace = getOrCreateInDB(userId)

            queries.updateSessionStates(
                savedSessionWorkspace.assigned.updatedWithElement(sessionId, isInAssigned),
                savedSessionWorkspace.openAccess.updatedWithElement(sessionId, isInOpenAccess),
                savedSessionWorkspace.waitList.updatedWithElement(sessionId, isInWaitList),
                userId,
            )

            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override fun addCompletedSession(userId: String, sessionId: String): Either<Unit, Throwable> {
        return try {
            val savedSessionWorkspace = getOrCreateInDB(userId)

            // Read-modify-write: the whole stored completed set is written back with sessionId
            // added.
            queries.updateCompleted(
                savedSessionWorkspace.completed + sessionId,
                userId,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override fun updateOpenAccessSession(userId: String, sessionId: String, isInOpenAccess: Boolean): Either<Unit, Throwable> {
        return try {
            // Same read-modify-write as updateSessionState, but only openAccess is rewritten.
            val savedSessionWorkspace = getOrCreateInDB(userId)

            queries.updateOpenAccess(
                savedSessionWorkspace.openAccess.updatedWithElement(sessionId, isInOpenAccess),
                userId,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
