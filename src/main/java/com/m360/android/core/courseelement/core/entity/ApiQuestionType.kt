/*
 * The question kinds as the API's questionType field names them. Moshi maps each @Json string,
 * such as "fillTheGaps", to its constant.
 */
package com.m360.android.core.courseelement.core.entity

import com.squareup.moshi.Json

enum class ApiQuestionType {
    @Json(name = "trueFalse") TRUE_FALSE,
    @Json(name = "multipleChoices") MULTIPLE_CHOICES,
    @Json(name = "order") ORDER,
    @Json(name = "linker") LINKER,
    @Json(name = "fillTheGaps") FILL_THE_GAPS,
    @Json(name = "area") AREA,
    @Json(name = "open") OPEN,
    @Json(name = "videoPitch") VIDEO_PITCH,
    @Json(name = "screencast") SCREENCAST,
}
