/*
 * An answer given as a list of integers, built for multiple-choice, order and linker questions;
 * its question and poll may each be null.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class IntListOfflineAnswer(
    @Json(name = "question") val question: String?,
    @Json(name = "poll") val poll: String?,
    @Json(name = "date") val date: DateTime,
    @Json(name = "self") val self: List<Int>,
    @Json(name = "responseTime") val responseTime: Long,
) : OfflineAttemptAnswer
