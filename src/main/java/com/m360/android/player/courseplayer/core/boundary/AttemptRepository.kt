package com.m360.android.player.courseplayer.core.boundary

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.mobile.util.Either

/**
 * The attempts played in the course player, online or on the device. Failures carry an
 * AttemptException when the platform refuses.
 */
interface AttemptRepository {

    /**
     * The learner's attempt at the course: the one in progress, or a new one.
     */
    suspend fun start(courseId: String, programId: String?, userId: String): Either<AttemptEntity, Throwable>

    /**
     * Records how far the learner went.
     */
    suspend fun update(attempt: AttemptEntity): Either<AttemptEntity, Throwable>

    /**
     * Adds the time spent since the last heartbeat; the total time spent, in seconds.
     */
    suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable>

    /**
     * Closes the attempt; its new mode and its result.
     */
    suspend fun close(attempt: AttemptEntity, isFinished: Boolean = true): Either<Pair<AttemptMode, ApiModuleResult?>, Throwable>
}
