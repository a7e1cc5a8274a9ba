/*
 * Tests GetCourseElementInteractor and GetCorrectionInteractor against in-memory fakes whose
 * results depend on three mutable fields: attempt, answer and storedCorrection. The player fake
 * reads attempt, and the questions fake reads answer and storedCorrection, at every call. Each
 * test changes these fields between calls, so later calls see the new state and the order of steps
 * inside a test matters. JUnit builds a new instance for each test method, so every test starts
 * with an attempt, no answer and a stored correction. Random errors are switched off, so every
 * failure comes from a fake returning Failure.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import kotlinx.coroutines.runBlocking
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The branches of reading an element and a correction: in the player (an attempt), alone (no
 * attempt), and with the element, the answer or the correction missing.
 */
class QuestionInteractorsTest {

    /**
     * Its id "tf" is the only id the element repository fake resolves. Any other id yields a
     * Failure.
     */
    private val question = Question.TrueFalse("tf", Type.QUESTION, "Sky is blue", null, null)
    /**
     * Marked as sent; the first test expects a sent answer to make the question no longer
     * editable.
     */
    private val sentAnswer = AnswerEntity("tf", AnswerEntity.Content.TrueFalse(true), isSent = true, isCorrect = true)
    private val correction = CorrectionEntity.TrueFalse("", answer = true)
    /**
     * Nullable and mutable: setting it to null makes getAttempt return null, which the tests
     * expect to surface as OUTSIDE_OF_PLAYER.
     */
    private var attempt: AttemptEntity? = AttemptEntity(
        id = "attempt", courseId = "course", programId = "program", elements = listOf(question),
        mode = AttemptMode.Training, limits = AttemptEntity.Limits(0, null, 0),
        spentTime = 0, lastPlayedElementIndex = null, result = null,
    )
    /**
     * Starts null, so getUserAnswer fails until a test assigns an answer; that is the unanswered
     * case.
     */
    private var answer: AnswerEntity? = null
    /**
     * Setting it to null makes getCorrection fail with NoSuchElementException.
     */
    private var storedCorrection: CorrectionEntity? = correction

