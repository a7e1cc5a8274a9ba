/*
 * Gathers everything needed to show a question's correction: the current attempt, the question
 * element, the user's answer and the correction. execute first gives errorPicker the chance to
 * return one of the Error values; if it does, that error is returned without touching either
 * repository. Next it requires an attempt, and then it chains the question, answer and correction
 * lookups, where the first Throwable stops the chain. No attempt yields OUTSIDE_OF_PLAYER, and any
 * lookup failure yields FAILED_TO_GET_CORRECTION.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject

class GetCorrectionInteractor @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val questionsRepository: QuestionsRepository,
    private val errorPicker: RandomErrorPicker,
) {

    data class Request(val courseElementId: String)

    /**
     * Every error carries its severity. Missing the player context counts as CRITICAL, while a
     * failed lookup counts as MAJOR.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_GET_CORRECTION(ErrorLevel.MAJOR)
    }

    /**
     * The nested Failure and Success types shadow the imported Either helpers inside this class,
     * which is why Response.Failure is always qualified.
     */
    sealed class Response {
        data class Failure(val error: Error) : Response()
        data class Success(
            val attempt: AttemptEntity,
            val question: CourseElementEntity.Question,
            val userAnswer: AnswerEntity,
            val correction: CorrectionEntity
        ) : Response()
    }

    /**
     * The steps run in a fixed order: error picker, attempt, question, user answer, correction. A
     * later step runs only when every earlier one has succeeded.
     */
    suspend fun execute(request: Request): Response =
        errorPicker.pick(Error.values())
            ?.let { error -> Response.Failure(error) }
            ?: coursePlayerRepository.getAttempt()?.let { attempt ->
                val questionAndAnswer: Either<Pair<CourseElementEntity.Question, AnswerEntity>, Throwable> =
                    when (val question = fetchQuestion(attempt, request.courseElementId)) {
                        is Either.First -> when (val userAnswer = fetchUserAnswer(attempt, request.courseElementId)) {
                            is Either.First -> Either.first(question.value to userAnswer.value)
                            is Either.Second -> Either.second(userAnswer.value)
                        }

                        is Either.Second -> Either.second(question.value)
                    }
                // The correction is fetched only when both the question and the answer succeeded.
                // Otherwise the earlier Throwable is passed through unchanged.
                val questionAnswerAndCorrection:
                    Either<Triple<CourseElementEntity.Question, AnswerEntity, CorrectionEntity>, Throwable> =
                    when (questionAndAnswer) {
                        is Either.First -> {
                            val (question, userAnswer) = questionAndAnswer.value
                            when (val correction = fetchCorrection(request.courseElementId)) {
                                is Either.First -> Either.first(
                                    Triple(
                                        question,
                                        userAnswer,
                                        correction.value
                                    )
                                )

                                is Either.Second -> Either.second(correction.value)
                            }
                        }

                        is Either.Second -> Either.second(questionAndAnswer.value)
                    }
                // This converts the collected triple into a Success that also carries the attempt,
                // so the four values reach the caller together.
                val response: Either<Response, Throwable> =
                    when (questionAnswerAndCorrection) {
                        is Either.First -> {
                            val (question, userAnswer, correction) = questionAnswerAndCorrection.value
                            Either.first(
                                Response.Success(
                                    attempt,
                                    question,
                                    userAnswer,
                                    correction
                                )
                            )
                        }

                        is Either.Second -> Either.second(questionAnswerAndCorrection.value)
                    }
                // The specific Throwable is dropped at this point, so every lookup failure reaches
                // the caller as the same FAILED_TO_GET_CORRECTION error.
                response.getOrDefault(Response.Failure(error = Error.FAILED_TO_GET_CORRECTION))
            } ?: Response.Failure(error = Error.OUTSIDE_OF_PLAYER)

    private fun fetchQuestion(
        attempt: AttemptEntity,
        courseElementId: String
    ): Either<CourseElementEntity.Question, Throwable> =
        try {
            // first throws when no element has a matching id, and the cast throws when the
            // matching element is not a Question. Both cases become a Failure in the catch block.
            Success(attempt.elements.first { it.id == courseElementId } as CourseElementEntity.Question)
        } catch (e: Throwable) {
            Failure(e)
        }

    /**
     * The answer is looked up for this particular attempt, so the same element can have different
     * answers across attempts.
     */
    private suspend fun fetchUserAnswer(
        attempt: AttemptEntity,
        courseElementId: String
    ): Either<AnswerEntity, Throwable> =
        questionsRepository.getUserAnswer(attempt, courseElementId)

    /**
     * Unlike the answer, the correction is looked up by the element id alone, independent of the
     * attempt.
     */
    private suspend fun fetchCorrection(courseElementId: String):
        Either<CorrectionEntity, Throwable> = questionsRepository.getCorrection(courseElementId)
}
