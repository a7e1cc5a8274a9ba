package com.m360.android.feed.ui.model.component

/**
 * A like button: what it likes (an entry of likeCollection), how many liked it, and whether the
 * user did.
 */
data class LikeToggleData(
    val likeId: String,
    val likeCollection: String,
    val count: Int,
    val liked: Boolean,
)
