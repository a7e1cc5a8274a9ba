package com.m360.android.feed.data.api.entity

import com.squareup.moshi.Json

/**
 * A feed entry as the API sends it; its "type" tells which kind it is.
 */
sealed class ApiFeedItem {
    abstract val id: String

    enum class Type(val apiString: String) {
        POST("post"),
        COURSE("course"),
        PROGRAM("program"),
        LIKES("likes"),
    }
}

data class ApiCourseFeedItem(
    @Json(name = "_id") override val id: String,
    val course: String,
    val author: String?,
    val likes: Int,
    val liked: Boolean,
) : ApiFeedItem()

data class ApiProgramFeedItem(
    @Json(name = "_id") override val id: String,
    val program: String,
    val author: String?,
    val likes: Int,
    val liked: Boolean,
) : ApiFeedItem()

/**
 * The reactions a user gave a course element.
 */
data class ApiLikesFeedItem(
    @Json(name = "_id") override val id: String,
    val user: String,
    val element: ApiFeedElement,
    val reactions: ApiReactionsRecap?,
) : ApiFeedItem()

data class ApiFeedElement(
    @Json(name = "_id") val id: String,
    val type: String,
    val name: String?,
    val course: String,
    val program: String?,
)

data class ApiReactionsRecap(
    val count: Int,
    val kinds: List<String>,
)
