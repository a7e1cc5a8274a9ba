package com.m360.android.feed.core.entity

/**
 * One entry of a news feed. Its id identifies the entry; the feed is ordered by it, newest first.
 */
sealed class FeedItem {
    abstract val id: String
}
