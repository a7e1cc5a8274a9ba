/*
 * Starts playing a course by running one Either chain. It fetches the account user, resolves the
 * program the course is played in, asks AttemptRepository for the attempt, installs that attempt
 * in CoursePlayerRepository and sends a first heartbeat through HeartbeatHelper. The first failure
 * skips the remaining steps, is logged, and is mapped to an Error. The attempt must be stored
 * before the heartbeat, because HeartbeatHelper writes the spent time back only when the stored
 * attempt has the same id.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.program.core.boundary.ParentProgramRepository
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AlreadyCompletedProgramException
import com.m360.android.player.courseplayer.core.entity.AttemptCompletedElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptInProgressElsewhereException
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.android.player.courseplayer.core.entity.NotMemberOfProgramSessionException
import com.m360.android.player.courseplayer.core.entity.NotRunningProgramException
import com.m360.android.player.courseplayer.core.entity.ProgramFinishedException
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.logFailure
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Opens the player on a course: takes the learner's attempt (the one in progress or a new one),
 * keeps it as the player's attempt and starts timing it.
 */
class StartCoursePlayerInteractor @Inject constructor(
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val accountRepository: AccountRepository,
    private val parentProgramRepository: ParentProgramRepository,
    private val heartbeatHelper: HeartbeatHelper,
    private val analytics: PlayerAnalytics,
) {

    data class Request(val courseId: String, val programId: String?)

    sealed class Response {
        object Success : Response()
        data class Failure(val error: Error) : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        accountRepository.getAccountUser()
            .flatMap { user ->
                // A course opened on its own is still played in the program the learner follows it in.
                val programId = request.programId ?: parentProgramRepository.getParentProgramId(request.courseId)
                // The analytics event is sent only when a program id is known. A course with no
                // program in the request and no parent program starts without it.
                programId?.let { analytics.onPlayTraining(request.courseId, it) }
                attemptRepository.start(request.courseId, programId, user.id)
            }
            .flatMap { attempt ->
                coursePlayerRepository.attempt = attempt
                // A new attempt starts with no hash and not closed, so the values left by the
                // previous attempt are cleared here.
                coursePlayerRepository.attemptHash = null
                coursePlayerRepository.isAttemptClosedInPlayer = false
                // The heartbeat's result becomes the chain's result. It fails with
                // MaxDurationReachedException when the time already spent exceeds the attempt's
                // maximum, and in that case the attempt stays set in the player repository.
                heartbeatHelper.heartbeat(attempt)
            }
            .logFailure()
            .fold({ Response.Success }, { Response.Failure(it.toError()) })
    }

    /**
     * Maps each refusal exception to its Error. Any other Throwable becomes CANT_START_ATTEMPT.
     */
    private fun Throwable.toError(): Error = when (this) {
        is AttemptCompletedElsewhereException -> Error.ATTEMPT_COMPLETED_ELSEWHERE
        is AlreadyCompletedProgramException -> Error.ALREADY_COMPLETED_PROGRAM
        is AttemptInProgressElsewhereException -> Error.ATTEMPT_IN_PROGRESS_ELSEWHERE
        is NotRunningProgramException -> Error.NOT_RUNNING_PROGRAM
        is NotMemberOfProgramSessionException -> Error.NOT_MEMBER_OF_PROGRAM_SESSION
        is ProgramFinishedException -> Error.PROGRAM_FINISHED
        is MaxDurationReachedException -> Error.MAX_DURATION_REACHED
        else -> Error.CANT_START_ATTEMPT
    }

    /**
     * Every refusal is CRITICAL, and only the generic CANT_START_ATTEMPT is MAJOR.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        CANT_START_ATTEMPT(ErrorLevel.MAJOR),
    }
}
