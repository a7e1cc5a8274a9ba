/*
 * Sends an answer through QuestionsRepository, using the attempt held by CoursePlayerRepository.
 * Each outcome becomes a Response, and its Error carries the ErrorLevel the caller reacts to.
 * Before anything else, RandomErrorPicker may return one of the Error values. That failure is then
 * returned without reading the attempt or calling the repository.
 */
package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * Sends the learner's answer in the current attempt. No attempt (outside of a player) is
 * CRITICAL; a failed send is MAJOR, so it may be tried again.
 */
class SendUserAnswerInteractor @Inject constructor(
    private val questionsRepository: QuestionsRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val errorPicker: RandomErrorPicker,
) {

    suspend fun execute(answer: AnswerEntity): Response {
        // The picker is given every Error value; any non-null pick ends the call.
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        val attempt = coursePlayerRepository.attempt ?: return Response.Failure(Error.OUTSIDE_OF_PLAYER)
        // On success, the answer given back by the repository is returned, not the one passed in,
        // because only the sent copy carries isSent and isCorrect.
        return when (val sent = questionsRepository.sendUserAnswer(attempt, answer)) {
            is Either.First -> Response.Success(sent.value)
            is Either.Second -> Response.Failure(Error.FAILED_TO_SEND_ANSWER)
        }
    }

    sealed class Response {
        data class Success(val answer: AnswerEntity) : Response()
        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        OUTSIDE_OF_PLAYER(ErrorLevel.CRITICAL),
        FAILED_TO_SEND_ANSWER(ErrorLevel.MAJOR),
    }
}
