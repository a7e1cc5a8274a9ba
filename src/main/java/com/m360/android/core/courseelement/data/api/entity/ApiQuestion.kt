package com.m360.android.core.courseelement.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.squareup.moshi.Json

/** A question or a poll as the API sends it, without its correction; image names a media. */
data class ApiQuestion(
    @Json(name = "_id") val id: String,
    @Json(name = "question") val name: String? = null,
    @Json(name = "questionType") val questionType: ApiQuestionType,
    @Json(name = "description") val description: String? = null,
    @Json(name = "media") val linkedMedia: String? = null,
    @Json(name = "image") val image: String? = null,
)
