package com.m360.android.feed.core.entity

/**
 * Whose feed is read: the learner's main feed, or the feed of one program, group or user.
 */
sealed class FeedSource {
    object Main : FeedSource()
    data class Program(val programId: String) : FeedSource()
    data class Group(val groupId: String) : FeedSource()
    data class User(val userId: String) : FeedSource()
}
