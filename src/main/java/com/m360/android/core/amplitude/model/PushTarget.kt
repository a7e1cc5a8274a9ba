package com.m360.android.core.amplitude.model

/**
 * What an opened push message was about, read from its notification channel.
 */
enum class PushTarget {
    PROGRAM,
    SOCIAL,
    MARKETING,
}
