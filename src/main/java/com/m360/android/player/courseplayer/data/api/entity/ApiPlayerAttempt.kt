package com.m360.android.player.courseplayer.data.api.entity

import com.squareup.moshi.Json

/**
 * An attempt as the player plays it: the course's elements with their content, how it is played
 * (mode: training, examination or review), its limits (times in seconds, score in percent), the
 * time spent, the index of the last element played and, once closed, its result.
 */
data class ApiPlayerAttempt(
    @Json(name = "_id") val id: String,
    @Json(name = "course") val course: String,
    @Json(name = "program") val program: String? = null,
    @Json(name = "elements") val elements: List<ApiPlayerElement> = emptyList(),
    @Json(name = "mode") val mode: String,
    @Json(name = "minTime") val minTime: Long = 0,
    @Json(name = "maxTime") val maxTime: Long? = null,
    @Json(name = "minScore") val minScore: Int = 0,
    @Json(name = "spentTime") val spentTime: Long = 0,
    @Json(name = "lastPlayedElement") val lastPlayedElement: Int? = null,
    @Json(name = "result") val result: String? = null,
)

/**
 * A course element with its content. type is its collection (sheets, medias, questions); a sheet's
 * content is its name and body; a question's kind is questionType (poll marks the polls) and its
 * content the fields of that kind.
 */
data class ApiPlayerElement(
    @Json(name = "_id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "questionType") val questionType: String? = null,
    @Json(name = "poll") val poll: Boolean = false,
    @Json(name = "question") val question: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "linkedMedia") val linkedMedia: String? = null,
    @Json(name = "choices") val choices: List<String> = emptyList(),
    @Json(name = "single") val single: Boolean = false,
    @Json(name = "random") val random: Boolean = false,
    @Json(name = "text") val text: String? = null,
    @Json(name = "items") val items: List<String> = emptyList(),
    @Json(name = "answers") val answers: List<String> = emptyList(),
    @Json(name = "image") val image: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "body") val body: String? = null,
)

data class ApiAttemptStart(@Json(name = "program") val program: String?)

data class ApiAttemptProgress(@Json(name = "lastPlayedElement") val lastPlayedElement: Int?)

data class ApiHeartbeat(@Json(name = "spentTime") val spentTime: Long)

data class ApiAttemptClosing(@Json(name = "finished") val finished: Boolean)
