package com.m360.android.core.reactions.core.entity

/**
 * Sent to the API as the lower-cased name.
 */
enum class ReactionType {
    LIKE,
    LEARNED,
    CONFUSED,
    OUTDATED,
}
