/*
 * Loads one course element for the player, together with its linked media and, when read from the
 * current attempt, the user's stored answer. execute picks a path by the Request subtype. Each
 * path first returns early with any Error that errorPicker.pick yields. It then chains Either
 * results, so a Throwable at any step becomes a Response.Failure whose Error carries an
 * ErrorLevel. The attempt path also works out canEditAnswer from the answer's sent state and the
 * attempt's mode.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.core.utils.Freshness
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.player.courseelements.core.boundary.CourseElementEntityRepository
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.logFailure
import javax.inject.Inject

class GetCourseElementInteractor @Inject constructor(
    private val coursePlayerRepository: CoursePlayerRepository,
    private val courseElementRepository: CourseElementEntityRepository,
    private val questionsRepository: QuestionsRepository,
    private val mediaRepository: MediaRepository,
    private val errorPicker: RandomErrorPicker
) {

    /**
     * Request is sealed, so this when must cover every subtype and needs no else branch.
     */
    suspend fun execute(request: Request): Response {
        return when (request) {
            is Request.FromCurrentAttempt -> executeFromAttempt(request)
            is Request.WithoutAttempt -> executeWithoutAttempt(request)
        }
    }

    private suspend fun executeFromAttempt(request: Request.FromCurrentAttempt): Response {

        // A non-null pick ends the call before any repository is queried.
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }

        val attemptOutcome: Either<AttemptEntity, Throwable> = try {
            // If getAttempt returns null, the !! throws. The catch turns that, like any other
            // throwable, into Failure, which ends as OUTSIDE_OF_PLAYER.
            Success(coursePlayerRepository.getAttempt()!!)
        } catch (e: Throwable) {
            Failure(e)
        }

        val outcome: Either<Response, Throwable> = when (attemptOutcome) {
            is Either.First -> {
                val attempt = attemptOutcome.value
                val successOutcome: Either<Response, Throwable> =
                    when (val elementOutcome = getCourseElementAndUserAnswer(attempt, request)) {
                        is Either.First -> {
                            val (courseElement, userAnswer, media) = elementOutcome.value
                            // Editing needs both an unsent or missing answer and an active attempt
                            // mode. For example, a sent answer gives false even when the mode is
                            // active, and no answer in an active mode gives true.
                            val canEditAnswer =
                                (userAnswer == null || !userAnswer.isSent) &&
                                        attempt.mode.isActive
                            Either.first(
                                Response.Success(
                                    courseElement = courseElement,
                                    attempt = attempt,
                                    userAnswer = userAnswer,
                                    canEditAnswer = canEditAnswer,
                                    media = media
                                )
                            )
                        }
                        is Either.Second -> Either.second(elementOutcome.value)
                    }
                // Failures from the element, answer or media steps are resolved here to
                // FAILED_TO_GET_COURSE_ELEMENT. This branch therefore always yields Either.first.
                Either.first(
                    successOutcome.logFailure()
                        .getOrDefault(Response.Failure(Error.FAILED_TO_GET_COURSE_ELEMENT))
                )
            }
            is Either.Second -> Either.second(attemptOutcome.value)
        }

        // Because the inner branch always succeeds, only a failed attempt lookup reaches this
        // OUTSIDE_OF_PLAYER default.
        return outcome.logFailure().getOrDefault(Response.Failure(Error.OUTSIDE_OF_PLAYER))
    }

    private suspend fun getCourseElementAndUserAnswer(
        attempt: AttemptEntity,
        request: Request.FromCurrentAttempt
    ): Either<Triple<CourseElementEntity, AnswerEntity?, Media?>, Throwable> {
        val courseElementOutcome: Either<CourseElementEntity, Throwable> = try {
            // first throws when no element in the attempt has the requested id, and the catch
            // turns that into Failure. If several elements share the id, the earliest one is used.
            Success(attempt.elements.first { it.id == request.courseElementId })
        } catch (e: Throwable) {
            Failure(e)
        }

        val elementAndAnswer: Either<Pair<CourseElementEntity, AnswerEntity?>, Throwable> =
            when (courseElementOutcome) {
                is Either.First -> {
                    // Both outcomes of getUserAnswer are mapped to Success, so an answer error
                    // never fails the request.
                    val courseElement = courseElementOutcome.value
                    // A failing answer lookup is treated as "no answer yet"
                    val answerOutcome: Either<AnswerEntity?, Throwable> =
                        when (val userAnswer = questionsRepository.getUserAnswer(attempt, courseElement.id)) {
                            is Either.First -> Success(userAnswer.value)
                            is Either.Second -> Success(null)
                        }
                    when (answerOutcome) {
                        is Either.First -> Either.first(courseElement to answerOutcome.value)
                        is Either.Second -> Either.second(answerOutcome.value)
                    }
                }
                is Either.Second -> Either.second(courseElementOutcome.value)
            }

        return when (elementAndAnswer) {
            is Either.First -> {
                val (courseElement, userAnswer) = elementAndAnswer.value
                // A media fetch error fails the whole triple, whereas an element with no
                // linkedMediaId simply carries null media.
                when (val media = getMedia(courseElement)) {
                    is Either.First -> Either.first(Triple(courseElement, userAnswer, media.value))
                    is Either.Second -> Either.second(media.value)
                }
            }
            is Either.Second -> Either.second(elementAndAnswer.value)
        }
    }

    private suspend fun executeWithoutAttempt(request: Request.WithoutAttempt): Response {

        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }

        // The element is fetched by course id, element id and type, without consulting any
        // attempt.
        val elementAndMedia: Either<Pair<CourseElementEntity, Media?>, Throwable> =
            when (
                val courseElementOutcome = courseElementRepository.getCourseElement(
                    request.courseId,
                    request.elementId,
                    request.elementType
                )
            ) {
                is Either.First -> {
                    val courseElement = courseElementOutcome.value
                    when (val media = getMedia(courseElement)) {
                        is Either.First -> Either.first(courseElement to media.value)
                        is Either.Second -> Either.second(media.value)
                    }
                }
                is Either.Second -> Either.second(courseElementOutcome.value)
            }

        val outcome: Either<Response, Throwable> = when (elementAndMedia) {
            is Either.First -> {
                val (courseElement, media) = elementAndMedia.value
                // With no attempt there is no answer to show, and canEditAnswer is fixed to false.
                Either.first(
                    Response.Success(
                        courseElement = courseElement,
                        attempt = null,
                        userAnswer = null,
                        canEditAnswer = false,
                        media = media
                    )
                )
            }
            is Either.Second -> Either.second(elementAndMedia.value)
        }

        // Unlike the attempt path, this path has no logFailure step, and every failure maps to
        // FAILED_TO_GET_COURSE_ELEMENT, never to OUTSIDE_OF_PLAYER.
        return outcome.getOrDefault(Response.Failure(Error.FAILED_TO_GET_COURSE_ELEMENT))
    }

    /**
     * A missing linkedMediaId counts as success with null media. Otherwise the media is fetched
     * with Freshness.DEFAULT and its value is cast to Media.
     */
    private suspend fun getMedia(courseElement: CourseElementEntity): Either<Media?, Throwable> {
        val linkedMediaId = courseElement.linkedMediaId ?: return Success(null)
        return when (val media = mediaRepository.getMedia(linkedMediaId, Freshness.DEFAULT)) {
            is Either.First -> Either.first(media.value as Media)
            is Either.Second -> Either.second(media.value)
        }
    }

    /**
     * FromCurrentAttempt resolves the element inside the attempt held by coursePlayerRepository.
     * WithoutAttempt addresses the element directly by course, id and type.
     */
    sealed class Request {
        data class FromCurrentAttempt(
            val courseElementId: String
        ) : Request()

        data class WithoutAttempt(
            val courseId: String,
            val elementId: String,
            val elementType: CourseElementEntity.Type
        ) : Request()
    }

    sealed class Response {
        data class Success(
            val courseElement: CourseElementEntity,
            val attempt: AttemptEntity?,
            val userAnswer: AnswerEntity?,
            val canEditAnswer: Boolean,
            val media: Media?
        ) : Response() {
            /**
             * This is true only when an attempt exists and has a programId, so it is always false
             * for responses built on the WithoutAttempt path.
             */
            val isInProgram: Boolean = attempt?.programId != null
        }

        data class Failure(val error: Error) : Response()
    }

    /**
     * The array from Error.values() is also what errorPicker chooses from, so any constant added
     * here also becomes a possible early failure.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_GET_COURSE_ELEMENT(ErrorLevel.MAJOR)
    }
}
