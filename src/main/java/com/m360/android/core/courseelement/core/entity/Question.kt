package com.m360.android.core.courseelement.core.entity

import org.joda.time.DateTime

/**
 * A question or a poll. image is the picture an AREA question is answered on.
 */
data class Question(
    override val id: String,
    override val name: String?,
    override val syncedAt: DateTime,
    val questionType: ApiQuestionType,
    val description: String?,
    val linkedMedia: String?,
    val image: Media?,
) : CourseElement()
