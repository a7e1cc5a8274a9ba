/*
 * Starts a SCORM course for the signed-in learner and returns what the player needs, or why it
 * cannot play. The course attempt is started through AttemptRepository. An inactive attempt ends
 * with AlreadyCompleted. An active one becomes CoursePlayerRepository's current attempt, marked as
 * not closed, and gets a first heartbeat. The SCORM attempt is then looked up for the package
 * found among the attempt's elements.
 */
package com.m360.android.scorm.core.interactor.launch

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrThrow
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Opens a SCORM course: takes the learner's attempt at it (kept as the player's attempt and timed
 * like any course) and the SCORM attempt of its package, saved or blank. The package is the
 * course's one element, known by its media's id.
 */
class LaunchScormInteractor @Inject constructor(
    private val scormRepository: ScormRepository,
    private val scormAttemptRepository: ScormAttemptRepository,
    private val scormAttemptTemplateRepository: ScormAttemptTemplateRepository,
    private val accountRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeatHelper: HeartbeatHelper,
) {

    data class Request(val courseId: String, val programId: String?)

    sealed class Response {
        data class Success(
            val attemptId: String,
            val scormId: String,
            val scormAttempt: ScormAttempt,
            val iFrameBaseUrl: String,
        ) : Response()

        /** The learner's attempt is finished: there is nothing to play. */
        object AlreadyCompleted : Response()

        data class Failure(val error: ScormError) : Response()
    }

    /**
     * Runs on the IO dispatcher. Any exception thrown inside becomes a NETWORK failure, including
     * getOrThrow on a failed account, attempt or heartbeat result, and a throw from the SCORM
     * lookups.
     */
    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            val user = accountRepository.getAccountUser().getOrThrow()
            val attempt = attemptRepository.start(request.courseId, request.programId, user.id).getOrThrow()
            if (!attempt.mode.isActive) return@withContext Response.AlreadyCompleted

            // These are set before the heartbeat and the lookups below. A later failure therefore
            // still leaves this attempt as the player's current, open one.
            coursePlayerRepository.attempt = attempt
            coursePlayerRepository.isAttemptClosedInPlayer = false
            heartbeatHelper.heartbeat(attempt).getOrThrow()

            val scormId = attempt.elements.firstOrNull()?.id
                ?: return@withContext Response.Failure(ScormError.NO_PACKAGE)
            // A saved SCORM attempt is used first. The template, made out to this user, is asked
            // for only when the saved one is null. When both are null the result is NO_ATTEMPT.
            val scormAttempt = scormAttemptRepository.getScormAttempt(attempt.id, scormId)
                ?: scormAttemptTemplateRepository.getScormAttemptTemplate(scormId, user.id)
                ?: return@withContext Response.Failure(ScormError.NO_ATTEMPT)
            Response.Success(attempt.id, scormId, scormAttempt, scormRepository.getIFrameBaseUrl(scormId))
        } catch (e: Exception) {
            Response.Failure(ScormError.NETWORK)
        }
    }
}
