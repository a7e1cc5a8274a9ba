package com.m360.android.player.courseplayer.core.entity

import com.m360.android.player.courseelements.core.entity.CourseElementEntity

/**
 * One element of the course as the player's progress shows it.
 */
data class CoursePlayerStep(
    val element: CourseElementEntity,
    val isAccessible: Boolean,
    val isCompleted: Boolean,
    val questionState: QuestionState,
) {
    enum class QuestionState {
        UNANSWERABLE,
        UNANSWERED,
        NOT_CORRECTABLE,
        CORRECTION_HIDDEN,
        CORRECT,
        WRONG,
        WAITING_CORRECTION,
    }
}
