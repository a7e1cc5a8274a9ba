package com.m360.android.core.account.core.entity

/**
 * How the password hash kept for offline sign-in was made.
 */
enum class HashVersion {
    /** Plain bcrypt of the password. */
    BCRYPT,

    /** A scheme this app can't check: offline sign-in is refused. */
    UNKNOWN,
}
