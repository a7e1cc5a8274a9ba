/*
 * Network model for one question response. Moshi names map JSON keys such as "_id", "self" and
 * "qtype" onto these properties.
 */
package com.m360.android.core.attempt.data.api.entity

import com.m360.android.core.attempt.data.api.entity.answer.ApiCollectedAnswer
import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so it is required; every other property becomes null when its key is
 * absent.
 */
@JsonClass(generateAdapter = true)
internal data class ApiQuestionResponse(
  @Json(name = "_id") val id: String,
  @Json(name = "question") val questionId: String? = null,
  @Json(name = "poll") val pollId: String? = null,
  @Json(name = "company") val company: String? = null,
  @Json(name = "self") val collectedAnswer: ApiCollectedAnswer? = null,
  @Json(name = "success") val success: Boolean? = null,
  @Json(name = "attempt") val attempt: String? = null,
  @Json(name = "qtype") val questionType: ApiQuestionType? = null
)
