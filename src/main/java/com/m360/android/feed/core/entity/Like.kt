package com.m360.android.feed.core.entity

/**
 * The likes of a feed entry: how many, and whether the signed-in user is among them.
 */
data class Like(val count: Int, val liked: Boolean) {

    fun toggled(liked: Boolean): Like = when {
        liked == this.liked -> this
        liked -> Like(count + 1, true)
        else -> Like((count - 1).coerceAtLeast(0), false)
    }
}
