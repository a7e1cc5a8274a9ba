package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StopCoursePlayerInteractor @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository
) {

    data class Request(val forceClose: Boolean)

    sealed class Response {

        data class Success(val isAttemptClosedInPlayer: Boolean) : Response()

        /**
         * When we stop a course player that needs an expert's approval in order
         * to assess the trainee's course, we request user confirmation.
         */
        object NeedsUserConfirmation : Response()

        /**
         * When attempt cannot be closed, something wrong happened with the API.
         */
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response {
        // A null attempt counts as non-examination and closes without asking for confirmation.
        val attempt = coursePlayerRepository.attempt

        // We can close the course player if we are not in expert's mode
        if (attempt?.mode != AttemptMode.Examination) return finishClose()

        // If the mode is "expert", the user has to confirm that they want to
        // force close the player before the attempt gets closed.
        if (!request.forceClose) {
            return Response.NeedsUserConfirmation
        }

        // The attempt needs to be closed because it was an expert one.
        val closingResult = closeAttempt(attempt)
        // On failure the repository is not reset, so the attempt stays in place and a later forced
        // stop can retry the close.
        return if (closingResult is Either.Second) {
            Response.Failure
        } else {
            finishClose()
        }
    }

    /**
     * Reads the flag before the reset, which always sets it to true; swapping these steps would
     * make every success report true.
     */
    private fun finishClose(): Response {
        val closedInPlayer = coursePlayerRepository.isAttemptClosedInPlayer
        resetCoursePlayerRepository()
        return Response.Success(closedInPlayer)
    }

    private suspend fun closeAttempt(attempt: AttemptEntity): Either<AttemptEntity, Throwable> {
        return withContext(Dispatchers.IO) {
            when (val closing = attemptRepository.close(attempt, false)) {
                is Either.First -> {
                    val (mode, result) = closing.value
                    Either.first(attempt.copy(mode = mode, result = result))
                }
                is Either.Second -> Either.second(closing.value)
            }
        }
    }

    /**
     * Leaves the repository with no attempt, no hash and the closed flag set.
     */
    private fun resetCoursePlayerRepository() {
        coursePlayerRepository.attempt = null
        coursePlayerRepository.attemptHash = null
        coursePlayerRepository.isAttemptClosedInPlayer = true
    }
}
