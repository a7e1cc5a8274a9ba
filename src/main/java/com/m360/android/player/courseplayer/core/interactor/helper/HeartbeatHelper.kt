package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import javax.inject.Inject

/**
 * Tells the platform the learner is still playing the attempt and keeps the time spent on the
 * player's attempt.
 */
class HeartbeatHelper @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val attemptRepository: AttemptRepository,
) {

    /**
     * The time spent on the attempt, in seconds; fails with MaxDurationReachedException once the
     * attempt lasted longer than it may.
     */
    suspend fun heartbeat(attempt: AttemptEntity): Either<Long, Throwable> =
        attemptRepository.heartbeat(attempt).flatMap { spentTime ->
            coursePlayerRepository.attempt
                ?.takeIf { it.id == attempt.id }
                ?.let { coursePlayerRepository.attempt = it.copy(spentTime = spentTime) }
            val maxTime = attempt.limits.maxTime
            if (maxTime != null && spentTime > maxTime) {
                Failure(MaxDurationReachedException())
            } else {
                Success(spentTime)
            }
        }
}
