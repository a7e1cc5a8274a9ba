package com.m360.android.core.courseelement.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.squareup.moshi.Json

/**
 * A question or a poll as the API sends it, without its correction; image names a media. The
 * fields of its kind: choices (single, random), text, items and answers.
 */
data class ApiQuestion(
    @Json(name = "_id") val id: String,
    @Json(name = "question") val name: String? = null,
    @Json(name = "questionType") val questionType: ApiQuestionType,
    @Json(name = "description") val description: String? = null,
    @Json(name = "media") val linkedMedia: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "choices") val choices: List<String> = emptyList(),
    @Json(name = "single") val single: Boolean = false,
    @Json(name = "random") val random: Boolean = false,
    @Json(name = "text") val text: String? = null,
    @Json(name = "items") val items: List<String> = emptyList(),
    @Json(name = "answers") val answers: List<String> = emptyList(),
)
