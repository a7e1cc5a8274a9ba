package com.m360.android.forum.core.entity

/**
 * The group that reaches the most mentions, when a better one than the current exists, and the
 * mentions that the group in use can't reach.
 */
data class BetterGroupUpdate(
    val betterGroupId: String? = null,
    val disabledMentionIds: Set<String> = emptySet(),
)
