package com.m360.android.player.courseelements.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiQuestionType
import com.m360.android.core.courseelement.data.api.entity.correction.ApiGap
import com.squareup.moshi.Json

/**
 * The correction of a question: its explanation and, by question type, the right answer (true
 * false: [answer]; multiple choices: [answers], the right choices' indexes; fill the gaps: [gaps];
 * area: [areas]). Order and linker questions are right in the question's own order.
 */
data class ApiCorrection(
    @Json(name = "explanation") val explanation: String? = null,
    @Json(name = "qtype") val questionType: ApiQuestionType? = null,
    @Json(name = "answer") val answer: Boolean? = null,
    @Json(name = "answers") val answers: List<Int>? = null,
    @Json(name = "gaps") val gaps: List<ApiGap>? = null,
    @Json(name = "areas") val areas: List<ApiArea>? = null,
) {
    /**
     * A zone of the image where a tap is right, in fractions of the image's size: a "rectangle"
     * (left, top, right, bottom) or a "circle" (x, y, radius).
     */
    data class ApiArea(
        @Json(name = "shape") val shape: String,
        @Json(name = "left") val left: Float? = null,
        @Json(name = "top") val top: Float? = null,
        @Json(name = "right") val right: Float? = null,
        @Json(name = "bottom") val bottom: Float? = null,
        @Json(name = "x") val x: Float? = null,
        @Json(name = "y") val y: Float? = null,
        @Json(name = "radius") val radius: Float? = null,
    )
}
