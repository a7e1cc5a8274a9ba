package com.m360.android.player.courseplayer.core.boundary

import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseplayer.core.entity.AttemptEntity

/**
 * The analytics of playing a course.
 */
interface PlayerAnalytics {

    fun onPlayTraining(courseId: String, programId: String)

    fun onFinishTraining(courseId: String, programId: String?)

    /** An element of the attempt is shown. */
    fun onPlayActivity(attempt: AttemptEntity, courseElement: CourseElementEntity)
}
