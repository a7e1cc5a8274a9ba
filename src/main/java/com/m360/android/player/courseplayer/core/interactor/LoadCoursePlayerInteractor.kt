/*
 * Loads the course player's state for one navigation request. It reads the current attempt and the
 * user's saved answers, works out which element should be active, and persists the attempt change
 * that this move implies. That change is either a newly shown element or, past the last element,
 * closing the attempt. It then builds the list of steps for display. Each stage passes its result
 * or its first failure to the next. Every failure ends as a Response.Failure carrying an Error,
 * and the Error carries a severity level.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.entity.AlreadyCompletedProgramException
import com.m360.android.player.courseplayer.core.entity.AttemptCompletedElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptException
import com.m360.android.player.courseplayer.core.entity.AttemptInProgressElsewhereException
import com.m360.android.player.courseplayer.core.entity.AttemptNotClosedException
import com.m360.android.player.courseplayer.core.entity.CantGetNextContentException
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep
import com.m360.android.player.courseplayer.core.entity.CoursePlayerStep.QuestionState
import com.m360.android.player.courseplayer.core.entity.MaxDurationReachedException
import com.m360.android.player.courseplayer.core.entity.MinDurationNotReachedException
import com.m360.android.player.courseplayer.core.entity.NotMemberOfProgramSessionException
import com.m360.android.player.courseplayer.core.entity.NotRunningProgramException
import com.m360.android.player.courseplayer.core.entity.PreviousAnswerMissingException
import com.m360.android.player.courseplayer.core.entity.ProgramFinishedException
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.logFailure
import com.m360.mobile.util.map

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Stateless apart from its injected collaborators. Attempt state is kept in playerRepository and,
 * for active attempts, mirrored through attemptRepository.
 */
