package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import org.joda.time.DateTime

/** The posts of a forum (a group, a user, a program session or a course element), newest first. */
data class ApiElementForum(
    @Json(name = "posts") val posts: List<ApiForumPost> = emptyList(),
)

data class ApiForumPost(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "content") val content: String = "",
    @Json(name = "createdAt") val createdAt: DateTime,
    @Json(name = "attachment") val attachment: String? = null,
    @Json(name = "likes") val likes: List<String> = emptyList(),
    @Json(name = "mentions") val mentions: List<ApiMention> = emptyList(),
    @Json(name = "replies") val replies: List<ApiForumReply> = emptyList(),
)

/** A reply, oldest first in its post. */
data class ApiForumReply(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "content") val content: String = "",
    @Json(name = "createdAt") val createdAt: DateTime,
    @Json(name = "attachment") val attachment: String? = null,
    @Json(name = "likes") val likes: List<String> = emptyList(),
    @Json(name = "mentions") val mentions: List<ApiMention> = emptyList(),
)

/** A user or group named in a post; collection is users or groups. */
data class ApiMention(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "collection") val collection: String,
    @Json(name = "disabled") val disabled: Boolean = false,
)

data class ApiForumCount(
    @Json(name = "postsCount") val postsCount: Int,
)
