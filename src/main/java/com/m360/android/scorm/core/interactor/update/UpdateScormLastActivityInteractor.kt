/*
 * Records which activity was played last on a SCORM attempt and saves it under the course
 * attempt's id, on the IO dispatcher.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.util.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the activity the learner opened last, so that the package resumes there.
 */
class UpdateScormLastActivityInteractor(private val scormAttemptRepository: ScormAttemptRepository) {

    suspend fun execute(attemptId: String, scormAttempt: ScormAttempt, activityId: String): ScormAttempt =
        withContext(Dispatchers.IO) {
            // The copy is saved before it is returned. If the save throws, the exception
            // propagates and the caller gets nothing back.
            scormAttempt.copy(lastActivity = activityId)
                .also { scormAttemptRepository.saveScormAttempt(attemptId, it) }
        }
}
