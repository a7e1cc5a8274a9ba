package com.m360.android.player.courseplayer.core.boundary

/**
 * The analytics of playing a course.
 */
interface PlayerAnalytics {

    fun onPlayTraining(courseId: String, programId: String)

    fun onFinishTraining(courseId: String, programId: String?)
}
