package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json

/**
 * A new post: its target (a group, a user, a program session or a course element), its HTML, the
 * media attached, the course and program it is written in, the group it is published in and the
 * users and groups it mentions.
 */
data class PostArgs(
    @Json(name = "target") val target: Target,
    @Json(name = "content") val content: String,
    @Json(name = "attachment") val attachment: String?,
    @Json(name = "course") val course: String?,
    @Json(name = "programSession") val programSession: String?,
    @Json(name = "group") val group: String?,
    @Json(name = "mentions") val mentions: List<ApiMentionArgs>,
) {
    data class Target(
        @Json(name = "id") val id: String?,
        @Json(name = "collection") val collection: String,
    )
}

/** A reply to a post. */
data class ReplyArgs(
    @Json(name = "content") val content: String,
    @Json(name = "attachment") val attachment: String?,
    @Json(name = "mentions") val mentions: List<ApiMentionArgs>,
)

/** A mention sent with a post or a reply: the id and the collection, users or groups. */
data class ApiMentionArgs(
    @Json(name = "id") val id: String,
    @Json(name = "collection") val collection: String,
)
