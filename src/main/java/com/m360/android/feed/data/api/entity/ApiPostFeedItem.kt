/*
 * Describes, as data classes that Moshi fills, how the API sends a forum post in a feed: the post
 * with its target, media, course element and reactions, link previews and last reply.
 */
package com.m360.android.feed.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.squareup.moshi.Json

import org.joda.time.DateTime

/**
 * The payload's _id key fills id, here and in each nested type that has one.
 */
data class ApiPostFeedItem(
    @Json(name = "_id") override val id: String,
    val author: String,
    val created: DateTime,
    val target: ApiPostTarget,
    val content: String,
    val mentions: List<ApiMention>?,
    val media: ApiFeedMedia?,
    val element: ApiFeedElement?,
    val elementReactions: ApiReactionsRecap?,
    val previews: List<ApiFeedPreview>?,
    val likes: Int,
    val liked: Boolean,
    val replies: Int,
    val lastReply: ApiFeedReply?,
) : ApiFeedItem()

data class ApiPostTarget(
    @Json(name = "_id") val id: String,
    val collection: ApiPostCollectionType?,
    val name: String?,
)

data class ApiFeedMedia(
    @Json(name = "_id") val id: String,
    val company: String?,
    val type: ApiMedia360Type,
)

/**
 * type stays a raw string here rather than the Preview.Type enum.
 */
data class ApiFeedPreview(
    val type: String,
    @Json(name = "_id") val id: String,
    val title: String?,
)

/**
 * A reply has its own likes and liked, so it can be liked apart from its post.
 */
data class ApiFeedReply(
    @Json(name = "_id") val id: String,
    val author: String,
    val created: DateTime,
    val content: String,
    val mentions: List<ApiMention>?,
    val media: ApiFeedMedia?,
    val likes: Int,
    val liked: Boolean,
)
