package com.m360.android.feed.core.entity

import org.joda.time.DateTime

/**
 * A course published to the learner, by its author.
 */
data class CourseFeedItem(
    override val id: String,
    val courseId: String,
    val authorId: String?,
    val createdAt: DateTime,
    val like: Like,
) : FeedItem()
