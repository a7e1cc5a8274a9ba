package com.m360.mobile.achievements.core.entity

/**
 * One of a user's achievements, as the database keeps it: its place in the list, what it counts,
 * whether it is reached, and the score towards its target.
 */
data class Achievement(
    val index: Int,
    val type: Type,
    val status: Status,
    val score: Int,
    val targetScore: Int,
) {
    enum class Type {
        COURSES_PLAYED,
    }

    enum class Status {
        LOCKED,
        UNLOCKED,
    }
}
