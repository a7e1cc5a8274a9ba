package com.m360.android.feed.ui.model

/**
 * What a feed shows: its entries, whether it is refreshing or loading older entries, and whether
 * the last load failed.
 */
data class FeedUiModel(
    val feed: List<FeedItemUiModel>,
    val refreshing: Boolean,
    val loadingMore: Boolean,
    val error: Boolean,
)
