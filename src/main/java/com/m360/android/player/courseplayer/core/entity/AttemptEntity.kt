package com.m360.android.player.courseplayer.core.entity

import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

/**
 * The attempt played in the course player: the course's elements in the order they are played,
 * how far the learner went ([lastPlayedElementIndex]) and the time spent, in seconds.
 */
data class AttemptEntity(
    val id: String,
    val courseId: String,
    val programId: String?,
    val elements: List<CourseElementEntity>,
    val mode: AttemptMode,
    val limits: Limits,
    val spentTime: Long,
    val lastPlayedElementIndex: Int?,
    val result: ApiModuleResult?,
) {

    /**
     * [minTime] and [maxTime] in seconds (no maximum when null); [minScore] in percent.
     */
    data class Limits(
        val minTime: Long,
        val maxTime: Long?,
        val minScore: Int,
    )

    fun getElement(elementId: String): CourseElementEntity =
        elements.first { it.id == elementId }

    fun getElementIndex(elementId: String): Int =
        elements.indexOfFirst { it.id == elementId }.also { if (it < 0) throw NoSuchElementException(elementId) }

    /**
     * The last element the learner may open: every element up to the first question not answered
     * yet (an unsent answer blocks the way); all of them once the attempt is no longer active.
     */
    fun getLastAccessibleElementIndex(answers: Map<String, AnswerEntity>): Int {
        if (!mode.isActive) return elements.lastIndex
        val firstUnanswered = elements.indexOfFirst { it.isQuestion && answers[it.id]?.isSent != true }
        return if (firstUnanswered < 0) elements.lastIndex else firstUnanswered
    }

    /**
     * An index past the last accessible element (the end of the course, elements.size, included)
     * may not be opened.
     */
    fun checkIndexAccessible(answers: Map<String, AnswerEntity>, index: Int) {
        val lastAccessible = getLastAccessibleElementIndex(answers)
        val accessible = if (index == elements.size) {
            lastAccessible == elements.lastIndex && (!mode.isActive || isLastQuestionAnswered(answers))
        } else {
            index <= lastAccessible
        }
        if (!accessible) throw PreviousAnswerMissingException()
    }

    /** Resumes where the learner stopped: the last element played. */
    fun getStartCourseElementIndex(answers: Map<String, AnswerEntity>): Int {
        val last = lastPlayedElementIndex ?: 0
        return minOf(last, getLastAccessibleElementIndex(answers), elements.lastIndex).coerceAtLeast(0)
    }

    fun getChosenCourseElementIndex(answers: Map<String, AnswerEntity>, elementId: String): Int =
        getElementIndex(elementId).also { checkIndexAccessible(answers, it) }

    fun getNextCourseElementIndex(answers: Map<String, AnswerEntity>, elementId: String): Int =
        (getElementIndex(elementId) + 1).also { checkIndexAccessible(answers, it) }

    fun getEndIndex(answers: Map<String, AnswerEntity>): Int =
        elements.size.also { checkIndexAccessible(answers, it) }

    /** The attempt once the element at [elementIndex] is shown: it counts as played. */
    fun updateAttemptForNewShownElement(elementIndex: Int): AttemptEntity =
        copy(lastPlayedElementIndex = maxOf(elementIndex, lastPlayedElementIndex ?: -1))

    private fun isLastQuestionAnswered(answers: Map<String, AnswerEntity>): Boolean =
        elements.none { it.isQuestion && answers[it.id]?.isSent != true }
}
