package com.m360.android.core.amplitude.model

/**
 * Where a forum message was posted, read from the post's collection type.
 */
enum class PostMessageOrigin {
    GROUP,
    USER,
    FORUM,
    PROGRAM,
}
