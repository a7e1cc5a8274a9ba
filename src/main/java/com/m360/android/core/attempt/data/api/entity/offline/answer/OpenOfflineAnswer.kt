/*
 * The offline answer built for open questions. It has the same fields as MediaOfflineAnswer but is
 * a separate kind of OfflineAttemptAnswer.
 */
package com.m360.android.core.attempt.data.api.entity.offline.answer

import com.m360.android.core.attempt.data.api.entity.online.answer.PostResponseMediasSelf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class OpenOfflineAnswer(
    @Json(name = "question") val question: String?,
    @Json(name = "poll") val poll: String?,
    @Json(name = "date") val date: DateTime,
    @Json(name = "self") val self: PostResponseMediasSelf,
    @Json(name = "responseTime") val responseTime: Long,
) : OfflineAttemptAnswer
