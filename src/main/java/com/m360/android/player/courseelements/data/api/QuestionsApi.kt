/*
 * Declares Retrofit calls for a question's correction and for the learner's response within an
 * attempt. A response is read with GET and sent with POST, both on the same path. Each method
 * returns an unexecuted Call, which SendAnswerRequestFactory builds and the repository executes
 * synchronously.
 */
package com.m360.android.player.courseelements.data.api

import com.m360.android.core.attempt.data.api.entity.ApiQuestionResponse
import com.m360.android.player.courseelements.data.api.entity.ApiCorrection
import com.m360.android.player.courseelements.data.api.entity.ApiSendAnswerRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The API of questions: their corrections and the learner's responses within an attempt.
 */
internal interface QuestionsApi {

    @GET("questions/{questionId}/correction")
    fun getCorrection(@Path("questionId") questionId: String): Call<ApiCorrection>

    @GET("attempts/{attemptId}/questions/{questionId}/response")
    fun getResponse(
        @Path("attemptId") attemptId: String,
        @Path("questionId") questionId: String,
    ): Call<ApiQuestionResponse>

    /**
     * The body is serialized as JSON. The reply has the same type as the GET, and the repository
     * reads its success as the verdict.
     */
    @POST("attempts/{attemptId}/questions/{questionId}/response")
    fun sendResponse(
        @Path("attemptId") attemptId: String,
        @Path("questionId") questionId: String,
        @Body request: ApiSendAnswerRequest,
    ): Call<ApiQuestionResponse>
}
