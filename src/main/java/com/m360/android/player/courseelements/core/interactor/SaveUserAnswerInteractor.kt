package com.m360.android.player.courseelements.core.interactor

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * Keeps the answer being edited in the current attempt, so that it is found again when the
 * question is shown again. Outside of a player there is nothing to keep it in.
 */
class SaveUserAnswerInteractor @Inject constructor(
    private val questionsRepository: QuestionsRepository,
    private val coursePlayerRepository: CoursePlayerRepository,
) {

    suspend fun execute(answer: AnswerEntity): Response {
        val attempt = coursePlayerRepository.attempt ?: return Response.Failure
        return when (questionsRepository.saveUserAnswer(attempt, answer)) {
            is Either.First -> Response.Success
            is Either.Second -> Response.Failure
        }
    }

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }
}
