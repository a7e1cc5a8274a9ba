package com.m360.android.player.courseelements.core.entity

/**
 * How bad a failure in a course element is: CRITICAL closes the player, MAJOR offers a retry,
 * INFORMATIVE only tells.
 */
enum class ErrorLevel {
    CRITICAL,
    MAJOR,
    INFORMATIVE,
}
