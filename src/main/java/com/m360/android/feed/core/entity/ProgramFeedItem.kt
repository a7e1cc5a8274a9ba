package com.m360.android.feed.core.entity

import org.joda.time.DateTime

/**
 * A program the learner was enrolled in, by the user who opened it.
 */
data class ProgramFeedItem(
    override val id: String,
    val programId: String,
    val authorId: String?,
    val createdAt: DateTime,
    val like: Like,
) : FeedItem()
