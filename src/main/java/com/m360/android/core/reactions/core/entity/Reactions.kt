package com.m360.android.core.reactions.core.entity

import java.io.Serializable

/**
 * Who reacted to an element, one list per reaction type. Serializable so it can travel in fragment
 * arguments; isTruncated tells that some lists were cut by truncated.
 */
data class Reactions(
    val likes: List<ReactedUser>,
    val learned: List<ReactedUser>,
    val confused: List<ReactedUser>,
    val outdated: List<ReactedUser>,
    val isTruncated: Boolean = false,
) : Serializable {

    fun getUsers(reactionType: ReactionType): List<ReactedUser> = when (reactionType) {
        ReactionType.LIKE -> likes
        ReactionType.LEARNED -> learned
        ReactionType.CONFUSED -> confused
        ReactionType.OUTDATED -> outdated
    }

    fun isEmpty(): Boolean = ReactionType.values().all { getUsers(it).isEmpty() }

    /**
     * Keeps at most maxUsersPerType users in each list; the user with userId is kept first when
     * present.
     */
    fun truncated(maxUsersPerType: Int, userId: String): Reactions {
        fun List<ReactedUser>.cut(): List<ReactedUser> =
            if (size <= maxUsersPerType) this
            else sortedByDescending { it.id == userId }.take(maxUsersPerType)

        return Reactions(
            likes = likes.cut(),
            learned = learned.cut(),
            confused = confused.cut(),
            outdated = outdated.cut(),
            isTruncated = isTruncated || ReactionType.values().any { getUsers(it).size > maxUsersPerType },
        )
    }
}
