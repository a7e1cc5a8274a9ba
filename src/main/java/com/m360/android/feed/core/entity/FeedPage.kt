package com.m360.android.feed.core.entity

/**
 * One page of a feed; hasMore tells whether older entries follow the last one.
 */
data class FeedPage(
    val items: List<FeedItem>,
    val hasMore: Boolean,
)
