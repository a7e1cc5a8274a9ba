/*
 * Calls the two lookups one after the other and passes refresh only to the paths lookup. A lookup
 * that fails adds no items, and when both fail the error from the sessions lookup is the one
 * returned.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import javax.inject.Inject

/**
 * The sessions then the paths of the signed-in user; fails only when both fail.
 */
class GetMyTrainings @Inject constructor(
    private val getMySessions: GetMySessions,
    private val getMyPaths: GetMyPaths,
) {

    suspend fun execute(refresh: Boolean = false): Either<List<MyTraining>, Throwable> {
        val sessions = getMySessions.execute()
        val paths = getMyPaths.execute(refresh)
        if (sessions is Either.Second && paths is Either.Second) return sessions
        return Success(sessions.orEmpty() + paths.orEmpty())
    }

    /**
     * Turns a failure into an empty list and drops its error.
     */
    private fun <T> Either<List<T>, Throwable>.orEmpty(): List<T> = (this as? Either.First)?.value.orEmpty()
}
