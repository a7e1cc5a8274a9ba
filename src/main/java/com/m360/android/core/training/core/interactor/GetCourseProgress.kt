package com.m360.android.core.training.core.interactor

import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.training.core.entity.Progress
import javax.inject.Inject

/**
 * How far the user went in a course played on its own: its free attempt's progress, complete once
 * the attempt is finished; not started without an attempt.
 */
class GetCourseProgress @Inject constructor(
    private val attemptRepository: AttemptRepository,
) {

    fun get(courseId: String): Progress {
        val attempt = attemptRepository.getCourseAttemptReference(courseId)
            ?.freeAttempt
            ?.let { attemptRepository.getAttempt(it, false) }
            ?: return Progress(null)
        return if (attempt.finished) Progress(100) else Progress.Factory.newInstance(attempt.progress)
    }
}
