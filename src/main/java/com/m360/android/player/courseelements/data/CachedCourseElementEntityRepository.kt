/*
 * Reads one element through the core CourseElementRepository on the IO dispatcher and turns the
 * core Sheet, Media or Question into the player's entity. A null result becomes a
 * NoSuchElementException failure, and any exception thrown by the lookup is caught into a Failure.
 * The player type passed in does two jobs. It is the lookup key, through toCourseElementType, and
 * it is stored as the question's type, so a poll keeps POLL while it uses the same question kinds
 * as any other question.
 */
package com.m360.android.player.courseelements.data

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.courseelement.core.entity.Question
import com.m360.android.core.courseelement.core.entity.Sheet
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.toCourseElementType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Course elements read outside of an attempt, from the stored copy or the API: each question kind
 * as its own entity, as the player reads it from an attempt.
 */
class CachedCourseElementEntityRepository @Inject constructor(
    private val courseElementRepository: CourseElementRepository,
) : CourseElementEntityRepository {

    override suspend fun getCourseElement(
        courseId: String,
        elementId: String,
        type: CourseElementEntity.Type,
    ): Either<CourseElementEntity, Throwable> = withContext(Dispatchers.IO) {
        try {
            // The core method takes the element id before the course id.
            courseElementRepository.getCourseElement(type.toCourseElementType(), elementId, courseId, false)
                ?.let { Success(it.toEntity(type)) }
                ?: Failure(NoSuchElementException("No course element $elementId"))
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * A media element is its own linked media, so its id fills both fields.
     */
    private fun CourseElement.toEntity(type: CourseElementEntity.Type): CourseElementEntity = when (this) {
        is Sheet -> CourseElementEntity.Sheet(id, linkedMedia, name, body)
        is Media -> CourseElementEntity.MediaElement(id, id)
        is Question -> toQuestion(type)
    }

    /**
     * A missing name becomes empty question text. Question.Other is never built here, because
     * every questionType value has its own branch.
     */
    private fun Question.toQuestion(type: CourseElementEntity.Type): CourseElementEntity.Question {
        val question = name.orEmpty()
        return when (questionType) {
            // The type passed in is used as it is, so a question fetched as POLL is reported as a
            // poll.
            ApiQuestionType.TRUE_FALSE -> CourseElementEntity.Question.TrueFalse(id, type, question, description, linkedMedia)
            ApiQuestionType.AREA -> CourseElementEntity.Question.Area(id, type, question, description, linkedMedia, image)
            ApiQuestionType.OPEN -> CourseElementEntity.Question.Open(id, type, question, description, linkedMedia)
            ApiQuestionType.VIDEO_PITCH -> CourseElementEntity.Question.VideoPitch(id, type, question, description, linkedMedia)
            ApiQuestionType.SCREENCAST -> CourseElementEntity.Question.Screencast(id, type, question, description, linkedMedia)
            // The core single and random flags become isSingleSelection and
            // shouldChoicesBeRandomized, and the choices keep their order.
            ApiQuestionType.MULTIPLE_CHOICES ->
                CourseElementEntity.Question.MultipleChoices(id, type, question, description, linkedMedia, choices, single, random)
            // Missing text becomes an empty htmlText, which holds no gap.
            ApiQuestionType.FILL_THE_GAPS -> CourseElementEntity.Question.FillTheGaps(id, type, question, description, linkedMedia, text.orEmpty())
            ApiQuestionType.ORDER -> CourseElementEntity.Question.Order(id, type, question, description, linkedMedia, items)
            // Items and answers are kept as given, since the right answer of item i is answers[i].
            ApiQuestionType.LINKER -> CourseElementEntity.Question.Linker(id, type, question, description, linkedMedia, items, answers)
        }
    }
}
