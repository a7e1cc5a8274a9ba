package com.m360.android.scorm.core.interactor.update

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Saves the data a package commits on its SCORM attempt (and sends it, online) and beats the
 * course attempt's heartbeat; once every activity of the package is completed the course attempt
 * is closed.
 */
class UpdateScormDataInteractor @Inject constructor(
    private val scormAttemptRepo: ScormAttemptRepository,
    private val scormAttemptUpdater: ScormAttemptUpdater,
    private val attemptRepository: AttemptRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeatHelper: HeartbeatHelper,
) {

    suspend fun execute(attemptId: String, scormAttempt: ScormAttempt, data: String): ScormAttempt =
        withContext(Dispatchers.IO) {
            val updated = scormAttemptUpdater.update(scormAttempt, data)
            scormAttemptRepo.saveScormAttempt(attemptId, updated)
            coursePlayerRepository.attempt?.takeIf { it.id == attemptId && it.mode.isActive }?.let { attempt ->
                heartbeatHelper.heartbeat(attempt)
                if (isCompleted(updated.activities)) {
                    attemptRepository.close(attempt).onSuccess { (mode, result) ->
                        coursePlayerRepository.attempt = attempt.copy(mode = mode, result = result)
                        coursePlayerRepository.isAttemptClosedInPlayer = true
                    }
                }
            }
            updated
        }

    /**
     * Every activity reported completed (or passed) in SCORM 1.2's lesson status or 2004's
     * completion or success status.
     */
    private fun isCompleted(activities: Any?): Boolean {
        val states = (activities as? Map<*, *>).orEmpty().values.map { it as? Map<*, *> }
        return states.isNotEmpty() && states.all { data ->
            data != null && (
                data["cmi.core.lesson_status"] in COMPLETED ||
                    data["cmi.completion_status"] == "completed" ||
                    data["cmi.success_status"] == "passed"
                )
        }
    }

    private companion object {
        val COMPLETED = setOf("completed", "passed")
    }
}
