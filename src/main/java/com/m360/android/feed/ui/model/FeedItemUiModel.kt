package com.m360.android.feed.ui.model

/**
 * One entry of a feed on screen; its id is the entry's.
 */
sealed class FeedItemUiModel {
    abstract val id: String
}
