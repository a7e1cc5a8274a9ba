/*
 * The body of the POST that sends an answer: the collected value under "self", the question's API
 * type, and whether the question is a poll.
 */
package com.m360.android.player.courseelements.data.api.entity

import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswer
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.squareup.moshi.Json

data class ApiSendAnswerRequest(
    @Json(name = "self") val collectedAnswer: ApiCollectedAnswer,
    @Json(name = "qtype") val questionType: ApiQuestionType,
    @Json(name = "poll") val isPoll: Boolean,
)
