package com.m360.android.core.courseelement.core.entity

import org.joda.time.DateTime

/**
 * A question or a poll. image is the picture an AREA question is answered on; choices (single,
 * random), text, items and answers the content of the other kinds, as the player reads them.
 */
data class Question(
    override val id: String,
    override val name: String?,
    override val syncedAt: DateTime,
    val questionType: ApiQuestionType,
    val description: String?,
    val linkedMedia: String?,
    val image: Media?,
    val choices: List<String>,
    val single: Boolean,
    val random: Boolean,
    val text: String?,
    val items: List<String>,
    val answers: List<String>,
) : CourseElement()
