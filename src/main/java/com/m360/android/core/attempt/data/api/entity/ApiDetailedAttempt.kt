package com.m360.android.core.attempt.data.api.entity

import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswer
import com.m360.android.core.course.data.api.entity.ApiElementSummary
import com.squareup.moshi.Json

/** An attempt with its elements, progress and the responses given in it. */
data class ApiDetailedAttempt(
    @Json(name = "_id") val id: String,
    @Json(name = "user") val author: String,
    @Json(name = "course") val course: String,
    @Json(name = "program") val programId: String? = null,
    @Json(name = "elements") val elements: List<ApiElementSummary>? = null,
    @Json(name = "progress") val progress: Int? = null,
    @Json(name = "responses") val responses: List<Response>? = null,
    @Json(name = "finished") val finished: Boolean = false,
) {
    /** A response: the question (or poll) and the answer as it travels. */
    data class Response(
        @Json(name = "question") val questionId: String? = null,
        @Json(name = "poll") val pollId: String? = null,
        @Json(name = "qtype") val questionType: String? = null,
        @Json(name = "self") val collectedAnswer: ApiCollectedAnswer? = null,
    )
}
