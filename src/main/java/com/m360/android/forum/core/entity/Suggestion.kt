package com.m360.android.forum.core.entity

/** A user or a group that may be mentioned; one that isn't selectable is shown only. */
data class Suggestion(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val selectable: Boolean,
)
