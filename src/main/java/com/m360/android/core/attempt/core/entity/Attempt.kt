package com.m360.android.core.attempt.core.entity

import com.m360.android.core.attempt.core.entity.answer.CollectedAnswer
import com.m360.android.core.course.core.entity.ElementSummary

/**
 * A user's run through a course, possibly inside a program. Offline attempts carry an id starting
 * with "offline_" until they are uploaded.
 */
data class Attempt(
    val id: String,
    val author: String,
    val courseId: String,
    val programId: String?,
    val elements: List<ElementSummary>,
    val progress: Int?,
    val responses: List<QuestionResponse>?,
    val finished: Boolean,
) {
    data class QuestionResponse(
        val questionId: String,
        val collectedAnswer: CollectedAnswer?,
    )
}
