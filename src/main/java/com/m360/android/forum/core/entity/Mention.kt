package com.m360.android.forum.core.entity

/**
 * A user or a group named in a post. An unavailable mention can't be notified from the group the
 * post is published in.
 */
data class Mention(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val status: Status = Status.AVAILABLE,
) {
    enum class Status { AVAILABLE, UNAVAILABLE }
}
