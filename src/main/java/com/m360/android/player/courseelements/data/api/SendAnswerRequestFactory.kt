package com.m360.android.player.courseelements.data.api

import com.m360.android.core.attempt.data.api.entity.ApiQuestionResponse
import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswerValue
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.api.entity.ApiCorrection
import com.m360.android.player.courseelements.data.api.entity.ApiSendAnswerRequest
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import javax.inject.Inject
import retrofit2.Call

/**
 * Builds the calls of the questions API: the answer to send, in the shape of its question's type,
 * and the reads of a response and of a correction.
 */
class SendAnswerRequestFactory @Inject internal constructor(
    private val questionsApi: QuestionsApi,
) {

    /** Fails when the question can't be answered through the API (a kind the app can't play). */
    internal fun createSendAnswerRequest(
        attempt: AttemptEntity,
        question: CourseElementEntity.Question,
        answer: AnswerEntity,
    ): Call<ApiQuestionResponse> {
        val type = requireNotNull(question.toApiQuestionType()) { "No answer can be sent to ${question.id}" }
        return questionsApi.sendResponse(
            attemptId = attempt.id,
            questionId = question.id,
            request = ApiSendAnswerRequest(ApiCollectedAnswerValue(answer.content.toApiValue()), type, question.isPoll),
        )
    }

    internal fun createGetAnswerRequest(attempt: AttemptEntity, questionId: String): Call<ApiQuestionResponse> =
        questionsApi.getResponse(attempt.id, questionId)

    internal fun createGetCorrectionRequest(questionId: String): Call<ApiCorrection> =
        questionsApi.getCorrection(questionId)
}