    /**
     * Only getAttempt reads state. Every setter discards its argument, so nothing an interactor
     * does changes the attempt the test controls.
     */
    private val player = object : CoursePlayerRepository {
        override fun getAttempt(): AttemptEntity? = this@QuestionInteractorsTest.attempt
        override fun setAttempt(attempt: AttemptEntity?) = Unit
        override fun getAttemptHash(): String? = null
        override fun setAttemptHash(attemptHash: String?) = Unit
        override fun isAttemptClosedInPlayer() = false
        override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) = Unit
    }
    /**
     * A null field becomes a Failure carrying a NoSuchElementException with the question id.
     * Saving and sending succeed without storing anything.
     */
    private val questions = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> =
            answer?.let { Success(it) } ?: Failure(NoSuchElementException(questionId))
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> =
            storedCorrection?.let { Success(it) } ?: Failure(NoSuchElementException(questionId))
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity) = Success(Unit)
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity) = Success(answer)
    }
    /**
     * The debug fake reports random errors as disabled, so the picker adds no failures of its own.
     */
    private val errorPicker = RandomErrorPicker(object : DebugRepository {
        override fun getApiPort(): Int? = null
        override fun setApiPort(port: Int?) = Unit
        override fun isRandomErrorEnabled() = false
        override fun setRandomErrorEnabled(enabled: Boolean) = Unit
    })
    /**
     * The element lookup resolves only question.id, and every media lookup fails.
     */
    private val getCourseElement = GetCourseElementInteractor(
        player,
        object : CourseElementEntityRepository {
            override suspend fun getCourseElement(courseId: String, elementId: String, type: Type): Either<CourseElementEntity, Throwable> =
                if (elementId == question.id) Success(question) else Failure(NoSuchElementException(elementId))
        },
        questions,
        object : MediaRepository {
            override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> =
                Failure(NoSuchElementException(mediaId))
        },
        errorPicker,
    )
    /**
     * Shares the same player and questions fakes, so the field changes in a test reach both
     * interactors.
     */
    private val getCorrection = GetCorrectionInteractor(player, questions, errorPicker)

    /**
     * runBlocking bridges the suspending execute into the plain JUnit method.
     */
    private fun element(request: GetCourseElementInteractor.Request) = runBlocking { getCourseElement.execute(request) }

    @Test
    fun `in the player an unanswered question can be answered, a sent one can not`() {
        // The answer is still null here, so this is the response for an unanswered question.
        val fresh = element(GetCourseElementInteractor.Request.FromCurrentAttempt("tf")) as GetCourseElementInteractor.Response.Success
        answer = sentAnswer
        val sent = element(GetCourseElementInteractor.Request.FromCurrentAttempt("tf")) as GetCourseElementInteractor.Response.Success
        // Pairs canEditAnswer with userAnswer for both calls, so one assertion covers both cases:
        // (true, null) before answering and (false, sentAnswer) once the answer is sent.
        assertEquals(listOf(true to null, false to sentAnswer), listOf(fresh, sent).map { it.canEditAnswer to it.userAnswer })
        assertEquals(true, sent.isInProgram)
    }

    @Test
    fun `alone an element has no attempt and can't be answered`() {
        // A request without an attempt carries its own course id and element type, because there
        // is no attempt to take them from.
        val response = element(GetCourseElementInteractor.Request.WithoutAttempt("course", "tf", Type.QUESTION))
        // Compares the whole response, so any field this request fills in besides the element
        // makes the test fail.
        assertEquals(GetCourseElementInteractor.Response.Success(question, null, null, false, null), response)
    }

    @Test
    fun `a missing element or attempt fails with its level`() {
        // Both request forms are run before the attempt is cleared, so they fail only because the
        // id is unknown.
        val missing = element(GetCourseElementInteractor.Request.FromCurrentAttempt("unknown"))
        val missingAlone = element(GetCourseElementInteractor.Request.WithoutAttempt("course", "unknown", Type.QUESTION))
        attempt = null
        // "tf" exists, so this failure comes only from the missing attempt.
        val outside = element(GetCourseElementInteractor.Request.FromCurrentAttempt("tf"))
        assertEquals(
            listOf(
                GetCourseElementInteractor.Error.FAILED_TO_GET_COURSE_ELEMENT,
                GetCourseElementInteractor.Error.FAILED_TO_GET_COURSE_ELEMENT,
                GetCourseElementInteractor.Error.OUTSIDE_OF_PLAYER,
            ),
            listOf(missing, missingAlone, outside).map { (it as GetCourseElementInteractor.Response.Failure).error },
        )
    }

    @Test
    fun `a correction needs the attempt, the answer and the correction`() {
        // Both the answer and the correction are present, so the first call can succeed.
        answer = sentAnswer
        val found = runBlocking { getCorrection.execute(GetCorrectionInteractor.Request("tf")) }
        storedCorrection = null
        val noCorrection = runBlocking { getCorrection.execute(GetCorrectionInteractor.Request("tf")) }
        attempt = null
        // The correction is still null at this point as well, so the expected OUTSIDE_OF_PLAYER
        // shows that the missing attempt is reported rather than the missing correction.
        val outside = runBlocking { getCorrection.execute(GetCorrectionInteractor.Request("tf")) }
        // The expected attempt is a new AttemptEntity built with the field's values, so the
        // assertion holds only if AttemptEntity compares by value.
        assertEquals(
            listOf(
                GetCorrectionInteractor.Response.Success(
                    AttemptEntity("attempt", "course", "program", listOf(question), AttemptMode.Training, AttemptEntity.Limits(0, null, 0), 0, null, null),
                    question, sentAnswer, correction,
                ),
                GetCorrectionInteractor.Response.Failure(GetCorrectionInteractor.Error.FAILED_TO_GET_CORRECTION),
                GetCorrectionInteractor.Response.Failure(GetCorrectionInteractor.Error.OUTSIDE_OF_PLAYER),
            ),
            listOf(found, noCorrection, outside),
        )
    }
}
