/*
 * Declares the storage for each user's session workspace. Every operation returns an Either whose
 * second side carries the Throwable, so callers such as CachedSessionWorkspaceRepository can fall
 * back without catching.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace

/**
 * The session workspaces kept on the device, by user.
 */
interface SessionWorkspaceDao {
    fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>

    fun get(userId: String): Either<SessionWorkspace, Throwable>

    fun store(workspace: SessionWorkspace): Either<Unit, Throwable>

    /**
     * Takes the session's membership of each of the three lists as a separate flag, so one call
     * states all three.
     */
    fun updateSessionState(
        userId: String,
        sessionId: String,
        isInAssigned: Boolean,
        isInOpenAccess: Boolean,
        isInWaitList: Boolean,
    ): Either<Unit, Throwable>

    fun addCompletedSession(userId: String, sessionId: String): Either<Unit, Throwable>

    fun updateOpenAccessSession(userId: String, sessionId: String, isInOpenAccess: Boolean): Either<Unit, Throwable>
}
