/*
 * Sends one heartbeat for the attempt stored in CoursePlayerRepository and returns the total time
 * spent, in seconds, or an error that carries its ErrorLevel.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.fold
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * One heartbeat of the attempt open in the player.
 */
class HeartbeatInteractor @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeatHelper: HeartbeatHelper,
    private val errorPicker: RandomErrorPicker,
) {

    suspend fun execute(): Response = withContext(Dispatchers.IO) {
        // When the error picker returns an Error, that failure comes back at once, before the
        // repository is read.
        errorPicker.pick(Error.values())?.let { return@withContext Response.Failure(it) }
        // No stored attempt means no player is open, which gives OUTSIDE_OF_PLAYER at CRITICAL
        // level.
        val attempt = coursePlayerRepository.attempt
            ?: return@withContext Response.Failure(Error.OUTSIDE_OF_PLAYER)
        // A finished attempt is no longer timed.
        if (!attempt.mode.isActive) return@withContext Response.Success(attempt.spentTime)
        // Only a MaxDurationReachedException maps to MAX_DURATION_REACHED; any other failure of
        // the helper becomes HEARTBEAT_FAILED, which is only INFORMATIVE.
        heartbeatHelper.heartbeat(attempt).fold(
            { Response.Success(it) },
            { Response.Failure(if (it is MaxDurationReachedException) Error.MAX_DURATION_REACHED else Error.HEARTBEAT_FAILED) },
        )
    }

    sealed class Response {
        /**
         * For an inactive attempt this is the stored spentTime, unchanged.
         */
        data class Success(val spentTime: Long) : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        HEARTBEAT_FAILED(ErrorLevel.INFORMATIVE),
    }
}
