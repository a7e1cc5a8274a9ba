package com.m360.android.core.attempt.core.boundary

import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.CourseAttemptReference

interface AttemptRepository {

    /**
     * Null when the user has no attempt on the course or it can't be fetched.
     */
    fun getCourseAttemptReference(courseId: String): CourseAttemptReference?

    /**
     * A stored attempt is served unless force is set; null when it can't be had.
     */
    fun getAttempt(attemptId: String, force: Boolean): Attempt?

    /**
     * The user's unfinished offline attempt on the course, created when there is none (unless
     * forceNew asks for a new one anyway).
     */
    fun getOfflinePlayerAttempt(userId: String, courseId: String, programId: String?, forceNew: Boolean): Attempt
}
