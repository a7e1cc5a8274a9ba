package com.m360.android.feed.core.entity

/**
 * How many people reacted to a course element, and the kinds of reaction given, most given first.
 */
data class ReactionsRecap(
    val count: Int,
    val reactions: List<String>,
)
