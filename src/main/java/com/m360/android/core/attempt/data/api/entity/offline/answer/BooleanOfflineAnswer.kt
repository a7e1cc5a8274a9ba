/*
 * The offline answer built for true-false questions: a boolean self with its question, date,
 * response time and an optional poll.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class BooleanOfflineAnswer(
    @Json(name = "question") val question: String,
    @Json(name = "date") val date: DateTime,
    @Json(name = "self") val self: Boolean,
    @Json(name = "responseTime") val responseTime: Long,
    @Json(name = "poll") val poll: String? = null,
) : OfflineAttemptAnswer