class LoadCoursePlayerInteractor @Inject constructor(
    private val playerRepository: CoursePlayerRepository,
    private val questionsRepository: QuestionsRepository,
    private val attemptRepository: AttemptRepository,
    private val achievementHelper: UpdateAchievementHelper,
    private val heartbeatHelper: HeartbeatHelper,
    private val errorPicker: RandomErrorPicker,
    private val analytics: PlayerAnalytics,
) {

    /**
     * Runs on the IO dispatcher. Each stage below runs only if the previous stage succeeded;
     * otherwise that stage's Throwable is passed along unchanged, so the first failure decides the
     * response.
     */
    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // A non-null pick ends the call with that error before any repository is touched.
        errorPicker
            .pick(Error.values())
            ?.let { error -> return@withContext Response.Failure(error) }

        // A missing attempt is turned into InternalException(OUTSIDE_OF_PLAYER), so it takes the
        // same failure path as a thrown exception.
        val attemptOutcome: Either<AttemptEntity, Throwable> = try {
            Success(playerRepository.getAttempt() ?: throw InternalException(Error.OUTSIDE_OF_PLAYER))
        } catch (e: Throwable) {
            Failure(e)
        }

        val answersOutcome: Either<Pair<AttemptEntity, Map<String, AnswerEntity>>, Throwable> =
            when (attemptOutcome) {
                is Either.First -> {
                    val attempt = attemptOutcome.value
                    when (val answers = getUserAnswers(attempt)) {
                        is Either.First -> Either.first(attempt to answers.value)
                        is Either.Second -> Either.second(answers.value)
                    }
                }
                is Either.Second -> Either.second(attemptOutcome.value)
            }

        val indexOutcome: Either<Triple<AttemptEntity, Map<String, AnswerEntity>, Int>, Throwable> =
            when (answersOutcome) {
                is Either.First -> {
                    val (attempt, answers) = answersOutcome.value
                    when (val activeCourseElementIndex = getActiveCourseElementIndex(request, attempt, answers)) {
                        is Either.First -> Either.first(Triple(attempt, answers, activeCourseElementIndex.value))
                        is Either.Second -> Either.second(activeCourseElementIndex.value)
                    }
                }
                is Either.Second -> Either.second(answersOutcome.value)
            }

        // This stage has side effects. It may persist a shown element, or close the attempt, which
        // can throw MinDurationNotReachedException or an AttemptException.
        val updatedOutcome: Either<Triple<AttemptEntity, Map<String, AnswerEntity>, Int>, Throwable> =
            when (indexOutcome) {
                is Either.First -> try {
                    val (attempt, answers, activeStepIndex) = indexOutcome.value
                    val updatedAttempt = updateAttemptWithNewStep(attempt, activeStepIndex)
                    Success(Triple(updatedAttempt, answers, activeStepIndex))
                } catch (e: Throwable) {
                    Failure(e)
                }
                is Either.Second -> Either.second(indexOutcome.value)
            }

        val responseOutcome: Either<Response, Throwable> = when (updatedOutcome) {
            is Either.First -> try {
                val (attempt, answers, activeStepIndex) = updatedOutcome.value
                Success(buildResponse(attempt, answers, activeStepIndex))
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(updatedOutcome.value)
        }

        // The failure is logged, then mapped to a Response.Failure wrapped as Success. Both
        // branches therefore produce Success.
        val recoveredOutcome: Either<Response, Throwable> = when (val logged = responseOutcome.logFailure()) {
            is Either.First -> Success(logged.value)
            is Either.Second -> Success(mapExceptionToResponse(logged.value))
        }

        recoveredOutcome.getOrDefault(Response.Failure(Error.CONTENT_MISSING))
    }

    /**
     * Loads one answer per question concurrently and waits for all of them inside coroutineScope.
     * A failed load becomes null and is then dropped, so the map holds only questions that have a
     * loaded answer. If two elements share an id, associateWith keeps the last one.
     */
    private suspend fun getUserAnswers(
        attempt: AttemptEntity,
    ) = coroutineScope {
        attempt.elements
            .filterIsInstance<CourseElementEntity.Question>()
            .map { question -> question.id }
            .associateWith { questionId ->
                async {
                    // An answer that can't be loaded counts as missing instead of failing the whole load
                    when (val answer = questionsRepository.getUserAnswer(attempt, questionId)) {
                        is Either.First -> Success(answer.value)
                        is Either.Second -> Success(null)
                    }
                }
            }
            .mapValues { (_, deferredAnswer) -> deferredAnswer.await() }
            .combine()
            .map { answers -> buildMap { answers.forEach { (id, answer) -> answer?.let { put(id, it) } } } }
    }

    /**
     * Converts any exception thrown by the attempt's index helpers, or by the question-answered
     * logic, into a Failure. None of them escape execute.
     */
    private suspend fun getActiveCourseElementIndex(
        request: Request,
        currentAttempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
    ): Either<Int, Throwable> = try {
        Success(
            when (request) {
                Request.Start -> currentAttempt.getStartCourseElementIndex(answers)
                is Request.Chosen -> currentAttempt.getChosenCourseElementIndex(answers, request.elementId)
                is Request.QuestionAnswered -> getCourseElementIndexOnQuestionAnswered(
                    currentAttempt,
                    answers,
                    request.elementId
                )
                is Request.Next -> currentAttempt.getNextCourseElementIndex(answers, request.elementId)
                Request.End -> currentAttempt.getEndIndex(answers)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Stays on the answered question when its correction will be shown; otherwise it moves to the
     * next element. For example, answering the question at index 3 gives 3 with a correction and 4
     * without one.
     */
    private suspend fun getCourseElementIndexOnQuestionAnswered(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
        elementId: String,
    ): Int {
        val currentElement = attempt.getElement(elementId)
        val currentElementIndex = attempt.getElementIndex(elementId)

        // Called only for its exceptions, which end index resolution through the catch in
        // getActiveCourseElementIndex.
        attempt.checkIndexAccessible(answers, currentElementIndex)

        val showCorrection = shouldShowCorrectionOnQuestionAnswered(attempt, answers, currentElement)
        // Fails with CORRECTION_MISSING before any index is returned, so the player never lands on
        // a correction that cannot be loaded.
        if (showCorrection) checkCorrection(currentElement)

        val diff = if (showCorrection) 0 else 1

        return currentElementIndex.plus(diff)
    }

    /**
     * A correction is shown only when it is available and not empty. When it is not available,
     * isCorrectionEmpty is skipped, which also skips its repository call.
     */
    private suspend fun shouldShowCorrectionOnQuestionAnswered(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
        currentElement: CourseElementEntity,
    ): Boolean {
        return if (!isCorrectionAvailable(attempt, answers, currentElement)) {
            false
        } else {
            !isCorrectionEmpty(currentElement)
        }
    }

    /**
     * All three conditions must hold. A question with no loaded answer, or an unsent one, is never
     * available for correction.
     */
    private fun isCorrectionAvailable(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
        currentElement: CourseElementEntity,
    ): Boolean {
        return currentElement.isQuestion &&
            attempt.mode.isCorrectionsEnabled &&
            answers[currentElement.id]?.isSent == true
    }

    /**
     * Only polls can have an empty correction. For a poll, an empty explanation means there is
     * nothing to show. A poll whose correction fails to load throws CORRECTION_MISSING.
     */
    private suspend fun isCorrectionEmpty(
        currentElement: CourseElementEntity
    ): Boolean {
        return if (currentElement.isPoll) {
            val correction = questionsRepository.getCorrection(currentElement.id)
                .getOrNull() ?: throw InternalException(Error.CORRECTION_MISSING)
            correction.explanation.isEmpty()
        } else {
            false
        }
    }

    /**
     * The loaded correction is discarded; only a null result matters, because it throws. For
     * polls, this fetches the correction a second time.
     */
    private suspend fun checkCorrection(
        currentElement: CourseElementEntity
    ) {
        questionsRepository
            .getCorrection(currentElement.id)
            .getOrNull() ?: throw InternalException(Error.CORRECTION_MISSING)
    }

    /**
     * With 5 elements: index 5 closes the attempt as finished, index 6 or above returns the
     * attempt untouched, and indexes 0 through 4 record that element as shown.
     */
    private suspend fun updateAttemptWithNewStep(
        currentAttempt: AttemptEntity,
        activeStepIndex: Int,
    ) = when {
        activeStepIndex == currentAttempt.elements.size -> {
            closeAttemptWhenFinishTraining(currentAttempt)
        }
        activeStepIndex > currentAttempt.elements.lastIndex -> {
            currentAttempt
        }
        else -> {
            updateAttemptForNewShownElement(currentAttempt, activeStepIndex)
        }
    }

    /**
     * The local copy is stored before the remote update. If the remote update fails, getOrThrow
     * throws after playerRepository already holds newAttempt. Attempts that are not active are
     * stored only locally.
     */
    private suspend fun updateAttemptForNewShownElement(
        currentAttempt: AttemptEntity,
        elementIndex: Int
    ): AttemptEntity {
        val newAttempt = currentAttempt.updateAttemptForNewShownElement(elementIndex)
        playerRepository.setAttempt(newAttempt)
        if (currentAttempt.mode.isActive) {
            attemptRepository.update(newAttempt)
                .getOrThrow()
        }
        return newAttempt
    }

    /**
     * An attempt that is not active is returned as it is, so reaching the end again records no
     * analytics and does not close anything.
     */
    private suspend fun closeAttemptWhenFinishTraining(
        currentAttempt: AttemptEntity,
    ): AttemptEntity {
        return if (currentAttempt.mode.isActive) {
            analytics.onFinishTraining(currentAttempt.courseId, currentAttempt.programId)
            getClosedAttemptIfWithinLimit(currentAttempt)
        } else {
            currentAttempt
        }
    }

    /**
     * The heartbeat result is compared with limits.minTime in the same unit. For example, a spent
     * time of 450 against a minTime of 600 throws, and 600 later reaches
     * Response.Failure.minDuration. A failed heartbeat throws through getOrThrow.
     */
    private suspend fun getClosedAttemptIfWithinLimit(
        currentAttempt: AttemptEntity,
    ) = heartbeatHelper.heartbeat(currentAttempt)
        .getOrThrow()
        .let { spentTime ->
            if (spentTime < currentAttempt.limits.minTime) {
                throw MinDurationNotReachedException(currentAttempt.limits.minTime)
            } else {
                closeAndReturnAttempt(currentAttempt)
            }
        }

    /**
     * The close result supplies a new mode and a new result, which are copied onto the attempt. A
     * failure that is not an AttemptException becomes AttemptNotClosedException, so the caller
     * always receives an AttemptException.
     */
    private suspend fun closeAndReturnAttempt(
        currentAttempt: AttemptEntity,
    ): AttemptEntity {
        val outcome: Either<AttemptEntity, Throwable> = when (val closeOutcome = attemptRepository.close(currentAttempt)) {
            is Either.First -> {
                val (newMode, newResult) = closeOutcome.value
                Either.first(currentAttempt.copy(mode = newMode, result = newResult))
            }
            is Either.Second -> Either.second(closeOutcome.value)
        }
        return when (outcome) {
            is Either.First -> {
                handleCloseAttemptSuccess(outcome.value)
                outcome.value
            }
            is Either.Second -> throw (outcome.value as? AttemptException) ?: AttemptNotClosedException()
        }
    }

    /**
     * Runs only after the close succeeded. It stores the closed attempt, flags it as closed in the
     * player, then updates the COURSES_PLAYED achievement.
     */
    private suspend fun handleCloseAttemptSuccess(
        newAttempt: AttemptEntity,
    ) {
        playerRepository.setAttempt(newAttempt)
        playerRepository.setAttemptClosedInPlayer(true)
        achievementHelper.update(Achievement.Type.COURSES_PLAYED)
    }

    /**
     * isFinished is true whenever the attempt mode is not active. This includes an attempt that
     * was just closed in updateAttemptWithNewStep.
     */
    private fun buildResponse(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
        activeStepIndex: Int,
    ): Response.Success {
        val steps = buildSteps(attempt, answers)
        val progressIndex = attempt.inProgressStepIndex(steps)

        return Response.Success(
            spentTime = attempt.spentTime,
            steps = steps,
            activeStepIndex = activeStepIndex,
            inProgressStepIndex = progressIndex,
            isFinished = !attempt.mode.isActive,
        )
    }

    /**
     * A step counts as completed only if it is at or before lastPlayedElementIndex and its element
     * reports completion. When lastPlayedElementIndex is null, it becomes -1, so no step is
     * completed. Accessibility covers every index up to the last accessible one.
     */
    private fun buildSteps(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>
    ): List<CoursePlayerStep> {
        val lastAccessibleIndex = attempt.getLastAccessibleElementIndex(answers)

        return attempt.elements.mapIndexed { index, element ->
            CoursePlayerStep(
                element = element,
                isAccessible = index <= lastAccessibleIndex,
                isCompleted = (index <= (attempt.lastPlayedElementIndex ?: -1)) &&
                    element.isCompleted(answers, attempt.programId != null),
                questionState = computeQuestionState(attempt, answers, element),
            )
        }
    }

    /**
     * The order of the checks matters. Open-ended questions outside a program are unanswerable
     * whatever the answer. Polls are never graded. With corrections disabled, the grade is hidden.
     * A sent answer whose isCorrect is null is still waiting for correction.
     */
    private fun computeQuestionState(
        attempt: AttemptEntity,
        answers: Map<String, AnswerEntity>,
        element: CourseElementEntity,
    ): QuestionState {
        if (element !is CourseElementEntity.Question) return QuestionState.UNANSWERABLE

        val answer = answers[element.id]
        return when {
            element.isOpenEnded && attempt.programId == null -> QuestionState.UNANSWERABLE
            answer?.isSent != true -> QuestionState.UNANSWERED
            element.isPoll -> QuestionState.NOT_CORRECTABLE
            !attempt.mode.isCorrectionsEnabled -> QuestionState.CORRECTION_HIDDEN
            answer.isCorrect == true -> QuestionState.CORRECT
            answer.isCorrect == false -> QuestionState.WRONG
            else -> QuestionState.WAITING_CORRECTION
        }
    }

    /**
     * Points to the element after the last completed step. Completion flags [T, T, F, T, F] give
     * 4, and no completed step gives 0. The result equals steps.size when the last step is
     * completed. It is null when the attempt is not active.
     */
    private fun AttemptEntity.inProgressStepIndex(steps: List<CoursePlayerStep>): Int? {
        val latestCompletedStepIndex = steps.indexOfLast { it.isCompleted }
        val nextStepIndex = latestCompletedStepIndex + 1
        return nextStepIndex.takeIf { mode.isActive }
    }

    /**
     * InternalException keeps its own error. Any other non-AttemptException becomes
     * CANT_GET_NEXT_CONTENT.
     */
    private fun mapExceptionToResponse(exception: Throwable): Response {
        return when (exception) {
            is AttemptException -> exception.toResponse()
            is InternalException -> Response.Failure(exception.error)
            else -> Response.Failure(Error.CANT_GET_NEXT_CONTENT)
        }
    }

    /**
     * Only MinDurationNotReachedException carries its minTime into the response. Any
     * AttemptException subtype not listed here maps to CONTENT_MISSING.
     */
    private fun AttemptException.toResponse(): Response.Failure {
        val error = when (this) {
            is AttemptCompletedElsewhereException -> Error.ATTEMPT_COMPLETED_ELSEWHERE
            is AlreadyCompletedProgramException -> Error.ALREADY_COMPLETED_PROGRAM
            is AttemptInProgressElsewhereException -> Error.ATTEMPT_IN_PROGRESS_ELSEWHERE
            is NotRunningProgramException -> Error.NOT_RUNNING_PROGRAM
            is NotMemberOfProgramSessionException -> Error.NOT_MEMBER_OF_PROGRAM_SESSION
            is ProgramFinishedException -> Error.PROGRAM_FINISHED
            is PreviousAnswerMissingException -> Error.PREVIOUS_ANSWER_MISSING
            is MaxDurationReachedException -> Error.MAX_DURATION_REACHED
            is MinDurationNotReachedException -> Error.MIN_DURATION_NOT_REACHED
            is AttemptNotClosedException -> Error.COULD_NOT_CLOSE_ATTEMPT
            is CantGetNextContentException -> Error.CANT_GET_NEXT_CONTENT
            else -> Error.CONTENT_MISSING
        }
        return if (this is MinDurationNotReachedException) {
            Response.Failure(error, minTime)
        } else {
            Response.Failure(error)
        }
    }

    /**
     * Start, Chosen and Next each go to a matching attempt index helper, and End goes to
     * getEndIndex. QuestionAnswered goes through the correction logic in this class.
     */
    sealed class Request {
        object Start : Request()
        data class Chosen(val elementId: String) : Request()
        data class QuestionAnswered(val elementId: String) : Request()
        data class Next(val elementId: String) : Request()
        object End : Request()
    }

    /**
     * On success, activeStepIndex can equal steps.size once the end has been reached.
     */
    sealed class Response {
        data class Success(
            val spentTime: Long,
            val steps: List<CoursePlayerStep>,
            val activeStepIndex: Int,
            val inProgressStepIndex: Int?,
            val isFinished: Boolean,
        ) : Response()

        data class Failure(
            val error: Error,
            val minDuration: Long? = null,
        ) : Response()
    }

    /**
     * The only Error that is not CRITICAL or MAJOR is MIN_DURATION_NOT_REACHED, which is
     * INFORMATIVE.
     */
    enum class Error(val errorLevel: ErrorLevel) {
        ATTEMPT_COMPLETED_ELSEWHERE(ErrorLevel.CRITICAL),
        ALREADY_COMPLETED_PROGRAM(ErrorLevel.CRITICAL),
        ATTEMPT_IN_PROGRESS_ELSEWHERE(ErrorLevel.CRITICAL),
        NOT_RUNNING_PROGRAM(ErrorLevel.CRITICAL),
        NOT_MEMBER_OF_PROGRAM_SESSION(ErrorLevel.CRITICAL),
        PROGRAM_FINISHED(ErrorLevel.CRITICAL),
        MAX_DURATION_REACHED(ErrorLevel.CRITICAL),
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        CANT_GET_NEXT_CONTENT(ErrorLevel.MAJOR),
        CONTENT_MISSING(ErrorLevel.MAJOR),
        CORRECTION_MISSING(ErrorLevel.MAJOR),
        ANSWER_MISSING(ErrorLevel.MAJOR),
        PREVIOUS_ANSWER_MISSING(ErrorLevel.MAJOR),
        COULD_NOT_CLOSE_ATTEMPT(ErrorLevel.MAJOR),
        MIN_DURATION_NOT_REACHED(ErrorLevel.INFORMATIVE),
    }

    /**
     * Carries an Error directly from inside this class, so mapExceptionToResponse needs no lookup
     * table for it.
     */
    private class InternalException(val error: Error) : Throwable()
}
